// Stand-in for the travel API server, which can't be had here: the in-memory data (loaded from
// api-data.json) and the answers for workspaces, journeys and their sections, accounts, travellers,
// notifications, devices and files. Changes last for the server's run.
package be.weltedex.stubs.api;

import be.weltedex.stubs.api.Req.ApiException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static be.weltedex.stubs.api.Req.obj;

final class TravelState {
    /** Home-screen keyword and the journey's list key of each section. */
    static final String[][] SECTIONS = {{"accommodation", "accommodations"}, {"destination", "destinations"},
        {"scheme", "schemes"}, {"members", "members"}, {"places", "places"}, {"travel", "travels"},
        {"organisation", "organisations"}, {"docs", "documents"}, {"contacts", "contacts"}, {"ship", "ships"}};
    private static final String[] ATTACHMENT_KEYS = {"images", "files", "links", "videos"};
    /** {date+N}: the day N days from the start (yyyy-MM-dd); {now-N}: N minutes before the start. */
    private static final Pattern DATE_TOKEN = Pattern.compile("\\{(date|now)([+-]\\d+)?\\}");

    final JsonObject root;
    /** Base address used where no request tells it (events). */
    volatile String base = "";
    private final Map<String, Integer> tokens = new HashMap<String, Integer>();
    private final Map<String, String> fileTitles = new HashMap<String, String>();
    private final Map<String, byte[]> fileBytes = new HashMap<String, byte[]>();
    private final Map<String, Integer> counters = new HashMap<String, Integer>();

