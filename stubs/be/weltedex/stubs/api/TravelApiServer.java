// Stand-in for the travel API server, which can't be had here: serves every endpoint of the app's
// ApiService on this machine from a data file (stubs/api-data.json), computing each answer from the
// request and the in-memory data. Responses use the envelope {success, message, data}; failures are
// non-2xx with {success: false, message}. "{base}" in the data becomes this server's address.
package be.weltedex.stubs.api;

import be.weltedex.stubs.api.Req.ApiException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class TravelApiServer {
    /** System property naming the data file; otherwise stubs/api-data.json under the working directory. */
    public static final String DATA_PROPERTY = "travelapi.data";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final TravelState state;
    private final ChatState chat;
    private final List<Consumer<String>> listeners = new CopyOnWriteArrayList<Consumer<String>>();
    private final List<String> posted = new CopyOnWriteArrayList<String>();
    private HttpServer server;
    private ExecutorService executor;

    /** Loads the data file; null means the default one (see {@link #DATA_PROPERTY}). */
    public TravelApiServer(File dataFile) {
        state = new TravelState(load(dataFile));
        chat = new ChatState(state);
    }

    public TravelApiServer() {
        this(null);
    }

    public static TravelApiServer start(int port) {
        return new TravelApiServer().open(port);
    }

    public static TravelApiServer start(int port, File dataFile) {
        return new TravelApiServer(dataFile).open(port);
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public synchronized TravelApiServer open(int port) {
        if (server != null) throw new IllegalStateException("already started on port " + port());
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind port " + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "travel-api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        state.base = "http://127.0.0.1:" + port();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What ApiService's relative paths ("api/v1/...") resolve against: "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** Called with the JSON of each "MessagePosted" event: {event, channel, excursion_id, conversation_id, message}. */
    public void addMessageListener(Consumer<String> listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(Consumer<String> listener) {
        listeners.remove(listener);
    }

    /** Every "MessagePosted" event of this run, oldest first. */
    public List<String> postedMessages() {
        return new ArrayList<String>(posted);
    }

    /** Args: [port (default 0 = free)] [data file]; prints the base URL and serves until killed. */
    public static void main(String[] args) {
        TravelApiServer s = new TravelApiServer(args.length > 1 ? new File(args[1]) : null).open(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    private static JsonObject load(File dataFile) {
        File f = dataFile != null ? dataFile : new File(System.getProperty(DATA_PROPERTY, "stubs/api-data.json"));
        try (InputStream in = f.isFile() ? new FileInputStream(f) : dataFile == null ? TravelApiServer.class.getResourceAsStream("/api-data.json") : null) {
            if (in == null) throw new IllegalStateException("travel API data file not found: " + f.getAbsolutePath());
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
    }

    // ---- HTTP

    /** A non-JSON answer (served files). */
    private static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static JsonObject ok(String message, JsonElement data) {
        return Req.obj("success", true, "message", message, "data", data);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object reply;
        int status = 200;
        List<JsonObject> events = new ArrayList<JsonObject>();
        try {
            Req r = new Req(ex);
            synchronized (state) {
                reply = route(r);
                events.addAll(chat.pendingEvents);
                chat.pendingEvents.clear();
            }
        } catch (ApiException e) {
            status = e.status;
            reply = Req.obj("success", false, "message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Req.obj("success", false, "message", "Server error: " + e);
        }
        dispatch(events);
        String host = ex.getRequestHeaders().getFirst("Host");
        byte[] body = reply instanceof Raw ? ((Raw) reply).bytes
                : gson.toJson(expand((JsonElement) reply, host != null ? "http://" + host : state.base)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof Raw ? ((Raw) reply).type : "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private void dispatch(List<JsonObject> events) {
        for (JsonObject event : events) {
            String json = gson.toJson(expand(event, state.base));
            posted.add(json);
            for (Consumer<String> l : listeners) {
                try {
                    l.accept(json);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    static JsonElement expand(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.add(en.getKey(), expand(en.getValue(), base));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expand(x, base));
            return out;
        }
        boolean placeholder = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}");
        return placeholder ? new JsonPrimitive(e.getAsString().replace("{base}", base)) : e;
    }

    private Object route(Req r) {
        List<String> seg = r.segments;
        if (r.method.equals("GET") || r.method.equals("HEAD")) {
            if (seg.size() == 2 && seg.get(0).equals("files")) {
                byte[] bytes = state.file(seg.get(1));
                if (bytes == null) throw new ApiException(404, "File " + seg.get(1) + " not found.");
                return new Raw(bytes, Blobs.mimeType(seg.get(1)));
            }
            if (seg.size() == 2 && seg.get(0).equals("pages")) return new Raw(Blobs.generate(".html", seg.get(1).replace('-', ' ')), Blobs.mimeType(".html"));
            if (seg.isEmpty()) return ok("Travel API stand-in", Req.obj("base_url", "{base}/"));
        }
        JsonObject reply = seg.size() > 2 && seg.get(0).equals("api") && seg.get(1).equals("v1") ? api(r) : null;
        if (reply != null) return reply;
        if (r.otherVerbMatched) throw new ApiException(405, "The " + r.method + " method is not supported for this route.");
        throw new ApiException(404, "No route for " + r.method + " /" + String.join("/", seg) + ".");
    }

    private JsonObject api(Req r) {
        List<String> p;
        TravelState s = state;
        // accounts
        if (r.match("POST", "login") != null) return ok("Logged in.", s.login(r));
        if (r.match("POST", "logout") != null) {
            s.logout(r);
            return ok("Logged out.", null);
        }
        if (r.match("POST", "change-password") != null) {
            s.changePassword(r);
            return ok("Your password has been changed.", null);
        }
        if (r.match("POST", "password/email") != null) {
            s.forgotPassword(r);
            return ok("We have e-mailed your password reset link!", null);
        }
        // workspace and advertisements
        if ((p = r.match("GET", "workspaces/token/{}")) != null) return ok(null, TravelState.workspaceJson(s.workspaceByToken(p.get(0))));
        if ((p = r.match("GET", "workspaces/{}/settings")) != null) return ok(null, TravelState.settingsJson(s.workspaceByKey(p.get(0))));
        if (r.match("GET", "advertisements") != null) return ok(null, s.advertisements(r));
        // journeys
        if ((p = r.match("POST", "excursions/redeem/{}")) != null) return ok("The journey has been added.", s.redeem(p.get(0), r));
        if (r.match("GET", "excursions/default") != null) return ok(null, s.defaultJourneys(r.required("workspace_id", "workspace id")));
        if (r.match("GET", "excursions/check_available") != null) return ok(null, s.checkAvailable(r));
        if (r.match("GET", "excursions") != null) return ok(null, s.myJourneys(r));
        if ((p = r.match("GET", "excursions/{}")) != null) return ok(null, s.journeyJson(s.journey(Req.toInt(p.get(0), "journey")), r.flag("ads"), null));
        // journey sections: path, data list, label
        String[][] lists = {{"members", "members", "member"}, {"contacts", "contacts", "contact"}, {"travels", "travels", "travel information"},
            {"organizations", "organisations", "organisation"}, {"schemes", "schemes", "programme"}, {"ships", "ships", "ship"},
            {"accommodations", "accommodations", "accommodation"}, {"destinations", "destinations", "destination"},
            {"places", "places", "place of interest"}, {"documents", "documents", "document"}};
        for (String[] l : lists) {
            if (r.match("GET", l[0]) != null) return ok(null, s.sectionPage(r, l[1]));
            if ((p = r.match("GET", l[0] + "/{}")) != null) return ok(null, s.sectionDetail(l[1], l[2], p.get(0), r));
        }
        if ((p = r.match("POST", "documents/{}/export")) != null) return ok("The document has been exported.", s.exportDocument(p.get(0)));
        // notifications and devices
        if (r.match("GET", "notifications/history") != null) return ok(null, s.agentNotifications(r, false));
        if (r.match("GET", "notifications/pending") != null) return ok(null, s.agentNotifications(r, true));
        if (r.match("POST", "notifications/device") != null) return ok("The device has been registered.", s.registerDevice(r));
        if (r.match("POST", "notifications/device/unsubscribe") != null) return ok("The device has been unsubscribed.", s.unsubscribeDevice(r));
        if (r.match("GET", "notifications") != null) return ok(null, s.inbox(r));
        if (r.match("POST", "notifications") != null) {
            JsonObject n = s.saveNotification(r, null);
            return ok(n.get("sent").getAsBoolean() ? "The notification has been sent." : "The notification has been scheduled.", n);
        }
        if ((p = r.match("GET", "notifications/{}")) != null) return ok(null, s.notificationJson(s.notification(p.get(0)), 0));
        if ((p = r.match("PUT", "notifications/{}")) != null) return ok("The notification has been updated.", s.saveNotification(r, p.get(0)));
        if ((p = r.match("DELETE", "notifications/{}")) != null) return ok(s.deleteNotification(p.get(0), r), null);
        // travellers and e-mail notification devices
        if ((p = r.match("PUT", "travelers/{}/opt_in")) != null) return ok("The preference has been saved.", new JsonPrimitive(s.optIn(p.get(0), r)));
        if (r.match("POST", "email_notification_devices/save") != null) return ok("The e-mail settings have been saved.", s.emailDevice(r));
        // chat: workspaces/{workspace}/excursions/{journey}/chats/...
        String c = "workspaces/{}/excursions/{}/chats/";
        if ((p = r.match("GET", c + "check_access")) != null) return ok(null, chat.checkAccess(chat.ctx(r, p.get(0), p.get(1))));
        if ((p = r.match("POST", c + "conversations/join")) != null) return ok("You joined the chat.", chat.join(chat.ctx(r, p.get(0), p.get(1)), r));
        if ((p = r.match("POST", c + "update_profile")) != null) return ok("Your profile has been updated.", chat.updateProfile(chat.ctx(r, p.get(0), p.get(1)), r));
        if ((p = r.match("POST", c + "conversations/leave")) != null) {
            chat.leave(chat.ctx(r, p.get(0), p.get(1)));
            return ok("You left the chat.", null);
        }
        if ((p = r.match("GET", c + "conversations")) != null) return ok(null, chat.conversations(chat.ctx(r, p.get(0), p.get(1)), r));
        if ((p = r.match("GET", c + "messages/get_total_unread")) != null) return ok(null, chat.totalUnread(chat.ctx(r, p.get(0), p.get(1)), r));
        if ((p = r.match("POST", c + "messages/mark_as_read")) != null) return ok(null, chat.markAsRead(chat.ctx(r, p.get(0), p.get(1)), r));
        if ((p = r.match("GET", c + "messages")) != null) return ok(null, chat.messages(chat.ctx(r, p.get(0), p.get(1)), r));
        if ((p = r.match("POST", c + "messages")) != null) return ok("The message has been sent.", chat.send(chat.ctx(r, p.get(0), p.get(1)), r));
        return null;
    }
}
