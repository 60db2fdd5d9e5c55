// Stand-in for Firebase Realtime Database's DataSnapshot (Firebase is not served): a copy of one node of the in-memory
// tree (see FirebaseDatabase); getValue(Class) maps it to the class with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** The node as plain values: String, Long, Double, Boolean or a Map of children. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        Gson gson = new Gson();
        // Gson maps by field, so getters, setters and @PropertyName, which Firebase's own mapper
        // follows, have no effect here.
        return gson.fromJson(gson.toJsonTree(value), type);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }
}
