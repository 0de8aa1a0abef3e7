// Stand-in for the app's backend server (not available here): the JDK's HTTP server answering the
// app's requests on the path named after each request builder, each reply computed from its data
// (the JSON files in stubs/server/data, one per part of the app, merged and loaded anew at each
// start, kept in memory and changed by the requests while it runs) and the request's parameters.
// The pages its data names are served as plain HTML pages made from their item's data.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    /** One route: the request's parameters in, the reply out (a String is sent as it is). */
    public interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    private final HttpServer http;
    public final JSONObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final String root;

    private StandInServer(String host, int port, File dataDir) throws IOException {
        root = "http://" + host + ":" + port;
        data = new JSONObject();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        for (File f : files)
            data.putAll(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the host and port of the app's server address, e.g. http://127.0.0.1:8208/. */
    public static StandInServer start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        return new StandInServer(uri.getHost(), uri.getPort(), new File(System.getProperty("standin.data", "stubs/server/data")));
    }

    public void stop() {
        http.stop(0);
    }

    void route(String name, Route route) {
        routes.put(name, route);
    }

    /** Serves a plain HTML page of the title and text (HTML) at the path from the server's root ("/…"). */
    void page(String path, String title, String text) {
        pages.put(path.substring(1), "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + text + "</body></html>");
    }

    /** A path from the server's root ("/…") as its full address on this server; other values as they are. */
    String address(String value) {
        return value != null && value.startsWith("/") ? root + value : value;
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) parse(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        Route route = routes.get(name);
        String page = pages.get(name);
        int code = 200;
        String body;
        try {
            Object reply = route == null ? null : route.answer(params);
            if (route == null && page != null) {
                body = page;
            } else if (route == null) {
                code = 404;
                body = "no such request: " + name;
            } else {
                body = reply instanceof String ? (String) reply : JSON.toJSONString(reply);
            }
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e);
        }
        System.out.println("[stand-in server] " + ex.getRequestMethod() + " /" + name + " " + params + " -> " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (route == null && page != null ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the server on the given address (default: the app's setting) until stopped. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "http://127.0.0.1:8208/");
        System.out.println("stand-in server running; Ctrl-C stops it");
    }
}
