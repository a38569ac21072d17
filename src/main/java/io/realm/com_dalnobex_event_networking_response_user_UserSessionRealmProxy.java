/*
 * Maps UserSession objects onto rows of a Realm table with seven columns, keyed by the integer
 * appId. UserSessionColumnInfo holds the column keys. Each proxy instance reads and writes its row
 * through ProxyState once realm$injectObjectContext has filled that state from
 * BaseRealm.objectContext; each creation site in this file sets that context just before
 * constructing a proxy and clears it afterwards. The static methods bring data in from a
 * JSONObject, from a JsonReader stream, by copying or updating a plain object through
 * OsObjectBuilder, or by writing straight into the native table. createDetachedCopy carries values
 * back out to a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.user.UserSession;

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
 * A proxy instance stands for one row: its getters and setters go to that row, not to fields of
 * the UserSession superclass. It is usable only after realm$injectObjectContext has set columnInfo
 * and proxyState.
 */
public class com_dalnobex_event_networking_response_user_UserSessionRealmProxy extends UserSession
    implements RealmObjectProxy, com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface {

    /**
     * Caches the table's column key for each persisted field, so the accessors never look a column
     * up by name. It is built by createColumnInfo and fetched per Realm with
     * getSchema().getColumnInfo(UserSession.class).
     */
    static final class UserSessionColumnInfo extends ColumnInfo {
        long appIdColKey;
        long editionIdColKey;
        long userIdColKey;
        long eventIdColKey;
        long accessTokenColKey;
        long userTypeColKey;
        long profileDetailColKey;

        UserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered below and must grow with any new field.
            super(7);
            // The lookup name matches the class name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, which all use "UserSession".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSession");
            // Each call pairs the Java field name with the stored column name, which is identical
            // here, and returns the column key kept in the matching field.
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.accessTokenColKey = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.userTypeColKey = addColumnDetails("userType", "userType", objectSchemaInfo);
            this.profileDetailColKey = addColumnDetails("profileDetail", "profileDetail", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The mutable flag goes to ColumnInfo, and
         * copy(src, this) then fills the seven key fields, which the superclass does not hold.
         */
        UserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSessionColumnInfo src = (UserSessionColumnInfo) rawSrc;
            final UserSessionColumnInfo dst = (UserSessionColumnInfo) rawDst;
            dst.appIdColKey = src.appIdColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.accessTokenColKey = src.accessTokenColKey;
            dst.userTypeColKey = src.userTypeColKey;
            dst.profileDetailColKey = src.profileDetailColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private UserSessionColumnInfo columnInfo;
    private ProxyState<UserSession> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced at once.
     * realm$injectObjectContext fills it from BaseRealm.objectContext, which is why this file sets
     * that context before each new and clears it after. Marking construction finished moves the
     * setters from their construction-time branch to ordinary row writes.
     */
    com_dalnobex_event_networking_response_user_UserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to another row or
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // The context carries the Realm, row, column info, default-value flag and excluded fields
        // that the caller stored with objectContext.set just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Each creation site in this file passes false for this flag, so the setters drop any
        // value assigned while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$appId() {
        // Checks the owning Realm before touching the row. The stored long is narrowed to int,
        // which loses nothing for values written through the int setters here.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appIdColKey);
    }

    public void realmSet$appId(int value) {
        // Every row already holds its appId when a proxy is bound to it, so an appId assignment
        // made during construction has nothing to write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // Once construction is finished, appId can never change. The Realm check runs first,
            // so a Realm problem is reported before this exception.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'appId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    public void realmSet$editionId(int value) {
        // During construction a value is written only when the context accepted default values;
        // the trailing true passes the default flag with that write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Normal path: writes straight to the row, so setting 42 stores 42L in the editionId
            // column.
            this.proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Same construction and normal-write rules as realmSet$editionId, applied to the userId
     * column.
     */
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventIdColKey);
    }

    /**
     * Same rules as realmSet$editionId, applied to the eventId column.
     */
    public void realmSet$eventId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.eventIdColKey, value);
        }
    }

    /**
     * May return null, because accessToken is declared not required in
     * createExpectedObjectSchemaInfo.
     */
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accessTokenColKey);
    }

    public void realmSet$accessToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // A null value is stored as a column null rather than rejected, unlike userType.
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accessTokenColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.accessTokenColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.accessTokenColKey, value);
            }
        }
    }

    /**
     * userType is the one string column declared required in createExpectedObjectSchemaInfo, which
     * is why its setter refuses null.
     */
    public String realmGet$userType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userTypeColKey);
    }

    public void realmSet$userType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // null is rejected even during construction, so this proxy can never put a null into
            // the required column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userType' to null.");
            }
            row.getTable().setString(columnInfo.userTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The Realm check comes before the null check, so an invalid Realm is reported before
            // a null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userType' to null.");
            }
            this.proxyState.getRow$realm().setString(columnInfo.userTypeColKey, value);
        }
    }

    /**
     * Nullable like accessToken: a null set through the setter reads back as null.
     */
    public String realmGet$profileDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileDetailColKey);
    }

    public void realmSet$profileDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Same null handling as accessToken: null becomes a column null.
            if (value == null) {
                row.getTable().setNull(columnInfo.profileDetailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileDetailColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.profileDetailColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.profileDetailColKey, value);
            }
        }
    }

    /**
     * After each type come the primary-key, indexed and required flags. appId is the indexed
     * primary key; the three other ints and userType are required; accessToken and profileDetail
     * accept null. These flags must agree with the setters' null checks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 7 matches the seven addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserSession", 7, 0);
        builder.addPersistedProperty("appId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("accessToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("profileDetail", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the seven column keys in the given schema, through the UserSessionColumnInfo
     * constructor.
     */
    public static UserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSessionColumnInfo(schemaInfo);
    }

    /**
     * "UserSession" is the class name used throughout: in the schema builder, in ClassNameHelper
     * and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "UserSession";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSession";
    }

    /**
     * Creates or updates a managed UserSession from a JSONObject. With update set and a row
     * already holding the JSON appId, that row is wrapped and only the keys present in the JSON
     * are written; otherwise a new object is created with appId as its key. For example,
     * update=true with {"appId":3,"userId":9} and an existing row 3 changes only userId on row 3.
     */
    public static UserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // An empty list, so createObjectInternal below is given no fields to exclude.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dalnobex_event_networking_response_user_UserSessionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserSession.class);
            long pkColumnKey = ((UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class)).appIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true for a missing appId as well as a null one, so either case leaves
            // rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("appId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("appId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns off default values while the proxy binds to the found row. The
                    // finally clears the context even if construction throws, so the row cannot be
                    // picked up by a later construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserSession.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Creation needs appId, so a JSON object
        // without that key is rejected before any object is made.
        if (obj == null) {
            if (json.has("appId")) {
                if (json.isNull("appId")) {
                    // A JSON null appId is passed on to createObjectInternal as a null key.
                    obj = (io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy) realm.createObjectInternal(UserSession.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy) realm.createObjectInternal(UserSession.class, json.getInt("appId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appId'.");
            }
        }
        // Fields are applied only when their key is present, so absent keys leave the row's
        // current values in place. A null for any of the three int fields is rejected, because
        // those columns are required.
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            } else {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$eventId((int) json.getInt("eventId"));
            }
        }
        // The nullable string columns take a JSON null as a column null.
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$accessToken(null);
            } else {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        // A JSON null here reaches realmSet$userType(null), which throws IllegalArgumentException
        // because userType is required.
        if (json.has("userType")) {
            if (json.isNull("userType")) {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$userType(null);
            } else {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$userType((String) json.getString("userType"));
            }
        }
        if (json.has("profileDetail")) {
            if (json.isNull("profileDetail")) {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$profileDetail(null);
            } else {
                ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj).realmSet$profileDetail((String) json.getString("profileDetail"));
            }
        }
        // The result is a managed proxy bound to the created or matched row.
        return obj;
    }

    /**
     * Reads one JSON object into a plain UserSession, then copies it in with copyToRealm, so
     * nothing touches the Realm until the whole object has been read. Keys may come in any order.
     */
    public static UserSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserSession obj = new UserSession();
        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appId")) {
                // A null appId is rejected because the column is the required primary key; the
                // null token is skipped before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appId' to null.");
                } else {
                    // For example, "appId": 12 stores 12 on the plain object and marks the key as
                    // seen. A value that is not an exact int, such as 1.5, makes nextInt throw
                    // NumberFormatException.
                    objProxy.realmSet$appId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
                } else {
                    objProxy.realmSet$eventId((int) reader.nextInt());
                }
            } else if (name.equals("accessToken")) {
                // For the nullable columns a JSON null is consumed and stored as null on the plain
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accessToken(null);
                } else {
                    objProxy.realmSet$accessToken((String) reader.nextString());
                }
            } else if (name.equals("userType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userType(null);
                } else {
                    objProxy.realmSet$userType((String) reader.nextString());
                }
            } else if (name.equals("profileDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileDetail(null);
                } else {
                    objProxy.realmSet$profileDetail((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed whole, nested objects and arrays included, so parsing
                // resumes at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key never leads to a partial
        // write.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appId'.");
        }
        // copyToRealm makes a managed copy of the plain object, and that copy, not obj, is what
        // this method returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a fresh proxy to a row just created by the caller; copy is the caller here.
     */
    private static com_dalnobex_event_networking_response_user_UserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSession.class), false, Collections.<String> emptyList());
        io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy();
        // Clears the context right after construction, so a later, unrelated proxy cannot pick it
        // up.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UserSession for object. That is the object itself if it is a live proxy of
     * a Realm at the same path, or a cached result if this import already handled it. With update
     * set and a matching appId, it is the existing row, overwritten; otherwise it is a new copy.
     */
    public static UserSession copyOrUpdate(Realm realm, UserSessionColumnInfo columnInfo,
            UserSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live proxy belonging to a Realm on another thread is refused outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already stored in this Realm; a different
            // path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this import, so an
        // object met twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSession) cachedRealmObject;
        }

        UserSession realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserSession.class);
            long pkColumnKey = columnInfo.appIdColKey;
            long rowIndex = Table.NO_MATCH;
            // appId is boxed to Integer here; the lookup then finds the row holding that key, if
            // there is one.
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
            }
            // No match turns the update into a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy();
                    // The match is cached before update runs, so meeting the same source again
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Either overwrites the matched row with all of object's values, or creates a new row for
        // it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject and returns a proxy bound to it. A
     * source already in the cache is returned as its earlier copy.
     */
    public static UserSession copy(Realm realm, UserSessionColumnInfo columnInfo,
            UserSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSession) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) newObject;
        Table table = realm.getTable(UserSession.class);
        // Values are first collected in the builder and then written in a single createNewObject
        // call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.accessTokenColKey, realmObjectSource.realmGet$accessToken());
        builder.addString(columnInfo.userTypeColKey, realmObjectSource.realmGet$userType());
        builder.addString(columnInfo.profileDetailColKey, realmObjectSource.realmGet$profileDetail());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source, so later references to the same object reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table and returns its object key. Unlike
     * insertOrUpdate, an appId already in the table is refused: throwDuplicatePrimaryKeyException
     * throws for it. A proxy already stored in a Realm at the same path is not rewritten; its
     * current key is returned instead.
     */
    public static long insert(Realm realm, UserSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSession.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
        long pkColumnKey = columnInfo.appIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with appId already set, so the primary key
            // is in place before the other columns are written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are filled, so the caller can map the source object
        // to its row.
        cache.put(object, rowIndex);
        // The trailing false is the default-value flag, so these are ordinary writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
        // A null string is skipped rather than written, so that column keeps the value the new row
        // started with.
        String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, realmGet$accessToken, false);
        }
        String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowIndex, realmGet$userType, false);
        }
        String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
        if (realmGet$profileDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, rowIndex, realmGet$profileDetail, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are looked up once,
     * then each object is written as in the single version. Objects already in the cache are
     * skipped. Proxies from a Realm at the same path are recorded with their existing key instead
     * of being written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserSession.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
        long pkColumnKey = columnInfo.appIdColKey;
        UserSession object = null;
        while (objects.hasNext()) {
            object = (UserSession) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
            } else {
                // A duplicate appId throws at that object and ends the loop, so later objects in
                // the batch are not written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
            String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
            if (realmGet$accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, realmGet$accessToken, false);
            }
            String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
            if (realmGet$userType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowIndex, realmGet$userType, false);
            }
            String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
            if (realmGet$profileDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, rowIndex, realmGet$profileDetail, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same appId is overwritten instead of
     * refused.
     */
    public static long insertOrUpdate(Realm realm, UserSession object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSession.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
        long pkColumnKey = columnInfo.appIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
        }
        // A row is created only when the key is missing; a found row is reused and every column is
        // then rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
        String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, realmGet$accessToken, false);
        } else {
            // Unlike insert, a null string is written as an explicit column null, so an update
            // clears a value left by an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, false);
        }
        String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowIndex, realmGet$userType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, rowIndex, false);
        }
        String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
        if (realmGet$profileDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, rowIndex, realmGet$profileDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileDetailColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserSession.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
        long pkColumnKey = columnInfo.appIdColKey;
        UserSession object = null;
        while (objects.hasNext()) {
            object = (UserSession) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Two distinct objects with appId 5 in one batch both land on the same row, and
                // the later object's values win.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
            String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
            if (realmGet$accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, realmGet$accessToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, false);
            }
            String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
            if (realmGet$userType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowIndex, realmGet$userType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, rowIndex, false);
            }
            String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
            if (realmGet$profileDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, rowIndex, realmGet$profileDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileDetailColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged UserSession holding realmObject's values, down to maxDepth levels from
     * the starting object. The cache records each copy together with the lowest depth at which it
     * was reached.
     */
    public static UserSession createDetachedCopy(UserSession realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 makes a copy and a call at depth 1 returns null; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSession)cachedObject.object;
            }
            unmanagedObject = (UserSession)cachedObject.object;
            // A copy cached at depth 2 and met again at depth 1 gets its minDepth lowered to 1 and
            // its fields written again onto the same instance; met at depth 3, it is returned
            // unchanged.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) realmObject;
        // All seven fields, appId included, are copied by value into the unmanaged object.
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$accessToken(realmSource.realmGet$accessToken());
        unmanagedCopy.realmSet$userType(realmSource.realmGet$userType());
        unmanagedCopy.realmSet$profileDetail(realmSource.realmGet$profileDetail());

        return unmanagedObject;
    }

    /**
     * Overwrites all seven columns of the row matched in copyOrUpdate with newObject's values,
     * including nulls for the nullable strings. It returns realmObject, the proxy already bound to
     * that row.
     */
    static UserSession update(Realm realm, UserSessionColumnInfo columnInfo, UserSession realmObject,
            UserSession newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) newObject;
        Table table = realm.getTable(UserSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // appId is written too, with the same value copyOrUpdate matched on.
        builder.addInteger(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.accessTokenColKey, realmObjectSource.realmGet$accessToken());
        builder.addString(columnInfo.userTypeColKey, realmObjectSource.realmGet$userType());
        builder.addString(columnInfo.profileDetailColKey, realmObjectSource.realmGet$profileDetail());
        // Nothing reaches the row until this call; all the values collected above are written
        // together.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
