/*
 * Part of the backend stand-in: the live rooms' chat server, a WebSocket endpoint
 * (ws://127.0.0.1:PORT/live/<liverecid>?memberid=<id>, the chatUrl the room info hands out) that passes
 * every text frame to the other viewers of the room and announces who joins.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubserver.Store.map;
import static stubserver.Store.str;

class ChatSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    final StubServer stub;
    final ServerSocket server;
    final Map<String, List<Socket>> rooms = new ConcurrentHashMap<>();

    ChatSocket(StubServer stub) throws IOException {
        this.stub = stub;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "chat-accept");
        t.setDaemon(true);
        t.start();
    }

    String url(Object liverecid, Object memberid) {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/live/" + liverecid + "?memberid=" + memberid;
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (List<Socket> peers : rooms.values()) for (Socket p : peers) close(p);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "chat-peer");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket sock) {
        String room = null;
        List<Socket> peers = null;
        try {
            DataInputStream in = new DataInputStream(sock.getInputStream());
            String[] head = readHead(in).split("\r\n");
            String target = head[0].split(" ")[1];
            room = target.replaceFirst("^/live/", "").replaceFirst("\\?.*$", "");
            String member = target.contains("memberid=") ? target.replaceFirst(".*memberid=", "").replaceFirst("&.*$", "") : "";
            String key = "";
            for (String h : head) if (h.toLowerCase().startsWith("sec-websocket-key:")) key = h.substring(18).trim();
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            OutputStream out = sock.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Map<String, Object> live = stub.store.find("lives", "liverecid", room);
            Map<String, Object> user = stub.store.find("users", "memberid", member);
            boolean forbidden = live != null && ((List<Object>) live.getOrDefault("forbidden", List.of())).stream().anyMatch(m -> str(m).equals(member));
            peers = rooms.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>());
            peers.add(sock);
            if (user != null) broadcast(peers, sock, stub.gson.toJson(map("msgtype", "10", "srcid", member, "srcname", user.get("nickname"),
                    "headImg", user.get("headimg"), "liverecid", room, "isofficial", 0, "msg", "进入直播间")));
            while (true) {
                int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                long len = b1 & 0x7F;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                // An unmasked client frame is accepted here with an all-zero mask. RFC 6455
                // instead requires clients to mask every frame and a server to close the
                // connection when one arrives unmasked.
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] data = new byte[(int) len];
                in.readFully(data);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                // Only close (8), ping (9) and text (1) frames are acted on. Continuation frames
                // (opcode 0) are read and dropped, whereas RFC 6455 has a server reassemble a
                // fragmented message, so a text message sent in pieces reaches no other viewer.
                if (opcode == 8) {
                    send(sock, 8, data);
                    break;
                } else if (opcode == 9) {
                    send(sock, 10, data);
                } else if (opcode == 1 && !forbidden) {
                    broadcast(peers, sock, new String(data, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (peers != null) peers.remove(sock);
            close(sock);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int c = in.read();
            if (c < 0) throw new IOException("closed");
            head.write(c);
            state = (c == '\r' && state % 2 == 0) || (c == '\n' && state % 2 == 1) ? state + 1 : c == '\r' ? 1 : 0;
        }
        return head.toString("ISO-8859-1");
    }

    private void broadcast(List<Socket> peers, Socket from, String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        for (Socket p : peers) {
            if (p == from) continue;
            try {
                send(p, 1, data);
            } catch (IOException e) {
                peers.remove(p);
            }
        }
    }

    private static void send(Socket sock, int opcode, byte[] data) throws IOException {
        synchronized (sock) {
            OutputStream out = sock.getOutputStream();
            out.write(0x80 | opcode);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xFF);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xFF);
            }
            out.write(data);
            out.flush();
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
