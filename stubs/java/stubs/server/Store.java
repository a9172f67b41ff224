/*
 * Part of the backend stand-in (see StubServer): the in-memory store, seeded from one JSON file. Top-level arrays are
 * collections of records (teachers, classes, students, testbanks ...), top-level objects are single documents; a
 * write changes them in place, so later reads see it. Seed strings "@base/..." become this server's address,
 * "@today", "@today-N", "@today+N" a date (yyyy-MM-dd) and "@now" a date and time.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    static final String FILES = "files/";

    /** A 1x1 PNG, answered for every seeded image name. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final String base;
    private final JsonObject root;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Store(String seedJson, String base) {
        this.base = base;
        this.root = resolve(JsonParser.parseString(seedJson)).getAsJsonObject();
        for (JsonElement name : list("files")) {
            files.put(name.getAsString(), sample(name.getAsString()));
        }
    }

    /**
     * A seeded file's bytes: a PNG for an image, else the sample of its kind beside the seed (files/sample.mp3, half a
     * second of silent MPEG audio; files/sample.mp4, one black 16x16 H.264 frame), else its name as text.
     */
    private static byte[] sample(String name) {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            return PNG;
        }
        String kind = name.substring(Math.max(0, name.lastIndexOf('.')));
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/files/sample" + kind)) {
            return in != null ? in.readAllBytes() : ("stub file " + name).getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), resolve(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(resolve(item));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("@base/")) {
                return new JsonPrimitive(base + s.substring(6));
            }
            if (s.startsWith("@today")) {
                int days = s.length() > 6 ? Integer.parseInt(s.substring(6).replace("+", "")) : 0;
                return new JsonPrimitive(date(System.currentTimeMillis() + days * 86_400_000L));
            }
            if (s.equals("@now")) {
                return new JsonPrimitive(now());
            }
        }
        return e;
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ---- documents and collections ----

    /** The collection of this name (created empty when the seed has none). */
    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The single document of this name (created empty when the seed has none). */
    public JsonObject doc(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    public JsonObject find(String collection, String key, Object value) {
        for (JsonElement e : list(collection)) {
            if (same(e.getAsJsonObject().get(key), value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(collection)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public List<JsonObject> where(String collection, String key, Object value) {
        return where(collection, o -> same(o.get(key), value));
    }

    /** Adds the record, giving it the next free numeric id when it has none. */
    public JsonObject add(String collection, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull() || record.get("id").getAsString().isEmpty()) {
            record.addProperty("id", nextId(collection));
        }
        list(collection).add(record);
        return record;
    }

    public int remove(String collection, Predicate<JsonObject> test) {
        JsonArray items = list(collection);
        int removed = 0;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (test.test(items.get(i).getAsJsonObject())) {
                items.remove(i);
                removed++;
            }
        }
        return removed;
    }

    public int nextId(String collection) {
        int max = 0;
        for (JsonElement e : list(collection)) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not take part
            }
        }
        return max + 1;
    }

    // ---- sessions, files, version ----

    String newToken(int teacherId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, teacherId);
        return token;
    }

    Integer accountOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    void dropTokens(int teacherId) {
        tokens.values().removeIf(id -> id == teacherId);
    }

    byte[] file(String name) {
        return files.get(name);
    }

    /** Keeps an uploaded file and returns the absolute URL it is served at. */
    String saveFile(String filename, byte[] bytes) {
        String name = (files.size() + 1) + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return base + FILES + name;
    }

    /** Keeps an object the OSS client put, under its path (<bucket>/<key>), where a GET reads it back. */
    void putObject(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (path.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (path.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    /** True when min_app_version is set in the seed's config and the app-version header is below it. */
    boolean tooOld(String appVersion) {
        return olderThan(appVersion, str(doc("config"), "min_app_version"));
    }

    /** True when both versions are given and appVersion (dotted numbers) is below min. */
    static boolean olderThan(String appVersion, String min) {
        if (min.isEmpty() || appVersion.isEmpty()) {
            return false;
        }
        String[] a = appVersion.split("\\.");
        String[] b = min.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- small JSON helpers ----

    static boolean same(JsonElement e, Object value) {
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new object from key/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return StubServer.GSON.toJsonTree(value);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** A deep copy with the listed keys left out (e.g. password, or the store's own link fields). */
    static JsonObject copy(JsonObject o, String... without) {
        JsonObject out = o.deepCopy();
        for (String key : without) {
            out.remove(key);
        }
        return out;
    }

    /** One page as the app's BasePageBean: {count, time_node, list}; page counts from 1. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.num("page_size", 20));
        int page = Math.max(1, r.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        String timeNode = r.str("time_node");
        return obj("count", all.size(),
                "time_node", timeNode.isEmpty() ? String.valueOf(System.currentTimeMillis() / 1000) : timeNode,
                "list", array(all.subList(from, to)));
    }
}
