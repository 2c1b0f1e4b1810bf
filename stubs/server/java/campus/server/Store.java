package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The server's data: named tables of JSON objects, seeded from the data files on the class path
 * (one per area) and changed by the requests. Every table row has an "id".
 */
public class Store {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The path under which uploaded files are served. */
    public static final String FILES = "files/";
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** Adds the tables of a data file (a JSON object of arrays) to the store. */
    public synchronized void load(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("missing data file " + resource);
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    public List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        synchronized (table(table)) {
            for (JsonObject row : table(table)) if (filter.test(row)) result.add(row);
        }
        return result;
    }

    public JsonObject first(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = find(table, filter);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject byId(String table, String id) {
        return first(table, row -> id != null && id.equals(str(row, "id")));
    }

    /** Adds a row, giving it a new id when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId());
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, Predicate<JsonObject> filter) {
        return table(table).removeIf(filter);
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Keeps an uploaded file; answers the path it is served under, without the host. */
    public String saveFile(String fileName, byte[] bytes) {
        String suffix = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String path = FILES + nextId() + suffix;
        files.put(path, bytes);
        return path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    public JsonObject userById(String userId) {
        return first("users", row -> userId != null && userId.equals(str(row, "userId")));
    }

    /** Gives the user a new token for later requests. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userId"));
        return token;
    }

    public JsonObject userByToken(String token) {
        if (token == null) return null;
        String userId = tokens.get(token);
        return userId == null ? null : userById(userId);
    }

    /** A string member of a row, or null. */
    public static String str(JsonObject row, String name) {
        JsonElement e = row.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * One page of a list, as the app's ResponseListInfo reads it: page numbers start at 1.
     */
    public static JsonObject page(List<? extends JsonElement> rows, int start, int size) {
        if (start < 1) start = 1;
        if (size < 1) size = 10;
        JsonArray items = new JsonArray();
        int from = (start - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) items.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("itemList", items);
        page.addProperty("overed", from + size >= rows.size());
        return page;
    }

    /** By the time member, newest first; rows of the same time by id, the later added first. */
    public static Comparator<JsonObject> newestFirst(String time) {
        return Comparator.comparing((JsonObject row) -> str(row, time))
                .thenComparingLong(row -> Long.parseLong(str(row, "id"))).reversed();
    }

    /** The local time now as the data files write it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return LocalDateTime.now().format(SECONDS);
    }

    /** The local time now without the seconds, "yyyy-MM-dd HH:mm". */
    public static String nowToMinute() {
        return LocalDateTime.now().format(MINUTES);
    }

    /** The time now in UTC as ISO 8601 to the second, "yyyy-MM-ddTHH:mm:ssZ". */
    public static String nowUtc() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** A copy of a row without the members named, e.g. a user without the password. */
    public static JsonObject without(JsonObject row, String... names) {
        JsonObject copy = row.deepCopy();
        for (String name : names) copy.remove(name);
        return copy;
    }
}
