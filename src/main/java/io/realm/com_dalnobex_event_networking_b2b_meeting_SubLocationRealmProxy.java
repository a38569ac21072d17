/*
 * Maps the SubLocation model onto a Realm table with an integer primary key column and a required
 * string column, and moves instances between plain objects, JSON and stored rows. A proxy instance
 * reads and writes its row by the column keys held in SubLocationColumnInfo, through a ProxyState
 * filled from the thread's object context. Callers set that context just before constructing a
 * proxy and clear it just after. Static helpers build the expected schema, create or update rows
 * from a JSONObject or a streaming JsonReader, copy plain objects in through copyOrUpdate, copy
 * and update, write rows directly with insert and insertOrUpdate, and build detached plain copies.
 * Identity-keyed caches passed through these helpers map each source object to one row or copy
 * within a call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.meeting.SubLocation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of SubLocation: each accessor first checks that the owning Realm is still valid,
 * then reads or writes the bound row by column key.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy extends SubLocation
    implements RealmObjectProxy, com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, so accessors can address cells
     * without looking up names on every call.
     */
    static final class SubLocationColumnInfo extends ColumnInfo {
        long subLocationIdColKey;
        long subLocationNameColKey;

        /**
         * Resolves both keys by property name from the "SubLocation" object schema; super(2) sizes
         * the base for exactly two columns, so adding a persisted field means raising this count
         * and adding a key.
         */
        SubLocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubLocation");
            this.subLocationIdColKey = this.addColumnDetails("subLocationId", "subLocationId", objectSchemaInfo);
            this.subLocationNameColKey = this.addColumnDetails("subLocationName", "subLocationName", objectSchemaInfo);
        }

        /**
         * The base copies its own state first, then copy(src, this) fills the two keys, so the new
         * instance matches src column for column.
         */
        SubLocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SubLocationColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SubLocationColumnInfo, because the casts below fail on any other
         * ColumnInfo subtype.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubLocationColumnInfo src = (SubLocationColumnInfo) rawSrc;
            final SubLocationColumnInfo dst = (SubLocationColumnInfo) rawDst;
            dst.subLocationIdColKey = src.subLocationIdColKey;
            dst.subLocationNameColKey = src.subLocationNameColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SubLocationColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * used before injection fails.
     */
    private ProxyState<SubLocation> proxyState;

    /**
     * proxyState must already be set when this body runs, so every constructor call in this file
     * is preceded by objectContext.set and followed by objectContext.clear.
     */
    com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection keeps the first binding, so a proxy never moves to a different row
        // after its realm and row are set.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why the static helpers fill it on the calling thread
        // immediately before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SubLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$subLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer column holds a long; the cast keeps only the low 32 bits, which matches the
        // model's int field.
        return (int) proxyState.getRow$realm().getLong(columnInfo.subLocationIdColKey);
    }

    @Override
    public void realmSet$subLocationId(int value) {
        // While the proxy is under construction the row already carries its key, so any value
        // assigned here is dropped rather than written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once an object has been created.
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, every attempt to set the key throws after the validity check, even
        // when the value is unchanged; updates write the key through OsObjectBuilder instead.
        throw new io.realm.exceptions.RealmException("Primary key field 'subLocationId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$subLocationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subLocationNameColKey);
    }

    @Override
    public void realmSet$subLocationName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Default values are written only when the context allowed them; each
            // objectContext.set call in this file passes false, so those proxies skip this write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subLocationName' to null.");
            }
            // Writes through the table with the row's object key because the row accessor path
            // below is meant for constructed objects.
            row.getTable().setString(columnInfo.subLocationNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so null is rejected before touching the row in both the
        // construction and normal paths.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subLocationName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subLocationNameColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones under the name "SubLocation",
        // which must match the name used by the column info and the class-name helpers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubLocation", 2, 0);
        // subLocationId is declared as primary key, indexed and required; subLocationName only as
        // required, which is why its setter rejects null.
        builder.addPersistedProperty("subLocationId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("subLocationName", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually opened, which may order columns differently
     * than the expected schema.
     */
    public static SubLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubLocationColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static SubLocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy obj = null;
        // With update, an existing row with the same key is reused; otherwise, or when none is
        // found, a new object is created below.
        if (update) {
            final Table table = realm.getTable(SubLocation.class);
            final long pkColumnIndex = ((SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class)).subLocationIdColKey;
            long rowIndex = -1L;
            if (!json.isNull("subLocationId")) {
                // findFirstLong returns -1 when no row holds the key, so a missing key and a JSON
                // null both fall through to creation.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("subLocationId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with defaults disabled; the finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SubLocation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new object cannot be created without a key, so a JSON object lacking the field
            // fails with IllegalArgumentException.
            if (!json.has("subLocationId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subLocationId'.");
            }
            if (json.isNull("subLocationId")) {
                obj = (io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy) realm.createObjectInternal(SubLocation.class, null, true, excludeFields);
            } else {
                // getInt is used here while the lookup above used getLong, so a key outside the
                // int range behaves differently in the two paths.
                obj = (io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy) realm.createObjectInternal(SubLocation.class, json.getInt("subLocationId"), true, excludeFields);
            }
        }
        final com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) obj;
        // An absent name leaves the stored value untouched; an explicit null reaches the setter,
        // which throws IllegalArgumentException on a managed proxy.
        if (json.has("subLocationName")) {
            if (json.isNull("subLocationName")) {
                objProxy.realmSet$subLocationName(null);
            } else {
                objProxy.realmSet$subLocationName((String) json.getString("subLocationName"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SubLocation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain object first and copied into the Realm only after the
        // whole JSON object has been read.
        final SubLocation obj = new SubLocation();
        final com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasSubLocationId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("subLocationId")) {
                // A null key is consumed before throwing so the reader is not left on the null
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subLocationId' to null.");
                } else {
                    objProxy.realmSet$subLocationId((int) reader.nextInt());
                }
                hasSubLocationId = true;
            } else if (name.equals("subLocationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subLocationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subLocationName(null);
                }
            } else {
                // Unknown names are skipped, so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed before a missing key is
        // reported.
        if (!hasSubLocationId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subLocationId'.");
        }
        // copyToRealm persists the collected values and returns the managed object in place of the
        // plain one.
        return realm.copyToRealm(obj);
    }

    /**
     * Shared by copy to wrap a freshly created row in a proxy without applying default values.
     */
    private static com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction because the constructor reads it through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubLocation.class), false, Collections.<String> emptyList());
        io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy obj = new io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SubLocation copyOrUpdate(Realm realm, SubLocationColumnInfo columnInfo, SubLocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Live proxies are candidates for returning as is; frozen objects always take the copy
        // path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm on another thread cannot be read here, so the copy is
                // refused instead of being attempted.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // unchanged with no write.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was already copied earlier in the same operation, which
        // keeps shared references pointing at one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (SubLocation) realmObject;
        }

        com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(SubLocation.class);
            long pkColumnIndex = columnInfo.subLocationIdColKey;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) object).realmGet$subLocationId());
            // With no row for the key there is nothing to update, so the method falls back to
            // copy, which creates the row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy();
                    // Cached before update runs so a later reference to the same source during
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update=true and key 7 present gives update on the existing row; update=true and
        // key 7 absent, or update=false, gives copy and a new row.
        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SubLocation copy(Realm realm, SubLocationColumnInfo columnInfo, SubLocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps one row per source object when the same object appears
        // more than once in one copy.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (SubLocation) realmObject;
        }

        final com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface unmanagedSource = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) newObject;

        Table table = realm.getTable(SubLocation.class);
        // Values are gathered in the builder and written in one step by createNewObject, so the
        // row is created with its key already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.subLocationIdColKey, unmanagedSource.realmGet$subLocationId());
        builder.addString(columnInfo.subLocationNameColKey, unmanagedSource.realmGet$subLocationName());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is cached under the source object so further references to the same source
        // resolve to this row.
        io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, SubLocation object, Map<RealmModel,Long> cache) {
        // A live proxy already stored in this Realm is not written again; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubLocation.class);
        long tableNativePtr = table.getNativePtr();
        SubLocationColumnInfo columnInfo = (SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class);
        long pkColumnKey = columnInfo.subLocationIdColKey;
        io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface unmanagedObject = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) object;
        // NO_MATCH stays in place when no lookup runs, which sends the code to row creation below.
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(unmanagedObject.realmGet$subLocationId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$subLocationId());
        }
        // A new row is created holding only the key; an existing row with the same key is passed
        // to throwDuplicatePrimaryKeyException instead of being reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$subLocationId());
        } else {
            Table.throwDuplicatePrimaryKeyException(unmanagedObject.realmGet$subLocationId());
        }
        // Cached before the name is written, so the map already holds this row when the method
        // returns.
        cache.put(object, rowIndex);
        String realmGet$subLocationName = unmanagedObject.realmGet$subLocationName();
        // A null name is not written, so the new row keeps whatever value row creation gave that
        // column.
        if (realmGet$subLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subLocationNameColKey, rowIndex, realmGet$subLocationName, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SubLocation.class);
        long tableNativePtr = table.getNativePtr();
        SubLocationColumnInfo columnInfo = (SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class);
        long pkColumnKey = columnInfo.subLocationIdColKey;
        SubLocation object = null;
        while (objects.hasNext()) {
            object = (SubLocation) objects.next();
            // Objects already in the cache were handled earlier in the same call and are skipped,
            // so an object repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-Realm proxies are recorded by their existing object key and no row
                        // is written for them.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface unmanagedObject = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(unmanagedObject.realmGet$subLocationId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$subLocationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$subLocationId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(unmanagedObject.realmGet$subLocationId());
                }
                cache.put(object, rowIndex);
                String realmGet$subLocationName = unmanagedObject.realmGet$subLocationName();
                if (realmGet$subLocationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subLocationNameColKey, rowIndex, realmGet$subLocationName, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, SubLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubLocation.class);
        long tableNativePtr = table.getNativePtr();
        SubLocationColumnInfo columnInfo = (SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class);
        long pkColumnKey = columnInfo.subLocationIdColKey;
        io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface unmanagedObject = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(unmanagedObject.realmGet$subLocationId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$subLocationId());
        }
        // Unlike insert, an existing row with the same key is reused and overwritten rather than
        // reported as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$subLocationId());
        }
        // Recorded for each source object so later references in the same operation resolve to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$subLocationName = unmanagedObject.realmGet$subLocationName();
        // Both branches write the column, so an existing row's name always ends up equal to the
        // source value, including null.
        if (realmGet$subLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subLocationNameColKey, rowIndex, realmGet$subLocationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subLocationNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SubLocation.class);
        long tableNativePtr = table.getNativePtr();
        SubLocationColumnInfo columnInfo = (SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class);
        long pkColumnKey = columnInfo.subLocationIdColKey;
        SubLocation object = null;
        while (objects.hasNext()) {
            object = (SubLocation) objects.next();
            // Same skip rule as the bulk insert: cached objects are not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface unmanagedObject = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(unmanagedObject.realmGet$subLocationId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$subLocationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$subLocationId());
                }
                cache.put(object, rowIndex);
                String realmGet$subLocationName = unmanagedObject.realmGet$subLocationName();
                if (realmGet$subLocationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subLocationNameColKey, rowIndex, realmGet$subLocationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subLocationNameColKey, rowIndex, false);
                }
            }
        }
    }

    public static SubLocation createDetachedCopy(SubLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 1 and currentDepth 2 returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final SubLocation unmanagedObject;
        // First visit creates an empty plain object and records the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new SubLocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Example: cached at minDepth 1 and reached again at depth 3, the existing copy is
            // returned unchanged; reached at depth 0, the same copy is refilled and minDepth drops
            // to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubLocation) cachedObject.object;
            }
            unmanagedObject = (SubLocation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) unmanagedObject;
        final com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) realmObject;
        // Both fields are copied onto the plain object, so the copy no longer depends on the Realm
        // once returned.
        unmanagedCopy.realmSet$subLocationId(realmSource.realmGet$subLocationId());
        unmanagedCopy.realmSet$subLocationName(realmSource.realmGet$subLocationName());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject in a single builder
     * write.
     */
    static SubLocation update(Realm realm, SubLocationColumnInfo columnInfo, SubLocation realmObject, SubLocation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) realmObject;
        final com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxyInterface) newObject;
        Table table = realm.getTable(SubLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included so the builder can identify the row; updateExistingObject
        // writes through the builder rather than through the key setter, which would throw.
        builder.addInteger(columnInfo.subLocationIdColKey, realmObjectSource.realmGet$subLocationId());
        builder.addString(columnInfo.subLocationNameColKey, realmObjectSource.realmGet$subLocationName());
        builder.updateExistingObject();
        // Returns the managed proxy passed in, not newObject, so callers keep a reference bound to
        // the row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because reading a field of an invalid object fails.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: key 7 and name "Hall B" yield "SubLocation =
        // proxy[{subLocationId:7},{subLocationName:Hall B}]".
        StringBuilder stringBuilder = new StringBuilder("SubLocation = proxy[");
        stringBuilder.append("{subLocationId:");
        stringBuilder.append(realmGet$subLocationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subLocationName:");
        stringBuilder.append(realmGet$subLocationName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Derived from Realm path, table name and object key, the same parts equals compares, so
        // equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; example: key 5 gives 5, while key 4294967297 (high
        // word 1, low word 1) gives 1 xor 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal; a plain SubLocation never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy aSubLocation = (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy)o;

        BaseRealm otherRealm = aSubLocation.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions compare unequal even when they point at the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equal only when path, frozen state, version, table name and object key all match.
        return proxyState.getRow$realm().getObjectKey() == aSubLocation.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the same name as the schema; renaming the class in the schema means changing this,
     * INTERNAL_CLASS_NAME and the schema builder together.
     */
    public static String getSimpleClassName() {
        return "SubLocation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SubLocation";
    }
}
