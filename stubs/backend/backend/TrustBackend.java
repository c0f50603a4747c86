// Stands in for the app's server (the trust backend the app's Retrofit interfaces, push repository and
// web pages call). A small loopback HTTP program with in-memory state; not the real server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Run: {@code java -cp <classes>:gson-2.8.8.jar backend.TrustBackend [port]} (default 8089).
 * In-process (tests): {@code TrustBackend b = TrustBackend.start(0); b.baseUrl(); b.lastCode(phone); b.stop();}
 */
public final class TrustBackend {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body sent as it is (PDF, image, HTML, plain JSON). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final String OK = "00000000";
    static final String[] API_ROOTS = {"customer/", "sale/", "api/", "push/", "dataEx/"};
    static final String[] WEB_ROOTS = {"phone/", "wxh5/", "debug/", "file/"};

    final Store store = new Store();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Handler> web = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final HttpServer server;
    /** The port clients connect to; each connection is relayed to the server. */
    private final ServerSocket front;
    private final ExecutorService pool;

    private TrustBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 64);
        front = new ServerSocket(port, 64, InetAddress.getLoopbackAddress());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "trust-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        new CustomerApi(this);
        new SaleApi(this);
        new Web(this);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static TrustBackend start(int port) throws IOException {
        TrustBackend b = new TrustBackend(port);
        b.server.start();
        b.pool.execute(b::accept);
        return b;
    }

    public int port() { return front.getLocalPort(); }

    /** The API base, "http://127.0.0.1:PORT/" (web pages hang off the same host). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        try {
            front.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    /** The last one-time code sent to a phone (any purpose), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    /** The state; hold its monitor ({@code synchronized (b.store())}) while reading it. */
    public Store store() { return store; }

    /** The last 10000 requests, as "METHOD path -> code". */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public static void main(String[] args) throws IOException {
        TrustBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Trust backend stand-in on " + b.baseUrl() + " (demo user " + Seed.DEMO_PHONE + ")");
    }

    // ---- registration ----

    /** An API path that needs no token. */
    void open(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    /** An API path that needs a valid token (else 04040528). */
    void auth(String path, Handler h) { routes.put(path, h); }

    /** A web/debug/file prefix such as "phone/"; the handler sees the full path. */
    void web(String prefix, Handler h) { web.put(prefix, h); }

    // ---- serving ----

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Relays one request. A web server reads "//" in a path as "/", but the JDK's server refuses a
     * path that starts with "//" (the app asks for base URL + "/phone/..."): the request line gets
     * one leading slash, and the connection closes after the answer.
     */
    private void relay(Socket client) {
        try (client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) line.write(c);
            String request = line.toString(StandardCharsets.ISO_8859_1).trim().replaceFirst(" /{2,}", " /");
            OutputStream out = inner.getOutputStream();
            out.write((request + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> {
                try {
                    in.transferTo(out);
                } catch (IOException ignored) {
                }
            });
            inner.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private void serve(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String line = ex.getRequestMethod() + " " + path;
        String status;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String key = null;
            Handler webHandler = null;
            for (int i = 0; i < path.length() && key == null && webHandler == null; i++) {
                if (path.charAt(i) != '/') continue;
                String suffix = path.substring(i + 1);
                if (routes.containsKey(suffix)) key = suffix;
                for (String w : WEB_ROOTS) if (suffix.startsWith(w) && web.containsKey(w)) webHandler = web.get(w);
                if (webHandler != null) key = suffix;
            }
            if (key == null) {
                status = "404";
                for (String root : API_ROOTS) if (path.contains("/" + root)) status = "10000003";
                if (status.equals("404")) send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                else sendEnvelope(ex, status, "接口不存在", null);
            } else {
                Req r = new Req(store, ex.getRequestMethod(), path, key, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw);
                status = webHandler != null ? webCall(ex, r, webHandler) : apiCall(ex, r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = "error " + e;
        } finally {
            ex.close();
        }
        String logged = line + " -> " + status;
        System.out.println(logged);
        synchronized (calls) {
            if (calls.size() >= 10_000) calls.remove(0);
            calls.add(logged);
        }
    }

    private String apiCall(HttpExchange ex, Req r) throws IOException {
        Handler h = routes.get(r.key);
        Object data;
        try {
            synchronized (store) {
                if (!open.contains(r.key)) r.user();
                data = h.handle(r);
            }
        } catch (Fail f) {
            sendEnvelope(ex, f.code, f.getMessage(), f.data);
            return f.code + " " + f.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            sendEnvelope(ex, "06060009", "系统繁忙，请稍后再试", null);
            return "06060009 " + e;
        }
        if (data instanceof Raw) {
            Raw raw = (Raw) data;
            send(ex, 200, raw.type, raw.bytes);
            return "raw " + raw.bytes.length + " bytes";
        }
        sendEnvelope(ex, OK, "ok", data);
        return OK;
    }

    private String webCall(HttpExchange ex, Req r, Handler h) throws IOException {
        Object data;
        try {
            synchronized (store) {
                data = h.handle(r);
            }
        } catch (Fail f) {
            Map<String, Object> err = Json.m("code", f.code, "msg", f.getMessage());
            send(ex, f.code.equals("10000003") ? 404 : 400, "application/json;charset=UTF-8", gson.toJson(err).getBytes(StandardCharsets.UTF_8));
            return f.code + " " + f.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return "500 " + e;
        }
        if (data instanceof Raw) {
            send(ex, 200, ((Raw) data).type, ((Raw) data).bytes);
        } else {
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        }
        return "200";
    }

    private void sendEnvelope(HttpExchange ex, String code, String msg, Object data) throws IOException {
        Map<String, Object> result = Json.m("statusCode", code, "msg", msg, "data", data);
        Map<String, Object> env = Json.m("code", OK, "message", "ok", "result", result);
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
