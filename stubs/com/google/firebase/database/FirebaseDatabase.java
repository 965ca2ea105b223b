// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served, and its server can't
// be had): one JSON-like tree in this process. Writes replace the nodes along their path, so snapshots never change;
// after each write every value listener whose location changed is called on the main looper, as Firebase does.
package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.StandInContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/** The database: references into the tree, its writes, and its value listeners. */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listen> listens = new ArrayList<>();
    private Object root;

    private static final class Listen {
        final DatabaseReference ref;
        final ValueEventListener listener;
        final boolean once;
        Object last;

        Listen(DatabaseReference ref, ValueEventListener listener, boolean once) {
            this.ref = ref;
            this.listener = listener;
            this.once = once;
        }
    }

    private final Context app;

    private FirebaseDatabase(Context app) {
        this.app = app;
    }

    /** The database of this process (a new application, as in a new test, starts with an empty one). */
    public static synchronized FirebaseDatabase getInstance() {
        Context app = StandInContext.get();
        if (instance == null || instance.app != app) instance = new FirebaseDatabase(app);
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (p.isEmpty()) continue;
            if (p.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            parts.add(p);
        }
        return parts.toArray(new String[0]);
    }

    private static Object nodeAt(Object node, String path) {
        for (String part : split(path)) node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        return node;
    }

    /** A copy of node with value at parts[i..]; maps along the path are new, and emptied maps go. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) return value;
        TreeMap<String, Object> map = new TreeMap<>(ValueMapper.KEY_ORDER);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = with(map.get(parts[i]), parts, i + 1, value);
        if (child == null) map.remove(parts[i]);
        else map.put(parts[i], child);
        return map.isEmpty() ? null : map;
    }

    synchronized DataSnapshot snapshot(DatabaseReference ref) {
        return new DataSnapshot(ref, nodeAt(root, ref.path));
    }

    /** Applies each relative path of update under base, then tells the listeners whose value changed. */
    synchronized void write(String base, Map<String, Object> update) {
        Object next = root;
        for (Map.Entry<String, Object> e : update.entrySet()) {
            String full = base + "/" + e.getKey();
            next = with(next, split(full), 0, ValueMapper.toTree(e.getValue()));
        }
        root = next;
        for (Listen l : listens) {
            if (l.once) continue;
            Object now = nodeAt(root, l.ref.path);
            if (Objects.equals(now, l.last)) continue;
            l.last = now;
            post(l, now);
        }
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Listen l = new Listen(query.getRef(), listener, once);
        l.last = nodeAt(root, l.ref.path);
        listens.add(l);
        post(l, l.last);
    }

    synchronized void unlisten(ValueEventListener listener) {
        for (Iterator<Listen> it = listens.iterator(); it.hasNext(); ) {
            if (it.next().listener == listener) it.remove();
        }
    }

    private void post(final Listen l, final Object node) {
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (!listens.contains(l)) return;
                    if (l.once) listens.remove(l);
                }
                l.listener.onDataChange(new DataSnapshot(l.ref, node));
            }
        });
    }
}
