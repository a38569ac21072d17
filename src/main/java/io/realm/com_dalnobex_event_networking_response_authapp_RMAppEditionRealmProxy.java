/*
 * Binds the RMAppEdition model to a Realm table row: each realmGet$/realmSet$ override reads or
 * writes one column of the row held in proxyState, using keys that RMAppEditionColumnInfo resolves
 * from the runtime schema. Static helpers bring data in from a JSONObject, from a JsonReader, from
 * an unmanaged object (copyOrUpdate, copy, update) or in bulk (insert, insertOrUpdate), and
 * createDetachedCopy copies rows back out to unmanaged objects. Links to RMEvent, RMEdition and
 * RMCpdConfiguration recurse into the same-named helpers of those types' proxies, sharing one
 * cache map so each source object maps to one row. BaseRealm.objectContext must be set for the
 * target row before any proxy is constructed.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.authapp.RMApp;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.networking.response.authapp.RMCpdConfiguration;
import com.dalnobex.event.networking.response.authapp.RMEdition;
import com.dalnobex.event.networking.response.authapp.RMEvent;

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
 * Subclass of RMAppEdition that overrides the realmGet$/realmSet$ accessors so they act on the row
 * tracked by proxyState. Setters behave in two ways: while the proxy is still under construction
 * they honour acceptDefaultValue and the excluded-field list from the object context; afterwards
 * they validate the Realm and write straight to the row.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy extends RMAppEdition
    implements RealmObjectProxy, com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface {

    /**
     * Holds one column key per persisted property plus the appRealmResults backlink. The keys are
     * not constants; they come from the schema of the opened Realm, so accessors always use an
     * instance taken from that schema. Adding a property means a new key field, a lookup in the
     * schema constructor, a line in copy, and a larger count passed to super.
     */
    static final class RMAppEditionColumnInfo extends ColumnInfo {
        /**
         * Each key field holds the value returned by addColumnDetails for the property of the same
         * name, and keeps Java's default 0 until the schema constructor or copy fills it.
         */
        long idColKey;
        long eventIdColKey;
        long editionIdColKey;
        long appIdColKey;
        long orderColKey;
        long nameColKey;
        long primaryColorColKey;
        long exhibitorActionColorColKey;
        long logoColKey;
        long splashScreenColKey;
        long enableLoginMessageColKey;
        long enableLoginButtonColKey;
        long loginMessageColKey;
        long homeSlider1ColKey;
        long homeSlider2ColKey;
        long homeSlider3ColKey;
        long b2bUrlSegmentColKey;
        long statusColKey;
        long eventColKey;
        long editionColKey;
        long cpdConfigurationColKey;

        /**
         * Resolves every key from the RMAppEdition object schema in schemaInfo; the 21 passed to
         * super matches the 21 addColumnDetails calls below and the persisted count given to the
         * schema builder in createExpectedObjectSchemaInfo.
         */
        RMAppEditionColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The name looked up here must be the same table name used by the schema builder and
            // ClassNameHelper, or no column of this type can be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMAppEdition");
            // addColumnDetails records the Java field name against the stored column name
            // (identical for every property here) and hands back that column's key.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.primaryColorColKey = addColumnDetails("primaryColor", "primaryColor", objectSchemaInfo);
            this.exhibitorActionColorColKey = addColumnDetails("exhibitorActionColor", "exhibitorActionColor", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.splashScreenColKey = addColumnDetails("splashScreen", "splashScreen", objectSchemaInfo);
            this.enableLoginMessageColKey = addColumnDetails("enableLoginMessage", "enableLoginMessage", objectSchemaInfo);
            this.enableLoginButtonColKey = addColumnDetails("enableLoginButton", "enableLoginButton", objectSchemaInfo);
            this.loginMessageColKey = addColumnDetails("loginMessage", "loginMessage", objectSchemaInfo);
            this.homeSlider1ColKey = addColumnDetails("homeSlider1", "homeSlider1", objectSchemaInfo);
            this.homeSlider2ColKey = addColumnDetails("homeSlider2", "homeSlider2", objectSchemaInfo);
            this.homeSlider3ColKey = addColumnDetails("homeSlider3", "homeSlider3", objectSchemaInfo);
            this.b2bUrlSegmentColKey = addColumnDetails("b2bUrlSegment", "b2bUrlSegment", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.eventColKey = addColumnDetails("event", "event", objectSchemaInfo);
            this.editionColKey = addColumnDetails("edition", "edition", objectSchemaInfo);
            this.cpdConfigurationColKey = addColumnDetails("cpdConfiguration", "cpdConfiguration", objectSchemaInfo);
            // Registers the computed appRealmResults property: it is not a column of this table
            // but the set of RMApp rows whose editionRealmList refers to this row, which
            // realmGet$appRealmResults later queries.
            addBacklinkDetails(schemaInfo, "appRealmResults", "RMApp", "editionRealmList");
        }

        /**
         * Builds a duplicate of src with the requested mutability; super copies the base
         * bookkeeping and copy(src, this) then moves the 21 key fields, which the base class knows
         * nothing about.
         */
        RMAppEditionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Factory the base class uses to duplicate this info; it must return this subclass so the
         * key fields survive casts such as the one in createOrUpdateUsingJsonObject.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMAppEditionColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field; both arguments must be RMAppEditionColumnInfo or the casts
         * throw ClassCastException. A key left out here would keep the default 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMAppEditionColumnInfo src = (RMAppEditionColumnInfo) rawSrc;
            final RMAppEditionColumnInfo dst = (RMAppEditionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.appIdColKey = src.appIdColKey;
            dst.orderColKey = src.orderColKey;
            dst.nameColKey = src.nameColKey;
            dst.primaryColorColKey = src.primaryColorColKey;
            dst.exhibitorActionColorColKey = src.exhibitorActionColorColKey;
            dst.logoColKey = src.logoColKey;
            dst.splashScreenColKey = src.splashScreenColKey;
            dst.enableLoginMessageColKey = src.enableLoginMessageColKey;
            dst.enableLoginButtonColKey = src.enableLoginButtonColKey;
            dst.loginMessageColKey = src.loginMessageColKey;
            dst.homeSlider1ColKey = src.homeSlider1ColKey;
            dst.homeSlider2ColKey = src.homeSlider2ColKey;
            dst.homeSlider3ColKey = src.homeSlider3ColKey;
            dst.b2bUrlSegmentColKey = src.b2bUrlSegmentColKey;
            dst.statusColKey = src.statusColKey;
            dst.eventColKey = src.eventColKey;
            dst.editionColKey = src.editionColKey;
            dst.cpdConfigurationColKey = src.cpdConfigurationColKey;
        }
    }

    /**
     * Column keys for this row's table, taken from the object context during injection; every
     * accessor reads its key from here.
     */
    private RMAppEditionColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, whether construction-time writes are accepted and which link
     * fields to skip; null until realm$injectObjectContext has run.
     */
    private ProxyState<RMAppEdition> proxyState;
    /**
     * Built on the first call to realmGet$appRealmResults and reused afterwards, so repeated calls
     * return the same results object.
     */
    private RealmResults<RMApp> appRealmResultsBacklinks;

    /**
     * The body dereferences proxyState, so it must already be non-null here, which is why every
     * construction in this class is preceded by objectContext.set for the target row. Marking
     * construction finished switches all setters from their under-construction branch to their
     * normal branch.
     */
    com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes a repeat call
     * a no-op, so the state captured first is kept. The context must have been set beforehand, as
     * newProxyInstance does, and its column info must be RMAppEdition's or the cast throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMAppEditionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMAppEdition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // the lookups of existing rows in this class pass false so stored values are not touched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that construction-time setters must leave alone;
        // createOrUpdateUsingJsonObject fills it with the links its JSON will set.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. checkIfValid runs first so an unusable Realm, for instance a
     * closed one, fails with its own exception before the native read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; values are written from int, so this narrowing returns them
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be given when the row is created. During construction the call is
     * ignored because the key column was already filled by whatever created the row; after
     * construction any call, even one repeating the current value, throws RealmException, with
     * checkIfValid first so a closed Realm reports that instead.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // primary key is set when the object is created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Nothing is cached in the proxy; each call reads eventId from the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventIdColKey);
    }

    /**
     * Two paths. During construction, a false acceptDefaultValue drops the value so an existing
     * row keeps what it stores; otherwise the write goes through the table with the trailing flag
     * true, marking it as a construction-time default. After construction the Realm is validated
     * and the row written directly. Example: wrapping an existing row whose eventId is 12, a
     * construction-time realmSet$eventId(0) is dropped and a later read still gives 12.
     */
    @Override
    public void realmSet$eventId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.eventIdColKey, value);
        }
    }

    /**
     * Reads editionId from the row on every call, with the same Realm check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    /**
     * Same two-path pattern as realmSet$eventId; the primitive parameter needs no null check.
     */
    @Override
    public void realmSet$editionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
        }
    }

    /**
     * Reads appId from the row; the int cast is safe because the setter only stores int values.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appIdColKey);
    }

    /**
     * Same construction and post-construction handling as the other integer setters.
     */
    @Override
    public void realmSet$appId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.appIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.appIdColKey, value);
        }
    }

    /**
     * Reads the order column; order is a plain integer property here, with no sorting applied by
     * this accessor.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * Same two-path pattern as realmSet$eventId, writing the order column.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
        }
    }

    /**
     * name is a required column in the schema and the setters refuse null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * name is required, so null is refused in both branches before anything is written; with
     * acceptDefaultValue false during construction the method returns before the null check.
     * Example: createOrUpdateUsingJsonObject given "name": null reaches here and throws
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads primaryColor as stored; no format check is made on the string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryColorColKey);
    }

    /**
     * Required string: null throws IllegalArgumentException both during and after construction,
     * unless construction-time writes are being dropped.
     */
    @Override
    public void realmSet$primaryColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'primaryColor' to null.");
            }
            row.getTable().setString(columnInfo.primaryColorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'primaryColor' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.primaryColorColKey, value);
        }
    }

    /**
     * Reads exhibitorActionColor from the row on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$exhibitorActionColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exhibitorActionColorColKey);
    }

    /**
     * Required string column, handled like realmSet$name.
     */
    @Override
    public void realmSet$exhibitorActionColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorActionColor' to null.");
            }
            row.getTable().setString(columnInfo.exhibitorActionColorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorActionColor' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.exhibitorActionColorColKey, value);
        }
    }

    /**
     * Reads the logo string exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    /**
     * Required string column: null is refused, other values go to the table during construction or
     * to the row afterwards.
     */
    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logo' to null.");
            }
            row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logo' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
        }
    }

    /**
     * Reads splashScreen from the row on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$splashScreen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.splashScreenColKey);
    }

    /**
     * Same required-string rules as realmSet$name, for the splashScreen column.
     */
    @Override
    public void realmSet$splashScreen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'splashScreen' to null.");
            }
            row.getTable().setString(columnInfo.splashScreenColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'splashScreen' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.splashScreenColKey, value);
        }
    }

    /**
     * Stored as an integer column, not a boolean; any int read back is returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$enableLoginMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enableLoginMessageColKey);
    }

    /**
     * Same two-path pattern as realmSet$eventId; any int value is accepted.
     */
    @Override
    public void realmSet$enableLoginMessage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enableLoginMessageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.enableLoginMessageColKey, value);
        }
    }

    /**
     * Integer column read like the others; no mapping to a boolean is made here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$enableLoginButton() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enableLoginButtonColKey);
    }

    /**
     * Integer setter following the same construction rules as realmSet$eventId.
     */
    @Override
    public void realmSet$enableLoginButton(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enableLoginButtonColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.enableLoginButtonColKey, value);
        }
    }

    /**
     * loginMessage is optional in the schema, so this may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$loginMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginMessageColKey);
    }

    /**
     * loginMessage is optional, so null clears the column instead of throwing; the early return
     * after clearing keeps the string write from running.
     */
    @Override
    public void realmSet$loginMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginMessageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.loginMessageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.loginMessageColKey, value);
        }
    }

    /**
     * homeSlider1 is required in the schema, unlike homeSlider2 and homeSlider3.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$homeSlider1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeSlider1ColKey);
    }

    /**
     * Required string: null throws, matching the required flag given to homeSlider1 in the schema
     * builder.
     */
    @Override
    public void realmSet$homeSlider1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeSlider1' to null.");
            }
            row.getTable().setString(columnInfo.homeSlider1ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeSlider1' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.homeSlider1ColKey, value);
        }
    }

    /**
     * Optional column, so this may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$homeSlider2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeSlider2ColKey);
    }

    /**
     * Optional string: null clears the column in either branch rather than throwing.
     */
    @Override
    public void realmSet$homeSlider2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeSlider2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeSlider2ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.homeSlider2ColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.homeSlider2ColKey, value);
        }
    }

    /**
     * Optional column, so this may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$homeSlider3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeSlider3ColKey);
    }

    /**
     * Optional string handled like homeSlider2: null clears, anything else is stored.
     */
    @Override
    public void realmSet$homeSlider3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeSlider3ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeSlider3ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.homeSlider3ColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.homeSlider3ColKey, value);
        }
    }

    /**
     * Reads b2bUrlSegment as stored, with no checks on its content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$b2bUrlSegment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.b2bUrlSegmentColKey);
    }

    /**
     * Required string column: null throws IllegalArgumentException in both branches.
     */
    @Override
    public void realmSet$b2bUrlSegment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b2bUrlSegment' to null.");
            }
            row.getTable().setString(columnInfo.b2bUrlSegmentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b2bUrlSegment' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.b2bUrlSegmentColKey, value);
        }
    }

    /**
     * Reads the status integer on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Same two-path pattern as realmSet$eventId, writing the status column.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise the target RMEvent is fetched through the Realm by
     * its stored object key on every call, with no proxy kept in this object. The false and the
     * empty list ask for no default values and no excluded fields on that fetch.
     */
    @Override
    @SuppressWarnings("cast")
    public RMEvent realmGet$event() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventColKey)) {
            return null;
        }
        return (RMEvent) proxyState.getRealm$realm().get(RMEvent.class, proxyState.getRow$realm().getLink(columnInfo.eventColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is dropped when acceptDefaultValue is false or when "event" is
     * excluded, which createOrUpdateUsingJsonObject arranges when its JSON carries an event; an
     * unmanaged value is first copied in with copyToRealm, and the cast throws if the proxy's
     * Realm is not a Realm. After construction null clears the link and a non-null value must pass
     * checkValidObject; an unmanaged value is not copied in that branch.
     */
    @Override
    public void realmSet$event(RMEvent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eventColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links store the target's object key, read from the target proxy's own row.
                row.getTable().setLink(columnInfo.eventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eventColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.eventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$event, for the RMEdition link.
     */
    @Override
    @SuppressWarnings("cast")
    public RMEdition realmGet$edition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.editionColKey)) {
            return null;
        }
        return (RMEdition) proxyState.getRealm$realm().get(RMEdition.class, proxyState.getRow$realm().getLink(columnInfo.editionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$event, with "edition" as the excluded-field name.
     */
    @Override
    public void realmSet$edition(RMEdition value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("edition")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.editionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.editionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.editionColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.editionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$event, for the RMCpdConfiguration link.
     */
    @Override
    @SuppressWarnings("cast")
    public RMCpdConfiguration realmGet$cpdConfiguration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cpdConfigurationColKey)) {
            return null;
        }
        return (RMCpdConfiguration) proxyState.getRealm$realm().get(RMCpdConfiguration.class, proxyState.getRow$realm().getLink(columnInfo.cpdConfigurationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$event, with "cpdConfiguration" as the excluded-field name.
     */
    @Override
    public void realmSet$cpdConfiguration(RMCpdConfiguration value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cpdConfiguration")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cpdConfigurationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cpdConfigurationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cpdConfigurationColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.cpdConfigurationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lists every RMApp whose editionRealmList contains this row. checkIfAttached makes sure the
     * row still exists before a query is built on it; the results are created once per proxy and
     * then reused.
     */
    @Override
    public RealmResults<RMApp> realmGet$appRealmResults() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (appRealmResultsBacklinks == null) {
            appRealmResultsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), RMApp.class, "editionRealmList");
        }
        return appRealmResultsBacklinks;
    }

    /**
     * Describes the schema this proxy expects: 21 persisted properties and 1 computed one. The
     * flags after each type are primary key, indexed and required, so id is the indexed primary
     * key, and loginMessage, homeSlider2 and homeSlider3 are the only optional strings, matching
     * the only setters that accept null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMAppEdition", 21, 1);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("eventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("appId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("primaryColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("exhibitorActionColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("splashScreen", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("enableLoginMessage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enableLoginButton", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("loginMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("homeSlider1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("homeSlider2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("homeSlider3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("b2bUrlSegment", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        // Single-object links to the named classes; the builder takes no required flag for them,
        // and the getters return null when a link is empty.
        builder.addPersistedLinkProperty("event", RealmFieldType.OBJECT, "RMEvent");
        builder.addPersistedLinkProperty("edition", RealmFieldType.OBJECT, "RMEdition");
        builder.addPersistedLinkProperty("cpdConfiguration", RealmFieldType.OBJECT, "RMCpdConfiguration");
        // Not stored; it exists only as the backlink registered in RMAppEditionColumnInfo and read
        // by realmGet$appRealmResults.
        builder.addComputedLinkProperty("appRealmResults", "RMApp", "editionRealmList");
        return builder.build();
    }

    /**
     * Built once when the class is initialised and shared afterwards.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared instance, not a fresh one, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new info object resolved against schemaInfo on each call; accessors and helpers in
     * this class get theirs from realm.getSchema().getColumnInfo instead.
     */
    public static RMAppEditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMAppEditionColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the name used in the schema builder;
     * the three must stay in step.
     */
    public static String getSimpleClassName() {
        return "RMAppEdition";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMAppEdition";
    }

    /**
     * Turns one JSONObject into a managed row and returns its proxy. With update true, an existing
     * row whose id equals the JSON id is wrapped and edited in place; otherwise a new row is
     * created with the JSON id, and a missing "id" key throws IllegalArgumentException. Only keys
     * present in the JSON are applied, so absent keys leave the row as it was. Example: update
     * true, row 7 exists, JSON {"id":7,"order":2} changes only order to 2.
     */
    public static RMAppEdition createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Sized for the three link properties, the only names ever added to it.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RMAppEdition.class);
            // Keys come from the open Realm's schema rather than a fresh RMAppEditionColumnInfo,
            // so they match the table being searched.
            long pkColumnKey = ((RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id is not looked up, which leaves rowIndex at NO_MATCH and sends control to
            // the create branch.
            if (!json.isNull("id")) {
              rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false with no excluded fields, so construction-time
                    // setter calls on this existing row are dropped and its stored values survive
                    // until the JSON fields below are applied. The finally clears the thread-local
                    // context even if construction throws, so a later proxy on this thread cannot
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMAppEdition.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each link named in the JSON is excluded
        // so construction does not write it; the setter calls further down set it after
        // construction instead.
        if (obj == null) {
            if (json.has("event")) {
                excludeFields.add("event");
            }
            if (json.has("edition")) {
                excludeFields.add("edition");
            }
            if (json.has("cpdConfiguration")) {
                excludeFields.add("cpdConfiguration");
            }
            // has() is checked first because getInt on a missing key throws JSONException, while
            // here a missing id gets its own IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy) realm.createObjectInternal(RMAppEdition.class, null, true, excludeFields);
                } else {
                    // The id is passed at creation because realmSet$id refuses any change once
                    // construction has finished.
                    obj = (io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy) realm.createObjectInternal(RMAppEdition.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // obj has finished construction, so every setter below takes the post-construction branch:
        // Realm validated, value written straight to the row.
        final com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) obj;
        // Integer columns cannot hold null, so an explicit JSON null is refused here before any
        // setter runs; an absent key is simply skipped.
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            } else {
                objProxy.realmSet$eventId((int) json.getInt("eventId"));
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        if (json.has("appId")) {
            if (json.isNull("appId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appId' to null.");
            } else {
                objProxy.realmSet$appId((int) json.getInt("appId"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        // For string keys a JSON null is passed on to the setter, which clears the optional
        // columns (loginMessage, homeSlider2, homeSlider3) and throws IllegalArgumentException for
        // required ones such as name.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("primaryColor")) {
            if (json.isNull("primaryColor")) {
                objProxy.realmSet$primaryColor(null);
            } else {
                objProxy.realmSet$primaryColor((String) json.getString("primaryColor"));
            }
        }
        if (json.has("exhibitorActionColor")) {
            if (json.isNull("exhibitorActionColor")) {
                objProxy.realmSet$exhibitorActionColor(null);
            } else {
                objProxy.realmSet$exhibitorActionColor((String) json.getString("exhibitorActionColor"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("splashScreen")) {
            if (json.isNull("splashScreen")) {
                objProxy.realmSet$splashScreen(null);
            } else {
                objProxy.realmSet$splashScreen((String) json.getString("splashScreen"));
            }
        }
        if (json.has("enableLoginMessage")) {
            if (json.isNull("enableLoginMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableLoginMessage' to null.");
            } else {
                objProxy.realmSet$enableLoginMessage((int) json.getInt("enableLoginMessage"));
            }
        }
        if (json.has("enableLoginButton")) {
            if (json.isNull("enableLoginButton")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableLoginButton' to null.");
            } else {
                objProxy.realmSet$enableLoginButton((int) json.getInt("enableLoginButton"));
            }
        }
        // loginMessage is optional, so a JSON null here empties the column without an error.
        if (json.has("loginMessage")) {
            if (json.isNull("loginMessage")) {
                objProxy.realmSet$loginMessage(null);
            } else {
                objProxy.realmSet$loginMessage((String) json.getString("loginMessage"));
            }
        }
        if (json.has("homeSlider1")) {
            if (json.isNull("homeSlider1")) {
                objProxy.realmSet$homeSlider1(null);
            } else {
                objProxy.realmSet$homeSlider1((String) json.getString("homeSlider1"));
            }
        }
        if (json.has("homeSlider2")) {
            if (json.isNull("homeSlider2")) {
                objProxy.realmSet$homeSlider2(null);
            } else {
                objProxy.realmSet$homeSlider2((String) json.getString("homeSlider2"));
            }
        }
        if (json.has("homeSlider3")) {
            if (json.isNull("homeSlider3")) {
                objProxy.realmSet$homeSlider3(null);
            } else {
                objProxy.realmSet$homeSlider3((String) json.getString("homeSlider3"));
            }
        }
        if (json.has("b2bUrlSegment")) {
            if (json.isNull("b2bUrlSegment")) {
                objProxy.realmSet$b2bUrlSegment(null);
            } else {
                objProxy.realmSet$b2bUrlSegment((String) json.getString("b2bUrlSegment"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        // A nested object is created or updated through the RMEvent proxy with the same update
        // flag and the returned object is then linked; a JSON null clears the link instead.
        if (json.has("event")) {
            if (json.isNull("event")) {
                objProxy.realmSet$event(null);
            } else {
                RMEvent eventObj = com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("event"), update);
                objProxy.realmSet$event(eventObj);
            }
        }
        if (json.has("edition")) {
            if (json.isNull("edition")) {
                objProxy.realmSet$edition(null);
            } else {
                // Same handling as event: nested JSON goes through the RMEdition proxy with this
                // call's update flag before linking.
                RMEdition editionObj = com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("edition"), update);
                objProxy.realmSet$edition(editionObj);
            }
        }
        if (json.has("cpdConfiguration")) {
            if (json.isNull("cpdConfiguration")) {
                objProxy.realmSet$cpdConfiguration(null);
            } else {
                // Same handling again for the cpdConfiguration link, through the
                // RMCpdConfiguration proxy.
                RMCpdConfiguration cpdConfigurationObj = com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cpdConfiguration"), update);
                objProxy.realmSet$cpdConfiguration(cpdConfigurationObj);
            }
        }
        // Returns the proxy itself, typed as the model class, still bound to this Realm and its
        // row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain RMAppEdition, then copies it into the
     * Realm in one step at the end. Keys may come in any order; unknown keys are skipped, and
     * nested link objects are read from the same reader by the linked types' own
     * createUsingJsonStream. There is no update mode: the only result is the one returned by
     * realm.copyToRealm.
     */
    @SuppressWarnings("cast")
    public static RMAppEdition createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so no row exists until the copyToRealm at
        // the end.
        RMAppEdition obj = new RMAppEdition();
        final com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether an id key was seen, since a primitive id cannot show that it is missing;
        // it is checked only after the whole object is consumed.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before throwing, so the reader has moved past
                // the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt fails with an exception when the value cannot be read as an int, so
                    // a string or fractional id is not silently accepted.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a value was read; a null id has already thrown above.
                hasId = true;
            } else if (name.equals("eventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
                } else {
                    objProxy.realmSet$eventId((int) reader.nextInt());
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else if (name.equals("appId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appId' to null.");
                } else {
                    objProxy.realmSet$appId((int) reader.nextInt());
                }
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    objProxy.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For strings the null token is skipped and null is handed to the setter, instead
                // of being refused on the spot as for the integer keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("primaryColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryColor(null);
                } else {
                    objProxy.realmSet$primaryColor((String) reader.nextString());
                }
            } else if (name.equals("exhibitorActionColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorActionColor(null);
                } else {
                    objProxy.realmSet$exhibitorActionColor((String) reader.nextString());
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                } else {
                    objProxy.realmSet$logo((String) reader.nextString());
                }
            } else if (name.equals("splashScreen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$splashScreen(null);
                } else {
                    objProxy.realmSet$splashScreen((String) reader.nextString());
                }
            } else if (name.equals("enableLoginMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableLoginMessage' to null.");
                } else {
                    objProxy.realmSet$enableLoginMessage((int) reader.nextInt());
                }
            } else if (name.equals("enableLoginButton")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableLoginButton' to null.");
                } else {
                    objProxy.realmSet$enableLoginButton((int) reader.nextInt());
                }
            } else if (name.equals("loginMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loginMessage(null);
                } else {
                    objProxy.realmSet$loginMessage((String) reader.nextString());
                }
            } else if (name.equals("homeSlider1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$homeSlider1(null);
                } else {
                    objProxy.realmSet$homeSlider1((String) reader.nextString());
                }
            } else if (name.equals("homeSlider2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$homeSlider2(null);
                } else {
                    objProxy.realmSet$homeSlider2((String) reader.nextString());
                }
            } else if (name.equals("homeSlider3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$homeSlider3(null);
                } else {
                    objProxy.realmSet$homeSlider3((String) reader.nextString());
                }
            } else if (name.equals("b2bUrlSegment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$b2bUrlSegment(null);
                } else {
                    objProxy.realmSet$b2bUrlSegment((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("event")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$event(null);
                } else {
                    // The nested call reads the nested object from this same reader; it must leave
                    // the reader after that object so the loop continues with the next key of this
                    // one.
                    RMEvent eventObj = com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$event(eventObj);
                }
            } else if (name.equals("edition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$edition(null);
                } else {
                    RMEdition editionObj = com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$edition(editionObj);
                }
            } else if (name.equals("cpdConfiguration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cpdConfiguration(null);
                } else {
                    RMCpdConfiguration cpdConfigurationObj = com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cpdConfiguration(cpdConfigurationObj);
                }
            } else {
                // Unknown keys are skipped whole, nested arrays and objects included, keeping the
                // loop aligned on property names.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the id check, so the reader is positioned after this
        // object even when the check fails.
        reader.endObject();
        // An object without an id key is rejected here, once the full object has been read.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the assembled object, links included, into the Realm and returns the managed copy
        // rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, so construction writes nothing and the row keeps the values the builder
     * just stored; the context is cleared right after so it cannot reach the next construction on
     * this thread.
     */
    private static com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMAppEdition.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. Checks run in order: a live proxy already in this
     * Realm file is returned unchanged; a source already in cache returns its earlier copy; with
     * update true a row with the same id is overwritten through update; otherwise copy creates a
     * new row. Example: update true and id 42: if row 42 exists its columns and links are
     * replaced, if not copy inserts row 42.
     */
    public static RMAppEdition copyOrUpdate(Realm realm, RMAppEditionColumnInfo columnInfo, RMAppEdition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are read like unmanaged data, so their values are
        // copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy belonging to another thread is refused before the path check, even when
                // it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed proxies already produced in this operation, so
        // a graph with shared or circular references resolves each source to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMAppEdition) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMAppEdition.class);
            long rowIndex = table.findFirstLong(columnInfo.idColKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
            // No row with this id, so update true still ends in copy and a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with acceptDefaultValue false and cached before
                    // update runs, so links that point back to this object find the row instead of
                    // recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the wrapped row from object; copy creates a new row and receives the
        // caller's update flag to pass on to linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar of newObject in one builder call, then sets the three
     * links. A repeat call for the same newObject in one operation returns the first copy from
     * cache. Each link is resolved through cache first, otherwise through the linked type's
     * copyOrUpdate with the same update flag.
     */
    public static RMAppEdition copy(Realm realm, RMAppEditionColumnInfo columnInfo, RMAppEdition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMAppEdition) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) newObject;

        Table table = realm.getTable(RMAppEdition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id goes in with the other columns, so the row is created with its primary key already
        // set and realmSet$id is never needed.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.primaryColorColKey, realmObjectSource.realmGet$primaryColor());
        builder.addString(columnInfo.exhibitorActionColorColKey, realmObjectSource.realmGet$exhibitorActionColor());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.splashScreenColKey, realmObjectSource.realmGet$splashScreen());
        builder.addInteger(columnInfo.enableLoginMessageColKey, realmObjectSource.realmGet$enableLoginMessage());
        builder.addInteger(columnInfo.enableLoginButtonColKey, realmObjectSource.realmGet$enableLoginButton());
        builder.addString(columnInfo.loginMessageColKey, realmObjectSource.realmGet$loginMessage());
        builder.addString(columnInfo.homeSlider1ColKey, realmObjectSource.realmGet$homeSlider1());
        builder.addString(columnInfo.homeSlider2ColKey, realmObjectSource.realmGet$homeSlider2());
        builder.addString(columnInfo.homeSlider3ColKey, realmObjectSource.realmGet$homeSlider3());
        builder.addString(columnInfo.b2bUrlSegmentColKey, realmObjectSource.realmGet$b2bUrlSegment());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The fresh row is wrapped with default values ignored, so the builder's values stay as
        // written.
        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);


        // realmObjectCopy has finished construction, so these setters take the post-construction
        // branch: null clears the link and a managed value is linked by key.
        RMEvent eventObj = realmObjectSource.realmGet$event();
        if (eventObj == null) {
            realmObjectCopy.realmSet$event(null);
        } else {
            // A cache hit means the linked object was already copied in this operation, possibly
            // as an ancestor of this one in a cycle.
            RMEvent cacheevent = (RMEvent) cache.get(eventObj);
            if (cacheevent != null) {
                realmObjectCopy.realmSet$event(cacheevent);
            } else {
                // Uncached targets go to the RMEvent proxy's copyOrUpdate with that type's column
                // info, the shared cache and the same flags, and its result is linked.
                realmObjectCopy.realmSet$event(com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.RMEventColumnInfo) realm.getSchema().getColumnInfo(RMEvent.class), eventObj, update, cache, flags));
            }
        }

        RMEdition editionObj = realmObjectSource.realmGet$edition();
        if (editionObj == null) {
            realmObjectCopy.realmSet$edition(null);
        } else {
            RMEdition cacheedition = (RMEdition) cache.get(editionObj);
            if (cacheedition != null) {
                realmObjectCopy.realmSet$edition(cacheedition);
            } else {
                realmObjectCopy.realmSet$edition(com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.RMEditionColumnInfo) realm.getSchema().getColumnInfo(RMEdition.class), editionObj, update, cache, flags));
            }
        }

        RMCpdConfiguration cpdConfigurationObj = realmObjectSource.realmGet$cpdConfiguration();
        if (cpdConfigurationObj == null) {
            realmObjectCopy.realmSet$cpdConfiguration(null);
        } else {
            RMCpdConfiguration cachecpdConfiguration = (RMCpdConfiguration) cache.get(cpdConfigurationObj);
            if (cachecpdConfiguration != null) {
                realmObjectCopy.realmSet$cpdConfiguration(cachecpdConfiguration);
            } else {
                realmObjectCopy.realmSet$cpdConfiguration(com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.RMCpdConfigurationColumnInfo) realm.getSchema().getColumnInfo(RMCpdConfiguration.class), cpdConfigurationObj, update, cache, flags));
            }
        }

        // Returns the new proxy; newObject is only read, never modified.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through direct native table calls and returns the row's object
     * key, without building a proxy. A live proxy already in this Realm file just returns its own
     * key. An existing row with the same id ends the call in the duplicate-key helper, so insert
     * does not overwrite. Example: inserting id 9 when row 9 exists throws; with no row 9, a row
     * holding id 9 is created and filled.
     */
    public static long insert(Realm realm, RMAppEdition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMAppEdition.class);
        // The native pointer is read once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        RMAppEditionColumnInfo columnInfo = (RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
        }
        // No row with this id: a new row is created with the primary key already in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
        } else {
            // Duplicate id: the duplicate-key helper ends the insert with an exception, so nothing
            // below runs for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written so a linked object that refers back to this
        // one resolves to this row instead of being inserted again.
        cache.put(object, rowIndex);
        // Integer columns are written unconditionally; the trailing false marks each as an
        // ordinary write, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$eventId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$appId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$order(), false);
        String realmGet$name = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$name();
        // A null string is skipped rather than written, leaving the column as row creation left
        // it.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$primaryColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, realmGet$primaryColor, false);
        }
        String realmGet$exhibitorActionColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$exhibitorActionColor();
        if (realmGet$exhibitorActionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exhibitorActionColorColKey, rowIndex, realmGet$exhibitorActionColor, false);
        }
        String realmGet$logo = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        }
        String realmGet$splashScreen = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$splashScreen();
        if (realmGet$splashScreen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.splashScreenColKey, rowIndex, realmGet$splashScreen, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginMessageColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginButtonColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginButton(), false);
        String realmGet$loginMessage = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$loginMessage();
        if (realmGet$loginMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginMessageColKey, rowIndex, realmGet$loginMessage, false);
        }
        String realmGet$homeSlider1 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider1();
        if (realmGet$homeSlider1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeSlider1ColKey, rowIndex, realmGet$homeSlider1, false);
        }
        String realmGet$homeSlider2 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider2();
        if (realmGet$homeSlider2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeSlider2ColKey, rowIndex, realmGet$homeSlider2, false);
        }
        String realmGet$homeSlider3 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider3();
        if (realmGet$homeSlider3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeSlider3ColKey, rowIndex, realmGet$homeSlider3, false);
        }
        String realmGet$b2bUrlSegment = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$b2bUrlSegment();
        if (realmGet$b2bUrlSegment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b2bUrlSegmentColKey, rowIndex, realmGet$b2bUrlSegment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$status(), false);

        RMEvent eventObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$event();
        // A null link is left unset, which on this freshly created row means empty; a non-null one
        // takes its key from cache or inserts the target first.
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insert(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, rowIndex, cacheevent, false);
        }

        RMEdition editionObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$edition();
        if (editionObj != null) {
            Long cacheedition = cache.get(editionObj);
            if (cacheedition == null) {
                cacheedition = com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insert(realm, editionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, rowIndex, cacheedition, false);
        }

        RMCpdConfiguration cpdConfigurationObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$cpdConfiguration();
        if (cpdConfigurationObj != null) {
            Long cachecpdConfiguration = cache.get(cpdConfigurationObj);
            if (cachecpdConfiguration == null) {
                cachecpdConfiguration = com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insert(realm, cpdConfigurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cpdConfigurationColKey, rowIndex, cachecpdConfiguration, false);
        }
        // The returned value is the row's object key, whatever the variable is called.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column keys are fetched once, then each
     * object follows the single-object steps. Objects already in cache are skipped, which also
     * drops repeats of the same instance; two different instances with equal ids still throw on
     * the second. Live proxies of this Realm file are only recorded in cache with their own key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMAppEdition.class);
        long tableNativePtr = table.getNativePtr();
        RMAppEditionColumnInfo columnInfo = (RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets later link writes to this object reuse it without
                    // another lookup.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id stops the whole loop, leaving objects handled earlier in the
                // iterator already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links so references back to this object, from objects later in the
            // graph, resolve to this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$eventId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.appIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$appId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$order(), false);
            String realmGet$name = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$primaryColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$primaryColor();
            if (realmGet$primaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, realmGet$primaryColor, false);
            }
            String realmGet$exhibitorActionColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$exhibitorActionColor();
            if (realmGet$exhibitorActionColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exhibitorActionColorColKey, rowIndex, realmGet$exhibitorActionColor, false);
            }
            String realmGet$logo = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            }
            String realmGet$splashScreen = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$splashScreen();
            if (realmGet$splashScreen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.splashScreenColKey, rowIndex, realmGet$splashScreen, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginMessageColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginMessage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginButtonColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginButton(), false);
            String realmGet$loginMessage = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$loginMessage();
            if (realmGet$loginMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginMessageColKey, rowIndex, realmGet$loginMessage, false);
            }
            String realmGet$homeSlider1 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider1();
            if (realmGet$homeSlider1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeSlider1ColKey, rowIndex, realmGet$homeSlider1, false);
            }
            String realmGet$homeSlider2 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider2();
            if (realmGet$homeSlider2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeSlider2ColKey, rowIndex, realmGet$homeSlider2, false);
            }
            String realmGet$homeSlider3 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider3();
            if (realmGet$homeSlider3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeSlider3ColKey, rowIndex, realmGet$homeSlider3, false);
            }
            String realmGet$b2bUrlSegment = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$b2bUrlSegment();
            if (realmGet$b2bUrlSegment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b2bUrlSegmentColKey, rowIndex, realmGet$b2bUrlSegment, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$status(), false);

            RMEvent eventObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$event();
            if (eventObj != null) {
                Long cacheevent = cache.get(eventObj);
                if (cacheevent == null) {
                    cacheevent = com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insert(realm, eventObj, cache);
                }
                // The target key comes from cache or from inserting the linked object first
                // through the linked type's insert.
                table.setLink(columnInfo.eventColKey, rowIndex, cacheevent, false);
            }

            RMEdition editionObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$edition();
            if (editionObj != null) {
                Long cacheedition = cache.get(editionObj);
                if (cacheedition == null) {
                    cacheedition = com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insert(realm, editionObj, cache);
                }
                table.setLink(columnInfo.editionColKey, rowIndex, cacheedition, false);
            }

            RMCpdConfiguration cpdConfigurationObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$cpdConfiguration();
            if (cpdConfigurationObj != null) {
                Long cachecpdConfiguration = cache.get(cpdConfigurationObj);
                if (cachecpdConfiguration == null) {
                    cachecpdConfiguration = com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insert(realm, cpdConfigurationObj, cache);
                }
                table.setLink(columnInfo.cpdConfigurationColKey, rowIndex, cachecpdConfiguration, false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching id is reused and overwritten instead of raising a
     * duplicate error. So that the row reflects the object fully, null strings reach nativeSetNull
     * and null links are nullified, where insert would skip them. Example: row 9 holds homeSlider2
     * "a" and an event link; an object with id 9, homeSlider2 null and no event leaves both empty
     * in that row.
     */
    public static long insertOrUpdate(Realm realm, RMAppEdition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMAppEdition.class);
        long tableNativePtr = table.getNativePtr();
        RMAppEditionColumnInfo columnInfo = (RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row causes creation; an existing row keeps its object key and is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
        }
        // Cached before any link is written, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$eventId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$appId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$order(), false);
        String realmGet$name = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Each string column gets either its value or an explicit null, never a skip.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$primaryColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, realmGet$primaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, false);
        }
        String realmGet$exhibitorActionColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$exhibitorActionColor();
        if (realmGet$exhibitorActionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exhibitorActionColorColKey, rowIndex, realmGet$exhibitorActionColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorActionColorColKey, rowIndex, false);
        }
        String realmGet$logo = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
        }
        String realmGet$splashScreen = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$splashScreen();
        if (realmGet$splashScreen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.splashScreenColKey, rowIndex, realmGet$splashScreen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.splashScreenColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginMessageColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginButtonColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginButton(), false);
        String realmGet$loginMessage = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$loginMessage();
        if (realmGet$loginMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginMessageColKey, rowIndex, realmGet$loginMessage, false);
        } else {
            // loginMessage is optional, so clearing it here removes any message the reused row
            // held.
            Table.nativeSetNull(tableNativePtr, columnInfo.loginMessageColKey, rowIndex, false);
        }
        String realmGet$homeSlider1 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider1();
        if (realmGet$homeSlider1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeSlider1ColKey, rowIndex, realmGet$homeSlider1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeSlider1ColKey, rowIndex, false);
        }
        String realmGet$homeSlider2 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider2();
        if (realmGet$homeSlider2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeSlider2ColKey, rowIndex, realmGet$homeSlider2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeSlider2ColKey, rowIndex, false);
        }
        String realmGet$homeSlider3 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider3();
        if (realmGet$homeSlider3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeSlider3ColKey, rowIndex, realmGet$homeSlider3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeSlider3ColKey, rowIndex, false);
        }
        String realmGet$b2bUrlSegment = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$b2bUrlSegment();
        if (realmGet$b2bUrlSegment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b2bUrlSegmentColKey, rowIndex, realmGet$b2bUrlSegment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b2bUrlSegmentColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$status(), false);

        RMEvent eventObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insertOrUpdate(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, rowIndex, cacheevent, false);
        } else {
            // Clears a link the reused row may still hold, so a reference missing from the object
            // is also missing from the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventColKey, rowIndex);
        }

        RMEdition editionObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$edition();
        if (editionObj != null) {
            Long cacheedition = cache.get(editionObj);
            if (cacheedition == null) {
                cacheedition = com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insertOrUpdate(realm, editionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, rowIndex, cacheedition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editionColKey, rowIndex);
        }

        RMCpdConfiguration cpdConfigurationObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$cpdConfiguration();
        if (cpdConfigurationObj != null) {
            Long cachecpdConfiguration = cache.get(cpdConfigurationObj);
            if (cachecpdConfiguration == null) {
                cachecpdConfiguration = com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insertOrUpdate(realm, cpdConfigurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cpdConfigurationColKey, rowIndex, cachecpdConfiguration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cpdConfigurationColKey, rowIndex);
        }
        // Returns the object key of the row that was created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with table data looked up once; per object it follows the
     * single-object rules, after skipping instances already in cache and only recording live
     * proxies of this Realm file. Two different instances with the same id both write to one row,
     * so the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMAppEdition.class);
        long tableNativePtr = table.getNativePtr();
        RMAppEditionColumnInfo columnInfo = (RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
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
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
            }
            // The first instance with a given id creates the row; any later instance with that id
            // finds it here and overwrites it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$eventId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.appIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$appId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$order(), false);
            String realmGet$name = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$primaryColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$primaryColor();
            if (realmGet$primaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, realmGet$primaryColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, false);
            }
            String realmGet$exhibitorActionColor = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$exhibitorActionColor();
            if (realmGet$exhibitorActionColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exhibitorActionColorColKey, rowIndex, realmGet$exhibitorActionColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorActionColorColKey, rowIndex, false);
            }
            String realmGet$logo = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
            }
            String realmGet$splashScreen = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$splashScreen();
            if (realmGet$splashScreen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.splashScreenColKey, rowIndex, realmGet$splashScreen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.splashScreenColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginMessageColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginMessage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enableLoginButtonColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$enableLoginButton(), false);
            String realmGet$loginMessage = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$loginMessage();
            if (realmGet$loginMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginMessageColKey, rowIndex, realmGet$loginMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginMessageColKey, rowIndex, false);
            }
            String realmGet$homeSlider1 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider1();
            if (realmGet$homeSlider1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeSlider1ColKey, rowIndex, realmGet$homeSlider1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeSlider1ColKey, rowIndex, false);
            }
            String realmGet$homeSlider2 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider2();
            if (realmGet$homeSlider2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeSlider2ColKey, rowIndex, realmGet$homeSlider2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeSlider2ColKey, rowIndex, false);
            }
            String realmGet$homeSlider3 = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$homeSlider3();
            if (realmGet$homeSlider3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeSlider3ColKey, rowIndex, realmGet$homeSlider3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeSlider3ColKey, rowIndex, false);
            }
            String realmGet$b2bUrlSegment = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$b2bUrlSegment();
            if (realmGet$b2bUrlSegment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b2bUrlSegmentColKey, rowIndex, realmGet$b2bUrlSegment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b2bUrlSegmentColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface)object).realmGet$status(), false);

            RMEvent eventObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$event();
            if (eventObj != null) {
                Long cacheevent = cache.get(eventObj);
                if (cacheevent == null) {
                    cacheevent = com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insertOrUpdate(realm, eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, rowIndex, cacheevent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventColKey, rowIndex);
            }

            RMEdition editionObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$edition();
            if (editionObj != null) {
                Long cacheedition = cache.get(editionObj);
                if (cacheedition == null) {
                    cacheedition = com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insertOrUpdate(realm, editionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, rowIndex, cacheedition, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.editionColKey, rowIndex);
            }

            RMCpdConfiguration cpdConfigurationObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) object).realmGet$cpdConfiguration();
            if (cpdConfigurationObj != null) {
                Long cachecpdConfiguration = cache.get(cpdConfigurationObj);
                if (cachecpdConfiguration == null) {
                    cachecpdConfiguration = com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insertOrUpdate(realm, cpdConfigurationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cpdConfigurationColKey, rowIndex, cachecpdConfiguration, false);
            } else {
                // As in the single-object form, an empty link in the object clears the row's link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cpdConfigurationColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged RMAppEdition holding the same values as realmObject, following links
     * down to maxDepth. cache maps each source to its unmanaged copy and the smallest depth it was
     * filled at, so shared targets become one shared copy and cycles stop. Example with maxDepth
     * 0: the root is copied at depth 0 and each of its three links is requested at depth 1, past
     * the limit.
     */
    public static RMAppEdition createDetachedCopy(RMAppEdition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the caller gets null, which leaves that link
        // empty in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMAppEdition unmanagedObject;
        // First visit: the new object is recorded before its fields are filled, so a cycle back to
        // this source returns it instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new RMAppEdition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMAppEdition) cachedObject.object;
            }
            // Seen before at a deeper level: the same instance is refilled from this shallower
            // depth, so links cut off at the deeper visit can now be included and every holder of
            // that instance sees the fuller copy.
            unmanagedObject = (RMAppEdition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) realmObject;
        // Values are read through the proxy getters, each of which validates the Realm before
        // reading.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$primaryColor(realmSource.realmGet$primaryColor());
        unmanagedCopy.realmSet$exhibitorActionColor(realmSource.realmGet$exhibitorActionColor());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$splashScreen(realmSource.realmGet$splashScreen());
        unmanagedCopy.realmSet$enableLoginMessage(realmSource.realmGet$enableLoginMessage());
        unmanagedCopy.realmSet$enableLoginButton(realmSource.realmGet$enableLoginButton());
        unmanagedCopy.realmSet$loginMessage(realmSource.realmGet$loginMessage());
        unmanagedCopy.realmSet$homeSlider1(realmSource.realmGet$homeSlider1());
        unmanagedCopy.realmSet$homeSlider2(realmSource.realmGet$homeSlider2());
        unmanagedCopy.realmSet$homeSlider3(realmSource.realmGet$homeSlider3());
        unmanagedCopy.realmSet$b2bUrlSegment(realmSource.realmGet$b2bUrlSegment());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of event
        unmanagedCopy.realmSet$event(com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createDetachedCopy(realmSource.realmGet$event(), currentDepth + 1, maxDepth, cache));

        // Deep copy of edition
        unmanagedCopy.realmSet$edition(com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createDetachedCopy(realmSource.realmGet$edition(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cpdConfiguration
        unmanagedCopy.realmSet$cpdConfiguration(com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createDetachedCopy(realmSource.realmGet$cpdConfiguration(), currentDepth + 1, maxDepth, cache));

        // The returned object is unmanaged, so later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject through a
     * builder that applies all columns in one step. Links are resolved as in copy, but always with
     * update true passed on, whatever flag led here. A null link is written as null, clearing what
     * the row held. Returns realmObject itself, which then reflects the new values.
     */
    static RMAppEdition update(Realm realm, RMAppEditionColumnInfo columnInfo, RMAppEdition realmObject, RMAppEdition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) newObject;
        Table table = realm.getTable(RMAppEdition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written with the same value that located the row, so the key stays unchanged.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.primaryColorColKey, realmObjectSource.realmGet$primaryColor());
        builder.addString(columnInfo.exhibitorActionColorColKey, realmObjectSource.realmGet$exhibitorActionColor());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.splashScreenColKey, realmObjectSource.realmGet$splashScreen());
        builder.addInteger(columnInfo.enableLoginMessageColKey, realmObjectSource.realmGet$enableLoginMessage());
        builder.addInteger(columnInfo.enableLoginButtonColKey, realmObjectSource.realmGet$enableLoginButton());
        builder.addString(columnInfo.loginMessageColKey, realmObjectSource.realmGet$loginMessage());
        builder.addString(columnInfo.homeSlider1ColKey, realmObjectSource.realmGet$homeSlider1());
        builder.addString(columnInfo.homeSlider2ColKey, realmObjectSource.realmGet$homeSlider2());
        builder.addString(columnInfo.homeSlider3ColKey, realmObjectSource.realmGet$homeSlider3());
        builder.addString(columnInfo.b2bUrlSegmentColKey, realmObjectSource.realmGet$b2bUrlSegment());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        RMEvent eventObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) newObject).realmGet$event();
        if (eventObj == null) {
            // addNull for a link clears it, so a link removed from newObject is removed from the
            // row too.
            builder.addNull(columnInfo.eventColKey);
        } else {
            RMEvent cacheevent = (RMEvent) cache.get(eventObj);
            if (cacheevent != null) {
                builder.addObject(columnInfo.eventColKey, cacheevent);
            } else {
                // Targets not yet in cache go through the linked type's copyOrUpdate with update
                // forced to true.
                builder.addObject(columnInfo.eventColKey, com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.RMEventColumnInfo) realm.getSchema().getColumnInfo(RMEvent.class), eventObj, true, cache, flags));
            }
        }

        RMEdition editionObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) newObject).realmGet$edition();
        if (editionObj == null) {
            builder.addNull(columnInfo.editionColKey);
        } else {
            RMEdition cacheedition = (RMEdition) cache.get(editionObj);
            if (cacheedition != null) {
                builder.addObject(columnInfo.editionColKey, cacheedition);
            } else {
                builder.addObject(columnInfo.editionColKey, com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.RMEditionColumnInfo) realm.getSchema().getColumnInfo(RMEdition.class), editionObj, true, cache, flags));
            }
        }

        RMCpdConfiguration cpdConfigurationObj = ((com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxyInterface) newObject).realmGet$cpdConfiguration();
        if (cpdConfigurationObj == null) {
            builder.addNull(columnInfo.cpdConfigurationColKey);
        } else {
            RMCpdConfiguration cachecpdConfiguration = (RMCpdConfiguration) cache.get(cpdConfigurationObj);
            if (cachecpdConfiguration != null) {
                builder.addObject(columnInfo.cpdConfigurationColKey, cachecpdConfiguration);
            } else {
                builder.addObject(columnInfo.cpdConfigurationColKey, com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.RMCpdConfigurationColumnInfo) realm.getSchema().getColumnInfo(RMCpdConfiguration.class), cpdConfigurationObj, true, cache, flags));
            }
        }

        // Nothing reaches the row before this call; it applies every collected value at once.
        builder.updateExistingObject();
        // The same proxy that copyOrUpdate cached, now holding the updated values.
        return realmObject;
    }

    /**
     * Lists every property in declaration order as "{name:value}" pairs inside "RMAppEdition =
     * proxy[...]"; links show only the target type name or null, not their contents. Example: a
     * row with id 3 and eventId 8 starts "RMAppEdition = proxy[{id:3},{eventId:8},".
     */
    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, prints a fixed text instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMAppEdition = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryColor:");
        stringBuilder.append(realmGet$primaryColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitorActionColor:");
        stringBuilder.append(realmGet$exhibitorActionColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splashScreen:");
        stringBuilder.append(realmGet$splashScreen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableLoginMessage:");
        stringBuilder.append(realmGet$enableLoginMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableLoginButton:");
        stringBuilder.append(realmGet$enableLoginButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginMessage:");
        // Optional strings are given an explicit "null" text when empty.
        stringBuilder.append(realmGet$loginMessage() != null ? realmGet$loginMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeSlider1:");
        stringBuilder.append(realmGet$homeSlider1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeSlider2:");
        stringBuilder.append(realmGet$homeSlider2() != null ? realmGet$homeSlider2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeSlider3:");
        stringBuilder.append(realmGet$homeSlider3() != null ? realmGet$homeSlider3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b2bUrlSegment:");
        stringBuilder.append(realmGet$b2bUrlSegment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        // Only presence is shown, which also avoids following links that could lead back to this
        // object.
        stringBuilder.append(realmGet$event() != null ? "RMEvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edition:");
        stringBuilder.append(realmGet$edition() != null ? "RMEdition" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cpdConfiguration:");
        stringBuilder.append(realmGet$cpdConfiguration() != null ? "RMCpdConfiguration" : "null");
        stringBuilder.append("}");
        // Closes the list opened by the "proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state to library code, such as the same-Realm checks at the top of copyOrUpdate
     * and insert, which read its Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
