// Stand-in: Firebase Realtime Database (not served here): one tree kept in memory in this process, shared by every reference, listeners notified on each write.
// It starts with the project's shared data (the shopping lists' dictionary) from stubs/com/google/firebase/database/seed.json,
// or the file that -Dfirebase.seed names.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();

    /** The whole tree: nested maps of String keys; leaves are String, Long, Double or Boolean. */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<DatabaseReference.Registration> listeners = new CopyOnWriteArrayList<>();
    private long lastPushTime;
    private int pushCounter;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.seed();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private void seed() {
        java.io.File file = new java.io.File(System.getProperty("firebase.seed", new java.io.File(System.getProperty("basedir", "."),
                "stubs/com/google/firebase/database/seed.json").getPath()));
        try (java.io.Reader reader = new java.io.FileReader(file, java.nio.charset.StandardCharsets.UTF_8)) {
            root.putAll((Map<String, Object>) fromJson(com.google.gson.JsonParser.parseReader(reader)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("no seed for the realtime database: " + file, e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        synchronized (this) {
            Object plain = toPlain(value);
            if (path.isEmpty()) {
                root.clear();
                if (plain instanceof Map) {
                    root.putAll((Map<String, Object>) plain);
                }
            } else {
                Map<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = node.get(key);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        node.put(key, next);
                    }
                    node = (Map<String, Object>) next;
                }
                String last = path.get(path.size() - 1);
                if (plain == null) {
                    node.remove(last);
                } else {
                    node.put(last, plain);
                }
                prune(root);
            }
        }
        // Every registered listener is told after every write, wherever its path is, and on the
        // writing thread; the library notifies only listeners whose data changed, on the main
        // thread.
        for (DatabaseReference.Registration registration : listeners) {
            registration.deliver();
        }
    }

    void addListener(DatabaseReference.Registration registration) {
        listeners.add(registration);
    }

    void removeListener(ValueEventListener listener) {
        for (DatabaseReference.Registration registration : listeners) {
            if (registration.listener == listener) {
                listeners.remove(registration);
            }
        }
    }

    /** A push key: later keys sort after earlier ones. */
    synchronized String nextPushKey() {
        // Keys here are a dash, 13 digits of milliseconds and a 4-digit counter: at time 5 with
        // counter 0 the key is -00000000000050000; the library's keys are 20 characters with
        // random bits.
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        return String.format("-%013d%04d", now, pushCounter);
    }

    /** Empty maps are dropped, as the database keeps no empty nodes. */
    @SuppressWarnings("unchecked")
    private static boolean prune(Map<String, Object> node) {
        node.values().removeIf(child -> child instanceof Map && prune((Map<String, Object>) child));
        return node.isEmpty();
    }

    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Other objects become maps through Gson's field mapping; the library maps classes through
        // getters and setters and rejects arrays.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map;
        }
        if (element.isJsonArray()) {
            Map<String, Object> map = new LinkedHashMap<>();
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) && !Double.isInfinite(number) ? (Object) (long) number : (Object) number;
        }
        return primitive.getAsString();
    }
}
