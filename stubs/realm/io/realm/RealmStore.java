// Replaces Realm's native core (OsSharedRealm, Table, OsObject, OsList and the object store of
// librealm-jni): the in-memory store that every Realm opened with one RealmConfiguration shares.
// Stored objects are plain model instances; their fields are read and written by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps each configuration's data only in memory, in one store per path that every Realm opened on
 * that path shares, where Realm keeps it in a file on disk; reflection on plain model instances
 * takes the place of Realm's generated proxies.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Info> INFOS = new ConcurrentHashMap<>();

    /** The store of a configuration's path; reopened with a newer schema version, it migrates. */
    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.computeIfAbsent(configuration.getPath(), path -> new RealmStore(configuration));
        if (store.schemaVersion < configuration.schemaVersion && configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion, configuration.schemaVersion);
        }
        store.schemaVersion = Math.max(store.schemaVersion, configuration.schemaVersion);
        return store;
    }

    /** Empties every store (see Realm.init): no rows, no keys, no observed results. */
    static void clearAll() {
        // The stores are listed under the class lock but emptied outside it: a transaction still
        // running on a background thread holds its store's lock and may open a Realm (of()) first.
        List<RealmStore> stores;
        synchronized (RealmStore.class) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            store.lock.lock();
            try {
                for (List<RealmModel> table : store.tables.values()) for (RealmModel row : table) ((RealmObject) row).deleted = true;
                store.tables.clear();
                store.keys.clear();
                store.observed.clear();
                store.version++;
            } finally {
                store.lock.unlock();
            }
        }
    }

    final ReentrantLock lock = new ReentrantLock();
    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmModel>> keys = new HashMap<>();
    private final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<>());
    private long schemaVersion;
    int openCount;
    volatile long version;
    private Thread writer;
    private Realm writing;
    private int depth;
    private Snapshot undo;

    private RealmStore(RealmConfiguration configuration) {
        schemaVersion = configuration.schemaVersion;
    }

    List<RealmModel> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    boolean inTransaction() {
        return writer == Thread.currentThread();
    }

    // ---- transactions: one writer at a time; a nested begin joins the open transaction ----

    void begin(Realm realm, boolean undoable) {
        lock.lock();
        // A begin on a thread that is already writing only deepens the count and joins the open
        // transaction, where Realm's beginTransaction throws IllegalStateException for a Realm
        // that is already in a write transaction.
        if (depth++ == 0) {
            writer = Thread.currentThread();
            writing = realm;
            undo = undoable ? new Snapshot() : null;
        }
    }

    void commit() {
        try {
            if (--depth == 0) {
                try {
                    link();
                } finally {
                    end();
                }
                for (RealmResults<?> results : new ArrayList<>(observed)) results.post(false);
            }
        } finally {
            lock.unlock();
        }
    }

    void cancel() {
        try {
            if (--depth == 0) {
                // A snapshot exists only when begin was given undoable true, and write() passes
                // false, so a cancel after such a begin keeps every change made so far; Realm's
                // cancelTransaction always discards the changes of the transaction.
                if (undo != null) undo.restore();
                end();
            }
        } finally {
            lock.unlock();
        }
    }

    private void end() {
        writer = null;
        writing = null;
        undo = null;
        version++;
    }

    /** Runs one write on its own unless a transaction is already open on this thread. */
    void write(Realm realm, Runnable change) {
        begin(realm, false);
        try {
            change.run();
        } finally {
            commit();
        }
    }

    // ---- objects ----

    static boolean managedHere(Object object, RealmStore store) {
        return object instanceof RealmObject && ((RealmObject) object).realm != null
                && ((RealmObject) object).realm.store == store && !((RealmObject) object).deleted;
    }

    /** Copies an unmanaged object graph in; an object whose primary key is stored updates that one. */
    RealmModel copy(Realm realm, RealmModel source, Map<Object, Object> done) {
        if (managedHere(source, this)) return source;
        Object known = done.get(source);
        if (known != null) return (RealmModel) known;
        Info info = info(source.getClass());
        Object key = info.primaryKey == null ? null : read(info.primaryKey, source);
        RealmModel target = key == null ? null : keys.computeIfAbsent(source.getClass(), t -> new HashMap<>()).get(key);
        boolean isNew = target == null;
        if (isNew) target = (RealmModel) info.create();
        done.put(source, target);
        for (Field field : info.fields) write(field, target, managed(realm, field, read(field, target), read(field, source), done));
        if (isNew) {
            RealmObject object = (RealmObject) target;
            object.realm = realm;
            table(source.getClass()).add(target);
            if (key != null) keys.computeIfAbsent(source.getClass(), t -> new HashMap<>()).put(key, target);
            for (int i = 0; i < info.backlinks.size(); i++) {
                write(info.backlinks.get(i), target, RealmResults.backlinks(realm, target, info.backlinkTypes.get(i), info.backlinkFields.get(i)));
            }
            version++;
        }
        return target;
    }

    private Object managed(Realm realm, Field field, Object current, Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) return copy(realm, (RealmModel) value, done);
        if (!(value instanceof RealmList) || value == current) return value;
        RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).realm != null
                ? cast(current) : new RealmList<>(realm);
        List<Object> items = new ArrayList<>((RealmList<?>) value);
        list.items.clear();
        for (Object item : items) list.items.add(item instanceof RealmModel ? copy(realm, (RealmModel) item, done) : item);
        return list;
    }

    /** A deep unmanaged copy; backlinks and @Ignore fields keep the defaults of the constructor. */
    static Object detach(Object source, Map<Object, Object> done) {
        Object known = done.get(source);
        if (known != null) return known;
        Info info = info(source.getClass());
        Object copy = info.create();
        done.put(source, copy);
        for (Field field : info.fields) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) list.items.add(item instanceof RealmModel ? detach(item, done) : item);
                value = list;
            }
            write(field, copy, value);
        }
        return copy;
    }

    void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) if (managedHere(object, this)) gone.add(object);
        if (gone.isEmpty()) return;
        for (Object object : gone) {
            ((RealmObject) object).deleted = true;
            Info info = info(object.getClass());
            if (info.primaryKey != null) keys.computeIfAbsent(object.getClass(), t -> new HashMap<>()).remove(read(info.primaryKey, object));
        }
        for (List<RealmModel> rows : tables.values()) rows.removeIf(gone::contains);
        version++;
    }

    /** At commit: links to deleted objects are dropped and unmanaged linked objects copied in. */
    private void link() {
        // Links and list entries that point at deleted objects are cleared only here, at commit,
        // whereas Realm nulls such a link and drops such a list entry as soon as the target object
        // is deleted.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<RealmModel> rows : new ArrayList<>(tables.values())) {
            for (RealmModel row : new ArrayList<>(rows)) {
                Info info = info(row.getClass());
                for (Field field : info.links) {
                    Object value = read(field, row);
                    if (value instanceof RealmObject && ((RealmObject) value).deleted) write(field, row, null);
                    else if (value instanceof RealmModel && !managedHere(value, this)) write(field, row, copy(writing, (RealmModel) value, done));
                }
                for (Field field : info.lists) {
                    Object value = read(field, row);
                    if (!(value instanceof RealmList)) continue;
                    RealmList<?> list = (RealmList<?>) value;
                    if (list.realm == null) {
                        write(field, row, managed(writing, field, null, list, done));
                        continue;
                    }
                    list.items.removeIf(item -> item instanceof RealmObject && ((RealmObject) item).deleted);
                    for (int i = 0; i < list.items.size(); i++) {
                        Object item = list.items.get(i);
                        if (item instanceof RealmModel && !managedHere(item, this)) RealmStore.<RealmList<Object>>cast(list).items.set(i, copy(writing, (RealmModel) item, done));
                    }
                }
            }
        }
    }

    /** The stored objects of a class whose link or list field points at the target. */
    List<Object> linking(Object target, Class<?> type, String fieldName) {
        List<Object> out = new ArrayList<>();
        Field field = info(type).field(fieldName);
        for (RealmModel row : table(type)) {
            Object value = read(field, row);
            if (value == target || (value instanceof RealmList && ((RealmList<?>) value).items.stream().anyMatch(i -> i == target))) out.add(row);
        }
        return out;
    }

    void observe(RealmResults<?> results, boolean on) {
        lock.lock();
        try {
            if (on) observed.add(results); else observed.remove(results);
        } finally {
            lock.unlock();
        }
    }

    void removeListeners(Realm realm) {
        List<RealmResults<?>> all;
        lock.lock();
        try {
            all = new ArrayList<>(observed);
        } finally {
            lock.unlock();
        }
        for (RealmResults<?> results : all) if (results.realm == realm) results.removeAllChangeListeners();
    }

    /** The stored state at the start of a transaction, put back when it fails. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmModel>> rows = new HashMap<>();
        private final Map<Class<?>, Map<Object, RealmModel>> keyCopy = new HashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                rows.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmModel row : entry.getValue()) {
                    Field[] fields = info(row.getClass()).fields;
                    Object[] saved = new Object[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        saved[i] = read(fields[i], row);
                        if (saved[i] instanceof RealmList) lists.put((RealmList<?>) saved[i], new ArrayList<>((RealmList<?>) saved[i]));
                    }
                    values.put(row, saved);
                }
            }
            for (Map.Entry<Class<?>, Map<Object, RealmModel>> entry : keys.entrySet()) keyCopy.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }

        void restore() {
            for (List<RealmModel> table : tables.values()) for (RealmModel row : table) if (!values.containsKey(row)) ((RealmObject) row).deleted = true;
            tables.clear();
            tables.putAll(rows);
            keys.clear();
            keys.putAll(keyCopy);
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                Field[] fields = info(entry.getKey().getClass()).fields;
                for (int i = 0; i < fields.length; i++) write(fields[i], entry.getKey(), entry.getValue()[i]);
                ((RealmObject) entry.getKey()).deleted = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : lists.entrySet()) {
                RealmList<Object> list = cast(entry.getKey());
                list.items.clear();
                list.items.addAll(entry.getValue());
            }
        }
    }

    // ---- reflection ----

    @SuppressWarnings("unchecked")
    static <T> T cast(Object object) {
        return (T) object;
    }

    static Info info(Class<?> type) {
        return INFOS.computeIfAbsent(type, Info::new);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    /** The persisted fields (neither static, transient nor @Ignore), primary key and backlinks of a model class. */
    static final class Info {
        final Class<?> type;
        final Field[] fields;
        final Field[] links;
        final Field[] lists;
        Field primaryKey;
        final List<Field> backlinks = new ArrayList<>();
        final List<Class<?>> backlinkTypes = new ArrayList<>();
        final List<String> backlinkFields = new ArrayList<>();
        private final Map<String, Field> byName = new HashMap<>();
        private Constructor<?> constructor;

        Info(Class<?> type) {
            this.type = type;
            List<Field> all = new ArrayList<>(), links = new ArrayList<>(), lists = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    byName.putIfAbsent(field.getName(), field);
                    LinkingObjects backlink = field.getAnnotation(LinkingObjects.class);
                    if (backlink != null) {
                        backlinks.add(field);
                        backlinkTypes.add((Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]);
                        backlinkFields.add(backlink.value());
                        continue;
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) primaryKey = field;
                    all.add(field);
                    if (RealmModel.class.isAssignableFrom(field.getType())) links.add(field);
                    if (RealmList.class.isAssignableFrom(field.getType())) lists.add(field);
                }
            }
            this.fields = all.toArray(new Field[0]);
            this.links = links.toArray(new Field[0]);
            this.lists = lists.toArray(new Field[0]);
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            return field;
        }

        Field find(String name) {
            return byName.get(name);
        }

        Object create() {
            try {
                if (constructor == null) {
                    constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                }
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + type.getName(), e);
            }
        }
    }
}
