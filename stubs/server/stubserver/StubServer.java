// Part of the stand-in for the app's backend (the real server cannot be had): a small HTTP server
// on 127.0.0.1 with in-memory state and the rules the app's requests imply.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend stand-in. {@link #start()} binds 127.0.0.1 on a free port; {@link #baseUrl()}
 * is what the app's base URL setting gets. Every JSON answer is HTTP 200 with the envelope
 * {"code":200,"msg":"success","data":...}; a refused request is {"code":&lt;code&gt;,"msg":...,"data":null}.
 * Requests carry "Authorization: Bearer &lt;token&gt;"; a missing token gives 401000, an unknown or
 * expired one 401001.
 */
public class StubServer {

    /** Returned by a handler to answer code 200 with "data": null. */
    static final Object NULL = new Object();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        this(new State());
    }

    public StubServer(State state) {
        this.state = state;
        AuthApi.register(this);
        DriverWaybillApi.register(this);
        TenantApi.register(this);
        WalletApi.register(this);
        MineApi.register(this);
        GasApi.register(this);
        OssApi.register(this);
    }

    /** Starts on 127.0.0.1 on a free port and returns this server. */
    public StubServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        state.baseUrl = baseUrl();
        return this;
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public State state() {
        return state;
    }

    /** Puts the state back to the seed (see {@link State#reset()}); the server keeps running. */
    public void reset() {
        state.reset();
    }

    /** Runs the stand-in alone (for trying it with curl): prints its base URL and serves until killed. */
    public static void main(String[] args) {
        StubServer s = new StubServer().start();
        System.out.println(s.baseUrl());
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A handler that writes its own HTTP answer (OSS, STS, downloads). */
    interface RawHandler {
        void handle(Req req, HttpExchange ex) throws Exception;
    }

    static final class Route {
        final String method; // "*" for any
        final String[] parts;
        final boolean auth;
        final Handler handler;
        final RawHandler raw;

        Route(String method, String pattern, boolean auth, Handler handler, RawHandler raw) {
            this.method = method;
            this.parts = trim(pattern).split("/");
            this.auth = auth;
            this.handler = handler;
            this.raw = raw;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals("*") && !this.method.equalsIgnoreCase(method)) return null;
            if (path.length != parts.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    if (path[i].isEmpty()) return null;
                    vars.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }

        /** Literal segments win over variables when two routes match. */
        int literalCount() {
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            return n;
        }
    }

    /** Any verb, token required. */
    void on(String pattern, Handler h) {
        routes.add(new Route("*", pattern, true, h, null));
    }

    /** One verb, token required. */
    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h, null));
    }

    /** Any verb, no token needed. */
    void open(String pattern, Handler h) {
        routes.add(new Route("*", pattern, false, h, null));
    }

    void raw(String method, String pattern, boolean auth, RawHandler h) {
        routes.add(new Route(method, pattern, auth, null, h));
    }

    static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ------------------------------------------------------------------ request

    /** One request: verb, path, path variables, parameters merged from query and body, caller. */
    static final class Req {
        String method;
        String path;
        Map<String, String> vars = new LinkedHashMap<>();
        /** query string, url-encoded form, multipart form fields and the top-level JSON fields. */
        Map<String, String> params = new LinkedHashMap<>();
        /** Multipart file parts by field name. */
        Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement json;
        byte[] body = new byte[0];
        Map<String, List<String>> headers;
        String token;
        State.User user;
        State state;

        String var(String name) {
            return vars.get(name);
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? null : v.trim();
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        /** First non-empty of several names (the app's callers are not consistent). */
        String any(String... names) {
            for (String n : names) {
                String v = str(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String need(String name, String label) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new ApiException(State.E_PARAM, label + "不能为空");
            return v;
        }

        int integer(String name, int def) {
            String v = str(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiException(State.E_PARAM, "参数" + name + "格式错误");
            }
        }

        Double number(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiException(State.E_PARAM, "参数" + name + "格式错误");
            }
        }

        JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        State.User driver() {
            if (user.userType != 4) throw new ApiException(State.E_FORBIDDEN, "仅司机可操作");
            return user;
        }

        State.User consignor() {
            if (user.userType != 2 && user.userType != 3) throw new ApiException(State.E_FORBIDDEN, "仅货主可操作");
            return user;
        }
    }

    /** A refused request: answered as HTTP 200 with this code and message. */
    static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ------------------------------------------------------------------ handling

    private void handle(HttpExchange ex) {
        try {
            Req req = new Req();
            req.state = state;
            req.method = ex.getRequestMethod().toUpperCase();
            req.path = trim(ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/"));
            req.headers = ex.getRequestHeaders();
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            req.body = readAll(ex.getRequestBody());
            parseBody(req, ex.getRequestHeaders().getFirst("Content-Type"));

            String[] segs = decodePath(req.path);
            Route best = null;
            Map<String, String> bestVars = null;
            for (Route r : routes) {
                Map<String, String> v = r.match(req.method, segs);
                if (v != null && (best == null || r.literalCount() > best.literalCount())) {
                    best = r;
                    bestVars = v;
                }
            }
            state.log(req.method + " /" + req.path);
            if (best == null) {
                if (OssApi.fallback(this, req, ex)) return;
                writeJson(ex, envelope(State.E_NOT_FOUND, "接口不存在: /" + req.path, null));
                return;
            }
            req.vars = bestVars;
            String auth = req.header("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                req.token = auth.substring(7).trim();
            }
            if (req.token != null && !req.token.isEmpty()) {
                req.user = state.userForToken(req.token);
            }
            if (best.auth) {
                if (req.token == null || req.token.isEmpty()) {
                    writeJson(ex, envelope(401000, "请先登录", null));
                    return;
                }
                if (req.user == null) {
                    writeJson(ex, envelope(401001, "登录已失效，请重新登录", null));
                    return;
                }
            }
            if (best.raw != null) {
                best.raw.handle(req, ex);
                return;
            }
            Object data;
            synchronized (state) {
                data = best.handler.handle(req);
            }
            writeJson(ex, envelope(200, "success", data == NULL ? null : data == null ? "success" : data));
        } catch (ApiException e) {
            writeJsonQuietly(ex, envelope(e.code, e.getMessage(), null));
        } catch (Throwable t) {
            state.log("error: " + t);
            writeJsonQuietly(ex, envelope(500, "服务器内部错误: " + t.getMessage(), null));
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    static void writeJson(HttpExchange ex, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void writeJsonQuietly(HttpExchange ex, JsonElement body) {
        try {
            writeJson(ex, body);
        } catch (IOException | RuntimeException ignored) {
            // headers already sent or client gone
        }
    }

    static void writeBytes(HttpExchange ex, int status, String contentType, byte[] bytes,
                           Map<String, String> headers) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (bytes.length == 0 || head) {
            ex.sendResponseHeaders(status, head ? -1 : -1);
            ex.getResponseBody().close();
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ------------------------------------------------------------------ parsing

    static String[] decodePath(String rawPath) {
        String[] segs = rawPath.split("/", -1);
        for (int i = 0; i < segs.length; i++) segs[i] = urlDecode(segs[i].replace("+", "%2B"));
        return segs;
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = urlDecode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : urlDecode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseBody(Req req, String contentType) {
        if (req.body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            parseMultipart(req, contentType);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(req.body, StandardCharsets.UTF_8), req.params);
        } else if (ct.contains("json") || ct.startsWith("text/") || ct.isEmpty()) {
            String text = new String(req.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    req.json = JsonParser.parseString(text);
                    if (req.json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : req.json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            if (v.isJsonPrimitive()) req.params.putIfAbsent(e.getKey(), v.getAsString());
                        }
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            } else if (text.contains("=")) {
                parseQuery(text, req.params);
            }
        }
    }

    private static void parseMultipart(Req req, String contentType) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            byte[] data = new byte[Math.max(0, end - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    req.files.put(name, data);
                } else {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
