/*
 * Stands in for the app's backend (the API host, the file hosts fed by the Qiniu upload, the
 * version-check host and the mobile web pages): a local HTTP server that answers every ApiService
 * path from the data it keeps in a Store, wrapped in the {"code","msg","data"} envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static stubserver.Store.map;
import static stubserver.Store.num;
import static stubserver.Store.str;

public class StubServer {
    static final int SUCCESS = 200;
    static final int FAILURE = 500;

    interface Handler {
        Object handle(Req r);
    }

    static class Fail extends RuntimeException {
        final Object data;

        Fail(String msg) {
            this(msg, null);
        }

        Fail(String msg, Object data) {
            super(msg);
            this.data = data;
        }
    }

    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    final Store store = new Store();
    final Map<String, Object> defaultUser = store.all("users").get(0);
    final Gson gson = new Gson();
    final Random random = new Random();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Object> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Object> refreshTokens = new ConcurrentHashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private HttpServer http;
    ChatSocket chat;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        Account.register(s);
        Content.register(s);
        Community.register(s);
        Coins.register(s);
        Shop.register(s);
        s.chat = new ChatSocket(s);
        s.files.put("app-release.apk", new byte[4096]);
        s.fileTypes.put("app-release.apk", "application/vnd.android.package-archive");
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        chat.stop();
    }

    /** The code drawn on the captcha image issued for keyvalue. */
    public String captcha(String keyvalue) {
        return captchas.get(keyvalue);
    }

    /** The last SMS code sent to phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** How many viewers are connected to the chat of a live room. */
    public int chatViewers(Object liverecid) {
        List<?> peers = chat.rooms.get(str(liverecid));
        return peers == null ? 0 : peers.size();
    }

    void on(String path, Handler h) {
        handlers.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Req r = new Req(this, path, ex.getRequestHeaders().getFirst("Authorization"));
            r.addQuery(ex.getRequestURI().getRawQuery());
            if (path.equals("qiniu/upload") && type.startsWith("multipart/")) {
                send(ex, upload(Multipart.parse(body, type)));
                return;
            }
            r.addBody(new String(body, StandardCharsets.UTF_8), type);
            Handler h = handlers.get(path);
            if (h != null) {
                send(ex, call(h, r));
            } else if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, envelope(404, "no such path: " + path, null));
            } else if (path.equals("file/downfile/get")) {
                send(ex, release(r));
            } else if (files.containsKey(path.replaceFirst("^files/", ""))) {
                String key = path.replaceFirst("^files/", "");
                send(ex, new Raw(200, fileTypes.get(key), files.get(key)));
            } else {
                send(ex, new Raw(200, "text/html; charset=utf-8", Pages.render(this, r).getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, new Raw(500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private Object call(Handler h, Req r) {
        try {
            Object data = h.handle(r);
            return data instanceof Raw ? data : envelope(SUCCESS, "success", data);
        } catch (Fail f) {
            return envelope(FAILURE, f.getMessage(), f.data);
        }
    }

    private Raw envelope(int code, String msg, Object data) {
        Map<String, Object> m = map("code", code, "msg", msg, "data", data);
        return new Raw(200, "application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    Raw json(int status, Object o) {
        return new Raw(status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, Object o) throws IOException {
        Raw raw = (Raw) o;
        ex.getResponseHeaders().set("Content-Type", raw.type == null ? "application/octet-stream" : raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private Raw upload(Map<String, Multipart.Part> parts) throws Exception {
        Multipart.Part file = parts.get("file");
        String token = parts.containsKey("token") ? parts.get("token").text() : "";
        if (!uploadTokens.contains(token)) return json(401, map("error", "invalid upload token"));
        if (file == null) return json(400, map("error", "file is missing"));
        String key = parts.containsKey("key") ? parts.get("key").text() : "";
        StringBuilder hash = new StringBuilder();
        // The hash here is the lowercase hex SHA-1 of the file bytes, unlike Qiniu, whose upload
        // reply gives its own etag, a URL-safe Base64 string built from SHA-1 digests; so when no
        // key is sent, the file is stored under this hex string rather than under the etag Qiniu
        // would use.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file.data)) hash.append(String.format("%02x", b));
        if (key.isEmpty()) key = hash.toString();
        files.put(key, file.data);
        String type = file.type != null ? file.type : URLConnection.guessContentTypeFromName(key);
        fileTypes.put(key, type != null ? type : "application/octet-stream");
        return json(200, map("key", key, "hash", hash.toString()));
    }

    private Object release(Req r) {
        Map<String, Object> rel = store.find("releases", "fileapp", r.s("fileapp"));
        if (rel == null) return json(404, map("data", null));
        return json(200, map("data", rel));
    }

    /** Issues an access/refresh token pair bound to the member. */
    Map<String, Object> login(Map<String, Object> user) {
        String access = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        String refresh = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        accessTokens.put(access, user.get("memberid"));
        refreshTokens.put(refresh, user.get("memberid"));
        return map("id", str(user.get("memberid")), "access_token", access, "refresh_token", refresh, "type", 0);
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    /** A PNG of the digits, Base64 encoded without a data: prefix. */
    static String drawCode(String digits) throws IOException {
        int cell = 6;
        BufferedImage img = new BufferedImage((digits.length() * 4 + 1) * cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xFFFFFF);
        for (int d = 0; d < digits.length(); d++) {
            String g = GLYPHS[digits.charAt(d) - '0'];
            for (int i = 0; i < 15; i++) {
                if (g.charAt(i) != '1') continue;
                int x0 = (d * 4 + 1 + i % 3) * cell, y0 = (1 + i / 3) * cell;
                for (int x = 0; x < cell; x++) for (int y = 0; y < cell; y++) img.setRGB(x0 + x, y0 + y, 0x1F4E9A);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The request: its path, its fields (query, form or top-level JSON) and who sends it. */
    static class Req {
        final StubServer server;
        final String path;
        final String token;
        final Map<String, Object> p = new LinkedHashMap<>();

        Req(StubServer server, String path, String authorization) {
            this.server = server;
            this.path = path;
            this.token = authorization == null ? null : authorization.replaceFirst("(?i)^\\s*bearer\\s*", "").trim();
        }

        void addQuery(String q) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        void addBody(String body, String type) {
            String b = body.trim();
            if (b.startsWith("{")) p.putAll((Map<String, Object>) Store.value(JsonParser.parseString(b)));
            else addQuery(b);
        }

        String s(String... keys) {
            for (String k : keys) if (!str(p.get(k)).isEmpty()) return str(p.get(k));
            return "";
        }

        int i(String key, int def) {
            return str(p.get(key)).trim().isEmpty() ? def : (int) num(p.get(key));
        }

        /** The member: the one the bearer token was issued to, else the one the request names, else the first. */
        Map<String, Object> member() {
            Object id = token == null ? null : server.accessTokens.get(token);
            if (id == null) id = s("memberid", "memberID", "memberId", "param1");
            Map<String, Object> m = server.store.find("users", "memberid", id);
            return m != null ? m : server.defaultUser;
        }

        String memberId() {
            return str(member().get("memberid"));
        }

        Map<String, Object> page(List<Map<String, Object>> items) {
            int page = Math.max(1, i("page", 1)), rows = Math.max(1, i("rows", 10));
            int from = Math.min(items.size(), (page - 1) * rows);
            return map("total", items.size(), "rows", items.subList(from, Math.min(items.size(), from + rows)));
        }
    }
}
