// Replaces io.realm.RealmResults (realm-java 10): a live list over a query of the in-memory
// store. It re-runs its query after every commit (and on each read inside a transaction), and
// its change listeners are called on the Looper of the thread that added them after a commit
// that changed the rows, and once after findAllAsync().
package io.realm;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmResults<E> extends AbstractList<E> {
    final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    private final List<Object> listeners = new ArrayList<>();
    private volatile Handler handler;
    private List<E> seenRows;
    private List<Object[]> seen;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    /** The live backlinks of a stored object: the objects of a class whose field links to it. */
    static RealmResults<Object> backlinks(Realm realm, Object target, Class<?> type, String fieldName) {
        return new RealmResults<>(realm, new RealmQuery<>(realm, realm.store, () -> realm.store.linking(target, type, fieldName)));
    }

    private List<E> rows() {
        RealmStore store = query.store;
        if (store == null) return query.run();
        store.lock.lock();
        try {
            if (rows == null || version != store.version || store.inTransaction()) {
                rows = query.run();
                version = store.version;
            }
            return rows;
        } finally {
            store.lock.unlock();
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are when the loop starts, as Realm's iterators do. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.store, this::rows);
    }

    /** These results, live, sorted ascending by the field. */
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    /**
     * No check here that the caller has a write transaction open; Realm throws
     * IllegalStateException when deleteAllFromRealm is called outside one.
     */
    public boolean deleteAllFromRealm() {
        List<E> doomed = new ArrayList<>(rows());
        if (doomed.isEmpty() || query.store == null) return false;
        query.store.write(realm, () -> query.store.delete(doomed));
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    public Realm getRealm() {
        return realm;
    }

    public boolean load() {
        rows();
        return true;
    }

    /** The rows as a JSON array; links and list items appear as their primary keys. */
    public String asJSON() {
        JSONArray array = new JSONArray();
        for (E row : rows()) {
            JSONObject object = new JSONObject();
            for (Field field : RealmStore.info(row.getClass()).fields) {
                try {
                    object.put(field.getName(), json(RealmStore.read(field, row)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            array.put(object);
        }
        return array.toString();
    }

    private static Object json(Object value) {
        if (value == null) return JSONObject.NULL;
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof RealmModel) {
            Field key = RealmStore.info(value.getClass()).primaryKey;
            return key == null ? JSONObject.NULL : json(RealmStore.read(key, value));
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) array.put(json(item));
            return array;
        }
        return value;
    }

    // ---- change listeners ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    /**
     * A null listener is accepted and stored here, whereas Realm rejects it with
     * IllegalArgumentException.
     */
    private synchronized void addListener(Object listener) {
        if (listeners.isEmpty()) {
            handler();
            seenRows = new ArrayList<>(rows());
            seen = fingerprint(seenRows);
            if (query.store != null) query.store.observe(this, true);
        }
        listeners.add(listener);
    }

    private synchronized void removeListener(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && query.store != null) query.store.observe(this, false);
    }

    synchronized void removeAllChangeListeners() {
        listeners.clear();
        if (query.store != null) query.store.observe(this, false);
    }

    /** Schedules a delivery on the listeners' Looper: the first one always, later ones on change. */
    void post(boolean initial) {
        handler().post(() -> deliver(initial));
    }

    private Handler handler() {
        if (handler == null) {
            synchronized (listeners) {
                // Without a Looper on the calling thread, this stub falls back to the main Looper.
                // Realm instead throws IllegalStateException when a change listener is added on a
                // thread that has no Looper.
                if (handler == null) handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            }
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    private void deliver(boolean initial) {
        List<Object> targets;
        ChangeSet changes;
        synchronized (this) {
            if (listeners.isEmpty()) return;
            List<E> now = new ArrayList<>(rows());
            List<Object[]> print = fingerprint(now);
            if (!initial && same(seen, print)) return;
            changes = initial ? new ChangeSet(new int[0], new int[0], new int[0]) : ChangeSet.diff(seenRows, seen, now, print);
            seenRows = now;
            seen = print;
            targets = new ArrayList<>(listeners);
        }
        for (Object listener : targets) {
            if (listener instanceof RealmChangeListener) ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            else ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changes);
        }
    }

    /** Per row: the row itself, then its persisted field values (list fields as item lists). */
    private List<Object[]> fingerprint(List<E> rows) {
        RealmStore store = query.store;
        if (store != null) store.lock.lock();
        try {
            List<Object[]> print = new ArrayList<>();
            for (E row : rows) {
                Field[] fields = RealmStore.info(row.getClass()).fields;
                Object[] values = new Object[fields.length + 1];
                values[0] = row;
                for (int i = 0; i < fields.length; i++) {
                    Object value = RealmStore.read(fields[i], row);
                    values[i + 1] = value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value;
                }
                print.add(values);
            }
            return print;
        } finally {
            if (store != null) store.lock.unlock();
        }
    }

    private static boolean same(List<Object[]> a, List<Object[]> b) {
        if (a == null || a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (!sameRow(a.get(i), b.get(i))) return false;
        return true;
    }

    private static boolean sameRow(Object[] a, Object[] b) {
        if (a[0] != b[0] || a.length != b.length) return false;
        for (int i = 1; i < a.length; i++) {
            if (a[i] instanceof List && b[i] instanceof List) {
                List<?> x = (List<?>) a[i], y = (List<?>) b[i];
                if (x.size() != y.size()) return false;
                for (int j = 0; j < x.size(); j++) if (differs(x.get(j), y.get(j))) return false;
            } else if (differs(a[i], b[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean differs(Object a, Object b) {
        return a instanceof RealmModel ? a != b : !Objects.equals(a, b);
    }

    /** Deleted rows by their old index, inserted and changed rows by their new index. */
    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final int[] deletions, insertions, changes;

        ChangeSet(int[] deletions, int[] insertions, int[] changes) {
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        static ChangeSet diff(List<?> before, List<Object[]> beforePrint, List<?> after, List<Object[]> afterPrint) {
            Map<Object, Integer> old = new IdentityHashMap<>(), now = new IdentityHashMap<>();
            for (int i = 0; i < before.size(); i++) old.put(before.get(i), i);
            for (int i = 0; i < after.size(); i++) now.put(after.get(i), i);
            List<Integer> deleted = new ArrayList<>(), inserted = new ArrayList<>(), changed = new ArrayList<>();
            for (int i = 0; i < before.size(); i++) if (!now.containsKey(before.get(i))) deleted.add(i);
            for (int i = 0; i < after.size(); i++) {
                Integer was = old.get(after.get(i));
                if (was == null) inserted.add(i);
                else if (!sameRow(beforePrint.get(was), afterPrint.get(i))) changed.add(i);
            }
            return new ChangeSet(ints(deleted), ints(inserted), ints(changed));
        }

        private static int[] ints(List<Integer> list) {
            return list.stream().mapToInt(Integer::intValue).toArray();
        }

        @Override
        public int[] getDeletions() {
            return deletions;
        }

        @Override
        public int[] getInsertions() {
            return insertions;
        }

        @Override
        public int[] getChanges() {
            return changes;
        }
    }
}
