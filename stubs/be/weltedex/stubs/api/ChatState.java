// Stand-in for the travel API server, which can't be had here: the journey chat (access, join,
// profile, leave, conversations, messages, unread counts). A chat user is one device (Device-ID
// header) in one journey. Each posted message is queued as a "MessagePosted" event.
package be.weltedex.stubs.api;

import be.weltedex.stubs.api.Req.ApiException;
import be.weltedex.stubs.api.Req.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static be.weltedex.stubs.api.Req.obj;
import static be.weltedex.stubs.api.TravelState.*;

final class ChatState {
    private final TravelState state;
    /** Events not yet handed to listeners (drained by the server outside its lock). */
    final List<JsonObject> pendingEvents = new ArrayList<JsonObject>();

    ChatState(TravelState state) {
        this.state = state;
    }

    /** The request's journey (checked against the workspace), device and chat user (null if not joined). */
    final class Ctx {
        final JsonObject journey;
        final int journeyId, workspaceId;
        final String device;
        final JsonObject user;

        Ctx(Req r, String workspace, String excursion) {
            journey = state.journey(Req.toInt(excursion, "journey"));
            journeyId = num(journey, "id", 0);
            workspaceId = num(state.workspaceByKey(workspace), "id", 0);
            if (num(journey, "workspace_id", -1) != workspaceId) {
                throw new ApiException(404, "Journey " + excursion + " does not belong to workspace " + workspace + ".");
            }
            device = r.header("Device-ID");
            if (device == null || device.trim().isEmpty()) throw new ApiException(400, "The Device-ID header is required.");
            JsonObject found = null;
            for (JsonElement e : state.arr("chat_users")) {
                JsonObject u = e.getAsJsonObject();
                if (device.equals(str(u, "device_id")) && num(u, "excursion_id", -1) == journeyId && !bool(u, "left", false)) found = u;
            }
            user = found;
        }

        void requireChat() {
            if (!bool(journey, "allow_chat", false)) throw new ApiException(403, "Chat is not enabled for this journey.");
        }

        JsonObject requireUser() {
            requireChat();
            if (user == null) throw new ApiException(403, "You have not joined the chat of this journey.");
            return user;
        }
    }

    Ctx ctx(Req r, String workspace, String excursion) {
        return new Ctx(r, workspace, excursion);
    }

    private JsonObject userJson(JsonObject u, JsonObject journey) {
        return obj("id", num(u, "id", 0), "name", str(u, "name"), "photo", str(u, "photo"),
                "allow_notification", bool(u, "allow_notification", true), "excursion_id", num(u, "excursion_id", 0),
                "created_at", str(u, "created_at"), "excursion", journey == null ? null : state.journeyJson(journey, false, null));
    }

    private JsonObject messageJson(JsonObject m, JsonObject journey) {
        JsonObject sender = find(state.arr("chat_users"), "id", str(m, "sender_id"));
        return obj("id", num(m, "id", 0), "conversation_id", num(m, "conversation_id", 0), "sender_id", num(m, "sender_id", 0),
                "sender", sender == null ? null : userJson(sender, null), "content", str(m, "content"), "created_at", str(m, "created_at"),
                "excursion", journey == null ? null : state.journeyJson(journey, false, null));
    }

