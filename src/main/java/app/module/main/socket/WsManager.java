/*
 * Wraps one OkHttp WebSocket. startConnect opens it with an inner listener that relays every event
 * to the public listener, and stopConnect closes it for good. After a close or failure of the
 * current socket it retries startConnect after a delay on the main thread, unless reconnecting is
 * off or the close was manual. The methods that touch the socket and flags are synchronized
 * because OkHttp calls back on its own threads.
 */
package app.module.main.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Keeps one WebSocket connection open, passes its events to {@link #listener} and, when the
 * builder asks for it, reconnects after an unplanned close or failure.
 */
public class WsManager {
    private static final long RECONNECT_DELAY_MS = 5000;

    public final Context context;
    public final OkHttpClient client;
    public final String url;
    public final boolean needReconnect;
    public WebSocketListener listener;
    /**
     * Set by stopConnect and cleared by startConnect; while it is set, no reconnect is scheduled.
     */
    public boolean manualClose;
    private WebSocket webSocket;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared runnable, so removeCallbacks can drop a pending reconnect before a new connect or
     * a stop.
     */
    private final Runnable reconnect = this::startConnect;

    public static class Builder {
        public final Context context;
        public OkHttpClient client;
        public boolean needReconnect;
        public String url;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public WsManager(Builder builder) {
        context = builder.context;
        client = builder.client != null ? builder.client : new OkHttpClient();
        url = builder.url;
        needReconnect = builder.needReconnect;
    }

    public synchronized void startConnect() {
        manualClose = false;
        // Replacing the socket first cancels the old one. Its close or failure callbacks then
        // reach scheduleReconnect with a socket that is no longer current, and are ignored.
        handler.removeCallbacks(reconnect);
        if (webSocket != null) {
            webSocket.cancel();
        }
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (listener != null) {
                    listener.onOpen(socket, response);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (listener != null) {
                    listener.onMessage(socket, text);
                }
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                if (listener != null) {
                    listener.onMessage(socket, bytes);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Answering the peer's close completes the close handshake so that onClosed can
                // follow.
                socket.close(code, reason);
                if (listener != null) {
                    listener.onClosing(socket, code, reason);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (listener != null) {
                    listener.onClosed(socket, code, reason);
                }
                scheduleReconnect(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (listener != null) {
                    listener.onFailure(socket, t, response);
                }
                scheduleReconnect(socket);
            }
        });
    }

    private synchronized void scheduleReconnect(WebSocket socket) {
        // The socket check drops events from replaced sockets, so only the current connection can
        // trigger a retry.
        if (needReconnect && !manualClose && socket == webSocket) {
            handler.postDelayed(reconnect, RECONNECT_DELAY_MS);
        }
    }

    public synchronized boolean sendMessage(String text) {
        return webSocket != null && webSocket.send(text);
    }

    public synchronized void stopConnect() {
        manualClose = true;
        handler.removeCallbacks(reconnect);
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code. Clearing the field makes any later
            // callback from this socket fail the current-socket check.
            webSocket.close(1000, "manual close");
            webSocket = null;
        }
    }
}
