// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): an unchanging copy of
// the data at a location of the in-process tree.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The data at a location when it was read: its key, value, children, and the value as an app type. */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return node != null;
    }

    /** The value as Firebase gives it: String, Boolean, Long, Double, Map or List; null when there is no data. */
    public Object getValue() {
        return ValueMapper.toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        @SuppressWarnings("unchecked") T value = (T) ValueMapper.convert(node, valueType);
        return value;
    }

    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        ParameterizedType t = (ParameterizedType) indicator.getClass().getGenericSuperclass();
        @SuppressWarnings("unchecked") T value = (T) ValueMapper.convert(node, t.getActualTypeArguments()[0]);
        return value;
    }

    public DataSnapshot child(String path) {
        Object n = node;
        for (String part : FirebaseDatabase.split(path)) n = n instanceof Map ? ((Map<?, ?>) n).get(part) : null;
        return new DataSnapshot(ref.child(path), n);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return node instanceof Map;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in Firebase's key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    public Object getPriority() {
        return null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