    private List<JsonObject> conversationsOf(Ctx c) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : state.arr("conversations")) {
            JsonObject conv = e.getAsJsonObject();
            if (num(conv, "excursion_id", -1) == c.journeyId && contains(arr(conv, "member_ids"), num(c.user, "id", 0))) out.add(conv);
        }
        return out;
    }

    /** The given conversation of the journey, or its group conversation when no id is given. */
    private JsonObject conversation(Ctx c, String id) {
        if (id == null || id.trim().isEmpty()) {
            for (JsonObject conv : conversationsOf(c)) if ("group".equals(str(conv, "type"))) return conv;
            throw new ApiException(404, "This journey has no group conversation.");
        }
        JsonObject conv = find(state.arr("conversations"), "id", Req.toInt(id, "conversation"));
        if (conv == null || num(conv, "excursion_id", -1) != c.journeyId) throw new ApiException(404, "Conversation " + id + " not found.");
        if (!contains(arr(conv, "member_ids"), num(c.user, "id", 0))) throw new ApiException(403, "You are not a member of conversation " + id + ".");
        return conv;
    }

    /** Newest first. */
    private List<JsonObject> messagesOf(JsonObject conv) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : state.arr("messages")) if (num(e.getAsJsonObject(), "conversation_id", -1) == num(conv, "id", 0)) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Integer.compare(num(b, "id", 0), num(a, "id", 0)));
        return out;
    }

    private int unread(JsonObject user, JsonObject conv) {
        int seen = user.has("last_read") ? num(user.getAsJsonObject("last_read"), str(conv, "id"), 0) : 0, count = 0;
        for (JsonObject m : messagesOf(conv)) if (num(m, "id", 0) > seen && num(m, "sender_id", 0) != num(user, "id", 0)) count++;
        return count;
    }

    private void markRead(JsonObject user, JsonObject conv) {
        List<JsonObject> messages = messagesOf(conv);
        if (!user.has("last_read")) user.add("last_read", new JsonObject());
        user.getAsJsonObject("last_read").addProperty(str(conv, "id"), messages.isEmpty() ? 0 : num(messages.get(0), "id", 0));
    }

    // ---- endpoints

    JsonObject checkAccess(Ctx c) {
        return userJson(c.requireUser(), c.journey);
    }

    /** Creates the device's chat user (or updates it) and adds it to the journey's group conversation. */
    JsonObject join(Ctx c, Req r) {
        c.requireChat();
        String name = r.required("name", "name");
        JsonObject u = c.user;
        if (u == null) {
            state.arr("chat_users").add(u = obj("id", state.nextId("chat_users"), "device_id", c.device, "excursion_id", c.journeyId,
                    "created_at", now()));
            JsonObject group = null;
            for (JsonElement e : state.arr("conversations")) {
                JsonObject conv = e.getAsJsonObject();
                if (num(conv, "excursion_id", -1) == c.journeyId && "group".equals(str(conv, "type"))) group = conv;
            }
            if (group == null) {
                state.arr("conversations").add(group = obj("id", state.nextId("conversations"), "excursion_id", c.journeyId, "type", "group",
                        "name", str(c.journey, "name"), "member_ids", new JsonArray(), "created_at", now()));
            }
            group.getAsJsonArray("member_ids").add(num(u, "id", 0));
            markRead(u, group);
        }
        applyProfile(u, r, name);
        return userJson(u, c.journey);
    }

    JsonObject updateProfile(Ctx c, Req r) {
        JsonObject u = c.requireUser();
        String name = r.param("name");
        applyProfile(u, r, name == null || name.trim().isEmpty() ? null : name.trim());
        return userJson(u, c.journey);
    }

    /** Text parts name and allow_notification; a file part (any name, "photo" preferred) becomes the avatar. */
    private void applyProfile(JsonObject u, Req r, String name) {
        if (name != null) u.addProperty("name", name);
        if (r.param("allow_notification") != null || !u.has("allow_notification")) {
            u.addProperty("allow_notification", r.param("allow_notification") == null || r.flag("allow_notification"));
        }
        Upload photo = r.uploads.containsKey("photo") ? r.uploads.get("photo") : r.uploads.isEmpty() ? null : r.uploads.values().iterator().next();
        if (photo != null && photo.bytes.length > 0) {
            int dot = photo.fileName.lastIndexOf('.');
            String file = "avatar-" + num(u, "id", 0) + "-" + state.nextId("avatars") + (dot < 0 ? ".jpg" : photo.fileName.substring(dot).toLowerCase(Locale.ROOT));
            u.addProperty("photo", state.storeFile(file, "Avatar of " + str(u, "name"), photo.bytes));
        }
        u.addProperty("updated_at", now());
    }

    /** Leaves every conversation; the user record stays (marked left) so old messages keep their sender. */
    void leave(Ctx c) {
        JsonObject u = c.requireUser();
        for (JsonElement e : state.arr("conversations")) arr(e.getAsJsonObject(), "member_ids").remove(u.get("id"));
        u.addProperty("left", true);
    }

    JsonObject conversations(Ctx c, Req r) {
        c.requireUser();
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonObject conv : conversationsOf(c)) {
            List<JsonObject> messages = messagesOf(conv);
            JsonObject last = messages.isEmpty() ? null : messages.get(0);
            String name = str(conv, "name"), photo = str(conv, "photo");
            for (JsonElement m : arr(conv, "member_ids")) {
                JsonObject other = find(state.arr("chat_users"), "id", m.getAsInt());
                if (!"group".equals(str(conv, "type")) && other != null && other != c.user) {
                    name = str(other, "name");
                    photo = str(other, "photo");
                }
            }
            out.add(obj("id", num(conv, "id", 0), "excursion_id", c.journeyId, "type", str(conv, "type"), "name", name, "photo", photo,
                    "members_count", arr(conv, "member_ids").size(), "last_message", last == null ? null : messageJson(last, null),
                    "total_unread", unread(c.user, conv), "updated_at", str(last != null ? last : conv, "created_at")));
        }
        out.sort((a, b) -> String.valueOf(str(b.getAsJsonObject(), "updated_at")).compareTo(String.valueOf(str(a.getAsJsonObject(), "updated_at"))));
        return page(out, r, "limit", null);
    }

    JsonObject messages(Ctx c, Req r) {
        c.requireUser();
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonObject m : messagesOf(conversation(c, r.param("conversation_id")))) out.add(messageJson(m, null));
        return page(out, r, "per_page", null);
    }

    JsonObject send(Ctx c, Req r) {
        JsonObject u = c.requireUser(), conv = conversation(c, r.param("conversation_id"));
        JsonObject m = obj("id", state.nextId("messages"), "conversation_id", num(conv, "id", 0), "sender_id", num(u, "id", 0),
                "content", r.required("content", "content"), "created_at", now());
        state.arr("messages").add(m);
        markRead(u, conv);
        JsonObject message = messageJson(m, c.journey);
        pendingEvents.add(obj("event", "MessagePosted", "channel", "workspace." + c.workspaceId + ".excursion." + c.journeyId
                + ".conversation." + num(conv, "id", 0), "excursion_id", c.journeyId, "conversation_id", num(conv, "id", 0), "message", message));
        return message;
    }

    JsonObject markAsRead(Ctx c, Req r) {
        JsonObject u = c.requireUser();
        String id = r.param("conversation_id");
        for (JsonObject conv : id == null || id.trim().isEmpty() ? conversationsOf(c) : java.util.Collections.singletonList(conversation(c, id))) {
            markRead(u, conv);
        }
        return unreadJson(c, id);
    }

    JsonObject totalUnread(Ctx c, Req r) {
        c.requireUser();
        return unreadJson(c, r.param("conversation_id"));
    }

    /** {total (of the conversation if given, else of all), total_all, conversation_id, conversations[{conversation_id, total}]}. */
    private JsonObject unreadJson(Ctx c, String conversationId) {
        JsonArray per = new JsonArray();
        int all = 0;
        for (JsonObject conv : conversationsOf(c)) {
            int n = unread(c.user, conv);
            all += n;
            per.add(obj("conversation_id", num(conv, "id", 0), "total", n));
        }
        JsonObject conv = conversationId == null || conversationId.trim().isEmpty() ? null : conversation(c, conversationId);
        return obj("total", conv != null ? unread(c.user, conv) : all, "total_all", all,
                "conversation_id", conv != null ? num(conv, "id", 0) : null, "conversations", per);
    }
}
