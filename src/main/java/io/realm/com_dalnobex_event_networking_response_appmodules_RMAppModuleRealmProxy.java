/*
 * Maps the RMAppModule model onto a Realm table of ten columns keyed by the integer appModuleId.
 * RMAppModuleColumnInfo resolves each column key from the schema once. Every accessor of the proxy
 * then reads or writes its row through those keys. The row comes from proxyState, which
 * realm$injectObjectContext fills from the thread-local object context; callers must set that
 * context right before constructing a proxy and clear it straight after. Static helpers bring data
 * into the table from JSON objects, JSON streams, unmanaged copies built with OsObjectBuilder, or
 * direct native writes in insert and insertOrUpdate, while createDetachedCopy turns a managed
 * object back into an unmanaged one. An appModuleId lookup decides in each path whether a row is
 * created or an existing one is rewritten.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.appmodules.RMAppModule;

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
 * The proxy subclasses RMAppModule so managed objects can be handed out wherever the model type is
 * expected, with each accessor redirected from Java fields to the database row held in proxyState.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy extends com.dalnobex.event.networking.response.appmodules.RMAppModule
    implements RealmObjectProxy,
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, resolved by name from the schema, so the
     * getters and setters address columns by key and never search by name while running.
     */
    static final class RMAppModuleColumnInfo extends ColumnInfo {
        long appModuleIdColKey;
        long editionIdColKey;
        long moduleOrderColKey;
        long loginReqColKey;
        long nameColKey;
        long typeColKey;
        long descColKey;
        long statusColKey;
        long moduleIdentifierColKey;
        long moduleIdentifierArabicColKey;

        RMAppModuleColumnInfo(OsSchemaInfo schemaInfo) {
            // The ten passed here matches the ten columns registered below and the ten properties
            // in createExpectedObjectSchemaInfo; a new field must raise both counts and add a key
            // field, a lookup here and a line in the copy method.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMAppModule");
            // Each call maps the Java field name to the stored column name, which are identical
            // for every field here, and returns the key the accessors and static helpers use.
            this.appModuleIdColKey = addColumnDetails("appModuleId", "appModuleId", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.moduleOrderColKey = addColumnDetails("moduleOrder", "moduleOrder", objectSchemaInfo);
            this.loginReqColKey = addColumnDetails("loginReq", "loginReq", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.moduleIdentifierColKey = addColumnDetails("moduleIdentifier", "moduleIdentifier", objectSchemaInfo);
            this.moduleIdentifierArabicColKey = addColumnDetails("moduleIdentifierArabic", "moduleIdentifierArabic", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info: the base constructor handles its own state,
         * then copy(src, this) carries over the ten keys that only this subclass knows about.
         */
        RMAppModuleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMAppModuleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMAppModuleColumnInfo src = (RMAppModuleColumnInfo) rawSrc;
            final RMAppModuleColumnInfo dst = (RMAppModuleColumnInfo) rawDst;
            dst.appModuleIdColKey = src.appModuleIdColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.moduleOrderColKey = src.moduleOrderColKey;
            dst.loginReqColKey = src.loginReqColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.descColKey = src.descColKey;
            dst.statusColKey = src.statusColKey;
            dst.moduleIdentifierColKey = src.moduleIdentifierColKey;
            dst.moduleIdentifierArabicColKey = src.moduleIdentifierArabicColKey;
        }
    }

    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is usable only after that injection.
     */
    private RMAppModuleColumnInfo columnInfo;
    private ProxyState<com.dalnobex.event.networking.response.appmodules.RMAppModule> proxyState;

    /**
     * proxyState must already be set when this body runs, so a proxy can only be constructed after
     * the thread-local context is filled; setConstructionFinished ends the window in which setters
     * skip writes or record them as defaults.
     */
    com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set just before constructing a proxy; the realm, row and
        // column info of this proxy are whatever that context holds at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RMAppModuleColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.dalnobex.event.networking.response.appmodules.RMAppModule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write their
        // values or return at once; the object context is set with false at each set call in this
        // file, while createObjectInternal receives true from createOrUpdateUsingJsonObject.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$appModuleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appModuleIdColKey);
    }

    @Override
    public void realmSet$appModuleId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'appModuleId' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    @Override
    public void realmSet$editionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than a normal change;
            // the row's object key identifies which row the table call targets.
            row.getTable().setLong(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // An int widens to long without loss, so every int value stores exactly; only the read
        // back narrows again.
        proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
    }

    @Override
    public int realmGet$moduleOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.moduleOrderColKey);
    }

    @Override
    public void realmSet$moduleOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.moduleOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.moduleOrderColKey, value);
    }

    @Override
    public int realmGet$loginReq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.loginReqColKey);
    }

    @Override
    public void realmSet$loginReq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.loginReqColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.loginReqColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the accept-default test, so during construction with
            // defaults refused a null passes silently and nothing is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The return keeps the setString below from running with a null value after the
                // column has been cleared.
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'desc' to null.");
            }
            row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'desc' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descColKey, value);
    }

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @Override
    public String realmGet$moduleIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.moduleIdentifierColKey);
    }

    @Override
    public void realmSet$moduleIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moduleIdentifier' to null.");
            }
            row.getTable().setString(columnInfo.moduleIdentifierColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'moduleIdentifier' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.moduleIdentifierColKey, value);
    }

    @Override
    public String realmGet$moduleIdentifierArabic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.moduleIdentifierArabicColKey);
    }

    @Override
    public void realmSet$moduleIdentifierArabic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moduleIdentifierArabic' to null.");
            }
            row.getTable().setString(columnInfo.moduleIdentifierArabicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'moduleIdentifierArabic' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.moduleIdentifierArabicColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the class name, ten persisted properties and zero computed ones; in
        // each property the three flags mark primary key, indexed and required, so appModuleId
        // alone is the indexed primary key and type alone may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMAppModule", 10, 0);
        builder.addPersistedProperty("appModuleId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("moduleOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("loginReq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desc", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("moduleIdentifier", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("moduleIdentifierArabic", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema passed in must contain a class named RMAppModule, because the column info
     * constructor looks it up by that name.
     */
    public static RMAppModuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMAppModuleColumnInfo(schemaInfo);
    }

    /**
     * The name returned here matches INTERNAL_CLASS_NAME and the name used for the schema lookups
     * in this file; changing one without the others would split them apart.
     */
    public static String getSimpleClassName() {
        return "RMAppModule";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMAppModule";
    }

    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.appmodules.RMAppModule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The empty list means no field is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dalnobex.event.networking.response.appmodules.RMAppModule obj = null;
        if (update) {
            Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
            long pkColumnKey = ((RMAppModuleColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class)).appModuleIdColKey;
            // rowIndex stays NO_MATCH when the key is null or no row has it, and either case falls
            // through to creating a new row below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("appModuleId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("appModuleId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The set and clear around the constructor make sure the thread-local context does
                // not leak into a later proxy, and the finally clears it even when construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing appModuleId key is rejected before any row is created; a present but null
            // key is passed on to createObjectInternal as null.
            if (!json.has("appModuleId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appModuleId'.");
            }
            if (json.isNull("appModuleId")) {
                // Passing true for default values lets setter calls made during construction of
                // the new object write their values as defaults.
                obj = (io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy) realm.createObjectInternal(com.dalnobex.event.networking.response.appmodules.RMAppModule.class, null, true, excludeFields);
            } else {
                // getInt reads the key as an int; a fractional JSON number such as 12.7 becomes
                // 12.
                obj = (io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy) realm.createObjectInternal(com.dalnobex.event.networking.response.appmodules.RMAppModule.class, json.getInt("appModuleId"), true, excludeFields);
            }
        }

        // From here on obj is a managed proxy, so each setter writes straight to its row and the
        // setter's own null checks apply.
        final com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) obj;
        // The has test comes first, so an absent key leaves the field alone while a present null
        // throws; for example {"appModuleId":1,"editionId":null} fails here.
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                // getInt truncates a fractional number, so an editionId of 3.9 is stored as 3.
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        if (json.has("moduleOrder")) {
            if (json.isNull("moduleOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moduleOrder' to null.");
            } else {
                objProxy.realmSet$moduleOrder((int) json.getInt("moduleOrder"));
            }
        }
        if (json.has("loginReq")) {
            if (json.isNull("loginReq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginReq' to null.");
            } else {
                objProxy.realmSet$loginReq((int) json.getInt("loginReq"));
            }
        }
        // A JSON null for name is passed to the setter, which throws IllegalArgumentException
        // because the column is required; desc, moduleIdentifier and moduleIdentifierArabic behave
        // the same, while type stores the null.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // type is the one string where a JSON null actually clears the column.
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        // Any field that throws here leaves the object with the fields set so far, since writes
        // happen one by one in the order of these checks.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("moduleIdentifier")) {
            if (json.isNull("moduleIdentifier")) {
                objProxy.realmSet$moduleIdentifier(null);
            } else {
                objProxy.realmSet$moduleIdentifier((String) json.getString("moduleIdentifier"));
            }
        }
        if (json.has("moduleIdentifierArabic")) {
            if (json.isNull("moduleIdentifierArabic")) {
                objProxy.realmSet$moduleIdentifierArabic(null);
            } else {
                objProxy.realmSet$moduleIdentifierArabic((String) json.getString("moduleIdentifierArabic"));
            }
        }
        // Returns the managed proxy, either the existing row that was updated or the newly created
        // one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.appmodules.RMAppModule createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.dalnobex.event.networking.response.appmodules.RMAppModule obj = new com.dalnobex.event.networking.response.appmodules.RMAppModule();
        final com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Keys may come in any order; each is matched exactly by name, and the loop runs until the
        // reader reports the end of the object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appModuleId")) {
                // The null value is consumed before the exception, so the reader stands after it
                // when the caller catches the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appModuleId' to null.");
                } else {
                    // obj is a plain RMAppModule, not a proxy, so this call reaches the model's
                    // own setter and stores the key instead of hitting the proxy's primary key
                    // guard.
                    objProxy.realmSet$appModuleId((int) reader.nextInt());
                }
                // Only the presence of the key is tracked; if appModuleId appears twice, the later
                // value overwrites the earlier one.
                jsonHasPrimaryKey = true;
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else if (name.equals("moduleOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moduleOrder' to null.");
                } else {
                    objProxy.realmSet$moduleOrder((int) reader.nextInt());
                }
            } else if (name.equals("loginReq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginReq' to null.");
                } else {
                    objProxy.realmSet$loginReq((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Because obj is unmanaged, this null goes to the model's own setter rather
                    // than the proxy's null check for name.
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                } else {
                    objProxy.realmSet$desc((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("moduleIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moduleIdentifier(null);
                } else {
                    objProxy.realmSet$moduleIdentifier((String) reader.nextString());
                }
            } else if (name.equals("moduleIdentifierArabic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moduleIdentifierArabic(null);
                } else {
                    objProxy.realmSet$moduleIdentifierArabic((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with skipValue, which also skips nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the object is fully read, so the key may appear anywhere;
        // {"name":"a","appModuleId":5} is accepted, and {"name":"a"} is rejected after reading.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appModuleId'.");
        }
        // copyToRealm does the actual insertion, and its result is what the caller receives, not
        // obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set with defaults refused and no excluded
     * fields, the constructor reads it through realm$injectObjectContext, and the context is
     * cleared right after so the next proxy on this thread starts from a clean state.
     */
    private static com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object already in this realm file is returned as it is, and one managed
     * on another thread is refused. Otherwise the cache returns an earlier result for the same
     * source; with update true a row with the same appModuleId is rewritten by update, and every
     * other case creates a row through copy.
     */
    public static com.dalnobex.event.networking.response.appmodules.RMAppModule copyOrUpdate(Realm realm, RMAppModuleColumnInfo columnInfo, com.dalnobex.event.networking.response.appmodules.RMAppModule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are always copied by value even when they come
        // from the same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // Thread ids are compared before paths, so an object managed on another thread is
                // refused even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // without copying; a different path falls through and its values are copied into
                // this realm.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so a
        // source reached twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnobex.event.networking.response.appmodules.RMAppModule) cachedRealmObject;
        }

        com.dalnobex.event.networking.response.appmodules.RMAppModule realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
            long pkColumnKey = columnInfo.appModuleIdColKey;
            // The lookup uses the source's appModuleId; NO_MATCH turns the update into a plain
            // copy, so a source with key 7 and no row 7 gets a new row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) object).realmGet$appModuleId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy();
                    // The proxy is cached before update runs, so a later reference to the same
                    // source within this operation reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when a matching row was found and realmObject was built from it,
        // so update never receives a null target from this method.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache first, then gathers all ten values, key included, into an OsObjectBuilder
     * and creates the row in a single step before wrapping it with newProxyInstance; the caller's
     * flags are handed to the builder unchanged.
     */
    public static com.dalnobex.event.networking.response.appmodules.RMAppModule copy(Realm realm, RMAppModuleColumnInfo columnInfo, com.dalnobex.event.networking.response.appmodules.RMAppModule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnobex.event.networking.response.appmodules.RMAppModule) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.appModuleIdColKey, realmObjectSource.realmGet$appModuleId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.moduleOrderColKey, realmObjectSource.realmGet$moduleOrder());
        builder.addInteger(columnInfo.loginReqColKey, realmObjectSource.realmGet$loginReq());
        // Strings are passed on exactly as the source returns them, null included; any check of
        // null against a required column happens in the builder, not here.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.moduleIdentifierColKey, realmObjectSource.realmGet$moduleIdentifier());
        builder.addString(columnInfo.moduleIdentifierArabicColKey, realmObjectSource.realmGet$moduleIdentifierArabic());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so copyOrUpdate and later lookups for the same source
        // return this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an object straight to native columns without building proxies and returns its row
     * key. An object already managed by this realm file returns its existing key; an existing row
     * with the same appModuleId raises the duplicate primary key exception rather than being
     * overwritten.
     */
    public static long insert(Realm realm, com.dalnobex.event.networking.response.appmodules.RMAppModule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        // The static Table.native calls below take this native pointer together with column and
        // row keys instead of going through the Table object.
        long tableNativePtr = table.getNativePtr();
        RMAppModuleColumnInfo columnInfo = (RMAppModuleColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long pkColumnKey = columnInfo.appModuleIdColKey;
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = null;
        primaryKeyValue = (Integer) object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId();
        if (primaryKeyValue != null) {
            // The search finds the first row whose key column equals the object's appModuleId, or
            // returns NO_MATCH when no row has it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its key already set and returns the row
            // key used by every write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId()));
        } else {
            // Reaching this branch means another row already holds this key, so the exception
            // stops the insert before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row this object went to; the Iterator overload checks the same map to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        // The false flag marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moduleOrderColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginReqColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$loginReq(), false);
        String realmGet$name = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$name();
        // A null string is skipped rather than written, so that column keeps whatever value the
        // new row started with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$type = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$desc = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        // status is written between the string columns only because the write order follows the
        // field order; each write is independent.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$status(), false);
        String realmGet$moduleIdentifier = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifier();
        if (realmGet$moduleIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierColKey, rowIndex, realmGet$moduleIdentifier, false);
        }
        String realmGet$moduleIdentifierArabic = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifierArabic();
        if (realmGet$moduleIdentifierArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierArabicColKey, rowIndex, realmGet$moduleIdentifierArabic, false);
        }
        return rowIndex;
    }

    /**
     * Runs the per-object steps of the single insert, but fetches the table, native pointer and
     * column keys once for the whole batch. Objects already in the cache are skipped, so an object
     * repeated in the iterator is written once, and objects already managed by this realm only
     * have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long tableNativePtr = table.getNativePtr();
        RMAppModuleColumnInfo columnInfo = (RMAppModuleColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long pkColumnKey = columnInfo.appModuleIdColKey;
        while (objects.hasNext()) {
            com.dalnobex.event.networking.response.appmodules.RMAppModule object = (com.dalnobex.event.networking.response.appmodules.RMAppModule) objects.next();
            // The cache check comes before everything else, so an object handled earlier in this
            // call or by the caller is never looked up again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing row key is cached and the loop moves on without writing any
                        // field of that object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = null;
                primaryKeyValue = (Integer) object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId()));
                } else {
                    // A key that already exists anywhere in the table, including one inserted
                    // earlier in this same batch, throws here and stops the remaining objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$editionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.moduleOrderColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginReqColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$loginReq(), false);
                String realmGet$name = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$type = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$desc = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$status(), false);
                String realmGet$moduleIdentifier = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifier();
                if (realmGet$moduleIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierColKey, rowIndex, realmGet$moduleIdentifier, false);
                }
                String realmGet$moduleIdentifierArabic = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifierArabic();
                if (realmGet$moduleIdentifierArabic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierArabicColKey, rowIndex, realmGet$moduleIdentifierArabic, false);
                }
            }
        }
    }

    /**
     * Works like insert, except a row with the same appModuleId is reused and overwritten instead
     * of raising an error, and a null string is written as null instead of being skipped, so every
     * column follows the object after the call.
     */
    public static long insertOrUpdate(Realm realm, com.dalnobex.event.networking.response.appmodules.RMAppModule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long tableNativePtr = table.getNativePtr();
        RMAppModuleColumnInfo columnInfo = (RMAppModuleColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long pkColumnKey = columnInfo.appModuleIdColKey;
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // The boxed int is tested the same way insert tests its key, and the lookup finds the row
        // to reuse when one exists.
        if (Integer.valueOf(object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId());
        }
        // Only when no row has this key is a new one created; if a row with appModuleId 3 exists,
        // its columns are overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moduleOrderColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginReqColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$loginReq(), false);
        String realmGet$name = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Writes null into the column, whereas insert would leave it untouched; the result for
            // a required column depends on the native call.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$type = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$desc = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$status(), false);
        String realmGet$moduleIdentifier = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifier();
        if (realmGet$moduleIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierColKey, rowIndex, realmGet$moduleIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleIdentifierColKey, rowIndex, false);
        }
        String realmGet$moduleIdentifierArabic = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifierArabic();
        if (realmGet$moduleIdentifierArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierArabicColKey, rowIndex, realmGet$moduleIdentifierArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleIdentifierArabicColKey, rowIndex, false);
        }
        // Returns the key of the row written, whether it was found or newly created.
        return rowIndex;
    }

    /**
     * Runs the per-object steps of the single insertOrUpdate, with the table, pointer and column
     * keys fetched once; cached objects are skipped, and objects already managed by this realm
     * only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long tableNativePtr = table.getNativePtr();
        RMAppModuleColumnInfo columnInfo = (RMAppModuleColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        long pkColumnKey = columnInfo.appModuleIdColKey;
        while (objects.hasNext()) {
            com.dalnobex.event.networking.response.appmodules.RMAppModule object = (com.dalnobex.event.networking.response.appmodules.RMAppModule) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Later objects in the same batch with this key find the row created here and
                    // overwrite it, so the last object with a given key wins.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$appModuleId()));
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$editionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.moduleOrderColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginReqColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$loginReq(), false);
                String realmGet$name = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$type = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$desc = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$status(), false);
                String realmGet$moduleIdentifier = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifier();
                if (realmGet$moduleIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierColKey, rowIndex, realmGet$moduleIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleIdentifierColKey, rowIndex, false);
                }
                String realmGet$moduleIdentifierArabic = object_com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface.realmGet$moduleIdentifierArabic();
                if (realmGet$moduleIdentifierArabic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleIdentifierArabicColKey, rowIndex, realmGet$moduleIdentifierArabic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleIdentifierArabicColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged RMAppModule holding realmObject's values, or null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache records each source with the shallowest
     * depth at which it was copied, so a visit at the same or a deeper level returns that copy,
     * and a shallower visit refills it and lowers the recorded depth.
     */
    public static com.dalnobex.event.networking.response.appmodules.RMAppModule createDetachedCopy(com.dalnobex.event.networking.response.appmodules.RMAppModule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes first, so with currentDepth 2 and maxDepth 1 the result is null
        // without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnobex.event.networking.response.appmodules.RMAppModule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalnobex.event.networking.response.appmodules.RMAppModule();
            // The entry is added before the fields are filled, so any path that returns to this
            // source during the copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For a copy cached at depth 0 and seen again at depth 1, 1 >= 0 holds and the
                // existing copy is returned unchanged.
                return (com.dalnobex.event.networking.response.appmodules.RMAppModule) cachedObject.object;
            }
            unmanagedObject = (com.dalnobex.event.networking.response.appmodules.RMAppModule) cachedObject.object;
            // A shallower visit keeps the same unmanaged object but lowers its recorded depth,
            // then falls through to refill its fields.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) realmObject;
        // unmanagedObject is a plain RMAppModule, so these calls go to the model's own setters,
        // which is why the primary key can be set here although the proxy setter refuses it.
        unmanagedCopy.realmSet$appModuleId((int) realmSource.realmGet$appModuleId());
        unmanagedCopy.realmSet$editionId((int) realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$moduleOrder((int) realmSource.realmGet$moduleOrder());
        unmanagedCopy.realmSet$loginReq((int) realmSource.realmGet$loginReq());
        // String values are copied as the getters return them, so nulls carry over to the
        // unmanaged copy.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$status((int) realmSource.realmGet$status());
        unmanagedCopy.realmSet$moduleIdentifier(realmSource.realmGet$moduleIdentifier());
        unmanagedCopy.realmSet$moduleIdentifierArabic(realmSource.realmGet$moduleIdentifierArabic());

        return unmanagedObject;
    }

    /**
     * Loads every value of newObject, key included, into a builder, applies them to the row that
     * shares the key and returns the same managed realmObject; the key written equals the one
     * copyOrUpdate used to find the row, so it stays unchanged.
     */
    static com.dalnobex.event.networking.response.appmodules.RMAppModule update(Realm realm, RMAppModuleColumnInfo columnInfo, com.dalnobex.event.networking.response.appmodules.RMAppModule realmObject, com.dalnobex.event.networking.response.appmodules.RMAppModule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnobex.event.networking.response.appmodules.RMAppModule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.appModuleIdColKey, realmObjectSource.realmGet$appModuleId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.moduleOrderColKey, realmObjectSource.realmGet$moduleOrder());
        builder.addInteger(columnInfo.loginReqColKey, realmObjectSource.realmGet$loginReq());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.moduleIdentifierColKey, realmObjectSource.realmGet$moduleIdentifier());
        builder.addString(columnInfo.moduleIdentifierArabicColKey, realmObjectSource.realmGet$moduleIdentifierArabic());
        // updateExistingObject writes the collected values over the matching row rather than
        // creating another one; the flags from the caller travel with the builder.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
