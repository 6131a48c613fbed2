/*
 * Stand-in for the app's REST backends (the gateway, local, callback and sync services of
 * utils.api.ApiClient and the other hosts the app calls): a small HTTP server on 127.0.0.1 that keeps
 * its state in memory and computes each answer from the request, in the JSON shapes of the app's
 * response classes. The app is pointed at it by the system property "onead.backend"
 * (see utils.api.ApiClient.backend). The pictures the answers name are all served, under
 * /pictures/, as one placeholder picture. Each part of the app registers its endpoints in its own
 * *Routes class of this package.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {

    /** Answers one request; the result is written as JSON (a String as it is, a byte[] as a PNG or JPEG image). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One HTTP request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;

        Request(String method, String path, String rawQuery, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    } else if (!pair.isEmpty()) {
                        query.put(decode(pair), "");
                    }
                }
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON body as an object (empty when the body is not a JSON object). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A field of the JSON body or, failing that, of the query, as text ("" when absent). */
        public String param(String name) {
            JsonObject o = json();
            if (o.has(name) && !o.get(name).isJsonNull()) {
                JsonElement e = o.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String q = query.get(name);
            return q == null ? "" : q;
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    /** Thrown by a handler to answer with an HTTP error code. */
    public static final class HttpError extends RuntimeException {
        public final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The one picture served for every picture the answers name (see picture): a small plain grey PNG, as for missing art. */
    static final byte[] PLACEHOLDER = placeholder();

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    /** The app's response-message table (served by StartRoutes): Id, MsgKey, MsgInEng, MsgInHindi, TypeOfMsg. */
    final List<Map<String, Object>> messages = new ArrayList<>();
    /** What the parts keep between requests: users, balances, orders ... */
    public final State state = new State();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        route("GET", "/pictures/*", r -> r.path.startsWith("/pictures/named/")
                ? named(r.path.substring("/pictures/named/".length()).replaceAll("\\.png$", "").replace('-', ' '))
                : PLACEHOLDER);
        StartRoutes.register(this);
        LoginRoutes.register(this);
        MainRoutes.register(this);
        ShoppingRoutes.register(this);
        RechargeRoutes.register(this);
        LockscreenRoutes.register(this);
        GamesRoutes.register(this);
        CyranixRoutes.register(this);
        CouponsRoutes.register(this);
        BusinessRoutes.register(this);
        WalletRoutes.register(this);
        ProfileRoutes.register(this);
        ContentRoutes.register(this);
        AdsRoutes.register(this);
        server.start();
    }

    /**
     * Starts the stand-in once per process on a free port (or returns the running one) and points
     * the app at it through the "onead.backend" system property.
     */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("onead.backend", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The address on this server of a picture an answer names (a path such as "news/1.jpg"); each serves PLACEHOLDER,
     * but "named/Some-Name.png", which shows its name ("Some Name") for a tile that has no other text.
     */
    public String picture(String name) {
        return url() + "pictures/" + name;
    }

    /**
     * Registers a handler for a method ("GET", "POST", ...) and a path (leading slash, no host); a
     * path ending in "*" takes every path that starts with what comes before it.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path.toLowerCase(), handler);
    }

    /**
     * Adds an entry to the response-message table the app downloads at start. ApiCallback maps an
     * answer's Status through it: TypeOfMsg 1 hands the body on as a success, any other type hands
     * the message text to the error hook.
     */
    public void message(int id, String key, String english, int typeOfMsg) {
        Map<String, Object> m = new HashMap<>();
        m.put("Id", id);
        m.put("MsgKey", key);
        m.put("MsgInEng", english);
        m.put("MsgInHindi", english);
        m.put("TypeOfMsg", typeOfMsg);
        messages.add(m);
    }

    /** The requests served so far, as "METHOD /path", oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        byte[] body = readAll(exchange.getRequestBody());
        Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(), body);
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        synchronized (this) {
            log.add(method + " " + path);
        }
        Handler handler = routes.get(method + " " + path.toLowerCase());
        if (handler == null && path.endsWith("/")) {
            handler = routes.get(method + " " + path.toLowerCase().replaceAll("/+$", ""));
        }
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String key = r.getKey();
            if (handler == null && key.endsWith("*") && (method + " " + path.toLowerCase()).startsWith(key.substring(0, key.length() - 1))) {
                handler = r.getValue();
            }
        }
        String type = "application/json; charset=utf-8";
        byte[] raw = null;
        int code = 200;
        String out;
        if (handler == null) {
            code = 404;
            out = "{\"Status\":\"404\",\"Message\":\"no such endpoint: " + path + "\"}";
        } else {
            try {
                Object result;
                synchronized (state) {
                    result = handler.handle(request);
                }
                if (result instanceof byte[]) {
                    raw = (byte[]) result;
                    type = raw.length > 0 && raw[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
                }
                out = result instanceof String ? (String) result : GSON.toJson(result);
            } catch (HttpError e) {
                code = e.code;
                out = "{\"Status\":\"" + e.code + "\",\"Message\":" + GSON.toJson(e.getMessage()) + "}";
            } catch (Exception e) {
                code = 500;
                out = "{\"Status\":\"500\",\"Message\":" + GSON.toJson(String.valueOf(e)) + "}";
            }
        }
        byte[] bytes = raw != null ? raw : out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) {
            image.setRGB(i % 48, i / 48, 0xB0BEC5);
        }
        return png(image);
    }

    /** A plain dark blue tile with its name in white. */
    private static byte[] named(String name) {
        BufferedImage image = new BufferedImage(144, 72, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1565C0));
        g.fillRect(0, 0, 144, 72);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 16));
        g.drawString(name, Math.max(2, (144 - g.getFontMetrics().stringWidth(name)) / 2), 42);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
