/*
 * Maps the RMApp model onto a Realm table. Each proxy instance wraps one row and reads or writes
 * its six columns through the keys held in RMAppColumnInfo, while static helpers build, copy,
 * insert, update or detach rows from unmanaged objects, JSON objects or JSON streams. A proxy is
 * only constructed between a BaseRealm.objectContext.set call and the matching clear call, so that
 * realm$injectObjectContext can take the realm, row, column info, default-value flag and excluded
 * fields from that thread-local context. The editionRealmList link list is handled item by item
 * through the RMAppEdition proxy's matching helpers. Those helpers share this class's identity
 * cache, so an object reached twice, or through a cycle, is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.authapp.RMApp;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RMApp row. Its columnInfo and proxyState fields stay null until
 * realm$injectObjectContext runs, and every accessor then goes through proxyState to reach the
 * realm and the row.
 */
public class com_dalnobex_event_networking_response_authapp_RMAppRealmProxy extends RMApp
    implements RealmObjectProxy, com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface {

    /**
     * Holds the column keys that the accessors and static helpers use to address the RMApp table.
     * The keys are resolved by property name against the live schema, so they follow the table as
     * it actually exists rather than a fixed position.
     */
    static final class RMAppColumnInfo extends ColumnInfo {
        long showOfflineImageColKey;
        long offlineImageColKey;
        long idColKey;
        long statusColKey;
        long androidVersionColKey;
        long editionRealmListColKey;

        /**
         * super(6) sizes the info for six properties, which matches the six addColumnDetails calls
         * here and the property count of 6 passed in createExpectedObjectSchemaInfo. Adding a
         * field means changing all three places, plus both copy methods.
         */
        RMAppColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMApp");
            this.showOfflineImageColKey = addColumnDetails("showOfflineImage", "showOfflineImage", objectSchemaInfo);
            this.offlineImageColKey = addColumnDetails("offlineImage", "offlineImage", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.androidVersionColKey = addColumnDetails("androidVersion", "androidVersion", objectSchemaInfo);
            this.editionRealmListColKey = addColumnDetails("editionRealmList", "editionRealmList", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability. The six keys
         * are subclass fields the base class does not know about, so copy(src, this) has to fill
         * them in afterwards.
         */
        RMAppColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base class to get a snapshot with the requested mutability. It goes
         * through the copy constructor above, so the six keys carry over.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMAppColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RMAppColumnInfo, or the casts throw ClassCastException. A key
         * left out of this list would keep the Java default of 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RMAppColumnInfo src = (RMAppColumnInfo) rawSrc;
            RMAppColumnInfo dst = (RMAppColumnInfo) rawDst;
            dst.showOfflineImageColKey = src.showOfflineImageColKey;
            dst.offlineImageColKey = src.offlineImageColKey;
            dst.idColKey = src.idColKey;
            dst.statusColKey = src.statusColKey;
            dst.androidVersionColKey = src.androidVersionColKey;
            dst.editionRealmListColKey = src.editionRealmListColKey;
        }
    }

    /**
     * Schema this proxy expects the RMApp table to have. It is built once when the class loads,
     * and getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and read by every accessor to find each column.
     */
    private RMAppColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext. It tells the setters whether construction is
     * still under way and carries the default-value flag and the excluded-field list.
     */
    private ProxyState<RMApp> proxyState;
    /**
     * Lazily built wrapper around the row's link list. It is created on the first
     * realmGet$editionRealmList call and returned as the same object on every later call.
     */
    private RealmList<RMAppEdition> editionRealmListRealmList;

    /**
     * Ends the construction phase. Setter calls made before this point take the under-construction
     * branch of each realmSet$ method, where default values are filtered by acceptDefaultValue and
     * excluded fields.
     */
    com_dalnobex_event_networking_response_authapp_RMAppRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first injected context, so a second call cannot rebind a
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller set just before constructing the proxy, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do. The realm, row,
        // default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMAppColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMApp>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$showOfflineImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.showOfflineImageColKey);
    }

    /**
     * While under construction, the value is written through the table by object key, and only if
     * the context accepted default values; otherwise the call is dropped. Once construction has
     * finished, the realm is validated and the row is written directly.
     */
    public void realmSet$showOfflineImage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.showOfflineImageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.showOfflineImageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$offlineImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offlineImageColKey);
    }

    /**
     * offlineImage is the one nullable column. In both branches null becomes setNull and returns
     * before the string write, so the string setters never receive null.
     */
    public void realmSet$offlineImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offlineImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offlineImageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.offlineImageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.offlineImageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the value is ignored, because the row already carries its key from
     * creation. Once construction has finished, every call throws after the validity check, even
     * when it passes the current value.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once an object is managed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Uses the same two-branch pattern as realmSet$showOfflineImage. During construction a value
     * is written only when the context accepts defaults.
     */
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$androidVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidVersionColKey);
    }

    /**
     * androidVersion is required, so null throws IllegalArgumentException in both branches. In the
     * construction branch the null check is reached only when defaults are accepted, so with
     * acceptDefaultValue false a null is dropped without an error.
     */
    public void realmSet$androidVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'androidVersion' to null.");
            }
            row.getTable().setString(columnInfo.androidVersionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'androidVersion' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.androidVersionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RMAppEdition> realmGet$editionRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (editionRealmListRealmList != null) {
            return editionRealmListRealmList;
        } else {
            // The wrapper is bound to this row's OsList and this realm, so it sees later changes
            // made through either side without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editionRealmListColKey);
            editionRealmListRealmList = new RealmList<RMAppEdition>(RMAppEdition.class, osList, proxyState.getRealm$realm());
            return editionRealmListRealmList;
        }
    }

    /**
     * Both the construction path and the normal path end in the write below. The construction
     * branch only filters and prepares the value first.
     */
    public void realmSet$editionRealmList(RealmList<RMAppEdition> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON supplies it, so a
            // default list cannot be written and then immediately replaced.
            if (proxyState.getExcludeFields$realm().contains("editionRealmList")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed before its row key is
            // read. Null items and items that are already managed are kept as they are; each other
            // item is copied in with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RMAppEdition> original = value;
                value = new RealmList<RMAppEdition>();
                for (RMAppEdition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Write path. Example: the row holds [A,B] and the value is [B,A]. The lengths match, so
        // index 0 is set to B and index 1 to A. With different lengths, the list is emptied with
        // removeAll and refilled with addRow. A null value empties the list and returns.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editionRealmListColKey);
        int objects = (value != null) ? value.size() : 0;

        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            for (int i = 0; i < objects; i++) {
                RMAppEdition linkedObject = value.get(i);
                // Each item must be a managed proxy by this point. checkValidObject runs before
                // the cast to RealmObjectProxy reads the item's object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This also runs for a null value, so setting null leaves an empty list rather than
            // keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RMAppEdition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The Builder takes the class name, 6 persisted properties and 0 computed ones. The flags
     * after each type are primary key, indexed and required. id is the indexed primary key, and
     * offlineImage is the only property that is not required, which matches the setters that
     * accept or reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMApp", 6, 0);
        builder.addPersistedProperty("showOfflineImage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("offlineImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("androidVersion", RealmFieldType.STRING, false, false, true);
        // The link list points at the RMAppEdition table. That class must be part of the same
        // schema, or the link cannot be resolved.
        builder.addPersistedLinkProperty("editionRealmList", RealmFieldType.LIST, "RMAppEdition");
        return builder.build();
    }

    /**
     * Returns the schema built at class load. Repeated calls get the same instance and do not
     * rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from a concrete schema. The expected schema above only describes
     * the layout; this call reads the actual keys.
     */
    public static RMAppColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMAppColumnInfo(schemaInfo);
    }

    /**
     * Same name as the table used in the schema lookups above. Renaming one without the others
     * would break the lookup.
     */
    public static String getSimpleClassName() {
        return "RMApp";
    }

    public static final class ClassNameHelper {
        /**
         * Constant form of the same table name, for code that needs it at compile time.
         */
        public static final String INTERNAL_CLASS_NAME = "RMApp";
    }

    /**
     * Builds or updates a managed RMApp from a JSONObject. When update is true, an existing row
     * with the JSON id is wrapped without defaults; otherwise a new object is created with that
     * id. Only keys present in the JSON are applied. Example: {"id":3,"status":1} with update true
     * and row 3 existing changes only status.
     */
    @SuppressWarnings("cast")
    public static RMApp createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        RMApp obj = null;
        if (update) {
            Table table = realm.getTable(RMApp.class);
            long pkColumnKey = ((RMAppColumnInfo) realm.getSchema().getColumnInfo(RMApp.class)).idColKey;
            // rowKey stays NO_MATCH when the JSON id is null, so a null id always leads to the
            // creation branch.
            long rowKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue means construction cannot overwrite
                    // stored values. The finally block clears the thread-local context even when
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RMApp.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries editionRealmList, that field is excluded from defaults, so the
            // list set during construction does not compete with the JSON array applied below.
            final List<String> excludeFields;
            if (json.has("editionRealmList")) {
                excludeFields = new ArrayList<String>(1);
                excludeFields.add("editionRealmList");
            } else {
                excludeFields = Collections.<String> emptyList();
            }
            // The id key must be present when no existing row was found. An explicit null is
            // passed on as a null key, while a missing key throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy) realm.createObjectInternal(RMApp.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy) realm.createObjectInternal(RMApp.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) obj;
        // A JSON null for an int column throws before any setter runs. Fields applied earlier in
        // this method stay written.
        if (json.has("showOfflineImage")) {
            if (json.isNull("showOfflineImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOfflineImage' to null.");
            } else {
                objProxy.realmSet$showOfflineImage((int) json.getInt("showOfflineImage"));
            }
        }
        if (json.has("offlineImage")) {
            if (json.isNull("offlineImage")) {
                objProxy.realmSet$offlineImage(null);
            } else {
                objProxy.realmSet$offlineImage((String) json.getString("offlineImage"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        // A JSON null is passed to the setter, which throws IllegalArgumentException because
        // androidVersion is required.
        if (json.has("androidVersion")) {
            if (json.isNull("androidVersion")) {
                objProxy.realmSet$androidVersion(null);
            } else {
                objProxy.realmSet$androidVersion((String) json.getString("androidVersion"));
            }
        }
        // A JSON null empties the list through the setter. Otherwise the existing links are
        // cleared and each array element is created or updated by the RMAppEdition helper with the
        // same update flag. Example: an array of 2 objects leaves exactly 2 links.
        if (json.has("editionRealmList")) {
            if (json.isNull("editionRealmList")) {
                objProxy.realmSet$editionRealmList(null);
            } else {
                objProxy.realmGet$editionRealmList().clear();
                JSONArray array = json.getJSONArray("editionRealmList");
                for (int i = 0; i < array.length(); i++) {
                    RMAppEdition item = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached wrapper, so repeated calls inside the loop
                    // reuse one list instead of building a new one each time.
                    objProxy.realmGet$editionRealmList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams a single JSON object into an unmanaged RMApp, skipping unknown names, and then
     * copies it into the realm with copyToRealm. Unlike the JSONObject path, this never looks up
     * an existing row, so it always goes through the create path.
     */
    @SuppressWarnings("cast")
    public static RMApp createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RMApp obj = new RMApp();
        final com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("showOfflineImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showOfflineImage' to null.");
                } else {
                    objProxy.realmSet$showOfflineImage((int) reader.nextInt());
                }
            } else if (name.equals("offlineImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offlineImage(null);
                } else {
                    objProxy.realmSet$offlineImage((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // The flag is set only after a non-null id was read, because a null id has already
                // thrown.
                foundPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("androidVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$androidVersion(null);
                } else {
                    objProxy.realmSet$androidVersion((String) reader.nextString());
                }
            } else if (name.equals("editionRealmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editionRealmList(null);
                } else {
                    // An empty list is installed first so that the getter below returns a list to
                    // append to. Each element is read by the RMAppEdition stream helper from the
                    // same reader position.
                    objProxy.realmSet$editionRealmList(new RealmList<RMAppEdition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMAppEdition item = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$editionRealmList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of an unknown name keeps the reader aligned for the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so a missing id is
        // reported after every other field was read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that already exists. Default values are refused, so construction cannot create
     * linked objects or lists that the row does not have. The context is cleared right after
     * construction so that no later proxy picks it up.
     */
    private static com_dalnobex_event_networking_response_authapp_RMAppRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMApp.class), false, Collections.<String> emptyList());
        io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already managed by a realm at the
     * same path. A proxy from another thread throws. Otherwise the cache is checked; then, when
     * update is true, an existing row with the same id is updated; if not, a new row is copied.
     * Example: update true and id 5 not stored results in copy creating row 5.
     */
    public static RMApp copyOrUpdate(Realm realm, RMAppColumnInfo columnInfo, RMApp object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a same-path object from another thread
                // still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to its managed counterpart during one copy operation. A
        // hit means this object was already handled earlier in the same graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMApp) cachedRealmObject;
        }

        RMApp realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMApp.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy();
                    // The wrapper is cached before update runs, so an edition list that leads back
                    // to this object resolves to this wrapper instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from newObject. Scalar fields go into the builder first, the row is
     * created, and its proxy is cached. Only then are the list links resolved, each one either
     * from the cache or through RMAppEdition copyOrUpdate with the same update flag.
     */
    public static RMApp copy(Realm realm, RMAppColumnInfo columnInfo, RMApp newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMApp) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) newObject;

        Table table = realm.getTable(RMApp.class);
        // The builder gathers column values and writes them together when createNewObject runs.
        // The flags are handed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.showOfflineImageColKey, realmObjectSource.realmGet$showOfflineImage());
        builder.addString(columnInfo.offlineImageColKey, realmObjectSource.realmGet$offlineImage());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.androidVersionColKey, realmObjectSource.realmGet$androidVersion());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is wrapped before the list is filled, because the list is written through the
        // managed getter on this copy.
        com_dalnobex_event_networking_response_authapp_RMAppRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RMAppEdition> editionRealmListList = realmObjectSource.realmGet$editionRealmList();
        if (editionRealmListList != null) {
            RealmList<RMAppEdition> editionRealmListRealmList = realmObjectCopy.realmGet$editionRealmList();
            // Clearing first keeps only the source items, in source order, in the new row's list.
            editionRealmListRealmList.clear();
            for (int i = 0; i < editionRealmListList.size(); i++) {
                RMAppEdition editionRealmListItem = editionRealmListList.get(i);
                RMAppEdition cacheeditionRealmList = (RMAppEdition) cache.get(editionRealmListItem);
                if (cacheeditionRealmList != null) {
                    editionRealmListRealmList.add(cacheeditionRealmList);
                } else {
                    editionRealmListRealmList.add(com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class), editionRealmListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for a non-frozen proxy of the same realm path. Otherwise the row is
     * created with the id as primary key, and a stored id throws through
     * throwDuplicatePrimaryKeyException. Example: inserting id 9 when row 9 exists throws before
     * any field is written.
     */
    public static long insert(Realm realm, RMApp object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMApp.class);
        long tableNativePtr = table.getNativePtr();
        RMAppColumnInfo columnInfo = (RMAppColumnInfo) realm.getSchema().getColumnInfo(RMApp.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is walked, so an edition that refers back to this
        // object resolves to this key.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.showOfflineImageColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$showOfflineImage(), false);
        String realmGet$offlineImage = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$offlineImage();
        // A null string is skipped, so the new row keeps whatever value the column was created
        // with.
        if (realmGet$offlineImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offlineImageColKey, rowKey, realmGet$offlineImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$androidVersion = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$androidVersion();
        if (realmGet$androidVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidVersionColKey, rowKey, realmGet$androidVersion, false);
        }

        RealmList<RMAppEdition> editionRealmListList = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$editionRealmList();
        if (editionRealmListList != null) {
            // The OsList is bound to the new row. Each edition is either found in the cache or
            // inserted recursively, and its row key is appended in source order.
            OsList editionRealmListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.editionRealmListColKey);
            for (RMAppEdition editionRealmListItem : editionRealmListList) {
                Long cacheItemIndexeditionRealmList = cache.get(editionRealmListItem);
                if (cacheItemIndexeditionRealmList == null) {
                    cacheItemIndexeditionRealmList = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insert(realm, editionRealmListItem, cache);
                }
                editionRealmListOsList.addRow(cacheItemIndexeditionRealmList);
            }
        }

        return rowKey;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are resolved once, objects already
     * in the cache are skipped, and same-realm proxies are recorded under their existing key
     * without being rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMApp.class);
        long tableNativePtr = table.getNativePtr();
        RMAppColumnInfo columnInfo = (RMAppColumnInfo) realm.getSchema().getColumnInfo(RMApp.class);
        long pkColumnKey = columnInfo.idColKey;
        RMApp object = null;
        while (objects.hasNext()) {
            object = (RMApp) objects.next();
            // An object already in the cache was written earlier in this call, possibly as a
            // linked item, so it is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
            } else {
                // An id that is already stored throws, so a duplicate stops the remaining objects
                // from being inserted.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.showOfflineImageColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$showOfflineImage(), false);
            String realmGet$offlineImage = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$offlineImage();
            if (realmGet$offlineImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offlineImageColKey, rowKey, realmGet$offlineImage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$androidVersion = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$androidVersion();
            if (realmGet$androidVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.androidVersionColKey, rowKey, realmGet$androidVersion, false);
            }

            RealmList<RMAppEdition> editionRealmListList = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$editionRealmList();
            if (editionRealmListList != null) {
                OsList editionRealmListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.editionRealmListColKey);
                for (RMAppEdition editionRealmListItem : editionRealmListList) {
                    Long cacheItemIndexeditionRealmList = cache.get(editionRealmListItem);
                    if (cacheItemIndexeditionRealmList == null) {
                        cacheItemIndexeditionRealmList = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insert(realm, editionRealmListItem, cache);
                    }
                    editionRealmListOsList.addRow(cacheItemIndexeditionRealmList);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of throwing. Null
     * strings are written as null explicitly, so earlier values are overwritten rather than kept.
     */
    public static long insertOrUpdate(Realm realm, RMApp object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMApp.class);
        long tableNativePtr = table.getNativePtr();
        RMAppColumnInfo columnInfo = (RMAppColumnInfo) realm.getSchema().getColumnInfo(RMApp.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.showOfflineImageColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$showOfflineImage(), false);
        String realmGet$offlineImage = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$offlineImage();
        if (realmGet$offlineImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offlineImageColKey, rowKey, realmGet$offlineImage, false);
        } else {
            // Unlike insert, a null value here overwrites what the row held, because the row may
            // already exist with data.
            Table.nativeSetNull(tableNativePtr, columnInfo.offlineImageColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$androidVersion = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$androidVersion();
        if (realmGet$androidVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidVersionColKey, rowKey, realmGet$androidVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.androidVersionColKey, rowKey, false);
        }

        // For lists of equal size, each index is set in place. Otherwise the list is emptied and
        // rebuilt, and a null source leaves it empty. Example: stored [X,Y,Z] with source [X]
        // gives removeAll, then [X].
        OsList editionRealmListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.editionRealmListColKey);
        RealmList<RMAppEdition> editionRealmListList = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$editionRealmList();
        if (editionRealmListList != null && editionRealmListList.size() == editionRealmListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = editionRealmListList.size();
            for (int i = 0; i < objects; i++) {
                RMAppEdition editionRealmListItem = editionRealmListList.get(i);
                Long cacheItemIndexeditionRealmList = cache.get(editionRealmListItem);
                if (cacheItemIndexeditionRealmList == null) {
                    // A cache miss writes the edition with insertOrUpdate, so an existing edition
                    // with the same key is updated rather than duplicated.
                    cacheItemIndexeditionRealmList = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, editionRealmListItem, cache);
                }
                editionRealmListOsList.setRow(i, cacheItemIndexeditionRealmList);
            }
        } else {
            editionRealmListOsList.removeAll();
            if (editionRealmListList != null) {
                for (RMAppEdition editionRealmListItem : editionRealmListList) {
                    Long cacheItemIndexeditionRealmList = cache.get(editionRealmListItem);
                    if (cacheItemIndexeditionRealmList == null) {
                        cacheItemIndexeditionRealmList = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, editionRealmListItem, cache);
                    }
                    editionRealmListOsList.addRow(cacheItemIndexeditionRealmList);
                }
            }
        }

        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same per-object steps, resolves shared lookups
     * once, and skips cached objects and same-realm proxies.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMApp.class);
        long tableNativePtr = table.getNativePtr();
        RMAppColumnInfo columnInfo = (RMAppColumnInfo) realm.getSchema().getColumnInfo(RMApp.class);
        long pkColumnKey = columnInfo.idColKey;
        RMApp object = null;
        while (objects.hasNext()) {
            object = (RMApp) objects.next();
            // Objects already in the cache were handled earlier in this call, for example as
            // linked items, and are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.showOfflineImageColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$showOfflineImage(), false);
            String realmGet$offlineImage = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$offlineImage();
            if (realmGet$offlineImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offlineImageColKey, rowKey, realmGet$offlineImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offlineImageColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowKey, ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$androidVersion = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$androidVersion();
            if (realmGet$androidVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.androidVersionColKey, rowKey, realmGet$androidVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.androidVersionColKey, rowKey, false);
            }

            OsList editionRealmListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.editionRealmListColKey);
            RealmList<RMAppEdition> editionRealmListList = ((com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) object).realmGet$editionRealmList();
            // Mirrors the single-object list handling: set in place when sizes match, otherwise
            // removeAll and append.
            if (editionRealmListList != null && editionRealmListList.size() == editionRealmListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                int size = editionRealmListList.size();
                for (int i = 0; i < size; i++) {
                    RMAppEdition editionRealmListItem = editionRealmListList.get(i);
                    Long cacheItemIndexeditionRealmList = cache.get(editionRealmListItem);
                    if (cacheItemIndexeditionRealmList == null) {
                        cacheItemIndexeditionRealmList = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, editionRealmListItem, cache);
                    }
                    editionRealmListOsList.setRow(i, cacheItemIndexeditionRealmList);
                }
            } else {
                editionRealmListOsList.removeAll();
                if (editionRealmListList != null) {
                    for (RMAppEdition editionRealmListItem : editionRealmListList) {
                        Long cacheItemIndexeditionRealmList = cache.get(editionRealmListItem);
                        if (cacheItemIndexeditionRealmList == null) {
                            cacheItemIndexeditionRealmList = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, editionRealmListItem, cache);
                        }
                        editionRealmListOsList.addRow(cacheItemIndexeditionRealmList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null beyond it. The cache records the
     * shallowest depth at which each object was copied. Example: an object first copied at depth 2
     * and later reached at depth 1 is reused, its minDepth becomes 1, and it is refilled so its
     * list can go one level deeper.
     */
    public static RMApp createDetachedCopy(RMApp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMApp unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or shallower already holds at least as much of the
                // graph, so it is returned as it is.
                return (RMApp) cachedObject.object;
            }
            unmanagedObject = (RMApp) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RMApp();
            // The entry is stored before the fields and list are filled, so a cycle back to this
            // object hits the cache instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$showOfflineImage(realmSource.realmGet$showOfflineImage());
        unmanagedCopy.realmSet$offlineImage(realmSource.realmGet$offlineImage());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$androidVersion(realmSource.realmGet$androidVersion());

        // Deep copy of editionRealmList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$editionRealmList(null);
        } else {
            RealmList<RMAppEdition> managededitionRealmListList = realmSource.realmGet$editionRealmList();
            RealmList<RMAppEdition> unmanagededitionRealmListList = new RealmList<RMAppEdition>();
            unmanagedCopy.realmSet$editionRealmList(unmanagededitionRealmListList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at the next depth, so its own list is cut off when that depth
            // reaches maxDepth.
            int size = managededitionRealmListList.size();
            for (int i = 0; i < size; i++) {
                RMAppEdition item = com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createDetachedCopy(managededitionRealmListList.get(i), nextDepth, maxDepth, cache);
                unmanagededitionRealmListList.add(item);
            }
        }

        return unmanagedObject;
    }
    /**
     * Overwrites every column of the existing row with newObject's values and writes them through
     * updateExistingObject. The link list is replaced as a whole: items come from the cache or
     * from copyOrUpdate with update true, and a null source list becomes an empty list, removing
     * all links. The same managed object is returned.
     */
    static RMApp update(Realm realm, RMAppColumnInfo columnInfo, RMApp realmObject, RMApp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxyInterface) newObject;
        Table table = realm.getTable(RMApp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.showOfflineImageColKey, realmObjectSource.realmGet$showOfflineImage());
        builder.addString(columnInfo.offlineImageColKey, realmObjectSource.realmGet$offlineImage());
        // The id written here is the one copyOrUpdate used to find this row, so the key stays the
        // same.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.androidVersionColKey, realmObjectSource.realmGet$androidVersion());

        RealmList<RMAppEdition> editionRealmListList = realmObjectSource.realmGet$editionRealmList();
        if (editionRealmListList != null) {
            RealmList<RMAppEdition> editionRealmListManagedCopy = new RealmList<RMAppEdition>();
            for (int i = 0; i < editionRealmListList.size(); i++) {
                RMAppEdition editionRealmListItem = editionRealmListList.get(i);
                RMAppEdition cacheeditionRealmList = (RMAppEdition) cache.get(editionRealmListItem);
                if (cacheeditionRealmList != null) {
                    editionRealmListManagedCopy.add(cacheeditionRealmList);
                } else {
                    editionRealmListManagedCopy.add(com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class), editionRealmListItem, true, cache, flags));
                }
            }
            // The list is passed to the builder as a new RealmList of managed items, and the row's
            // links are replaced when updateExistingObject runs.
            builder.addObjectList(columnInfo.editionRealmListColKey, editionRealmListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.editionRealmListColKey, new RealmList<RMAppEdition>());
        }

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for a deleted or closed object, because the getters below would
        // fail the validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMApp = proxy[");
        stringBuilder.append("{showOfflineImage:");
        stringBuilder.append(realmGet$showOfflineImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineImage:");
        stringBuilder.append(realmGet$offlineImage() != null ? realmGet$offlineImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidVersion:");
        stringBuilder.append(realmGet$androidVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionRealmList:");
        // Only the list size is printed, for example "RealmList<RMAppEdition>[2]", so this does
        // not load every linked edition.
        stringBuilder.append("RealmList<RMAppEdition>[").append(realmGet$editionRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and object key, not from field values, so two proxies
     * on the same row hash alike. Each part is combined as 31*result plus its hash, and the 64-bit
     * key is folded to int by XOR of its two halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when the class, realm path, frozen state, realm version, table
     * name and object key all match. Field values are not compared, so proxies of the same row
     * taken at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_response_authapp_RMAppRealmProxy aRMApp = (com_dalnobex_event_networking_response_authapp_RMAppRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMApp.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if(realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing the version IDs separates a frozen snapshot from the live realm, or from
        // another snapshot, even when the path and row are the same.
        if(!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMApp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRMApp.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
