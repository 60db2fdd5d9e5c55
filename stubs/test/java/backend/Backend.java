package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend replacement: a small HTTP server on 127.0.0.1 that stands in for the app's API server.
 * It keeps its data in memory as named tables of JSON objects, seeded from the data files
 * backend/<area>.json on the class path, and each area's endpoints (class backend.<Area>Endpoints,
 * static register(Backend)) compute their answers from that state.
 */
public final class Backend {

    /** The areas whose data file and endpoint class are loaded, when present. */
    private static final String[] AREAS = {"core", "auth", "main", "sched", "emr", "rx", "video", "profile"};

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] raw;
        public final String contentType;
        public final com.sun.net.httpserver.Headers headers;
        public Matcher match;

        Request(String method, String path, Map<String, String> query, byte[] raw, String contentType,
                com.sun.net.httpserver.Headers headers) {
            this.headers = headers;
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
        }

        public String group(int i) {
            return URLDecoder.decode(match.group(i), StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The JSON body, or JsonNull when there is none. */
        public JsonElement json() {
            String t = text().trim();
            return t.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(t);
        }

        public JsonObject object() {
            return json().getAsJsonObject();
        }

        /** The first file part of a multipart body, as its bytes. */
        public byte[] filePart() {
            String ct = contentType == null ? "" : contentType;
            int b = ct.indexOf("boundary=");
            if (b < 0) return raw;
            String boundary = "--" + ct.substring(b + 9).replace("\"", "");
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            int start = body.indexOf("\r\n\r\n", body.indexOf(boundary)) + 4;
            int end = body.indexOf("\r\n" + boundary, start);
            return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        }
    }

    /** An answer: a status and a JSON body, or raw bytes. */
    public static final class Reply {
        final int status;
        final byte[] bytes;
        final String type;

        Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private static Backend shared;

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonArray> tables = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every request received since the last reset, in order. */
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        route("GET", "files/(.+)", r -> {
            byte[] data = files.get(r.group(1));
            return data == null ? error(404, "No such file") : new Reply(200, data, "application/octet-stream");
        });
        for (String area : AREAS) {
            try {
                Class.forName("backend." + Character.toUpperCase(area.charAt(0)) + area.substring(1) + "Endpoints")
                        .getMethod("register", Backend.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // this area has no endpoints
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        reset();
        server.start();
    }

    /** The one server of this JVM, started on first use and seeded afresh. */
    public static synchronized Backend get() {
        try {
            if (shared == null) shared = new Backend();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return shared;
    }

    /** The base URL that the app's API setting (app.api.baseUrl) takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Drops every change and reloads the data files. */
    public synchronized void reset() {
        tables.clear();
        files.clear();
        requests.clear();
        for (String area : AREAS) {
            InputStream in = Backend.class.getResourceAsStream("/backend/" + area + ".json");
            if (in == null) continue;
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                table(e.getKey()).addAll(e.getValue().getAsJsonArray().deepCopy());
            }
        }
    }

    /** Adds an endpoint; pathRegex is matched against the whole path without its leading slash. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/*" + pathRegex + "/*"), handler));
    }

    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : where(table, field, value)) return row;
        return null;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** The next free integer id of a table's "id" field. */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonElement id = e.getAsJsonObject().get(field);
            if (id != null && !id.isJsonNull()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    /** Keeps an uploaded file and gives the URL that serves it back. */
    public String storeFile(String name, byte[] data) {
        files.put(name, data);
        return url() + "files/" + name;
    }

    /** An error answer with the body the app reads through ApiStatusResponse. */
    public static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        body.addProperty("Result", message);
        return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** The requests received for a method and a path that contains the given text. */
    public List<Request> received(String method, String pathPart) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (r.method.equals(method) && r.path.contains(pathPart)) found.add(r);
            }
        }
        return found;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        Request request = new Request(ex.getRequestMethod(), path, query, raw, ex.getRequestHeaders().getFirst("Content-Type"),
                ex.getRequestHeaders());
        requests.add(request);
        Reply reply = null;
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("^Bearer\\s*", "").trim();
            if (!token.isEmpty() && !"null".equals(token) && find("Doctors", "token", token) == null) {
                reply = new Reply(401, new byte[0], "application/json");
            }
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (reply == null && route.method.equals(request.method) && m.matches()) {
                    request.match = m;
                    Object result;
                    synchronized (this) {
                        result = route.handler.handle(request);
                    }
                    reply = result instanceof Reply ? (Reply) result
                            : new Reply(200, GSON.toJson(result).getBytes(StandardCharsets.UTF_8), "application/json");
                    break;
                }
            }
            if (reply == null) reply = error(404, "No endpoint for " + request.method + " " + path);
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