    TravelState(JsonObject data) {
        root = (JsonObject) expandDates(data, new Date());
        registerFiles(root, null);
        if (root.has("files")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("files").entrySet()) fileTitles.put(e.getKey(), e.getValue().getAsString());
        }
    }

    // ---- JSON and date helpers

    JsonArray arr(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }

    static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonElement e : a) if (value != null && String.valueOf(value).equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static boolean contains(JsonArray a, int value) {
        for (JsonElement e : a) if (e.getAsInt() == value) return true;
        return false;
    }

    /** Next free id of a kind, counted on from the largest id in the data. */
    int nextId(String listKey) {
        Integer last = counters.get(listKey);
        if (last == null) {
            last = 0;
            for (JsonElement e : arr(listKey)) last = Math.max(last, num(e.getAsJsonObject(), "id", 0));
        }
        counters.put(listKey, last + 1);
        return last + 1;
    }

    static String now() { return format(new Date()); }

    static String format(Date d) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d); }

    static Date parse(String value) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setLenient(false);
        try {
            return f.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    static List<Integer> idList(String csv) {
        List<Integer> ids = new ArrayList<Integer>();
        for (String s : csv == null ? new String[0] : csv.split(",")) {
            if (s.trim().matches("-?\\d{1,9}")) ids.add(Integer.parseInt(s.trim()));
        }
        return ids;
    }

    /** Laravel-like page: {data, ads, current_page, last_page, per_page, total, from, to}. */
    static JsonObject page(List<? extends JsonElement> items, Req r, String limitKey, JsonArray ads) {
        int total = items.size(), limit = r.intParam(limitKey, 0), page = Math.max(1, r.intParam("page", 1));
        if (limit <= 0) limit = 15;
        int from = Math.min(total, (page - 1) * limit), to = Math.min(total, from + limit);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(items.get(i));
        return obj("data", data, "ads", ads == null ? new JsonArray() : ads, "current_page", page,
                "last_page", Math.max(1, (total + limit - 1) / limit), "per_page", limit, "total", total,
                "from", to > from ? from + 1 : null, "to", to > from ? to : null);
    }

    private static JsonElement expandDates(JsonElement e, Date start) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.add(en.getKey(), expandDates(en.getValue(), start));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expandDates(x, start));
            return out;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        Matcher m = DATE_TOKEN.matcher(e.getAsString());
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
            m.appendReplacement(sb, m.group(1).equals("date") ? LocalDate.now().plusDays(n).toString()
                    : format(new Date(start.getTime() + n * 60000L)));
        }
        m.appendTail(sb);
        return new JsonPrimitive(sb.toString());
    }

    /** Records every file the data points at: "{base}/files/x" strings and named attachments. */
    private void registerFiles(JsonElement e, String parentKey) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (Arrays.asList("images", "files", "videos").contains(parentKey) && str(o, "url") == null && str(o, "name") != null) {
                fileTitles.put(str(o, "name"), str(o, "title") != null ? str(o, "title") : str(o, "name"));
            }
            for (Map.Entry<String, JsonElement> en : o.entrySet()) registerFiles(en.getValue(), en.getKey());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) registerFiles(x, parentKey);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("{base}/files/")) {
            String name = e.getAsString().substring("{base}/files/".length());
            if (!fileTitles.containsKey(name)) fileTitles.put(name, name);
        }
    }

    // ---- files

    byte[] file(String name) {
        if (!fileBytes.containsKey(name) && fileTitles.containsKey(name)) fileBytes.put(name, Blobs.generate(name, fileTitles.get(name)));
        return fileBytes.get(name);
    }

    String storeFile(String name, String title, byte[] bytes) {
        fileTitles.put(name, title);
        fileBytes.put(name, bytes);
        return "{base}/files/" + name;
    }

    /** Data attachments {id, name|url, title} as the app reads them. */
    JsonArray attachments(JsonArray raw) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : raw) {
            JsonObject a = e.getAsJsonObject();
            i++;
            String url = str(a, "url"), name = str(a, "name") != null ? str(a, "name") : str(a, "title");
            byte[] bytes = url == null ? file(name) : null;
            out.add(obj("full_path", url != null ? url : "{base}/files/" + name, "id", num(a, "id", i),
                    "mime_type", url != null ? "text/html" : Blobs.mimeType(name).replace("; charset=utf-8", ""), "name", name,
                    "order", num(a, "order", i), "path", url != null ? url : "files/" + name,
                    "size", bytes == null ? 0 : bytes.length, "title", str(a, "title") != null ? str(a, "title") : name));
        }
        return out;
    }

    // ---- workspace, users, advertisements

    JsonObject workspaceByKey(String key) {
        for (JsonElement e : arr("workspaces")) {
            JsonObject ws = e.getAsJsonObject();
            if (key.equals(str(ws, "id")) || arr(ws, "keys").contains(new JsonPrimitive(key))) return ws;
        }
        throw new ApiException(404, "Workspace " + key + " not found.");
    }

    JsonObject workspaceByToken(String token) {
        for (JsonElement e : arr("workspaces")) if (arr(e.getAsJsonObject(), "tokens").contains(new JsonPrimitive(token))) return e.getAsJsonObject();
        throw new ApiException(404, "The workspace token is invalid.");
    }

    static JsonObject workspaceJson(JsonObject ws) {
        return obj("active", bool(ws, "active", true), "id", num(ws, "id", 0), "name", str(ws, "name"),
                "updated_at", str(ws, "updated_at"), "user_id", num(ws, "user_id", 0));
    }

    static JsonObject settingsJson(JsonObject ws) {
        JsonObject s = ws.has("settings") ? ws.getAsJsonObject("settings").deepCopy() : new JsonObject();
        s.addProperty("id", num(ws, "id", 0));
        return s;
    }

    static JsonObject userJson(JsonObject u) {
        return obj("id", num(u, "id", 0), "name", str(u, "name"), "email", str(u, "email"), "phone", str(u, "phone"),
                "photo", str(u, "photo"), "type", num(u, "type", 1));
    }

    /** Active advertisements, limited to the journey's ad_ids and its subscription (no Google ads when switched off). */
    JsonArray adsFor(JsonObject journey) {
        JsonArray out = new JsonArray();
        JsonArray wanted = journey == null ? null : journey.getAsJsonArray("ad_ids");
        JsonObject sub = journey == null ? null : find(arr("subscriptions"), "id", str(journey, "subscription_id"));
        boolean googleOff = sub != null && bool(sub, "google_ads_advertising_off", false);
        for (JsonElement e : arr("advertisements")) {
            JsonObject ad = e.getAsJsonObject();
            int id = num(ad, "id", 0), type = num(ad, "type", 0);
            if (!bool(ad, "active", true) || (wanted != null && !contains(wanted, id)) || (googleOff && type == 1)) continue;
            out.add(obj("id", id, "type", type, "photo", str(ad, "photo"), "link", str(ad, "link"), "id_google", str(ad, "id_google")));
        }
        return out;
    }

    JsonObject advertisements(Req r) {
        List<JsonElement> all = new ArrayList<JsonElement>();
        for (JsonElement e : adsFor(null)) all.add(e);
        return page(all, r, "limit", null);
    }

    // ---- accounts (agents); the token comes as "Authorization: Bearer <token>"

    JsonObject agent(Req r) {
        String h = r.header("Authorization");
        Integer id = h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7).trim()) : null;
        JsonObject u = id == null ? null : find(arr("users"), "id", id);
        if (u == null) throw new ApiException(401, "Unauthenticated.");
        return u;
    }

    JsonObject userByEmail(String email) {
        for (JsonElement e : arr("users")) if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject login(Req r) {
        String email = r.required("email", "email"), password = r.required("password", "password");
        JsonObject u = userByEmail(email);
        if (u == null || !password.equals(str(u, "password"))) throw new ApiException(401, "These credentials do not match our records.");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(u, "id", 0));
        JsonObject out = userJson(u);
        out.addProperty("type", num(u, "type", 2));
        out.addProperty("token", token);
        return out;
    }

    void logout(Req r) {
        agent(r);
        tokens.remove(r.header("Authorization").substring(7).trim());
    }

    void changePassword(Req r) {
        JsonObject u = agent(r);
        String current = r.required("current_password", "current password"), next = r.required("new_password", "new password");
        String confirm = r.required("password_confirmation", "password confirmation");
        if (!current.equals(str(u, "password"))) throw new ApiException(422, "The current password is incorrect.");
        if (next.length() < 6) throw new ApiException(422, "The new password must be at least 6 characters.");
        if (!next.equals(confirm)) throw new ApiException(422, "The new password confirmation does not match.");
        u.addProperty("password", next);
    }

    void forgotPassword(Req r) {
        String email = r.required("email", "email");
        if (!email.contains("@")) throw new ApiException(422, "The email must be a valid email address.");
        if (userByEmail(email) == null) throw new ApiException(422, "We can't find a user with that email address.");
    }

    // ---- journeys

    JsonObject journey(int id) {
        JsonObject j = find(arr("journeys"), "id", id);
        if (j == null) throw new ApiException(404, "Journey " + id + " not found.");
        return j;
    }

    JsonObject ownedJourney(JsonObject agent, int journeyId) {
        JsonObject j = journey(journeyId);
        if (num(j, "user_id", 0) != num(agent, "id", -1)) throw new ApiException(403, "Journey " + journeyId + " belongs to another agent.");
        return j;
    }

    static boolean available(JsonObject j) { return bool(j, "active", true); }

    JsonObject journeyJson(JsonObject j, boolean ads, JsonElement traveler) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "code", "color", "content", "created_at", "description", "from_date", "lang_homescreen",
            "homescreen_settings", "homescreen_custom", "keyword", "name", "slug", "to_date", "type", "type_display", "updated_at",
            "user_id", "workspace_id", "is_show_date", "allow_chat", "default_homepage"}) {
            o.add(k, j.has(k) ? j.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        o.add("tabs", o.get("homescreen_settings").deepCopy());
        JsonObject settings = o.get("homescreen_settings").isJsonObject() ? o.getAsJsonObject("homescreen_settings") : new JsonObject();
        JsonObject availableTabs = new JsonObject(), firstItems = new JsonObject();
        for (String[] s : SECTIONS) {
            JsonArray items = arr(j, s[1]);
            if (items.size() == 0) continue;
            availableTabs.addProperty(s[0], num(settings, s[0], 0));
            firstItems.addProperty(s[0], num(items.get(0).getAsJsonObject(), "id", 0));
        }
        JsonObject owner = find(arr("users"), "id", str(j, "user_id")), ws = find(arr("workspaces"), "id", str(j, "workspace_id"));
        JsonObject sub = find(arr("subscriptions"), "id", str(j, "subscription_id"));
        return merge(o, obj("available_tabs", availableTabs, "first_item_tabs", firstItems, "images", attachments(arr(j, "images")),
                "last_updated_at", str(j, "last_updated_at") != null ? str(j, "last_updated_at") : str(j, "updated_at"),
                "user", owner == null ? null : userJson(owner), "workspace", ws == null ? null : workspaceJson(ws),
                "subscription", sub == null ? null : sub.deepCopy(), "ads", ads ? adsFor(j) : new JsonArray(), "traveler", traveler));
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    JsonObject redeem(String code, Req r) {
        JsonObject j = null;
        for (JsonElement e : arr("journeys")) if (code.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) j = e.getAsJsonObject();
        if (j == null) throw new ApiException(404, "The journey code " + code + " is not valid.");
        if (!available(j)) throw new ApiException(410, "The journey " + code + " is no longer available.");
        String name = r.required("traveler_name", "traveler name"), email = r.required("traveler_email", "traveler email");
        if (!email.contains("@")) throw new ApiException(422, "The traveler email must be a valid email address.");
        int journeyId = num(j, "id", 0);
        JsonObject t = null;
        for (JsonElement e : arr("travellers")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "excursion_id", 0) == journeyId && email.equalsIgnoreCase(str(x, "email"))) t = x;
        }
        if (t == null) arr("travellers").add(t = obj("id", nextId("travellers"), "excursion_id", journeyId, "created_at", now()));
        merge(t, obj("name", name, "email", email, "opt_in", r.flag("opt_in")));
        return journeyJson(j, true, obj("email", email, "id", num(t, "id", 0), "name", name));
    }

    JsonObject defaultJourneys(String workspaceId) {
        int ws = num(workspaceByKey(workspaceId), "id", 0);
        JsonArray codes = new JsonArray();
        for (JsonElement e : arr("journeys")) {
            JsonObject j = e.getAsJsonObject();
            if (num(j, "workspace_id", 0) == ws && bool(j, "default", false) && available(j)) codes.add(str(j, "code"));
        }
        return obj("journey_examples", codes);
    }

    JsonArray checkAvailable(Req r) {
        JsonArray out = new JsonArray();
        for (int id : idList(r.param("ids"))) {
            JsonObject j = find(arr("journeys"), "id", id);
            if (j != null && available(j)) out.add(id);
        }
        return out;
    }

    JsonObject myJourneys(Req r) {
        int agentId = num(agent(r), "id", 0);
        List<JsonObject> mine = new ArrayList<JsonObject>();
        for (JsonElement e : arr("journeys")) {
            if (num(e.getAsJsonObject(), "user_id", 0) == agentId && available(e.getAsJsonObject())) mine.add(e.getAsJsonObject());
        }
        mine.sort(Comparator.comparing(j -> String.valueOf(str(j, "from_date"))));
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonObject j : mine) out.add(journeyJson(j, false, null));
        return page(out, r, "limit", null);
    }

    // ---- journey sections

    JsonObject sectionItem(String list, JsonObject j, JsonObject raw, int index, boolean withAds) {
        JsonObject o = raw.deepCopy();
        if (list.equals("members") || list.equals("contacts")) {
            o = userJson(raw);
        } else if (list.equals("organisations")) {
            for (String k : new String[]{"name", "logo", "enterprise_number", "mobile", "note", "contact_person", "email",
                "website", "phone", "address", "lat", "lng"}) {
                if (!o.has(k)) o.add(k, JsonNull.INSTANCE);
            }
        } else {
            defaults(o, raw, j, index);
            if (list.equals("schemes")) {
                schemeDefaults(o);
                JsonArray children = new JsonArray();
                for (JsonElement e : arr(raw, "children")) {
                    JsonObject child = e.getAsJsonObject().deepCopy();
                    defaults(child, e.getAsJsonObject(), j, children.size());
                    child.remove("images");
                    if (!child.has("start_date")) child.add("start_date", o.get("start_date"));
                    if (!child.has("end_date")) child.add("end_date", str(o, "end_date") == null ? child.get("start_date") : o.get("end_date"));
                    schemeDefaults(child);
                    children.add(child);
                }
                o.add("children", children);
            } else if (list.equals("places")) {
                JsonObject cat = find(arr("place_categories"), "id", str(o, "category_id"));
                o.add("category", cat == null ? JsonNull.INSTANCE : cat.deepCopy());
                if (o.get("phone_contact").isJsonNull()) o.addProperty("phone_contact", "");
            } else if (list.equals("accommodations") || list.equals("ships")) {
                if (!o.has("is_show_date")) o.addProperty("is_show_date", bool(j, "is_show_date", true));
                if (!o.has("shipping_company")) o.add("shipping_company", JsonNull.INSTANCE);
            } else if (list.equals("travels")) {
                if (o.get("content").isJsonNull()) o.addProperty("content", "");
                if (o.get("from_date").isJsonNull()) o.add("from_date", j.get("from_date"));
            } else if (list.equals("documents") && !o.has("category")) {
                o.add("category", JsonNull.INSTANCE);
            }
        }
        if (withAds) o.add("ads", adsFor(j));
        return o;
    }

    private void defaults(JsonObject o, JsonObject raw, JsonObject j, int index) {
        if (!o.has("excursion_id")) o.addProperty("excursion_id", num(j, "id", 0));
        if (!o.has("order")) o.addProperty("order", index + 1);
        if (!o.has("created_at")) o.add("created_at", j.get("created_at"));
        if (!o.has("updated_at")) o.add("updated_at", j.get("updated_at"));
        if (!o.has("category_id")) o.addProperty("category_id", 0);
        if (!o.has("stars_display")) o.addProperty("stars_display", "");
        for (String k : new String[]{"address", "content", "from_date", "to_date", "name_contact", "note", "phone",
            "phone_contact", "stars", "website", "lat", "lng"}) {
            if (!o.has(k)) o.add(k, JsonNull.INSTANCE);
        }
        for (String k : ATTACHMENT_KEYS) o.add(k, attachments(arr(raw, k)));
    }

    private static void schemeDefaults(JsonObject o) {
        int type = num(o, "type", 1);
        o.addProperty("type", type);
        o.addProperty("type_display", type == 2 ? "Period" : "Day");
        for (String k : new String[]{"start_time", "end_time"}) if (str(o, k) == null) o.addProperty(k, "00:00:00");
        for (String k : new String[]{"name_contact", "phone_contact", "content"}) if (str(o, k) == null) o.addProperty(k, "");
        if (!o.has("is_time")) o.addProperty("is_time", !"00:00:00".equals(str(o, "start_time")));
        if (!o.has("is_push")) o.addProperty("is_push", false);
    }

    JsonObject sectionPage(Req r, String list) {
        JsonObject j = journey(Req.toInt(r.required("excursion", "excursion"), "journey"));
        List<JsonElement> out = new ArrayList<JsonElement>();
        JsonArray items = arr(j, list);
        for (int i = 0; i < items.size(); i++) out.add(sectionItem(list, j, items.get(i).getAsJsonObject(), i, false));
        return page(out, r, "limit", r.flag("ads") ? adsFor(j) : null);
    }

    JsonObject sectionDetail(String list, String label, String id, Req r) {
        int wanted = Req.toInt(id, label);
        for (JsonElement e : arr("journeys")) {
            JsonArray items = arr(e.getAsJsonObject(), list);
            for (int i = 0; i < items.size(); i++) {
                if (num(items.get(i).getAsJsonObject(), "id", -1) == wanted) {
                    return sectionItem(list, e.getAsJsonObject(), items.get(i).getAsJsonObject(), i, r.flag("ads"));
                }
            }
        }
        throw new ApiException(404, "No " + label + " with id " + id + ".");
    }

    /** Builds a PDF listing the document's files, stores it and answers where to fetch it. */
    JsonObject exportDocument(String id) {
        int wanted = Req.toInt(id, "document");
        for (JsonElement e : arr("journeys")) {
            JsonObject doc = find(arr(e.getAsJsonObject(), "documents"), "id", wanted);
            if (doc == null) continue;
            if (arr(doc, "files").size() == 0) throw new ApiException(422, "The document has no files to export.");
            StringBuilder text = new StringBuilder(String.valueOf(str(doc, "title")));
            for (JsonElement f : attachments(arr(doc, "files"))) text.append("\n- ").append(str(f.getAsJsonObject(), "title"));
            int exportId = nextId("exports");
            String name = "document-" + wanted + "-export-" + exportId + ".pdf";
            return obj("full_path", storeFile(name, str(doc, "title"), Blobs.pdf(text.toString())), "id", exportId, "path", "files/" + name);
        }
        throw new ApiException(404, "No document with id " + id + ".");
    }

    // ---- travellers, e-mail devices, push devices

    int optIn(String ids, Req r) {
        String value = r.required("opt_in", "opt in");
        int count = 0;
        for (int id : idList(ids)) {
            JsonObject t = find(arr("travellers"), "id", id);
            if (t == null) continue;
            t.addProperty("opt_in", value.equals("1") || value.equalsIgnoreCase("true"));
            count++;
        }
        if (count == 0) throw new ApiException(404, "No traveler found for " + ids + ".");
        return count;
    }

    JsonObject emailDevice(Req r) {
        String device = r.required("device_id", "device id"), email = r.param("email") == null ? "" : r.param("email").trim();
        boolean active = r.flag("active");
        if (active && !email.isEmpty() && !email.contains("@")) throw new ApiException(422, "The email must be a valid email address.");
        JsonObject d = find(arr("email_devices"), "device_id", device);
        if (d == null) arr("email_devices").add(d = obj("id", nextId("email_devices"), "device_id", device, "created_at", now()));
        return merge(d, obj("email", email, "name", r.param("name") == null ? "" : r.param("name"), "active", active, "updated_at", now())).deepCopy();
    }

    JsonObject registerDevice(Req r) {
        String device = r.required("device_id", "device id");
        String token = r.param("device_token") != null ? r.param("device_token") : r.param("token");
        if (token == null || token.trim().isEmpty()) throw new ApiException(422, "The device token field is required.");
        int journeyId = num(journey(r.intParam("excursion_id", -1)), "id", 0);
        JsonObject d = device(device, journeyId);
        if (d == null) {
            arr("devices").add(d = obj("id", nextId("devices"), "device_id", device, "excursion_id", journeyId, "created_at", now(), "notified", false));
        }
        int traveller = r.intParam("traveler_id", num(d, "traveler_id", 0));
        return merge(d, obj("token", token, "type", r.intParam("type", 3), "traveler_id", traveller, "user_id", traveller,
                "active", true, "updated_at", now())).deepCopy();
    }

    JsonObject unsubscribeDevice(Req r) {
        String device = r.required("device_id", "device id");
        int journeyId = r.intParam("excursion_id", -1);
        JsonObject d = device(device, journeyId);
        if (d == null) throw new ApiException(404, "Device " + device + " is not registered for journey " + journeyId + ".");
        return merge(d, obj("active", false, "updated_at", now())).deepCopy();
    }

    private JsonObject device(String deviceId, int journeyId) {
        for (JsonElement e : arr("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (deviceId.equals(str(d, "device_id")) && num(d, "excursion_id", 0) == journeyId) return d;
        }
        return null;
    }

    // ---- notifications: sent once their start time has passed (type 2 = send now, 1 = scheduled)

    static Date start(JsonObject n) {
        String date = str(n, "start_date");
        Date d = date == null || date.isEmpty() ? null : parse(date + " " + str(n, "start_time"));
        return d != null ? d : parse(str(n, "created_at"));
    }

    static boolean sent(JsonObject n) { return !start(n).after(new Date()); }

    JsonObject notification(String id) {
        JsonObject n = find(arr("notifications"), "id", Req.toInt(id, "notification"));
        if (n == null) throw new ApiException(404, "Notification " + id + " not found.");
        return n;
    }

    JsonObject notificationJson(JsonObject n, int travellerId) {
        int type = num(n, "type", 2);
        JsonObject j = find(arr("journeys"), "id", str(n, "excursion_id"));
        return obj("data", j == null ? null : journeyJson(j, false, null), "id", num(n, "id", 0), "message", str(n, "message"),
                "start_date", str(n, "start_date"), "start_time", str(n, "start_time"), "start_datetime", format(start(n)),
                "created_at", str(n, "created_at"), "title", str(n, "title"), "type", type,
                "type_display", type == 2 ? "Send now" : "Scheduled", "user_id", num(n, "user_id", 0), "traveler_id", travellerId,
                "device_id", "", "excursion_id", num(n, "excursion_id", 0), "sent", sent(n));
    }

    private List<JsonObject> sortedNotifications(final boolean newestFirst) {
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonElement e : arr("notifications")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> {
            int c = start(a).compareTo(start(b));
            c = c != 0 ? c : Integer.compare(num(a, "id", 0), num(b, "id", 0));
            return newestFirst ? -c : c;
        });
        return all;
    }

    /** Travellers' inbox (traveler_id list) or, without it, the agent's sent notifications. */
    JsonObject inbox(Req r) {
        List<JsonElement> out = new ArrayList<JsonElement>();
        boolean forTravellers = r.param("traveler_id") != null;
        List<JsonObject> travellers = new ArrayList<JsonObject>();
        for (int id : idList(r.param("traveler_id"))) if (find(arr("travellers"), "id", id) != null) travellers.add(find(arr("travellers"), "id", id));
        int agentId = forTravellers ? -1 : num(agent(r), "id", 0);
        for (JsonObject n : sortedNotifications(true)) {
            if (!sent(n)) continue;
            if (!forTravellers) {
                JsonObject j = find(arr("journeys"), "id", str(n, "excursion_id"));
                if (j != null && num(j, "user_id", 0) == agentId) out.add(notificationJson(n, 0));
                continue;
            }
            for (JsonObject t : travellers) {
                int tid = num(t, "id", 0);
                if (num(t, "excursion_id", 0) == num(n, "excursion_id", -1) && !contains(arr(n, "hidden_for"), tid)) {
                    out.add(notificationJson(n, tid));
                    break;
                }
            }
        }
        return page(out, r, "limit", null);
    }

    JsonObject agentNotifications(Req r, boolean pending) {
        JsonObject j = ownedJourney(agent(r), Req.toInt(r.required("excursion_id", "excursion id"), "journey"));
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonObject n : sortedNotifications(!pending)) {
            if (num(n, "excursion_id", -1) == num(j, "id", 0) && sent(n) != pending) out.add(notificationJson(n, 0));
        }
        return page(out, r, "limit", null);
    }

    /** Creates (id null) or edits a notification; only pending ones can be edited. */
    JsonObject saveNotification(Req r, String id) {
        JsonObject agent = agent(r), n = id == null ? null : notification(id);
        if (n != null && ownedJourney(agent, num(n, "excursion_id", 0)) != null && sent(n)) {
            throw new ApiException(422, "Notification " + id + " has already been sent and can't be changed.");
        }
        JsonObject j = ownedJourney(agent, Req.toInt(r.required("excursion_id", "excursion id"), "journey"));
        String title = r.required("title", "title"), message = r.required("message", "message");
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) throw new ApiException(422, "The type must be 1 (scheduled) or 2 (send now).");
        String[] when = now().split(" ");
        if (type == 1) {
            when = new String[]{r.required("start_date", "start date"), r.required("start_time", "start time")};
            if (when[1].length() == 5) when[1] += ":00";
            Date d = parse(when[0] + " " + when[1]);
            if (d == null) throw new ApiException(422, "The start date must be yyyy-MM-dd and the start time HH:mm:ss.");
            if (!d.after(new Date())) throw new ApiException(422, "The start time must be a date after now.");
        }
        if (n == null) arr("notifications").add(n = obj("id", nextId("notifications"), "created_at", now(), "user_id", num(agent, "id", 0)));
        merge(n, obj("excursion_id", num(j, "id", 0), "title", title, "message", message, "type", type,
                "start_date", when[0], "start_time", when[1], "updated_at", now()));
        return notificationJson(n, 0);
    }

    /** With traveler_id: hides it from that traveller's inbox; without: the owning agent deletes it. */
    String deleteNotification(String id, Req r) {
        JsonObject n = notification(id);
        int traveller = r.intParam("traveler_id", 0);
        if (traveller != 0) {
            JsonObject t = find(arr("travellers"), "id", traveller);
            if (t == null || num(t, "excursion_id", 0) != num(n, "excursion_id", -1)) {
                throw new ApiException(404, "Notification " + id + " is not in the inbox of traveler " + traveller + ".");
            }
            JsonArray hidden = arr(n, "hidden_for");
            if (!contains(hidden, traveller)) hidden.add(traveller);
            n.add("hidden_for", hidden);
            return "Notification removed from the inbox.";
        }
        ownedJourney(agent(r), num(n, "excursion_id", 0));
        arr("notifications").remove(n);
        return "Notification deleted.";
    }
}
