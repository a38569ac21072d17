// Replaces io.realm.Realm (realm-java 10): one open instance of the in-memory store of a
// RealmConfiguration (see RealmStore). Writes run in transactions that one thread at a time
// holds; a failing transaction puts the data back as it was. Async transactions run on a
// background thread and report success or failure through a Handler on the caller's Looper
// (the main Looper when the caller has none).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
        synchronized (store) {
            store.openCount++;
        }
    }

    /**
     * Records the app's files directory; configurations name their store after it. Another files
     * directory in the same process is a fresh install of the app (a test runner makes one per
     * test): the database starts empty, and instances that singletons keep stay on the one store.
     */
    public static void init(Context context) {
        File dir = context.getFilesDir();
        boolean fresh;
        synchronized (Realm.class) {
            fresh = filesDir != null && !filesDir.equals(dir);
            if (filesDir == null) filesDir = dir;
        }
        // Not under the class lock: a background transaction of the previous install may still
        // need getDefaultInstance() before it lets its store go.
        if (fresh) RealmStore.clearAll();
    }

    static synchronized File filesDir() {
        if (filesDir == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration before calling this method.");
        // Builds a new instance on each call, whereas Realm hands back the thread's cached
        // instance with its reference count raised; here each returned instance is counted and
        // must be closed on its own.
        return new Realm(configuration);
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        RealmStore store = RealmStore.of(configuration);
        synchronized (store) {
            return store.openCount;
        }
    }

    /** An in-memory store has nothing to compact; as in Realm, it fails while an instance is open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return getGlobalInstanceCount(configuration) == 0;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void close() {
        synchronized (store) {
            // There is no thread check here, while Realm throws IllegalStateException when an
            // instance is closed on a thread other than the one that opened it.
            if (!closed) store.openCount--;
            closed = true;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public boolean isEmpty() {
        store.lock.lock();
        try {
            for (List<RealmModel> rows : store.tables.values()) if (!rows.isEmpty()) return false;
            return true;
        } finally {
            store.lock.unlock();
        }
    }

    /** Removes the change listeners of every RealmResults obtained through this instance. */
    public void removeAllChangeListeners() {
        // Realm's own method removes only listeners added to the Realm instance itself, not those
        // registered on its RealmResults.
        store.removeListeners(this);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, store, () -> store.table(clazz));
    }

    // ---- transactions ----

    public void executeTransaction(Transaction transaction) {
        store.begin(this, true);
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancel();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RealmException("Error during transaction.", e);
        }
        store.commit();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Returns nothing, unlike Realm's RealmAsyncTask, so a queued transaction cannot be cancelled.
     * Where Realm refuses callbacks on a thread without a Looper, this stub posts them to the main
     * Looper.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        ASYNC.execute(() -> {
            Throwable failure = null;
            try (Realm realm = new Realm(configuration)) {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            }
            Throwable error = failure;
            if (error == null) {
                if (onSuccess != null) handler.post(onSuccess::onSuccess);
            } else {
                handler.post(() -> {
                    if (onError == null) throw new RealmException("Async transaction failed", error);
                    onError.onError(error);
                });
            }
        });
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        List<E> copies = copyToRealmOrUpdate(java.util.Collections.singletonList(object), flags);
        return copies.get(0);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        store.write(this, () -> {
            for (E object : objects) {
                if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                copies.add((E) store.copy(this, object, done));
            }
        });
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyToRealmOrUpdate(new ArrayList<RealmModel>(objects));
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        store.lock.lock();
        try {
            return (E) RealmStore.detach(realmObject, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        store.lock.lock();
        try {
            List<E> copies = new ArrayList<>();
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : realmObjects) copies.add((E) RealmStore.detach(object, done));
            return copies;
        } finally {
            store.lock.unlock();
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.write(this, () -> store.delete(new ArrayList<>(store.table(clazz))));
    }

    /** Creates or updates objects from a JSON array whose keys are the model's field names. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        try {
            JSONArray array = new JSONArray(json);
            store.write(this, () -> {
                Map<Object, Object> done = new IdentityHashMap<>();
                for (int i = 0; i < array.length(); i++) {
                    Object object = fromJson(clazz, array.optJSONObject(i));
                    if (!RealmStore.managedHere(object, store)) store.copy(this, (RealmModel) object, done);
                }
            });
        } catch (JSONException | RuntimeException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    /** The stored object with the JSON's primary key, updated with the keys present, or a new one. */
    private Object fromJson(Class<?> type, JSONObject json) {
        RealmStore.Info info = RealmStore.info(type);
        Object target = null;
        // A class without a primary key always gets a new object here, whereas Realm throws
        // IllegalArgumentException for such a class.
        if (info.primaryKey != null && json.has(info.primaryKey.getName())) {
            Object key = convert(info.primaryKey.getType(), json.opt(info.primaryKey.getName()));
            for (RealmModel row : store.table(type)) if (RealmQuery.equal(RealmStore.read(info.primaryKey, row), key)) target = row;
        }
        if (target == null) target = info.create();
        for (Iterator<String> names = json.keys(); names.hasNext(); ) {
            String name = names.next();
            Field field = info.find(name);
            if (field == null || info.backlinks.contains(field)) continue;
            Object value = json.opt(name);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                RealmList<Object> list = new RealmList<>();
                JSONArray array = (JSONArray) value;
                for (int i = 0; array != null && i < array.length(); i++) list.add(convert(item, array.opt(i)));
                RealmStore.write(field, target, list);
            } else {
                RealmStore.write(field, target, convert(field.getType(), value));
            }
        }
        return target;
    }

    private Object convert(Class<?> type, Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (RealmModel.class.isAssignableFrom(type)) return fromJson(type, (JSONObject) value);
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == Date.class) {
            if (value instanceof Number) return new Date(((Number) value).longValue());
            String text = value.toString();
            if (text.startsWith("/Date(")) text = text.substring(6, text.indexOf(')'));
            return text.matches("-?\\d+") ? new Date(Long.parseLong(text)) : Date.from(Instant.parse(text));
        }
        if (type == String.class) return value.toString();
        return value;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
