// Stand-in for the Laravel Echo client library net.draviria.laravelechoandroid, which no registry
// serves: a client of the chat socket on OkHttp's WebSocket. It sends {"event":"subscribe",
// "channel"} and hands each broadcast {"event", "channel", ...} to the listeners of its channel and
// event as (channel, JSONObject). Callbacks run on the socket's thread.
package net.draviria.laravelechoandroid;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONException;
import org.json.JSONObject;

public class Echo {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String host;
    private final Map<String, Channel> channels = new ConcurrentHashMap<String, Channel>();
    private WebSocket socket;

    public Echo(String host) {
        this.host = host;
    }

    public synchronized void connect(final EchoCallback success, final EchoCallback error) {
        if (socket != null) return;
        // Plain JSON frames over a WebSocket stand in for the library's socket.io client, so an
        // echo server that speaks only socket.io will not understand this one.
        socket = CLIENT.newWebSocket(new Request.Builder().url(host).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (success != null) success.call();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    JSONObject data = new JSONObject(text);
                    Channel channel = channels.get(data.optString("channel"));
                    if (channel != null) channel.dispatch(data.optString("event"), data);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (error != null) error.call(t);
            }
        });
        for (String name : channels.keySet()) send("subscribe", name);
    }

    /** The channel of this name, subscribed to on the socket. */
    public synchronized Channel channel(String name) {
        Channel channel = channels.get(name);
        if (channel == null) {
            channels.put(name, channel = new Channel(name));
            send("subscribe", name);
        }
        return channel;
    }

    public synchronized void disconnect() {
        if (socket != null) socket.close(1000, null);
        socket = null;
        channels.clear();
    }

    private void send(String event, String channel) {
        if (socket == null) return;
        try {
            socket.send(new JSONObject().put("event", event).put("channel", channel).toString());
        } catch (JSONException ignored) {
        }
    }

    public final class Channel {
        private final String name;
        private final Map<String, List<EchoCallback>> listeners = new ConcurrentHashMap<String, List<EchoCallback>>();

        Channel(String name) {
            this.name = name;
        }

        public Channel listen(String event, EchoCallback callback) {
            List<EchoCallback> list = listeners.get(event);
            if (list == null) listeners.put(event, list = new CopyOnWriteArrayList<EchoCallback>());
            list.add(callback);
            return this;
        }

        void dispatch(String event, JSONObject data) {
            List<EchoCallback> list = listeners.get(event);
            if (list != null) for (EchoCallback callback : list) callback.call(name, data);
        }
    }
}
