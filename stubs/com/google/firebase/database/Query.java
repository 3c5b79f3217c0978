// Stand-in: Firebase Realtime Database's Query (not served here): reads and listens to the in-memory tree, with an optional orderByChild(..).equalTo(..) filter.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike Firebase, orderByChild alone leaves the children in stored order without sorting them,
 * and addListenerForSingleValueEvent calls onDataChange at once on the calling thread instead of
 * asynchronously; equalTo keeps only direct children whose named child equals the value, and a
 * whole double is compared as a long.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;
    final Object equalTo;
    final boolean filtered;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Object equalTo, boolean filtered) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
        this.filtered = filtered;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, null, false);
    }

    public Query equalTo(String value) {
        return filter(value);
    }

    public Query equalTo(boolean value) {
        return filter(value);
    }

    public Query equalTo(double value) {
        return filter(FirebaseDatabase.toPlain(value == Math.rint(value) ? (Object) (long) value : (Object) value));
    }

    private Query filter(Object value) {
        return new Query(database, path, orderByChild, value, true);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DatabaseReference.Registration registration = new DatabaseReference.Registration(this, listener);
        database.addListener(registration);
        registration.deliver();
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (filtered && value instanceof Map) {
            Map<String, Object> matching = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                Object child = entry.getValue() instanceof Map ? ((Map<String, Object>) entry.getValue()).get(orderByChild) : null;
                if (Objects.equals(child, equalTo)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            value = matching.isEmpty() ? null : matching;
        } else if (filtered) {
            value = null;
        }
        return new DataSnapshot(getRef(), value);
    }
}
