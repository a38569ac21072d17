/*
 * Maps the RMExhibitorAppMessage model onto one Realm table through a proxy subclass. Its
 * realmGet$ and realmSet$ accessors read and write a single database row, using column keys held
 * in RMExhibitorAppMessageColumnInfo and a ProxyState that carries the Realm, the row, the
 * default-value flag and the excluded field names. Static helpers build the expected schema,
 * create or update rows from a JSONObject or a streaming JsonReader, copy unmanaged object graphs
 * into the Realm, bulk-write them through native table calls, and turn managed objects back into
 * detached plain objects. A proxy is built only after a thread-local object context has been
 * filled, because construction reads from it. Each graph walk shares one identity cache, so an
 * object reached twice, or through a cycle, maps to one row. The integer id column is the primary
 * key and cannot change once the object exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of the model: each accessor works on the row held in proxyState instead of the
 * superclass fields. The static members are the per-type entry points that the Realm calls for
 * schema checks, JSON import, copying, native insertion and detaching.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy extends com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
        implements RealmObjectProxy, com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface {

    /**
     * Holds the column key of every persisted property, resolved by name from the live schema, so
     * that accessors address cells by key and never by name at run time. An instance is made once
     * per schema and duplicated through copy(boolean) whenever a snapshot with a different
     * mutability is needed.
     */
    static final class RMExhibitorAppMessageColumnInfo extends ColumnInfo {
        /**
         * Column key of the integer primary key; the JSON import, copyOrUpdate, insert and
         * insertOrUpdate all search this column to find an existing row for a given id.
         */
        long idColKey;
        /**
         * Key of an optional integer column; the matching accessors box the value as Integer so
         * that an empty cell can be returned as null.
         */
        long eventIdColKey;
        long editionIdColKey;
        long exhibitorIdColKey;
        long visitorIdColKey;
        long exhibitorRegistrationIdColKey;
        /**
         * Key of a required string column; its setters reject null, so the getter has no null
         * branch.
         */
        long fromColKey;
        long messageColKey;
        long statusColKey;
        /**
         * Key of a required date column, written as a millisecond timestamp by the native insert
         * paths and as a Date through the row setters.
         */
        long createdAtColKey;
        long updatedAtColKey;
        /**
         * Key of a link column pointing to an RMVisitorInfo row; it is read with isNullLink and
         * getLink and written with setLink or nullifyLink, never through the scalar setters.
         */
        long visitorInfoColKey;
        long exhibitorInfoColKey;
        /**
         * Key of the link column pointing to an RMExhibitor row, the only link whose target type
         * lives in a different package from this model.
         */
        long exhibitorDetailColKey;
        long userExhibitorIdColKey;
        /**
         * Key of a required integer column read and written as a plain int, so there is no null
         * case anywhere in its handling.
         */
        long readColKey;

        /**
         * Resolves all sixteen keys by property name against the RMExhibitorAppMessage object
         * schema. The super(16) call sizes the base mapping for exactly these sixteen entries, so
         * adding or removing a property means changing that count, this list, copy(ColumnInfo,
         * ColumnInfo) and createExpectedObjectSchemaInfo together.
         */
        RMExhibitorAppMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The lookup uses the internal class name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder below;
            // a mismatch would leave the keys unresolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMExhibitorAppMessage");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.exhibitorIdColKey = addColumnDetails("exhibitorId", "exhibitorId", objectSchemaInfo);
            this.visitorIdColKey = addColumnDetails("visitorId", "visitorId", objectSchemaInfo);
            this.exhibitorRegistrationIdColKey = addColumnDetails("exhibitorRegistrationId", "exhibitorRegistrationId", objectSchemaInfo);
            this.fromColKey = addColumnDetails("from", "from", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.visitorInfoColKey = addColumnDetails("visitorInfo", "visitorInfo", objectSchemaInfo);
            this.exhibitorInfoColKey = addColumnDetails("exhibitorInfo", "exhibitorInfo", objectSchemaInfo);
            this.exhibitorDetailColKey = addColumnDetails("exhibitorDetail", "exhibitorDetail", objectSchemaInfo);
            this.userExhibitorIdColKey = addColumnDetails("userExhibitorId", "userExhibitorId", objectSchemaInfo);
            this.readColKey = addColumnDetails("read", "read", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class copies its own
         * bookkeeping with the requested mutability, then copy(src, this) fills the sixteen key
         * fields, which the base class knows nothing about.
         */
        RMExhibitorAppMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh object rather than this one, so a mutable copy can be changed
            // without touching the instance held by the schema.
            return new RMExhibitorAppMessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are column infos of this model; any other ColumnInfo
            // subtype makes them throw ClassCastException. Every key field declared above must be
            // listed here, or the destination keeps that field's default value instead of the
            // resolved key.
            final RMExhibitorAppMessageColumnInfo src = (RMExhibitorAppMessageColumnInfo) rawSrc;
            final RMExhibitorAppMessageColumnInfo dst = (RMExhibitorAppMessageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.exhibitorIdColKey = src.exhibitorIdColKey;
            dst.visitorIdColKey = src.visitorIdColKey;
            dst.exhibitorRegistrationIdColKey = src.exhibitorRegistrationIdColKey;
            dst.fromColKey = src.fromColKey;
            dst.messageColKey = src.messageColKey;
            dst.statusColKey = src.statusColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.visitorInfoColKey = src.visitorInfoColKey;
            dst.exhibitorInfoColKey = src.exhibitorInfoColKey;
            dst.exhibitorDetailColKey = src.exhibitorDetailColKey;
            dst.userExhibitorIdColKey = src.userExhibitorIdColKey;
            dst.readColKey = src.readColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the table layout the Realm file must have for this
     * model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context; every accessor
     * reads its column keys from here, so it must be set before any getter or setter runs.
     */
    private RMExhibitorAppMessageColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the under-construction flag, whether default values are
     * accepted and the excluded field names; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage> proxyState;

    /**
     * proxyState has no initializer and is assigned only in realm$injectObjectContext, so that
     * method must already have run with a filled thread-local context before this line, otherwise
     * the call fails on null. Marking construction finished switches every setter from the
     * default-value branch to the checked row-write branch.
     */
    com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the state captured the first time, so a proxy stays tied to the
        // Realm and row it was created for even if the thread-local context is refilled later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and filled by callers just before construction, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do, and cleared right
        // after; reading it here is what binds the new proxy to its Realm, row and import options.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMExhibitorAppMessageColumnInfo) context.getColumnInfo();
        (this.proxyState = new ProxyState<com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names matter only while the proxy is under
        // construction, where the setters consult them; after setConstructionFinished they are no
        // longer read.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Checks that the Realm instance is still usable from this thread before the row is
        // touched. The stored 64-bit value is narrowed to int, keeping its low 32 bits; values
        // written through this class come from int fields, so they round-trip unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the call is ignored even when defaults are accepted, because the id
        // was fixed when the row was created with its primary key. After construction every call,
        // even one passing the current value, checks the Realm and then throws, so the primary key
        // can never be rewritten through the proxy.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            // we should not allow to change primary key
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$eventId() {
        // The null test runs before getLong because an empty cell of a nullable integer column has
        // no number to read; a row imported with eventId null returns null here, while one
        // imported with 42 returns Integer 42.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eventIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(Integer value) {
        // Under construction the setter only acts when default values are accepted, and then
        // writes straight to the table with the default flag set, so the value is recorded as a
        // default rather than as a user change. After construction it checks the Realm and writes
        // through the row, turning null into an empty cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eventIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.eventIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.eventIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$editionId() {
        // Same null-before-read order as eventId; the column is optional in the expected schema,
        // so a missing editionId stays null rather than reading as zero.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.editionIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    @Override
    public void realmSet$editionId(Integer value) {
        // A construction-time call with defaults refused returns without touching the row.
        // newProxyInstance and the lookup paths pass false for that flag, so building a proxy over
        // an existing row never overwrites editionId with a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.editionIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.editionIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editionIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$exhibitorId() {
        // An empty exhibitorId cell is reported as null; otherwise the long in the cell is
        // narrowed to int and boxed, so a stored 15 comes back as Integer 15.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.exhibitorIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorIdColKey);
    }

    @Override
    public void realmSet$exhibitorId(Integer value) {
        // Unlike the link setters, this scalar setter ignores the excluded field list; only the
        // default-value flag decides whether a construction-time value is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.exhibitorIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.exhibitorIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exhibitorIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.exhibitorIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$visitorId() {
        // Reads the optional visitorId column with the same empty-cell check, so callers must
        // handle a null result rather than assume a number.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.visitorIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.visitorIdColKey);
    }

    @Override
    public void realmSet$visitorId(Integer value) {
        // Null is a legal value on both branches: during construction it is written with setNull
        // and the default flag, afterwards with the row's setNull, leaving an empty cell either
        // way.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.visitorIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.visitorIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visitorIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.visitorIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$exhibitorRegistrationId() {
        // Reads the optional exhibitorRegistrationId column; null means the cell is empty, not
        // that the value is zero.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.exhibitorRegistrationIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorRegistrationIdColKey);
    }

    @Override
    public void realmSet$exhibitorRegistrationId(Integer value) {
        // After construction checkIfValid runs before the write, so a call on a proxy whose Realm
        // can no longer be used from this thread fails before anything is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.exhibitorRegistrationIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.exhibitorRegistrationIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exhibitorRegistrationIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.exhibitorRegistrationIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$from() {
        // No null branch: the column is required, and both setters below refuse null, so the row
        // always holds a string here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromColKey);
    }

    @Override
    public void realmSet$from(String value) {
        // Null is refused on both branches because the column is required. During construction the
        // check comes only after the default-value flag is confirmed, so a null default offered
        // while defaults are refused is silently ignored instead of rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'from' to null.");
            }
            row$realm.getTable().setString(columnInfo.fromColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'from' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.fromColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        // Required string column, read without a null check for the same reason as from.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        // A JSON import carrying message null reaches this setter through
        // createOrUpdateUsingJsonObject or createUsingJsonStream and fails here with
        // IllegalArgumentException, leaving the rest of that import unapplied.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row$realm.getTable().setString(columnInfo.messageColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        // Reads the optional status column; null marks an empty cell, and any stored number is
        // narrowed to int before boxing.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(Integer value) {
        // Follows the same two-branch pattern as the other optional integers: default write with
        // the default flag during construction, checked row write afterwards, with null mapped to
        // an empty cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.statusColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.statusColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        // Required date column, read without a null check; getDate returns the stored timestamp as
        // a java.util.Date.
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(java.util.Date value) {
        // A null Date is refused on both branches because createdAt is required; a JSON createdAt
        // of null therefore aborts the import at this point.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row$realm.getTable().setDate(columnInfo.createdAtColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedAt() {
        // Reads the required updatedAt column; like createdAt it never yields null for a valid
        // row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        // Mirrors realmSet$createdAt: defaults are applied only when accepted, null is always
        // refused, and after construction the write goes through the row after the Realm check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row$realm.getTable().setDate(columnInfo.updatedAtColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalnobex.event.networking.response.messaging.RMVisitorInfo realmGet$visitorInfo() {
        // An empty link gives null. Otherwise the target's object key is turned into an
        // RMVisitorInfo proxy by the Realm's get, with defaults refused and no excluded fields, so
        // building that proxy writes nothing to the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitorInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dalnobex.event.networking.response.messaging.RMVisitorInfo.class, proxyState.getRow$realm().getLink(columnInfo.visitorInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visitorInfo(com.dalnobex.event.networking.response.messaging.RMVisitorInfo value) {
        // Construction branch: nothing happens when defaults are refused, or when visitorInfo is
        // in the excluded list, which createOrUpdateUsingJsonObject fills when its JSON carries
        // that key so the JSON value replaces the default. An unmanaged default object is first
        // copied into this Realm with copyToRealm so that a row key exists to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorInfo")) {
                return;
            }
            if (value != null) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.visitorInfoColKey);
            } else {
                // checkValidObject verifies the target before its row key is read; the link is
                // then written with the default flag set, marking it as a default value.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.visitorInfoColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction nothing is copied: value is expected to be a managed object of this
        // Realm already, and checkValidObject is the guard. Null clears the link and returns
        // early, before that check would run.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visitorInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.visitorInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalnobex.event.networking.response.messaging.RMExhibitorInfo realmGet$exhibitorInfo() {
        // Resolves the exhibitorInfo link the same way as visitorInfo, returning null for an empty
        // link and a fresh RMExhibitorInfo proxy otherwise; each call builds a new proxy object.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dalnobex.event.networking.response.messaging.RMExhibitorInfo.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$exhibitorInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorInfo value) {
        // The excluded-field check uses the literal property name exhibitorInfo, so it must stay
        // in step with the name added to excludeFields in createOrUpdateUsingJsonObject.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exhibitorInfo")) {
                return;
            }
            if (value != null) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.exhibitorInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.exhibitorInfoColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Post-construction branch: a null value clears the link, any other value must be a valid
        // managed object before its object key is stored in the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.exhibitorInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor realmGet$exhibitorDetail() {
        // Resolves the exhibitorDetail link to an RMExhibitor proxy, or null when the link is
        // empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorDetailColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorDetailColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$exhibitorDetail(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor value) {
        // Same construction rules as the other link setters: refused defaults and an excluded
        // exhibitorDetail both skip the write, and an unmanaged default is copied into the Realm
        // before linking.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exhibitorDetail")) {
                return;
            }
            if (value != null) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.exhibitorDetailColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.exhibitorDetailColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction an unmanaged or foreign RMExhibitor is not copied but rejected by
        // checkValidObject, so callers must pass an object already managed by this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorDetailColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.exhibitorDetailColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userExhibitorId() {
        // Required integer column read as a plain int; there is no empty-cell case to check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userExhibitorIdColKey);
    }

    @Override
    public void realmSet$userExhibitorId(int value) {
        // Primitive int, so there is no null branch; during construction a default such as 0 is
        // written with the default flag only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.userExhibitorIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userExhibitorIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$read() {
        // Returns the required read column as an int; the narrowing cast keeps the low 32 bits of
        // the stored long.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.readColKey);
    }

    @Override
    public void realmSet$read(int value) {
        // Same shape as realmSet$userExhibitorId: a default write under construction when
        // accepted, otherwise a checked row write of the given int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.readColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.readColKey, value);
    }

    /**
     * Describes the table layout this model needs, so the Realm can compare it with the file's
     * schema. The builder is sized for the sixteen persisted properties added below and none
     * computed, and the order here does not affect the column keys, which are resolved by name in
     * the column info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMExhibitorAppMessage", 16, 0);
        // Only id is primary key and indexed; REQUIRED makes it non-nullable, which matches its
        // int type and lets the lookups use integer searches.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // The five identifier-like Integer columns and status are optional, which is why their
        // getters check for empty cells and their setters accept null.
        builder.addPersistedProperty("eventId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("exhibitorId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("visitorId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("exhibitorRegistrationId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // from, message, createdAt and updatedAt are required even though their Java types allow
        // null; the setters enforce this by throwing on null.
        builder.addPersistedProperty("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("message", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Link properties name their target by its internal class name; links have no required
        // flag here, so each of the three can be empty.
        builder.addPersistedLinkProperty("visitorInfo", RealmFieldType.OBJECT, "RMVisitorInfo");
        builder.addPersistedLinkProperty("exhibitorInfo", RealmFieldType.OBJECT, "RMExhibitorInfo");
        builder.addPersistedLinkProperty("exhibitorDetail", RealmFieldType.OBJECT, "RMExhibitor");
        // userExhibitorId and read are required integers, matching their primitive int accessors.
        builder.addPersistedProperty("userExhibitorId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("read", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info bound to the given schema; keys come from that schema, so one
     * instance must not be reused with another.
     */
    public static RMExhibitorAppMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMExhibitorAppMessageColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model's table is known to the Realm schema.
     */
    public static String getSimpleClassName() {
        return "RMExhibitorAppMessage";
    }

    public static final class ClassNameHelper {
        /**
         * Constant form of the internal class name, the same string used by the schema builder and
         * the column info lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "RMExhibitorAppMessage";
    }

    /**
     * Imports one JSON object. With update set, the row whose id matches is reused; otherwise a
     * new row keyed by id is created. Then every field present in the JSON is applied through the
     * setters: missing keys keep the current or default value, null clears optional fields and
     * throws for required ones, and nested objects are imported recursively with the same update
     * flag. Returns the managed object.
     */
    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity three fits the three link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage obj = null;
        if (update) {
            Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
            RMExhibitorAppMessageColumnInfo columnInfo = (RMExhibitorAppMessageColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so the code falls through to creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A matching row is wrapped in a proxy with defaults refused, so nothing in it is
            // overwritten during construction; the context is cleared in finally, so a failure
            // cannot leave it set for the next construction on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, including the case of a null id.
        if (obj == null) {
            // Links present in the JSON are excluded from default values, so construction does not
            // create default linked objects that the JSON would replace straight away.
            if (json.has("visitorInfo")) {
                excludeFields.add("visitorInfo");
            }
            if (json.has("exhibitorInfo")) {
                excludeFields.add("exhibitorInfo");
            }
            if (json.has("exhibitorDetail")) {
                excludeFields.add("exhibitorDetail");
            }
            // id must be present. A JSON null id is passed to createObjectInternal as null; a
            // number is read with getInt, so an id of 12 creates the object with primary key 12.
            // Without the key the import fails before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy) realm.createObjectInternal(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy) realm.createObjectInternal(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here the setters take the checked post-construction branch, because the proxy's
        // construction has already finished in both paths above.
        final com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) obj;
        // Each key is applied only if present. A present null calls the setter with null; any
        // other value is read with getInt, which throws JSONException when the value is not a
        // number.
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                objProxy.realmSet$eventId(null);
            } else {
                objProxy.realmSet$eventId((int) json.getInt("eventId"));
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                objProxy.realmSet$editionId(null);
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        if (json.has("exhibitorId")) {
            if (json.isNull("exhibitorId")) {
                objProxy.realmSet$exhibitorId(null);
            } else {
                objProxy.realmSet$exhibitorId((int) json.getInt("exhibitorId"));
            }
        }
        if (json.has("visitorId")) {
            if (json.isNull("visitorId")) {
                objProxy.realmSet$visitorId(null);
            } else {
                objProxy.realmSet$visitorId((int) json.getInt("visitorId"));
            }
        }
        if (json.has("exhibitorRegistrationId")) {
            if (json.isNull("exhibitorRegistrationId")) {
                objProxy.realmSet$exhibitorRegistrationId(null);
            } else {
                objProxy.realmSet$exhibitorRegistrationId((int) json.getInt("exhibitorRegistrationId"));
            }
        }
        // A null from is passed on to realmSet$from, which throws because the column is required;
        // the same holds for message below.
        if (json.has("from")) {
            if (json.isNull("from")) {
                objProxy.realmSet$from(null);
            } else {
                objProxy.realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // Dates accept two forms: a string is parsed by JsonUtils.stringToDate, any other
                // value is read as milliseconds since the epoch with getLong, so 1000 becomes one
                // second after the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // Checked only after the scalar fields, so a failure in a nested import leaves the scalars
        // already applied to this object.
        if (json.has("visitorInfo")) {
            if (json.isNull("visitorInfo")) {
                objProxy.realmSet$visitorInfo(null);
            } else {
                // The nested object is imported by its own proxy with the same update flag, so
                // with update a nested object whose id already exists updates that row; the result
                // is then linked through the post-construction setter, which requires it to be a
                // managed object of this Realm.
                com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitorInfo"), update);
                objProxy.realmSet$visitorInfo(visitorInfoObj);
            }
        }
        if (json.has("exhibitorInfo")) {
            if (json.isNull("exhibitorInfo")) {
                objProxy.realmSet$exhibitorInfo(null);
            } else {
                com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("exhibitorInfo"), update);
                objProxy.realmSet$exhibitorInfo(exhibitorInfoObj);
            }
        }
        if (json.has("exhibitorDetail")) {
            if (json.isNull("exhibitorDetail")) {
                objProxy.realmSet$exhibitorDetail(null);
            } else {
                com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("exhibitorDetail"), update);
                objProxy.realmSet$exhibitorDetail(exhibitorDetailObj);
            }
        }
        // Required primitive fields: a JSON null is rejected here before any setter call, since an
        // int setter cannot take null.
        if (json.has("userExhibitorId")) {
            if (json.isNull("userExhibitorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userExhibitorId' to null.");
            } else {
                objProxy.realmSet$userExhibitorId((int) json.getInt("userExhibitorId"));
            }
        }
        if (json.has("read")) {
            if (json.isNull("read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
            } else {
                objProxy.realmSet$read((int) json.getInt("read"));
            }
        }
        // The same managed object is returned whether it was found by id or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged instance and copies it into the Realm in one
     * call at the end. Unlike the JSONObject path it never searches for an existing row; the final
     * copyToRealm decides what happens with an id already stored. Keys may appear in any order.
     */
    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Setters here act on a plain model object used through the proxy interface, so values go
        // into its fields and nothing touches the database until the end.
        final com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage obj = new com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage();
        final com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) obj;
        // Records whether an id was read; the check after the loop relies on it because the id may
        // appear anywhere among the keys.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For id, a null token is consumed and the import fails; a number sets the id and
            // records that the primary key was seen.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("eventId")) {
                // Optional integers accept null: the null token is consumed with skipValue, then
                // the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventId(null);
                } else {
                    objProxy.realmSet$eventId((int) reader.nextInt());
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editionId(null);
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else if (name.equals("exhibitorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorId(null);
                } else {
                    objProxy.realmSet$exhibitorId((int) reader.nextInt());
                }
            } else if (name.equals("visitorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitorId(null);
                } else {
                    objProxy.realmSet$visitorId((int) reader.nextInt());
                }
            } else if (name.equals("exhibitorRegistrationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorRegistrationId(null);
                } else {
                    objProxy.realmSet$exhibitorRegistrationId((int) reader.nextInt());
                }
            } else if (name.equals("from")) {
                // A null from is consumed and then passed to the setter, so whether null is
                // accepted depends on the plain model's own setter, not on the row checks above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$from(null);
                } else {
                    objProxy.realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                } else {
                    objProxy.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("visitorInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitorInfo(null);
                } else {
                    // The linked type's own stream importer reads the nested object from this same
                    // reader, and the loop then continues with the next name.
                    com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$visitorInfo(visitorInfoObj);
                }
            } else if (name.equals("exhibitorInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorInfo(null);
                } else {
                    com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$exhibitorInfo(exhibitorInfoObj);
                }
            } else if (name.equals("exhibitorDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorDetail(null);
                } else {
                    com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$exhibitorDetail(exhibitorDetailObj);
                }
            } else if (name.equals("userExhibitorId")) {
                // Required primitive fields reject a JSON null after consuming it, so the import
                // fails rather than storing a zero.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userExhibitorId' to null.");
                } else {
                    objProxy.realmSet$userExhibitorId((int) reader.nextInt());
                }
            } else if (name.equals("read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
                } else {
                    objProxy.realmSet$read((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their values, so extra keys in the JSON
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs after the whole object has been read, so a missing id is reported only once the
        // reader has passed the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm stores the finished object, with its nested objects, in this Realm and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already created row in a proxy: the thread-local context carries the Realm, row and
     * column info into the constructor and is cleared right after, so the next construction on
     * this thread starts clean.
     */
    private static com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying one object of this type into the Realm. Managed, unfrozen objects
     * stored in this same Realm file are returned unchanged, and managed objects from another
     * thread are rejected. Otherwise, when update is set and a row with the same id exists, that
     * row is overwritten by update; in every other case copy creates a new row.
     */
    public static com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage copyOrUpdate(Realm realm, RMExhibitorAppMessageColumnInfo columnInfo, com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the managed shortcut, so a frozen object is copied like an unmanaged
        // one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects live on the thread of their Realm instance, so a managed object whose
                // Realm belongs to another thread cannot be read here and is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so the object is already stored and is returned
                // as is; a managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the current graph walk, so an
        // object reached twice, or through a cycle, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage) cachedRealmObject;
        }

        io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id read here decides whether an existing row is updated or a new one is created.
            Integer value = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value != null) {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
            }
            // With no row for this id, canUpdate turns false and copy creates one; the original
            // update flag is still passed to copy so nested objects can be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy();
                    // The proxy is cached before update runs, so links inside the graph that lead
                    // back to this object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the proxy over the existing row plus the source object; copy receives
        // only the source and builds the row itself.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object: scalar fields are gathered in an OsObjectBuilder,
     * the row is created in one step, and the links are filled afterwards through the new proxy's
     * setters. If this source was already copied during the current walk, the cached copy is
     * returned instead.
     */
    public static com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage copy(Realm realm, RMExhibitorAppMessageColumnInfo columnInfo, com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        // flags are the import flags chosen by the caller; they go to the builder here and to
        // every nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addInteger(columnInfo.visitorIdColKey, realmObjectSource.realmGet$visitorId());
        builder.addInteger(columnInfo.exhibitorRegistrationIdColKey, realmObjectSource.realmGet$exhibitorRegistrationId());
        builder.addString(columnInfo.fromColKey, realmObjectSource.realmGet$from());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.userExhibitorIdColKey, realmObjectSource.realmGet$userExhibitorId());
        builder.addInteger(columnInfo.readColKey, realmObjectSource.realmGet$read());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults refused, so its construction leaves the new row as the
        // builder wrote it, and the link setters below then take the checked post-construction
        // branch.
        io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = realmObjectSource.realmGet$visitorInfo();
        // A null source link is written explicitly as an empty link.
        if (visitorInfoObj == null) {
            realmObjectCopy.realmSet$visitorInfo(null);
        } else {
            // A linked object already copied in this walk is reused; otherwise it is copied or
            // updated by its own proxy with the same update flag, and the managed result is set
            // through the checked setter.
            com.dalnobex.event.networking.response.messaging.RMVisitorInfo cachevisitorInfo = (com.dalnobex.event.networking.response.messaging.RMVisitorInfo) cache.get(visitorInfoObj);
            if (cachevisitorInfo != null) {
                realmObjectCopy.realmSet$visitorInfo(cachevisitorInfo);
            } else {
                realmObjectCopy.realmSet$visitorInfo(com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMVisitorInfo.class), visitorInfoObj, update, cache, flags));
            }
        }

        // Handled exactly like visitorInfo: null clears, a cached copy is reused, anything else is
        // copied or updated through the RMExhibitorInfo proxy.
        com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = realmObjectSource.realmGet$exhibitorInfo();
        if (exhibitorInfoObj == null) {
            realmObjectCopy.realmSet$exhibitorInfo(null);
        } else {
            com.dalnobex.event.networking.response.messaging.RMExhibitorInfo cacheexhibitorInfo = (com.dalnobex.event.networking.response.messaging.RMExhibitorInfo) cache.get(exhibitorInfoObj);
            if (cacheexhibitorInfo != null) {
                realmObjectCopy.realmSet$exhibitorInfo(cacheexhibitorInfo);
            } else {
                realmObjectCopy.realmSet$exhibitorInfo(com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.RMExhibitorInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorInfo.class), exhibitorInfoObj, update, cache, flags));
            }
        }

        // The RMExhibitor link follows the same cache-then-copyOrUpdate order, using that type's
        // own column info from the schema.
        com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = realmObjectSource.realmGet$exhibitorDetail();
        if (exhibitorDetailObj == null) {
            realmObjectCopy.realmSet$exhibitorDetail(null);
        } else {
            com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor cacheexhibitorDetail = (com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor) cache.get(exhibitorDetailObj);
            if (cacheexhibitorDetail != null) {
                realmObjectCopy.realmSet$exhibitorDetail(cacheexhibitorDetail);
            } else {
                realmObjectCopy.realmSet$exhibitorDetail(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor.class), exhibitorDetailObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, which is also what the cache now holds for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls, without building proxies, and returns
     * the key of its row. An unfrozen managed object stored in this file just returns its own key.
     * Otherwise a new row is created for the id, and finding an existing row with that id is
     * reported as a duplicate primary key, so insert never overwrites data.
     */
    public static long insert(Realm realm, com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        // The native pointer lets the static Table calls below write cells directly by column key
        // and row key.
        long tableNativePtr = table.getNativePtr();
        RMExhibitorAppMessageColumnInfo columnInfo = (RMExhibitorAppMessageColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // The lookup reads the id once more from the object; it must not change between this
            // search and the row creation below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, so the id needs no separate
            // write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
        } else {
            // The duplicate is reported through throwDuplicatePrimaryKeyException; the existing
            // row is left untouched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that points back here
        // reuses this row instead of being inserted again.
        cache.put(object, rowIndex);
        Integer realmGet$eventId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$eventId();
        // Null optional values are simply not written, leaving the fresh row's default cell;
        // insertOrUpdate instead writes null explicitly.
        if (realmGet$eventId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
        }
        Integer realmGet$editionId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$editionId();
        if (realmGet$editionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
        }
        Integer realmGet$exhibitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorId();
        if (realmGet$exhibitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId, false);
        }
        Integer realmGet$visitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorId();
        if (realmGet$visitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.visitorIdColKey, rowIndex, realmGet$visitorId, false);
        }
        Integer realmGet$exhibitorRegistrationId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorRegistrationId();
        if (realmGet$exhibitorRegistrationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorRegistrationIdColKey, rowIndex, realmGet$exhibitorRegistrationId, false);
        }
        String realmGet$from = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$from();
        if (realmGet$from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, rowIndex, realmGet$from, false);
        }
        String realmGet$message = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        Integer realmGet$status = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        java.util.Date realmGet$createdAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as the millisecond value from getTime, so a Date 1500 ms after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorInfo();
        if (visitorInfoObj != null) {
            // A linked object already written in this batch reuses its cached key; otherwise it is
            // inserted first and its key linked. A null link leaves the cell empty.
            Long cachevisitorInfo = cache.get(visitorInfoObj);
            if (cachevisitorInfo == null) {
                cachevisitorInfo = com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insert(realm, visitorInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorInfoColKey, rowIndex, cachevisitorInfo, false);
        }

        com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorInfo();
        if (exhibitorInfoObj != null) {
            Long cacheexhibitorInfo = cache.get(exhibitorInfoObj);
            if (cacheexhibitorInfo == null) {
                cacheexhibitorInfo = com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insert(realm, exhibitorInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorInfoColKey, rowIndex, cacheexhibitorInfo, false);
        }

        com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorDetail();
        if (exhibitorDetailObj != null) {
            Long cacheexhibitorDetail = cache.get(exhibitorDetailObj);
            if (cacheexhibitorDetail == null) {
                cacheexhibitorDetail = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, exhibitorDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorDetailColKey, rowIndex, cacheexhibitorDetail, false);
        }
        // The two required ints are written unconditionally, after the links.
        Table.nativeSetLong(tableNativePtr, columnInfo.userExhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$userExhibitorId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$read(), false);
        // The value returned is the row's object key, the same value stored in the cache for this
        // object.
        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of objects of this type, sharing one table pointer,
     * column info and cache across the whole loop. Objects already cached are skipped, and managed
     * objects of this file only record their own key. Every other object gets a new row as in the
     * single insert, so two distinct objects with the same id make the second one throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorAppMessageColumnInfo columnInfo = (RMExhibitorAppMessageColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage object = null;
        while (objects.hasNext()) {
            // The iterator is expected to hold only this model type; any other element makes this
            // cast throw ClassCastException.
            object = (com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage) objects.next();
            // Skips objects already written, either earlier in this batch or as a link of an
            // earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file needs no write; caching its key lets later
                    // links to it resolve without another lookup.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the cell writes, as in the single insert, so cycles through links end
            // at this row.
            cache.put(object, rowIndex);
            Integer realmGet$eventId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
            }
            Integer realmGet$editionId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$editionId();
            if (realmGet$editionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
            }
            Integer realmGet$exhibitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorId();
            if (realmGet$exhibitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId, false);
            }
            Integer realmGet$visitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorId();
            if (realmGet$visitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.visitorIdColKey, rowIndex, realmGet$visitorId, false);
            }
            Integer realmGet$exhibitorRegistrationId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorRegistrationId();
            if (realmGet$exhibitorRegistrationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorRegistrationIdColKey, rowIndex, realmGet$exhibitorRegistrationId, false);
            }
            String realmGet$from = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$from();
            if (realmGet$from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, rowIndex, realmGet$from, false);
            }
            String realmGet$message = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            }
            Integer realmGet$status = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            java.util.Date realmGet$createdAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            }
            java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }

            com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorInfo();
            if (visitorInfoObj != null) {
                Long cachevisitorInfo = cache.get(visitorInfoObj);
                if (cachevisitorInfo == null) {
                    cachevisitorInfo = com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insert(realm, visitorInfoObj, cache);
                }
                // Links here go through the Table wrapper rather than the static native call; the
                // column, row and target key passed are the same.
                table.setLink(columnInfo.visitorInfoColKey, rowIndex, cachevisitorInfo, false);
            }

            com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorInfo();
            if (exhibitorInfoObj != null) {
                Long cacheexhibitorInfo = cache.get(exhibitorInfoObj);
                if (cacheexhibitorInfo == null) {
                    cacheexhibitorInfo = com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insert(realm, exhibitorInfoObj, cache);
                }
                table.setLink(columnInfo.exhibitorInfoColKey, rowIndex, cacheexhibitorInfo, false);
            }

            com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorDetail();
            if (exhibitorDetailObj != null) {
                Long cacheexhibitorDetail = cache.get(exhibitorDetailObj);
                if (cacheexhibitorDetail == null) {
                    cacheexhibitorDetail = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, exhibitorDetailObj, cache);
                }
                table.setLink(columnInfo.exhibitorDetailColKey, rowIndex, cacheexhibitorDetail, false);
            }
            // Required ints written last for every object, whatever the state of its links.
            Table.nativeSetLong(tableNativePtr, columnInfo.userExhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$userExhibitorId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$read(), false);
        }
    }

    /**
     * Upsert of one object: an existing row with the same id is reused instead of rejected, and
     * every column is overwritten, so null optional values become empty cells and null links are
     * cleared. For example, if the row with id 7 holds status 3 and the object has id 7 with
     * status null, status ends up empty. Returns the row's key.
     */
    public static long insertOrUpdate(Realm realm, com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorAppMessageColumnInfo columnInfo = (RMExhibitorAppMessageColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex =  Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row leads to creation; an existing one is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the field writes so that links back to this object inside the graph
        // resolve to this row.
        cache.put(object, rowIndex);
        Integer realmGet$eventId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
        } else {
            // Writing null here is what lets an upsert clear a value stored earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
        }
        Integer realmGet$editionId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$editionId();
        if (realmGet$editionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editionIdColKey, rowIndex, false);
        }
        Integer realmGet$exhibitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorId();
        if (realmGet$exhibitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, false);
        }
        Integer realmGet$visitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorId();
        if (realmGet$visitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.visitorIdColKey, rowIndex, realmGet$visitorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitorIdColKey, rowIndex, false);
        }
        Integer realmGet$exhibitorRegistrationId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorRegistrationId();
        if (realmGet$exhibitorRegistrationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorRegistrationIdColKey, rowIndex, realmGet$exhibitorRegistrationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorRegistrationIdColKey, rowIndex, false);
        }
        String realmGet$from = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$from();
        if (realmGet$from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, rowIndex, realmGet$from, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromColKey, rowIndex, false);
        }
        String realmGet$message = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        Integer realmGet$status = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        java.util.Date realmGet$createdAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }

        com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorInfo();
        if (visitorInfoObj != null) {
            Long cachevisitorInfo = cache.get(visitorInfoObj);
            if (cachevisitorInfo == null) {
                // A nested object not yet seen in this batch is upserted by its own proxy, so a
                // nested row with a matching id is overwritten too.
                cachevisitorInfo = com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insertOrUpdate(realm, visitorInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorInfoColKey, rowIndex, cachevisitorInfo, false);
        } else {
            // Clears any link the row had before, since the object no longer refers to a
            // visitorInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorInfoColKey, rowIndex);
        }

        com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorInfo();
        if (exhibitorInfoObj != null) {
            Long cacheexhibitorInfo = cache.get(exhibitorInfoObj);
            if (cacheexhibitorInfo == null) {
                cacheexhibitorInfo = com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insertOrUpdate(realm, exhibitorInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorInfoColKey, rowIndex, cacheexhibitorInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorInfoColKey, rowIndex);
        }

        com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorDetail();
        if (exhibitorDetailObj != null) {
            Long cacheexhibitorDetail = cache.get(exhibitorDetailObj);
            if (cacheexhibitorDetail == null) {
                cacheexhibitorDetail = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, exhibitorDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorDetailColKey, rowIndex, cacheexhibitorDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorDetailColKey, rowIndex);
        }
        // Required ints are written for every object, overwriting whatever the existing row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.userExhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$userExhibitorId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$read(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert with the same per-object steps as the single insertOrUpdate; already cached
     * objects are skipped, and managed objects of this file only record their key. Two distinct
     * objects with the same id both write the same row, the later one's values winning.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorAppMessageColumnInfo columnInfo = (RMExhibitorAppMessageColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage object = null;
        while (objects.hasNext()) {
            object = (com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage) objects.next();
            // The cache check also covers objects already upserted as links of earlier elements,
            // so each object is written at most once per batch.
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$id());
            }
            // Every object processed here maps to its row key in the shared cache, which the link
            // handling of later objects relies on.
            cache.put(object, rowIndex);
            Integer realmGet$eventId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
            }
            Integer realmGet$editionId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$editionId();
            if (realmGet$editionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editionIdColKey, rowIndex, false);
            }
            Integer realmGet$exhibitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorId();
            if (realmGet$exhibitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, false);
            }
            Integer realmGet$visitorId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorId();
            if (realmGet$visitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.visitorIdColKey, rowIndex, realmGet$visitorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitorIdColKey, rowIndex, false);
            }
            Integer realmGet$exhibitorRegistrationId = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorRegistrationId();
            if (realmGet$exhibitorRegistrationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorRegistrationIdColKey, rowIndex, realmGet$exhibitorRegistrationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorRegistrationIdColKey, rowIndex, false);
            }
            String realmGet$from = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$from();
            if (realmGet$from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, rowIndex, realmGet$from, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromColKey, rowIndex, false);
            }
            String realmGet$message = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
            }
            Integer realmGet$status = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            java.util.Date realmGet$createdAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }

            com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$visitorInfo();
            if (visitorInfoObj != null) {
                Long cachevisitorInfo = cache.get(visitorInfoObj);
                if (cachevisitorInfo == null) {
                    cachevisitorInfo = com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insertOrUpdate(realm, visitorInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visitorInfoColKey, rowIndex, cachevisitorInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorInfoColKey, rowIndex);
            }

            com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorInfo();
            if (exhibitorInfoObj != null) {
                Long cacheexhibitorInfo = cache.get(exhibitorInfoObj);
                if (cacheexhibitorInfo == null) {
                    cacheexhibitorInfo = com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insertOrUpdate(realm, exhibitorInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorInfoColKey, rowIndex, cacheexhibitorInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorInfoColKey, rowIndex);
            }

            com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$exhibitorDetail();
            if (exhibitorDetailObj != null) {
                Long cacheexhibitorDetail = cache.get(exhibitorDetailObj);
                if (cacheexhibitorDetail == null) {
                    cacheexhibitorDetail = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, exhibitorDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorDetailColKey, rowIndex, cacheexhibitorDetail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorDetailColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userExhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$userExhibitorId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) object).realmGet$read(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth counts
     * from the starting object: with maxDepth 1 the links of this object are copied, but the links
     * of those copies become null. The cache keeps one copy per source object together with the
     * smallest depth at which it was filled.
     */
    public static com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage createDetachedCopy(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut to null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage();
            // The new copy is cached before its links are followed, so a cycle back to this object
            // returns the same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at the same or a shallower depth, so its links reach at least as
                // far and the copy is reused. Seen only deeper, for example at depth 3 and now at
                // 1, it is refilled in place so its links get the extra levels.
                return (com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage) cachedObject.object;
            }
            unmanagedObject = (com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage) cachedObject.object;
            // Recording the shallower depth stops the same object from being refilled again at any
            // depth at or below this one.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) realmObject;
        // Values are read through the managed source's getters, each checking the Realm, and
        // written to the plain copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$exhibitorId(realmSource.realmGet$exhibitorId());
        unmanagedCopy.realmSet$visitorId(realmSource.realmGet$visitorId());
        unmanagedCopy.realmSet$exhibitorRegistrationId(realmSource.realmGet$exhibitorRegistrationId());
        unmanagedCopy.realmSet$from(realmSource.realmGet$from());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of visitorInfo
        unmanagedCopy.realmSet$visitorInfo(com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createDetachedCopy(realmSource.realmGet$visitorInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exhibitorInfo
        unmanagedCopy.realmSet$exhibitorInfo(com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createDetachedCopy(realmSource.realmGet$exhibitorInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exhibitorDetail
        unmanagedCopy.realmSet$exhibitorDetail(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createDetachedCopy(realmSource.realmGet$exhibitorDetail(), currentDepth + 1, maxDepth, cache));
        // Required ints are copied after the links; as plain values they do not depend on depth.
        unmanagedCopy.realmSet$userExhibitorId(realmSource.realmGet$userExhibitorId());
        unmanagedCopy.realmSet$read(realmSource.realmGet$read());
        // Returns the cached instance, which may be shared by several links in the detached graph.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including
     * nulls and links, in one OsObjectBuilder pass. Linked objects are reused from the cache or
     * copied or updated with update forced to true, so nested rows with matching ids are
     * overwritten too. Returns realmObject, the proxy that copyOrUpdate built over the row found
     * for the same id.
     */
    static com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage update(Realm realm, RMExhibitorAppMessageColumnInfo columnInfo, com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage realmObject, com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added as well; it equals the target's id, since copyOrUpdate found the row by
        // that value.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addInteger(columnInfo.visitorIdColKey, realmObjectSource.realmGet$visitorId());
        builder.addInteger(columnInfo.exhibitorRegistrationIdColKey, realmObjectSource.realmGet$exhibitorRegistrationId());
        builder.addString(columnInfo.fromColKey, realmObjectSource.realmGet$from());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());

        com.dalnobex.event.networking.response.messaging.RMVisitorInfo visitorInfoObj = realmObjectSource.realmGet$visitorInfo();
        if (visitorInfoObj == null) {
            // A null source link is added as null, so the update clears the existing link rather
            // than keeping it.
            builder.addNull(columnInfo.visitorInfoColKey);
        } else {
            com.dalnobex.event.networking.response.messaging.RMVisitorInfo cachevisitorInfo = (com.dalnobex.event.networking.response.messaging.RMVisitorInfo) cache.get(visitorInfoObj);
            if (cachevisitorInfo != null) {
                builder.addObject(columnInfo.visitorInfoColKey, cachevisitorInfo);
            } else {
                // Nested objects are always copied or updated with update set to true here,
                // whatever the caller chose, because this path is only reached for updates.
                builder.addObject(columnInfo.visitorInfoColKey, com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMVisitorInfo.class), visitorInfoObj, true, cache, flags));
            }
        }

        com.dalnobex.event.networking.response.messaging.RMExhibitorInfo exhibitorInfoObj = realmObjectSource.realmGet$exhibitorInfo();
        if (exhibitorInfoObj == null) {
            builder.addNull(columnInfo.exhibitorInfoColKey);
        } else {
            com.dalnobex.event.networking.response.messaging.RMExhibitorInfo cacheexhibitorInfo = (com.dalnobex.event.networking.response.messaging.RMExhibitorInfo) cache.get(exhibitorInfoObj);
            if (cacheexhibitorInfo != null) {
                builder.addObject(columnInfo.exhibitorInfoColKey, cacheexhibitorInfo);
            } else {
                builder.addObject(columnInfo.exhibitorInfoColKey, com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.RMExhibitorInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.messaging.RMExhibitorInfo.class), exhibitorInfoObj, true, cache, flags));
            }
        }

        com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor exhibitorDetailObj = realmObjectSource.realmGet$exhibitorDetail();
        if (exhibitorDetailObj == null) {
            builder.addNull(columnInfo.exhibitorDetailColKey);
        } else {
            com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor cacheexhibitorDetail = (com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor) cache.get(exhibitorDetailObj);
            if (cacheexhibitorDetail != null) {
                builder.addObject(columnInfo.exhibitorDetailColKey, cacheexhibitorDetail);
            } else {
                builder.addObject(columnInfo.exhibitorDetailColKey, com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor.class), exhibitorDetailObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.userExhibitorIdColKey, realmObjectSource.realmGet$userExhibitorId());
        builder.addInteger(columnInfo.readColKey, realmObjectSource.realmGet$read());
        // updateExistingObject applies everything gathered to the existing object, whereas copy
        // uses createNewObject to add a row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives the static helpers and other proxies access to this proxy's Realm and row; null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the object's identity in the database, not its field values: Realm file path,
        // table name and object key, combined with the usual multiply-by-31 steps. The key's high
        // and low halves are folded with XOR, so key 5 contributes 5, while key 2^32 + 1
        // contributes (2^32 + 1) ^ 1, whose low 32 bits are 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they share the Realm path, frozen state, Realm version, table
        // name and object key; field values are never compared. Only proxies of exactly this class
        // can match, so a plain model object never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy aRMExhibitorAppMessage = (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMExhibitorAppMessage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live instance of the same row are not equal, even with the same path and
        // key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version must match too, so two frozen snapshots of one row taken at different
        // versions compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMExhibitorAppMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table and Realm version, the object key alone identifies the row, so it is
        // compared last.
        if (proxyState.getRow$realm().getObjectKey() != aRMExhibitorAppMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
