/*
 * Binds the Country model to a Realm table: an instance of the proxy class reads and writes the
 * three columns of one stored row, while its static methods turn JSON, unmanaged Country objects
 * or iterators of them into rows, and turn rows back into detached plain objects. Column keys come
 * from CountryColumnInfo, which is built against one schema, and each accessor checks that the
 * owning Realm is still valid before touching the row. A proxy takes its Realm, row and column
 * info from the thread-local BaseRealm.objectContext, so each creation site in this class sets
 * that context, constructs the proxy, then clears it. Writes made while a proxy is still under
 * construction follow special rules: the primary key is ignored, and strings are stored only when
 * default values are accepted.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.allpeople.Country;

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

public class com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy extends Country
    implements RealmObjectProxy, com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface {

    /**
     * Schema this class expects for the Country table, built once at class load and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; filled from the object context in
     * realm$injectObjectContext, never in the constructor.
     */
    private CountryColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<Country> proxyState;

    com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy() {
        // Needs proxyState to be non-null already, so realm$injectObjectContext must have been
        // invoked before this body. Once construction is marked finished, realmSet$countryId
        // throws instead of returning, and the string setters write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first binding rather than rebinding
        // the proxy to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled this thread-local context just before constructing the
        // proxy; the row, column info, default-value flag and exclude list are all copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Country>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$countryId() {
        // Fails fast if the owning Realm is no longer usable, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps only the low 32 bits, matching the int field
        // type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
    }

    @Override
    public void realmSet$countryId(int value) {
        // Any value passed while under construction is discarded. After construction, every call
        // ends in the exception below, even when the value equals the stored key.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created.
            return;
        } else {
            // Validity is checked first, so a closed Realm reports that problem rather than the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'countryId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    @Override
    public void realmSet$countryName(String value) {
        // While under construction, a write happens only when the context allows default values.
        // Every context set in this class passes false, so proxies built here leave the row's
        // stored value alone.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The Table-level setters take the object key directly, and the trailing true
                // marks the write as a default-value write made during construction.
                row.getTable().setNull(columnInfo.countryNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path after construction: check the Realm, then write. A null clears the optional
        // column instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
    }

    @Override
    public String realmGet$flagImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flagImageColKey);
    }

    @Override
    public void realmSet$flagImage(String value) {
        // Same construction and null rules as realmSet$countryName, applied to the flagImage
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagImageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.flagImageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flagImageColKey, value);
    }

    /**
     * Declares three persisted properties and no computed ones. countryId is the primary key,
     * indexed and required, while both strings are optional, which is why their setters accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country", 3, 0);
        builder.addPersistedProperty("countryId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("flagImage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Callers all share the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the result belongs to that Realm rather
     * than to expectedObjectSchemaInfo.
     */
    public static CountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    /**
     * With update true, a present countryId is looked up first and, if found, the proxy is bound
     * to that row; otherwise a new object is created keyed by countryId. Afterwards only keys
     * present in the JSON are written, so absent fields keep their stored values while explicit
     * JSON nulls clear them.
     */
    public static Country createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Country.class);
            CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
            long pkColumnKey = columnInfo.countryIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing countryId skips the lookup
            // and reaches the presence check below, which throws.
            if (!json.isNull("countryId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("countryId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused here, so constructing the proxy writes nothing to
                    // the existing row; the field updates happen after construction, below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
                    obj = new com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this
                    // thread's context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached for plain inserts and for updates with no matching row. For example, JSON
            // with countryId 4 and no stored row 4 creates a new object keyed 4.
            if (!json.has("countryId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'countryId'.");
            }
            if (json.isNull("countryId")) {
                // A JSON null countryId passes a null key to createObjectInternal; this branch
                // never reads the value as an int.
                obj = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy) realm.createObjectInternal(Country.class, null, true, excludeFields);
            } else {
                obj = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy) realm.createObjectInternal(Country.class, json.getInt("countryId"), true, excludeFields);
            }
        }

        final com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) obj;
        // has() guards each field, so a field missing from the JSON is left untouched, whereas a
        // JSON null is written as null.
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                objProxy.realmSet$countryName(null);
            } else {
                objProxy.realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("flagImage")) {
            if (json.isNull("flagImage")) {
                objProxy.realmSet$flagImage(null);
            } else {
                objProxy.realmSet$flagImage((String) json.getString("flagImage"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged Country and copies it into the
     * Realm only at the end, so nothing is copied if parsing fails part way.
     */
    public static Country createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Country obj = new Country();
        final com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countryId")) {
                // The null is consumed before throwing so the reader sits past the value; the
                // primary key is required and cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
                } else {
                    objProxy.realmSet$countryId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryName(null);
                }
            } else if (name.equals("flagImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flagImage(null);
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object is consumed. For example, an object
        // holding only countryName parses fully, then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'countryId'.");
        }
        // The unmanaged object is discarded; the returned instance is the managed copy produced by
        // copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a fresh proxy to an existing row with default values refused, using the same set,
     * construct and clear sequence on the thread-local context as the other creation sites.
     */
    private static com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy obj = new com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live managed object of the same Realm path, and
     * refuses objects owned by a Realm on another thread. Otherwise it copies the object or, when
     * update is set and the key exists, overwrites the stored row. The cache maps each source
     * object to its managed result, so an object reached twice in one operation is handled once.
     */
    public static Country copyOrUpdate(Realm realm, CountryColumnInfo columnInfo, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the cache, update or copy steps below
        // like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already stored here, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country realmObject = null;
        // canUpdate turns false when no row has the key, so an update request for a new key falls
        // through to copy and creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Country.class);
            long pkColumnKey = columnInfo.countryIdColKey;
            // For a source countryId of 12, this searches the primary key column for 12; NO_MATCH
            // means no stored Country has that id.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy();
                    // Cached before update runs, so a later occurrence of the same source object
                    // gets this proxy from the cache check above.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's three values and caches the proxy under the source
     * object. A source already in the cache returns its earlier copy without writing again.
     */
    public static Country copy(Realm realm, CountryColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) newObject;
        Table table = realm.getTable(Country.class);
        // The builder collects values by column key and applies them, with the import flags passed
        // through, when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.flagImageColKey, realmObjectSource.realmGet$flagImage());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy, records its key in
     * cache under the source object, and returns that key.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same path needs no write; its current
            // key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
        }
        // Insert never overwrites: a key that already exists ends in the duplicate-key exception.
        // For example, inserting countryId 3 twice fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its new key before the optional columns are filled.
        cache.put(object, rowIndex);
        String realmGet$countryName = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryName();
        // Null strings are skipped rather than written, so this call leaves the new row's column
        // unset.
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        }
        String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$flagImage();
        if (realmGet$flagImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are resolved once, then each
     * object goes through the same lookup, duplicate check and writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            // An object already handled earlier in this batch, or by another call sharing the
            // cache, is skipped, so a repeat in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Objects already managed by this Realm path add their existing key to the cache
                // and are not written.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
            } else {
                // A duplicate key throws, which ends the loop at that object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$countryName = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
            }
            String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$flagImage();
            if (realmGet$flagImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same countryId is reused and overwritten
     * instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
        }
        // Only a missing key creates a row; a found row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
        }
        cache.put(object, rowIndex);
        String realmGet$countryName = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            // Unlike insert, null is written explicitly, because the target may be an existing row
            // whose old string would otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$flagImage();
        if (realmGet$flagImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagImageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table lookup and the same cache and skip rules as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryId());
            }
            cache.put(object, rowIndex);
            String realmGet$countryName = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
            }
            String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) object).realmGet$flagImage();
            if (realmGet$flagImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flagImageColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Country holding the managed object's values. A null input, or a depth
     * beyond maxDepth, gives null. The cache keeps one copy per source object together with the
     * shallowest depth at which it was reached.
     */
    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and reached again at depth 2 is
                // returned as it is.
                return (Country) cachedObject.object;
            } else {
                // For example, reached at depth 0 after being cached at minDepth 1, the same
                // object is refilled and minDepth lowered to 0.
                unmanagedObject = (Country) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) realmObject;
        // Each getter reads the managed row, so the source's Realm must still be valid while the
        // copy is made.
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());
        unmanagedCopy.realmSet$flagImage(realmSource.realmGet$flagImage());
        return unmanagedObject;
    }

    /**
     * Passes all three source values, null strings included, to the builder, applies them with
     * updateExistingObject, and returns the already-bound proxy rather than a new one.
     */
    static Country update(Realm realm, CountryColumnInfo columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxyInterface) newObject;
        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.flagImageColKey, realmObjectSource.realmGet$flagImage());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so that the getters below are never called on an object whose row or Realm
        // is no longer usable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, countryId 7 with no name or flag gives Country =
        // proxy[{countryId:7},{countryName:null},{flagImage:null}].
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagImage:");
        stringBuilder.append(realmGet$flagImage() != null ? realmGet$flagImage() : "null");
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
        // Hashes path, table name and object key, which equals also compares, so equal proxies get
        // equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int. Key 5 gives 5, while key 4294967297 (2^32+1)
        // gives (2^32+1) XOR 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain Country never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy aCountry = (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy)o;

        BaseRealm otherRealm = aCountry.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row differ, as do two views at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCountry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same file, frozen state, version and table, the object key is the final test of
        // identity.
        if (proxyState.getRow$realm().getObjectKey() != aCountry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name returned by getSimpleClassName; it matches the name given to
     * the schema builder and the lookup in CountryColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Country";
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Maps each field to its column key in one Realm's schema; these keys feed every accessor and
     * native write above.
     */
    static final class CountryColumnInfo extends ColumnInfo {
        long countryIdColKey;
        long countryNameColKey;
        long flagImageColKey;

        CountryColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Country");
            // addColumnDetails records the mapping and returns the column key; the first name is
            // the Java field and the second the stored property, which are identical here.
            this.countryIdColKey = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.countryNameColKey = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.flagImageColKey = addColumnDetails("flagImage", "flagImage", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the mutable flag goes to the base class, and
         * copy(src, dst) copies the keys.
         */
        CountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CountryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require CountryColumnInfo instances; the three keys are then copied field
            // by field.
            final CountryColumnInfo src = (CountryColumnInfo) rawSrc;
            final CountryColumnInfo dst = (CountryColumnInfo) rawDst;
            dst.countryIdColKey = src.countryIdColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.flagImageColKey = src.flagImageColKey;
        }
    }
}
