/*
 * Stand-in for the campus backend that the app's Api interfaces (CommonApi, SchoolPortalApi,
 * PersonalAffairsApi, OfficeAffairsApi, MobileLearningApi) talk to: a small HTTP server over the
 * JDK's com.sun.net.httpserver with an in-memory store seeded from the data files beside it.
 * Every answer is {"code": "200", "msg": ..., "data": ...}; a refused request gets another code
 * and the reason in msg. Files (uploads, and the downloads under data/download/) go out as they
 * are; a path with neither a route nor a file gets HTTP 404. Routes are grouped by area, one
 * Routes class each.
 *
 * Settings (system properties): campus.server.port (default 8080) and campus.server.extraPorts
 * (default 8088,9090,80: the ports of the absolute addresses the app names, which reach this
 * machine through the hosts file stubs/hosts). Run alone: see the README.
 */
package campus.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class CampusServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route answers with the data of a successful response, or throws ApiError. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A request the server refuses, with the message the app shows. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String message) {
            this("500", message);
        }

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A route that answers with a plain text body instead of the JSON envelope. */
    public static final class Text {
        final String body;

        public Text(String body) {
            this.body = body;
        }
    }

    private static final String DOWNLOADS = "download/";
    private static CampusServer running;

    final Store store = new Store();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    public CampusServer() {
        new CommonRoutes(store).register(this);
        new PortalRoutes(store).register(this);
        new MineRoutes(store).register(this);
        new AgencyRoutes(store).register(this);
        new NoticeRoutes(store).register(this);
        new InterestCircleRoutes(store).register(this);
        new LostFoundRoutes(store).register(this);
        new FleaRoutes(store).register(this);
        new ConfessionRoutes(store).register(this);
        new NewsRoutes(store).register(this);
        new MeetingRoutes(store).register(this);
        new ScheduleRoutes(store).register(this);
        new ContactsRoutes(store).register(this);
        new MailRoutes(store).register(this);
        new DigitalFileRoutes(store).register(this);
        new SetRoutes(store).register(this);
        new IntegralRoutes(store).register(this);
        new MessageRoutes(store).register(this);
        new OneCardRoutes(store).register(this);
        new PersonalFileRoutes(store).register(this);
        new RepairRoutes(store).register(this);
        new CloudNoteRoutes(store).register(this);
        new VoteRoutes(store).register(this);
        new ArtVoteRoutes(store).register(this);
        new QuestionnaireRoutes(store).register(this);
        new SportRoutes(store).register(this);
        new EateryRoutes(store).register(this);
        new SignInRoutes(store).register(this);
        new LiveRoutes(store).register(this);
        new LibraryRoutes(store).register(this);
    }

    /** The server's data, for tests that seed it (a file to download, say). */
    public Store store() {
        return store;
    }

    /** Registers a route by its path, without the leading slashes. */
    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/", "");
    }

    public void start(int port, int... extraPorts) throws IOException {
        servers.add(listen(port));
        for (int extra : extraPorts) {
            try {
                servers.add(listen(extra));
            } catch (IOException e) {
                System.err.println("campus server: port " + extra + " not open: " + e.getMessage());
            }
        }
    }

    private HttpServer listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** The port of the server's main address. */
    public int port() {
        return servers.get(0).getAddress().getPort();
    }

    /** The base address the app should use for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body;
        String type = "application/json; charset=utf-8";
        try {
            String path = normalize(pathOf(exchange));
            if (path.contains(Store.FILES)) {
                // the app puts its own prefixes (mobile/, zftal-mobile/) before a returned path
                serveFile(exchange, path.substring(path.indexOf(Store.FILES)));
                return;
            }
            Request request = new Request(exchange, store);
            Route route = routes.get(path);
            if (route == null) {
                serveFile(exchange, path); // a download that the data name, or HTTP 404
                return;
            } else {
                Object data = route.handle(request);
                if (data instanceof Text) {
                    body = ((Text) data).body;
                    type = "text/plain; charset=utf-8";
                } else {
                    body = envelope("200", "ok", data);
                }
            }
        } catch (ApiError e) {
            body = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            body = envelope("500", "server error: " + e, null);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The path as the request sent it: the JDK reads "//mDevice/signIn" (an address the app names
     * with a doubled slash) as the host mDevice and the path /signIn.
     */
    static String pathOf(HttpExchange exchange) {
        String raw = exchange.getRequestURI().toString();
        int query = raw.indexOf('?');
        return java.net.URI.create("http://host" + (query < 0 ? raw : raw.substring(0, query))).getPath();
    }

    /** An uploaded file, by the address that its upload answered, or a download that the data name. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = path.startsWith(DOWNLOADS) ? download(path) : store.file(path);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file of the data folder's download/: the apps and releases that the data name. */
    private static byte[] download(String path) throws IOException {
        try (InputStream in = CampusServer.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : Request.readAll(in);
        }
    }

    private static String envelope(String code, String msg, Object data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        object.add("data", GSON.toJsonTree(data));
        return GSON.toJson(object);
    }

    /**
     * Starts the server once per process with the settings' ports; later calls answer the same one.
     */
    public static synchronized CampusServer startOnce() throws IOException {
        if (running == null) {
            CampusServer server = new CampusServer();
            int port = Integer.getInteger("campus.server.port", 8080);
            String extra = System.getProperty("campus.server.extraPorts", "8088,9090,80");
            List<Integer> extras = new ArrayList<>();
            for (String p : extra.split(",")) {
                if (!p.trim().isEmpty()) extras.add(Integer.parseInt(p.trim()));
            }
            int[] ports = new int[extras.size()];
            for (int i = 0; i < ports.length; i++) ports[i] = extras.get(i);
            try {
                server.start(port, ports);
            } catch (java.net.BindException e) {
                // Another process holds the port (a second checkout's tests): take a free one.
                server.start(0, ports);
            }
            running = server;
        }
        // The app follows the server of the tests that ask now: tests under another Robolectric
        // sandbox run a server of their own, which may have taken the port this one asked for.
        System.setProperty("campus.base.url", running.baseUrl());
        return running;
    }

    public static void main(String[] args) throws IOException {
        startOnce();
        System.out.println("campus server on port " + Integer.getInteger("campus.server.port", 8080));
    }
}
