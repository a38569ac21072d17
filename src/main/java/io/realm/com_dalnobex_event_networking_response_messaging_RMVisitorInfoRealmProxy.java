/*
 * Binds the RMVisitorInfo model to a Realm table row: each realmGet$/realmSet$ accessor reads or
 * writes one column through the column keys held in RMVisitorInfoColumnInfo. Static helpers bring
 * data in from JSON objects, JSON streams, unmanaged instances and bulk inserts. They match rows
 * by the registrationId primary key and recurse into the linked RMJobTitle through the same-named
 * helpers of its proxy class. Cache maps passed through those recursions let a source object
 * reached twice end up as a single row. In this class a proxy is constructed only after
 * BaseRealm.objectContext has been set for the current thread, which is how the new instance
 * learns its Realm, row and column keys.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.messaging.RMJobTitle;
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that code typed as RMVisitorInfo can hold a managed instance. The accessor
 * overrides go to the backing row rather than to whatever the superclass keeps.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy extends RMVisitorInfo
    implements RealmObjectProxy, com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * describes the 11 persisted properties this table is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table in the Realm this proxy belongs to. They are taken from the
     * thread-local object context in realm$injectObjectContext and read by every accessor.
     */
    private RMVisitorInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row, the acceptDefaultValue flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<RMVisitorInfo> proxyState;

    /**
     * In this class, instances are made only after BaseRealm.objectContext has been set, as in
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject. Marking construction
     * finished moves the setters off their under-construction branch, so later writes go straight
     * to the row after a validity check.
     */
    com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread context into this instance once. The null check turns repeated calls
     * into no-ops, so a second call cannot swap the row underneath an existing proxy. The caller
     * must have set the context beforehand. The acceptDefaultValue flag and excludeFields list it
     * carries decide what the setters do until construction finishes.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RMVisitorInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMVisitorInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The primary key column is declared nullable in the schema, so a null cell is returned as
     * null. Otherwise the stored long is narrowed to int.
     */
    @Override
    public Integer realmGet$registrationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.registrationIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIdColKey);
    }

    /**
     * Once the row exists its key cannot move, and any call after construction throws
     * RealmException. The Realm validity check runs first, so a closed or unusable Realm is
     * reported ahead of the key error.
     */
    @Override
    public void realmSet$registrationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'registrationId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the string cell directly. The column is optional, so a cleared cell comes back as
     * null.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Has two paths. While the proxy is still being constructed, the write goes through the table
     * with the trailing true flag marking it as a default. That write is dropped entirely when the
     * context refused defaults, and every context set in this class passes false. After
     * construction the Realm is validated and the row is written directly. In both paths a null
     * value clears the cell instead of storing text.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.firstNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.firstNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    /**
     * Same read as realmGet$firstName, against the middleName column; a null cell yields null.
     */
    @Override
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.middleNameColKey);
    }

    /**
     * Follows the same two-path scheme as realmSet$firstName, writing the middleName column.
     */
    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.middleNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.middleNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.middleNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.middleNameColKey, value);
    }

    /**
     * Reads the lastName string cell; null when the cell was cleared or never written.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Follows the same two-path scheme as realmSet$firstName, writing the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.lastNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    /**
     * Nullable integer: isNull is checked first so an empty cell is not read as a number, then the
     * long is narrowed to int.
     */
    @Override
    public Integer realmGet$entityId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.entityIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.entityIdColKey);
    }

    /**
     * During construction the Integer is unboxed with intValue and widened to the long the table
     * stores. After construction it is unboxed automatically when passed to setLong, which is why
     * the null case must return before that call.
     */
    @Override
    public void realmSet$entityId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.entityIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.entityIdColKey, row$realm.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.entityIdColKey, value);
    }

    /**
     * Reads the entityName string cell, which may be null.
     */
    @Override
    public String realmGet$entityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityNameColKey);
    }

    /**
     * Follows the same two-path scheme as realmSet$firstName, writing the entityName column.
     */
    @Override
    public void realmSet$entityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.entityNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.entityNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityNameColKey, value);
    }

    /**
     * Plain nullable integer column, stored independently of the jobTitle link; reading it does
     * not touch the linked object.
     */
    @Override
    public Integer realmGet$jobTitleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.jobTitleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobTitleIdColKey);
    }

    /**
     * Writes only the integer column; the jobTitle link is left as it is, and the two are not kept
     * in step by anything in this class.
     */
    @Override
    public void realmSet$jobTitleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.jobTitleIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.jobTitleIdColKey, row$realm.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobTitleIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.jobTitleIdColKey, value);
    }

    /**
     * Reads the otherTitle string cell, which may be null.
     */
    @Override
    public String realmGet$otherTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherTitleColKey);
    }

    /**
     * Follows the same two-path scheme as realmSet$firstName, writing the otherTitle column.
     */
    @Override
    public void realmSet$otherTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.otherTitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.otherTitleColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherTitleColKey, value);
    }

    /**
     * Follows the link column. An empty link gives null; otherwise the stored target row key is
     * resolved through the Realm into a managed RMJobTitle, with acceptDefaultValue false and no
     * excluded fields.
     */
    @Override
    public RMJobTitle realmGet$jobTitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.jobTitleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMJobTitle.class, proxyState.getRow$realm().getLink(columnInfo.jobTitleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Accepts managed or unmanaged values. During construction an unmanaged RMJobTitle is first
     * copied into the Realm with copyToRealm. That step is skipped when jobTitle is listed in
     * excludeFields. After construction the value must already belong to this Realm, because
     * checkValidObject runs before the cast to RealmObjectProxy.
     */
    @Override
    public void realmSet$jobTitle(RMJobTitle value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts jobTitle here when the input has that key, so the
            // link is written once, from the parsed nested object, and not by this
            // construction-time path.
            if (proxyState.getExcludeFields$realm().contains("jobTitle") ) {
                return;
            }
            RMJobTitle object = value;
            if (value != null) {
                boolean isManagedObject = (RealmObject.isManaged(value));
                // A link needs a row key, which only a managed object has, so a plain new
                // RMJobTitle is copied into this Realm before it can be linked.
                object = isManagedObject
                        ? value
                        : ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null value leaves the row being built with no linked RMJobTitle.
            if (object == null) {
                row$realm.nullifyLink(columnInfo.jobTitleColKey);
            } else {
                // Checks that the object is valid and belongs to this Realm before its row key is
                // read.
                proxyState.checkValidObject(object);
                Table table$realm = row$realm.getTable();
                long columnIndexInTable = columnInfo.jobTitleColKey;
                long rowIndex = row$realm.getObjectKey();
                long rowIndexLink = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                // Writes the link as a pair of row keys. The trailing true marks it as a
                // construction-time default, like the other setters' first path.
                table$realm.setLink(columnIndexInTable, rowIndex, rowIndexLink, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.jobTitleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the target's object key, so the row refers to the RMJobTitle row rather than
        // holding a copy of its fields.
        proxyState.getRow$realm().setLink(columnInfo.jobTitleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required column, so there is no null check: the stored long is narrowed to int directly.
     */
    @Override
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. A null editionId is rejected earlier, by the
     * JSON importers, with IllegalArgumentException.
     */
    @Override
    public void realmSet$editionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.editionIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
    }

    /**
     * Reads fullName from its own column; nothing here derives it from firstName, middleName or
     * lastName.
     */
    @Override
    public String realmGet$fullName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullNameColKey);
    }

    /**
     * Follows the same two-path scheme as realmSet$firstName, writing the fullName column.
     */
    @Override
    public void realmSet$fullName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fullNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fullNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fullNameColKey, value);
    }

    /**
     * The arguments to addPersistedProperty are name, type, primary key, indexed and required.
     * registrationId is the primary key and indexed, yet nullable. editionId is the only required
     * column, and the remaining string and integer columns are optional. The builder is sized for
     * 11 persisted properties and no computed ones, one for each call below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMVisitorInfo", 11, 0);
        builder.addPersistedProperty("registrationId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("entityId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("entityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jobTitleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("otherTitle", RealmFieldType.STRING, false, false, false);
        // jobTitle is a single-object link to the table registered as RMJobTitle, so it carries
        // the target class name instead of flags.
        builder.addPersistedLinkProperty("jobTitle", RealmFieldType.OBJECT, "RMJobTitle");
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("fullName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so no schema builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this table's column keys from the given schema; the keys are looked up by property
     * name, see RMVisitorInfoColumnInfo.
     */
    public static RMVisitorInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMVisitorInfoColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row with the same registrationId is reused; otherwise, or when
     * none matches, a new row is created with that key. Only keys present in the JSON are written,
     * and an explicit JSON null clears an optional field. A null editionId throws
     * IllegalArgumentException. The nested jobTitle is imported recursively with the same update
     * flag. Example: {"registrationId":5,"firstName":null} with update true and row 5 stored
     * clears that row's firstName and leaves every other column unchanged.
     */
    public static RMVisitorInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because jobTitle is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        RMVisitorInfo obj = null;
        if (update) {
            Table table = realm.getTable(RMVisitorInfo.class);
            long pkColumnKey = ((RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMVisitorInfo.class)).registrationIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. Input without registrationId
            // therefore looks up the row whose key is null. If no such row exists, the check
            // further down throws for the missing key.
            if (json.isNull("registrationId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("registrationId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is staged with acceptDefaultValue false, so values assigned while
                    // the proxy is being constructed do not overwrite what is stored. The finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMVisitorInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding jobTitle makes realmSet$jobTitle skip its construction-time write, so the
            // link is set only from the nested JSON further down.
            if (json.has("jobTitle")) {
                excludeFields.add("jobTitle");
            }
            if (json.has("registrationId")) {
                if (json.isNull("registrationId")) {
                    // The row is created with its key already in place, and a null key is allowed
                    // because the column is nullable. The true argument accepts defaults, so
                    // construction-time setters write into the new row, except an excluded
                    // jobTitle.
                    obj = (io.realm.com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy) realm.createObjectInternal(RMVisitorInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy) realm.createObjectInternal(RMVisitorInfo.class, json.getInt("registrationId"), true, excludeFields);
                }
            } else {
                // Reached when the key is missing and either update is false or no row with a null
                // key was found.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
            }
        }

        // From here on the object is managed and fully constructed, so each setter below writes
        // straight into the row.
        final com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) obj;
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                // An explicit JSON null clears the stored value; an absent key leaves it
                // untouched.
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("middleName")) {
            if (json.isNull("middleName")) {
                objProxy.realmSet$middleName(null);
            } else {
                objProxy.realmSet$middleName((String) json.getString("middleName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("entityId")) {
            if (json.isNull("entityId")) {
                objProxy.realmSet$entityId(null);
            } else {
                // getInt converts the JSON value to int and throws JSONException when it cannot.
                objProxy.realmSet$entityId((int) json.getInt("entityId"));
            }
        }
        if (json.has("entityName")) {
            if (json.isNull("entityName")) {
                objProxy.realmSet$entityName(null);
            } else {
                objProxy.realmSet$entityName((String) json.getString("entityName"));
            }
        }
        if (json.has("jobTitleId")) {
            if (json.isNull("jobTitleId")) {
                objProxy.realmSet$jobTitleId(null);
            } else {
                // This is independent of the jobTitle key handled below, so input may set one
                // without the other.
                objProxy.realmSet$jobTitleId((int) json.getInt("jobTitleId"));
            }
        }
        if (json.has("otherTitle")) {
            if (json.isNull("otherTitle")) {
                objProxy.realmSet$otherTitle(null);
            } else {
                objProxy.realmSet$otherTitle((String) json.getString("otherTitle"));
            }
        }
        if (json.has("jobTitle")) {
            if (json.isNull("jobTitle")) {
                objProxy.realmSet$jobTitle(null);
            } else {
                // The nested object is imported first, which may create or update an RMJobTitle
                // row, and only then is it linked.
                RMJobTitle jobTitleObj = com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("jobTitle"), update);
                objProxy.realmSet$jobTitle(jobTitleObj);
            }
        }
        // editionId is required, so unlike the other fields an explicit null is an error rather
        // than a clear. A missing key leaves the existing or default value.
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        if (json.has("fullName")) {
            if (json.isNull("fullName")) {
                objProxy.realmSet$fullName(null);
            } else {
                objProxy.realmSet$fullName((String) json.getString("fullName"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads the object in one pass. Each recognised key is copied onto an unmanaged RMVisitorInfo
     * and unknown keys are skipped. Only after endObject is the whole object copied into the Realm
     * with copyToRealm, which creates a row rather than updating one. The primary key must appear,
     * even as null. Example: {"registrationId":null,"fullName":"A"} is accepted with a null key.
     * {"fullName":"A"} is read to its end and then rejected.
     */
    public static RMVisitorInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance that only collects the parsed values; nothing reaches the Realm
        // until copyToRealm at the end.
        final RMVisitorInfo obj = new RMVisitorInfo();
        final com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; JsonReader.beginObject
        // throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("registrationId")) {
                // peek decides between reading a number and consuming a null, because nextInt does
                // not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$registrationId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$registrationId(null);
                }
                // Set for both a number and a null, since a null key is a valid value for this
                // column.
                jsonHasPrimaryKey = true;
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("middleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$middleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$middleName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("entityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entityId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entityId(null);
                }
            } else if (name.equals("entityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entityName(null);
                }
            } else if (name.equals("jobTitleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobTitleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jobTitleId(null);
                }
            } else if (name.equals("otherTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$otherTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$otherTitle(null);
                }
            } else if (name.equals("jobTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobTitle(null);
                } else {
                    // The nested call consumes the whole jobTitle object, leaving the reader at
                    // the next key of this object.
                    RMJobTitle jobTitleObj = com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$jobTitle(jobTitleObj);
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the bad
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else if (name.equals("fullName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fullName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fullName(null);
                }
            } else {
                // Unknown keys are skipped together with their values, nested objects and arrays
                // included, so extra fields in the input do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object ends, so a missing key is reported once the reader is
        // already past this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
        }
        // copyToRealm turns the collected values, including the nested RMJobTitle, into managed
        // rows and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by staging it in the thread-local context for the
     * constructor to pick up.
     */
    private static com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMVisitorInfo.class), false, Collections.<String>emptyList());
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy obj = new com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy();
        // Cleared right away so a later construction on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for turning a model instance into a managed one. An unfrozen object already
     * managed by a Realm at the same path is returned as is; one owned by a Realm on another
     * thread is rejected. Otherwise the cache is consulted. If update is set, the row with the
     * same registrationId is looked up: a match is wrapped and overwritten via update, and no
     * match falls back to copy, which creates a row. Frozen objects always take the copy or update
     * route.
     */
    public static RMVisitorInfo copyOrUpdate(Realm realm, RMVisitorInfoColumnInfo columnInfo, RMVisitorInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object is bound to its Realm's thread, so an object from another
                // thread is refused before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored there and
                // is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Maps source objects to the proxies already produced in this operation, so a source
        // reached twice through links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMVisitorInfo) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMVisitorInfo.class);
            long pkColumnKey = columnInfo.registrationIdColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) object).realmGet$registrationId();
            // A null registrationId matches the row whose key is null, if there is one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row, so this falls back to copy. The update flag passed on stays
                // true, so linked objects can still be updated.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy();
                    // Cached before update runs, so a link cycle leading back to this object finds
                    // the proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and registrationId 5 stored, the existing row 5 is overwritten
        // by update. With registrationId 6 absent, copy creates row 6 instead.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. Scalar values are staged in an OsObjectBuilder
     * and the row is created in one step. Only then is the jobTitle link resolved, reusing a
     * cached RMJobTitle or recursing into its copyOrUpdate with the caller's update flag.
     */
    public static RMVisitorInfo copy(Realm realm, RMVisitorInfoColumnInfo columnInfo, RMVisitorInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMVisitorInfo) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(RMVisitorInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addInteger(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addInteger(columnInfo.jobTitleIdColKey, realmObjectSource.realmGet$jobTitleId());
        builder.addString(columnInfo.otherTitleColKey, realmObjectSource.realmGet$otherTitle());
        // editionId is passed as a boxed int from the primitive, so it always has a value; the
        // other integer columns may pass null.
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addString(columnInfo.fullNameColKey, realmObjectSource.realmGet$fullName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the created row. Registering it in the cache right after means later lookups for
        // newObject in the same operation return this proxy.
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RMJobTitle jobTitleObj = realmObjectSource.realmGet$jobTitle();
        if (jobTitleObj == null) {
            // On the fresh row this leaves the link explicitly empty when the source has no
            // RMJobTitle.
            realmObjectCopy.realmSet$jobTitle(null);
        } else {
            RMJobTitle cachejobTitle = (RMJobTitle) cache.get(jobTitleObj);
            if (cachejobTitle != null) {
                realmObjectCopy.realmSet$jobTitle(cachejobTitle);
            } else {
                // The cast relies on the schema holding RMJobTitle's own column-info class for
                // that table.
                realmObjectCopy.realmSet$jobTitle(com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.RMJobTitleColumnInfo) realm.getSchema().getColumnInfo(RMJobTitle.class), jobTitleObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object straight into the table without building proxies and returns its
     * row key. A managed object from the same Realm path is not rewritten; its existing key is
     * returned. A registrationId already in the table makes throwDuplicatePrimaryKeyException
     * throw, so this method never overwrites. Optional fields that are null are skipped and left
     * as the new row created them. Example: inserting two objects with registrationId 7 in turn
     * creates the row for the first and throws for the second.
     */
    public static long insert(Realm realm, RMVisitorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RMVisitorInfo.class);
        long tableNativePtr = table.getNativePtr();
        RMVisitorInfoColumnInfo columnInfo = (RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMVisitorInfo.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        long rowIndex = Table.NO_MATCH;
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) object;
        Integer primaryKeyValue = objProxy.realmGet$registrationId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$registrationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set; the returned key is where every write below goes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$registrationId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is followed, so a cycle through RMJobTitle that leads back to
        // this object gets this row key.
        cache.put(object, rowIndex);
        String realmGet$firstName = objProxy.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$middleName = objProxy.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
        }
        String realmGet$lastName = objProxy.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        Number realmGet$entityId = objProxy.realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId.longValue(), false);
        }
        String realmGet$entityName = objProxy.realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
        }
        Number realmGet$jobTitleId = objProxy.realmGet$jobTitleId();
        if (realmGet$jobTitleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.jobTitleIdColKey, rowIndex, realmGet$jobTitleId.longValue(), false);
        }
        String realmGet$otherTitle = objProxy.realmGet$otherTitle();
        if (realmGet$otherTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherTitleColKey, rowIndex, realmGet$otherTitle, false);
        }

        RMJobTitle jobTitleObj = objProxy.realmGet$jobTitle();
        if (jobTitleObj != null) {
            // Reuses the row key if this RMJobTitle was already inserted in the same operation;
            // otherwise it is inserted now.
            Long cacheJobTitleObj = (Long) cache.get(jobTitleObj);
            if (cacheJobTitleObj == null) {
                cacheJobTitleObj = com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insert(realm, jobTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cacheJobTitleObj, false);
        }
        // Written unconditionally because the primitive field cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, objProxy.realmGet$editionId(), false);
        String realmGet$fullName = objProxy.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column keys are looked up once.
     * Each object not yet in the cache then goes through the same steps as the single-object
     * version, including the duplicate-key exception. Objects already in the cache are skipped,
     * whether they came from earlier in the batch or from a previous call sharing the map.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMVisitorInfo.class);
        long tableNativePtr = table.getNativePtr();
        RMVisitorInfoColumnInfo columnInfo = (RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMVisitorInfo.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        RMVisitorInfo object = null;
        while (objects.hasNext()) {
            object = (RMVisitorInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded by their own key, so later links
                    // to them resolve without writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) object;
                Integer primaryKeyValue = objProxy.realmGet$registrationId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$registrationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$registrationId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$firstName = objProxy.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                }
                String realmGet$middleName = objProxy.realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
                }
                String realmGet$lastName = objProxy.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                }
                Number realmGet$entityId = objProxy.realmGet$entityId();
                if (realmGet$entityId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId.longValue(), false);
                }
                String realmGet$entityName = objProxy.realmGet$entityName();
                if (realmGet$entityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
                }
                Number realmGet$jobTitleId = objProxy.realmGet$jobTitleId();
                if (realmGet$jobTitleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.jobTitleIdColKey, rowIndex, realmGet$jobTitleId.longValue(), false);
                }
                String realmGet$otherTitle = objProxy.realmGet$otherTitle();
                if (realmGet$otherTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherTitleColKey, rowIndex, realmGet$otherTitle, false);
                }

                RMJobTitle jobTitleObj = objProxy.realmGet$jobTitle();
                if (jobTitleObj != null) {
                    Long cacheJobTitleObj = (Long) cache.get(jobTitleObj);
                    if (cacheJobTitleObj == null) {
                        cacheJobTitleObj = com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insert(realm, jobTitleObj, cache);
                    }
                    // Writes the link to the RMJobTitle row key obtained above, the same value the
                    // single-object insert stores.
                    table.setLink(columnInfo.jobTitleColKey, rowIndex, cacheJobTitleObj, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, objProxy.realmGet$editionId(), false);
                String realmGet$fullName = objProxy.realmGet$fullName();
                if (realmGet$fullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with the same registrationId is reused instead of
     * rejected. Every column is written, and nulls are written as nulls, so the row ends up
     * mirroring the source object. Example: stored row 7 has middleName "J" and the incoming
     * object 7 has a null middleName. Afterwards the row's middleName is null, where insert would
     * have thrown.
     */
    public static long insertOrUpdate(Realm realm, RMVisitorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RMVisitorInfo.class);
        long tableNativePtr = table.getNativePtr();
        RMVisitorInfoColumnInfo columnInfo = (RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMVisitorInfo.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        long rowIndex = Table.NO_MATCH;
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) object;
        if (objProxy.realmGet$registrationId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$registrationId());
        }
        // Only a missing key creates a row; a match is kept and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$registrationId());
        }
        cache.put(object, rowIndex);
        String realmGet$firstName = objProxy.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            // Nulls are written explicitly so a value left from an earlier version of the row does
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$middleName = objProxy.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
        }
        String realmGet$lastName = objProxy.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        Number realmGet$entityId = objProxy.realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, rowIndex, false);
        }
        String realmGet$entityName = objProxy.realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
        }
        Number realmGet$jobTitleId = objProxy.realmGet$jobTitleId();
        if (realmGet$jobTitleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.jobTitleIdColKey, rowIndex, realmGet$jobTitleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIdColKey, rowIndex, false);
        }
        String realmGet$otherTitle = objProxy.realmGet$otherTitle();
        if (realmGet$otherTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherTitleColKey, rowIndex, realmGet$otherTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherTitleColKey, rowIndex, false);
        }

        RMJobTitle jobTitleObj = objProxy.realmGet$jobTitle();
        if (jobTitleObj != null) {
            Long cacheJobTitleObj = (Long) cache.get(jobTitleObj);
            if (cacheJobTitleObj == null) {
                // Linked objects are upserted the same way, so the whole reachable graph is
                // written in overwrite mode.
                cacheJobTitleObj = com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insertOrUpdate(realm, jobTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cacheJobTitleObj, false);
        } else {
            // A null link in the source removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, objProxy.realmGet$editionId(), false);
        String realmGet$fullName = objProxy.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. The table and column keys are
     * resolved once before the loop, and objects already present in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMVisitorInfo.class);
        long tableNativePtr = table.getNativePtr();
        RMVisitorInfoColumnInfo columnInfo = (RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMVisitorInfo.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        RMVisitorInfo object = null;
        while (objects.hasNext()) {
            object = (RMVisitorInfo) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm only records its key; its row is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) object;
                if (objProxy.realmGet$registrationId() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$registrationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$registrationId());
                }
                cache.put(object, rowIndex);
                String realmGet$firstName = objProxy.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
                }
                String realmGet$middleName = objProxy.realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
                }
                String realmGet$lastName = objProxy.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
                }
                Number realmGet$entityId = objProxy.realmGet$entityId();
                if (realmGet$entityId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, rowIndex, false);
                }
                String realmGet$entityName = objProxy.realmGet$entityName();
                if (realmGet$entityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
                }
                Number realmGet$jobTitleId = objProxy.realmGet$jobTitleId();
                if (realmGet$jobTitleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.jobTitleIdColKey, rowIndex, realmGet$jobTitleId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIdColKey, rowIndex, false);
                }
                String realmGet$otherTitle = objProxy.realmGet$otherTitle();
                if (realmGet$otherTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherTitleColKey, rowIndex, realmGet$otherTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherTitleColKey, rowIndex, false);
                }

                RMJobTitle jobTitleObj = objProxy.realmGet$jobTitle();
                if (jobTitleObj != null) {
                    Long cacheJobTitleObj = (Long) cache.get(jobTitleObj);
                    if (cacheJobTitleObj == null) {
                        cacheJobTitleObj = com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insertOrUpdate(realm, jobTitleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cacheJobTitleObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, objProxy.realmGet$editionId(), false);
                String realmGet$fullName = objProxy.realmGet$fullName();
                if (realmGet$fullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullNameColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, and objects deeper than that
     * become null. The cache holds each managed object's copy and the shallowest depth it was
     * reached at. An object met again at the same or a greater depth reuses its copy. One met at a
     * shallower depth has the same copy refilled, so its links reach further. Example: maxDepth 0
     * copies the scalars and leaves jobTitle null, because the nested call gets depth 1, which
     * exceeds 0.
     */
    public static RMVisitorInfo createDetachedCopy(RMVisitorInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMVisitorInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMVisitorInfo();
            // Registered before the fields are copied, so a link cycle returning to this object
            // reuses this instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth){
                return (RMVisitorInfo) cachedObject.object;
            }
            unmanagedObject = (RMVisitorInfo) cachedObject.object;
            // Recording the shallower depth stops a later encounter at this same depth from
            // refilling the copy a second time.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$registrationId(realmSource.realmGet$registrationId());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
        unmanagedCopy.realmSet$entityName(realmSource.realmGet$entityName());
        unmanagedCopy.realmSet$jobTitleId(realmSource.realmGet$jobTitleId());
        unmanagedCopy.realmSet$otherTitle(realmSource.realmGet$otherTitle());

        // Deep copy of jobTitle
        unmanagedCopy.realmSet$jobTitle(com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createDetachedCopy(realmSource.realmGet$jobTitle(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$fullName(realmSource.realmGet$fullName());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, nulls
     * included, and returns realmObject. The builder is filled with all columns. The link is
     * resolved through the cache or a recursive copyOrUpdate, and updateExistingObject applies
     * everything together.
     */
    static RMVisitorInfo update(Realm realm, RMVisitorInfoColumnInfo columnInfo, RMVisitorInfo realmObject, RMVisitorInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(RMVisitorInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addInteger(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addInteger(columnInfo.jobTitleIdColKey, realmObjectSource.realmGet$jobTitleId());
        builder.addString(columnInfo.otherTitleColKey, realmObjectSource.realmGet$otherTitle());

        // Add all "object reference" fields
        RMJobTitle jobTitleObj = realmObjectSource.realmGet$jobTitle();
        if (jobTitleObj == null) {
            builder.addNull(columnInfo.jobTitleColKey);
        } else {
            RMJobTitle cachejobTitle = (RMJobTitle) cache.get(jobTitleObj);
            if (cachejobTitle != null) {
                builder.addObject(columnInfo.jobTitleColKey, cachejobTitle);
            } else {
                // Passes true regardless of the caller, since this method is reached only when
                // copyOrUpdate was asked to update.
                builder.addObject(columnInfo.jobTitleColKey, com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.RMJobTitleColumnInfo) realm.getSchema().getColumnInfo(RMJobTitle.class), jobTitleObj, true, cache, flags));
            }
        }
        // The primitive editionId always carries a value, so the stored one is always replaced.
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addString(columnInfo.fullNameColKey, realmObjectSource.realmGet$fullName());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reads every column through the getters, so it needs the object's Realm to be usable on the
     * calling thread. An invalid object short-circuits to a fixed text. Fields appear as
     * {name:value} pairs inside RMVisitorInfo = proxy[...], with null spelled out, e.g.
     * RMVisitorInfo = proxy[{registrationId:5},{firstName:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMVisitorInfo = proxy[");
        stringBuilder.append("{registrationId:");
        stringBuilder.append(realmGet$registrationId() != null ? realmGet$registrationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId() != null ? realmGet$entityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityName:");
        stringBuilder.append(realmGet$entityName() != null ? realmGet$entityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobTitleId:");
        stringBuilder.append(realmGet$jobTitleId() != null ? realmGet$jobTitleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherTitle:");
        stringBuilder.append(realmGet$otherTitle() != null ? realmGet$otherTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobTitle:");
        // The link is shown by type name only, so the related object's fields are not read or
        // printed.
        stringBuilder.append(realmGet$jobTitle() != null ? "RMJobTitle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        // Appended without a null check because the getter returns a primitive.
        stringBuilder.append(realmGet$editionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Exposes this proxy's state so others can reach its row; the link setters in this class read
     * a target's object key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Depends only on where the row lives (Realm path, table name and object key), not on field
     * values, so it stays the same while columns change. The 64-bit key is folded into an int by
     * XOR of its two halves: key 5 contributes 5, and key 4294967296 contributes 1. Objects that
     * equals accepts share all three values, so their hashes match.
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
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table. Their Realms must also be at the same path, with the same frozen state and
     * the same version. A live and a frozen view of one row, or two snapshots at different
     * versions, are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes rather than using instanceof, so a plain RMVisitorInfo is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy aRMVisitorInfo = (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy)o;

        BaseRealm otherRealm = ((com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy)o).proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the file may see different data, so the versions
        // must match as well.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRMVisitorInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The same key in the same table means the same stored object.
        if (this.proxyState.getRow$realm().getObjectKey() != aRMVisitorInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Name of the model as registered in the schema; it matches the name used by
     * createExpectedObjectSchemaInfo and RMVisitorInfoColumnInfo.
     */
    public static String getSimpleClassName() {
        return "RMVisitorInfo";
    }

    //
    // HELPER CLASSES
    //
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        /**
         * The same schema name string given to the schema builder and to the column-key lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "RMVisitorInfo";
    }

    /**
     * Maps each property to its column key in one Realm's schema. The accessors read these keys on
     * every call, so the fields here must stay in step with createExpectedObjectSchemaInfo and
     * with both copy paths below.
     */
    static final class RMVisitorInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column, also used for every lookup by registrationId in the
         * import and insert helpers.
         */
        long registrationIdColKey;
        long firstNameColKey;
        long middleNameColKey;
        long lastNameColKey;
        long entityIdColKey;
        long entityNameColKey;
        long jobTitleIdColKey;
        long otherTitleColKey;
        /**
         * Key of the link column, whose cells hold RMJobTitle row keys.
         */
        long jobTitleColKey;
        long editionIdColKey;
        long fullNameColKey;

        RMVisitorInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 11 columns registered below.
            super(11);
            // The lookup is by schema name, so the class must be registered under "RMVisitorInfo".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMVisitorInfo");
            // Each call passes the Java field name and the internal column name, identical for
            // every field here, and returns the key the accessors use.
            this.registrationIdColKey = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.entityNameColKey = addColumnDetails("entityName", "entityName", objectSchemaInfo);
            this.jobTitleIdColKey = addColumnDetails("jobTitleId", "jobTitleId", objectSchemaInfo);
            this.otherTitleColKey = addColumnDetails("otherTitle", "otherTitle", objectSchemaInfo);
            this.jobTitleColKey = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.fullNameColKey = addColumnDetails("fullName", "fullName", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass records mutability, then every key is copied from
         * src.
         */
        RMVisitorInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMVisitorInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMVisitorInfoColumnInfo src = (RMVisitorInfoColumnInfo) rawSrc;
            final RMVisitorInfoColumnInfo dst = (RMVisitorInfoColumnInfo) rawDst;
            dst.registrationIdColKey = src.registrationIdColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.middleNameColKey = src.middleNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.entityIdColKey = src.entityIdColKey;
            dst.entityNameColKey = src.entityNameColKey;
            dst.jobTitleIdColKey = src.jobTitleIdColKey;
            dst.otherTitleColKey = src.otherTitleColKey;
            dst.jobTitleColKey = src.jobTitleColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.fullNameColKey = src.fullNameColKey;
        }
    }
}
