package campus.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request's parameters, from the query, a form body or a multipart body. When the request
 * carries an "apptoken", every other value was encoded with it (the app's CodeUtil: UTF-8 bytes
 * XOR-ed with the token's bytes in turn, URL-safe Base64 without padding) and is decoded here;
 * the token also tells the user.
 */
public class Request {
    public static final String APP_TOKEN = "apptoken";

    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by part name: the file name and its bytes. */
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final String remoteAddress;
    private final Store store;

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Request(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        remoteAddress = exchange.getRemoteAddress().getAddress().getHostAddress();
        for (String name : exchange.getRequestHeaders().keySet()) {
            headers.put(name.toLowerCase(), exchange.getRequestHeaders().getFirst(name));
        }
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        }
        String token = params.get(APP_TOKEN);
        if (token != null && !token.isEmpty()) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!APP_TOKEN.equals(e.getKey())) e.setValue(decode(e.getValue(), token));
            }
        }
    }

    public static String decode(String value, String token) {
        try {
            byte[] data = Base64.getUrlDecoder().decode(value);
            byte[] key = token.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < data.length; i++) data[i] ^= key[i % key.length];
            return new String(data, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new CampusServer.ApiError("400", "参数未按令牌编码");
        }
    }

    /** The address this request was sent to, as "http://host:port/", for links in answers. */
    public String baseUrl() {
        return "http://" + headers.getOrDefault("host", "127.0.0.1:8080") + "/";
    }

    /** A link to a path this server serves (an uploaded file, say), or "" when there is none. */
    public String address(String path) {
        return path == null || path.isEmpty() ? "" : baseUrl() + path;
    }

    /** The value of a parameter, or null. */
    public String get(String name) {
        return params.get(name);
    }

    public String get(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A parameter the route can't do without. */
    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new CampusServer.ApiError("400", "缺少参数 " + name);
        return value;
    }

    /** A parameter the route can't do without, trimmed; refused with the message the app shows. */
    public String required(String name, String message) {
        String value = get(name, "").trim();
        if (value.isEmpty()) throw error(message);
        return value;
    }

    /** A request refused for what it sent, with the message the app shows. */
    static CampusServer.ApiError error(String message) {
        return new CampusServer.ApiError("400", message);
    }

    /** The user the token names, or null when the request has none. */
    public JsonObject user() {
        return store.userByToken(params.get(APP_TOKEN));
    }

    /** The user the token names; refuses requests without a valid one. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new CampusServer.ApiError("401", "请先登录");
        return user;
    }

    /** The user the request names by token, else by the given id parameter. */
    public JsonObject userOrParam(String idParam) {
        JsonObject user = user();
        if (user == null && get(idParam) != null) user = store.userById(get(idParam));
        if (user == null) throw new CampusServer.ApiError("401", "请先登录");
        return user;
    }

    private void parseUrlEncoded(String text) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(name, value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            if (fileName != null) {
                // parts that share a name (several pictures sent in the same millisecond) are all kept
                String key = name;
                for (int n = 2; files.containsKey(key); n++) key = name + "#" + n;
                files.put(key, new Upload(fileName, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
