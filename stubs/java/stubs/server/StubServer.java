/*
 * Stands in for the app's backend, which cannot be had: a small HTTP server (JDK com.sun.net.httpserver) bound to
 * 127.0.0.1 that answers the paths the app's Retrofit interfaces declare, from an in-memory Store seeded from
 * stubs/server/seed.json (stubs/resources). Answers carry the app's envelope {"errcode","errstr","data"}; a missing or
 * unknown token gets errcode 44; an unknown path gets HTTP 404.
 *
 * Alone:      java -cp <classes>:<gson.jar> stubs.server.StubServer [port] [seed.json]   (port 0 or none = a free one)
 * In-process: StubServer server = StubServer.start(0); ... server.baseUrl() ... server.stop();
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubServer {

    /** The codes the app acts on: 44 opens the login screen, 50 shows the message in a dialog, 80 opens the update screen. */
    public static final int SESSION_EXPIRED = 44;
    public static final int SHOW_MESSAGE = 50;
    public static final int MUST_UPDATE = 80;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer shared;

    private final HttpServer http;
    private final String seedJson;
    private Store store;
    private Routes routes;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, String seedJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        this.seedJson = seedJson;
        reset();
        // No executor: one thread answers every request in turn, so the store needs no locks.
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 with the seed on the class path; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, readSeed(null));
    }

    public static StubServer start(int port, String seedFile) throws IOException {
        return new StubServer(port, readSeed(seedFile));
    }

    /**
     * One server for the whole run, on a free port: the app reads its base address once per process, so tests that
     * share a process share the server (call reset() between them).
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** Back to the seed: the store is loaded again and every token is dropped; the port stays. */
    public synchronized void reset() {
        store = new Store(seedJson, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        routes = new Routes(store);
        requests.clear();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's base_url setting: scheme, host, port and the trailing slash Retrofit needs. */
    public String baseUrl() {
        return store.base;
    }

    public Store store() {
        return store;
    }

    /** "METHOD path" of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** A session token for the teacher with this phone, as a login would hand out. */
    public String tokenFor(String phone) {
        JsonObject teacher = store.find("teachers", "phone", phone);
        return teacher == null ? null : store.newToken(teacher.get("id").getAsInt());
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("stub server listening on " + server.baseUrl());
    }

    private static String readSeed(String file) throws IOException {
        if (file != null) {
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) {
                throw new IOException("stubs/server/seed.json is not on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            path = path.trim();
            String method = ex.getRequestMethod();
            requests.add(method + " " + path);
            // Uploaded files (files/<name>) and objects the OSS client put (<bucket>/<key>) are read back as raw bytes.
            if (path.startsWith(Store.FILES) || "GET".equals(method) && store.file(path) != null) {
                byte[] file = store.file(path.startsWith(Store.FILES) ? path.substring(Store.FILES.length()) : path);
                if (file == null) {
                    sendText(ex, 404, "no such file: " + path);
                } else {
                    send(ex, 200, Store.contentType(path), file);
                }
                return;
            }
            Routes.Route route = routes.find(path);
            if (route == null) {
                sendText(ex, 404, "no such path: " + path);
                return;
            }
            if (!route.method.equals(method)) {
                sendText(ex, 405, method + " is not served on " + path);
                return;
            }
            Req req = Req.parse(ex, method, path);
            if (!route.open) {
                Integer account = store.accountOf(req.header("authorization"));
                if (account == null) {
                    if (route.raw) {
                        sendJson(ex, Store.obj("StatusCode", 403, "ErrorCode", "InvalidToken", "ErrorMessage", "请重新登录"));
                    } else {
                        sendEnvelope(ex, SESSION_EXPIRED, "请重新登录", JsonNull.INSTANCE);
                    }
                    return;
                }
                req.account = account;
            }
            if (store.tooOld(req.header("app-version"))) {
                sendEnvelope(ex, MUST_UPDATE, "请升级到最新版本", JsonNull.INSTANCE);
                return;
            }
            Object out = route.handler.handle(req);
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                send(ex, 200, raw.contentType, raw.bytes);
            } else if (route.raw) {
                sendJson(ex, GSON.toJsonTree(out));
            } else {
                sendEnvelope(ex, 0, "", out == null ? JsonNull.INSTANCE : GSON.toJsonTree(out));
            }
        } catch (Refusal r) {
            sendEnvelope(ex, r.code, r.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendText(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void sendEnvelope(HttpExchange ex, int code, String message, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errcode", code);
        body.addProperty("errstr", message);
        body.add("data", data);
        sendJson(ex, body);
    }

    private static void sendJson(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A refusal the app knows: errcode and errstr, data null. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope (downloads). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
