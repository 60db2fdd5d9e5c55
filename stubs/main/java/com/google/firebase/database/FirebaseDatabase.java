// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served): one in-memory tree per process,
// shared by every getInstance(url), whatever the URL. Writes go into the tree at once; listeners are called on the
// main looper, value listeners with the node's new value, child listeners with the children added, changed or removed,
// and each new listener first with what is already there, so two sides of a chat see each other's messages.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * TreeMap orders keys as strings, so "10" comes before "2". Firebase puts keys that are 32-bit
     * integers first, in numeric order, and that changes the order of child events and
     * previousChildName.
     */
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private long pushCount;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public static FirebaseDatabase getInstance(String url) {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    // ---- the tree, used by DatabaseReference ----

    private static class Registration {
        final String path;
        final Object listener;
        final boolean once;
        Object lastValue;

        Registration(String path, Object listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }

    synchronized String nextPushKey() {
        // Keys are a counter behind a fixed prefix; for example, the third push gives
        // -N00000000000003. Firebase's keys are 20 characters built from the time and random bits.
        // Both sort in push order.
        return String.format("-N%014d", ++pushCount);
    }

    synchronized void addListener(String path, Object listener, boolean once) {
        Registration r = new Registration(path, listener, once);
        if (!once) registrations.add(r);
        r.lastValue = copy(get(path));
        deliver(r, null, r.lastValue);
    }

    private synchronized boolean active(Registration r) {
        return r.once || registrations.contains(r);
    }

    synchronized void removeListener(Object listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    synchronized void set(String path, Object value) {
        Object plain = value == null ? null : plain(new Gson().toJsonTree(value));
        String[] parts = path.isEmpty() ? new String[0] : path.split("/");
        if (parts.length == 0) {
            root.clear();
            if (plain instanceof Map) root.putAll(castMap(plain));
        } else {
            Map<String, Object> node = root;
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = castMap(next);
            }
            if (plain == null) node.remove(parts[parts.length - 1]);
            else node.put(parts[parts.length - 1], plain);
        }
        for (Registration r : registrations) {
            Object now = copy(get(r.path));
            if (!Objects.equals(now, r.lastValue)) {
                Object before = r.lastValue;
                r.lastValue = now;
                deliver(r, before, now);
            }
        }
    }

    private Object get(String path) {
        Object node = root;
        if (path.isEmpty()) return root.isEmpty() ? null : node;
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = castMap(node).get(part);
        }
        return node;
    }

    /** Posts the events that take a listener from {@code before} to {@code now}. */
    private void deliver(Registration r, Object before, Object now) {
        String key = r.path.isEmpty() ? null : r.path.substring(r.path.lastIndexOf('/') + 1);
        Handler main = new Handler(Looper.getMainLooper());
        if (r.listener instanceof ValueEventListener) {
            ValueEventListener l = (ValueEventListener) r.listener;
            main.post(() -> {
                if (active(r)) l.onDataChange(new DataSnapshot(key, now));
            });
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = before instanceof Map ? castMap(before) : new TreeMap<>();
        Map<String, Object> cur = now instanceof Map ? castMap(now) : new TreeMap<>();
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!cur.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                main.post(() -> {
                    if (active(r)) l.onChildRemoved(s);
                });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : cur.entrySet()) {
            DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
            String prev = previous;
            if (!old.containsKey(e.getKey())) {
                main.post(() -> {
                    if (active(r)) l.onChildAdded(s, prev);
                });
            } else if (!Objects.equals(old.get(e.getKey()), e.getValue())) {
                main.post(() -> {
                    if (active(r)) l.onChildChanged(s, prev);
                });
            }
            previous = e.getKey();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    private static Object copy(Object o) {
        if (!(o instanceof Map)) return o;
        Map<String, Object> c = new TreeMap<>();
        for (Map.Entry<String, Object> e : castMap(o).entrySet()) c.put(e.getKey(), copy(e.getValue()));
        return c;
    }

    /** JSON to the tree's plain values; arrays become maps keyed "0", "1", ... as in the real database. */
    private static Object plain(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        Map<String, Object> map = new TreeMap<>();
        // Reading back always gives this Map, even for an array; Firebase's getValue() returns a
        // List when the keys look like array indices.
        if (json.isJsonArray()) {
            JsonArray a = json.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) putPlain(map, String.valueOf(i), a.get(i));
        } else {
            JsonObject o = json.getAsJsonObject();
            for (Iterator<Map.Entry<String, JsonElement>> it = o.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, JsonElement> e = it.next();
                putPlain(map, e.getKey(), e.getValue());
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putPlain(Map<String, Object> map, String key, JsonElement value) {
        Object v = plain(value);
        if (v != null) map.put(key, v);
    }
}
