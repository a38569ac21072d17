/*
 * Maps RMRegistration objects onto rows of a Realm table and moves data between those rows, JSON
 * and plain Java objects. Each instance of the proxy class reads and writes its 25 columns through
 * a ProxyState that holds the Realm, the row and the construction flags. The nested column-info
 * class turns field names into column keys. Every proxy built in this class is constructed while a
 * thread-local object context holds the row, and that context is cleared afterwards. Static
 * helpers import data from a JSONObject or a JsonReader stream, copy or update unmanaged objects,
 * insert through native table calls, and export to unmanaged copies. The exhibitor link is handed
 * to the RMUserExhibitor proxy, and both proxies share one identity cache per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.authuser.RMRegistration;
import com.dalnobex.event.networking.response.authuser.RMUserExhibitor;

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
 * Extends the model class, so a managed object can be used wherever an RMRegistration is expected.
 * The realmGet$ and realmSet$ accessors here read and write the backing row instead of Java
 * fields. The static helpers cast both proxies and unmanaged model instances to the companion
 * interface, so the same accessor calls work on either.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy extends RMRegistration
    implements RealmObjectProxy, com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface {

    /**
     * Caches the native column key of each persisted field for one schema. Keys are looked up once
     * by name and then used by every accessor and import helper. A new model field therefore needs
     * a key field here, a line in the constructor, a line in the field-by-field copy, and a
     * matching property in createExpectedObjectSchemaInfo.
     */
    static final class RMRegistrationColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Before any row is created, the import helpers search this
         * column with findFirstLong or nativeFindFirstInt.
         */
        long registrationIdColKey;
        /**
         * Key of the nullable registrationCategoryId column. Reads call isNull before getLong, so
         * an empty cell can come back as null.
         */
        long registrationCategoryIdColKey;
        long emailColKey;
        long exhibitorIdColKey;
        long exhibitorAppAccessColKey;
        long firstNameColKey;
        long lastNameColKey;
        /**
         * Key of the link column to an RMUserExhibitor row. It is read with isNullLink and
         * getLink, and written with setLink, nativeSetLink or nullifyLink instead of the scalar
         * calls.
         */
        long exhibitorColKey;
        long entityNameColKey;
        long phoneColKey;
        long alreadyExistColKey;
        long mobilePersonaColKey;
        long b2bStatusColKey;
        long b2bCompletionProfileColKey;
        long timeZoneColKey;
        long mobileColKey;
        long screenColorColKey;
        long b2bProfileStatusColKey;
        long boothAvailabilityColKey;
        long canGoOnlineColKey;
        long meetingIdColKey;
        long dtcmCodeColKey;
        long b2bOnBoardingStatusColKey;
        long publicCertificateUrlColKey;
        /**
         * Last of the 25 keys. The fields follow the schema builder's order, but columns are found
         * by name, so the order does not matter for correctness.
         */
        long editionIdColKey;

        /**
         * Finds the RMRegistration entry in the given schema and records the key of each of its 25
         * columns. super(25) sizes the base for the same 25 columns that the addColumnDetails
         * calls below register. Each call passes the same name twice, so the Java field name and
         * the stored column name are the same for every column.
         */
        RMRegistrationColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMRegistration");
            this.registrationIdColKey = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
            this.registrationCategoryIdColKey = addColumnDetails("registrationCategoryId", "registrationCategoryId", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.exhibitorIdColKey = addColumnDetails("exhibitorId", "exhibitorId", objectSchemaInfo);
            this.exhibitorAppAccessColKey = addColumnDetails("exhibitorAppAccess", "exhibitorAppAccess", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.exhibitorColKey = addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
            this.entityNameColKey = addColumnDetails("entityName", "entityName", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.alreadyExistColKey = addColumnDetails("alreadyExist", "alreadyExist", objectSchemaInfo);
            this.mobilePersonaColKey = addColumnDetails("mobilePersona", "mobilePersona", objectSchemaInfo);
            this.b2bStatusColKey = addColumnDetails("b2bStatus", "b2bStatus", objectSchemaInfo);
            this.b2bCompletionProfileColKey = addColumnDetails("b2bCompletionProfile", "b2bCompletionProfile", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.mobileColKey = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.screenColorColKey = addColumnDetails("screenColor", "screenColor", objectSchemaInfo);
            this.b2bProfileStatusColKey = addColumnDetails("b2bProfileStatus", "b2bProfileStatus", objectSchemaInfo);
            this.boothAvailabilityColKey = addColumnDetails("boothAvailability", "boothAvailability", objectSchemaInfo);
            this.canGoOnlineColKey = addColumnDetails("canGoOnline", "canGoOnline", objectSchemaInfo);
            this.meetingIdColKey = addColumnDetails("meetingId", "meetingId", objectSchemaInfo);
            this.dtcmCodeColKey = addColumnDetails("dtcmCode", "dtcmCode", objectSchemaInfo);
            this.b2bOnBoardingStatusColKey = addColumnDetails("b2bOnBoardingStatus", "b2bOnBoardingStatus", objectSchemaInfo);
            this.publicCertificateUrlColKey = addColumnDetails("publicCertificateUrl", "publicCertificateUrl", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base copies its own state together with the
         * mutability flag, and copy(src, this) then moves the 25 typed keys, which live only in
         * this subclass.
         */
        RMRegistrationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info holding the same keys as this one, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMRegistrationColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from one instance to another. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass, so callers
         * must pass RMRegistrationColumnInfo on both sides.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMRegistrationColumnInfo src = (RMRegistrationColumnInfo) rawSrc;
            final RMRegistrationColumnInfo dst = (RMRegistrationColumnInfo) rawDst;
            dst.registrationIdColKey = src.registrationIdColKey;
            dst.registrationCategoryIdColKey = src.registrationCategoryIdColKey;
            dst.emailColKey = src.emailColKey;
            dst.exhibitorIdColKey = src.exhibitorIdColKey;
            dst.exhibitorAppAccessColKey = src.exhibitorAppAccessColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.exhibitorColKey = src.exhibitorColKey;
            dst.entityNameColKey = src.entityNameColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.alreadyExistColKey = src.alreadyExistColKey;
            dst.mobilePersonaColKey = src.mobilePersonaColKey;
            dst.b2bStatusColKey = src.b2bStatusColKey;
            dst.b2bCompletionProfileColKey = src.b2bCompletionProfileColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.mobileColKey = src.mobileColKey;
            dst.screenColorColKey = src.screenColorColKey;
            dst.b2bProfileStatusColKey = src.b2bProfileStatusColKey;
            dst.boothAvailabilityColKey = src.boothAvailabilityColKey;
            dst.canGoOnlineColKey = src.canGoOnlineColKey;
            dst.meetingIdColKey = src.meetingIdColKey;
            dst.dtcmCodeColKey = src.dtcmCodeColKey;
            dst.b2bOnBoardingStatusColKey = src.b2bOnBoardingStatusColKey;
            dst.publicCertificateUrlColKey = src.publicCertificateUrlColKey;
            dst.editionIdColKey = src.editionIdColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. The accessors use them
     * without a null check, so a proxy is only usable after injection.
     */
    private RMRegistrationColumnInfo columnInfo;
    private ProxyState<RMRegistration> proxyState;

    /**
     * proxyState has no initializer and is only assigned in realm$injectObjectContext, so that
     * method must have run during the superclass constructor; otherwise this line throws
     * NullPointerException. Marking construction finished moves the setters off their construction
     * branch, which may write default values, and onto their normal branch, which checks the Realm
     * and then writes the row.
     */
    com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into a new ProxyState. The early return makes a repeat call
     * harmless once state exists. In this class, callers fill the context just before constructing
     * a proxy and clear it just after, as newProxyInstance and the lookup branches do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is stored per thread, so the proxy must be constructed on the same thread
        // that filled the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold RMRegistrationColumnInfo. Every context set in
        // this class passes RMRegistration's column info.
        this.columnInfo = (RMRegistrationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMRegistration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether the model's initial field values are written during
        // construction. excludeFields names link fields that are left alone even when defaults are
        // accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs first, so an invalid Realm is reported before the
     * row is touched. The stored long is narrowed to int, which loses nothing for values written
     * through the int setters.
     */
    @SuppressWarnings("cast")
    public int realmGet$registrationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored, so
     * the model's initial value never reaches the row. After construction, once the Realm passes
     * its validity check, any value raises RealmException, even the current value. Code that needs
     * a different registrationId has to create another object.
     */
    public void realmSet$registrationId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check comes before the throw, so a call on an invalid Realm reports that
        // problem instead of the primary key rule.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'registrationId' cannot be changed after object was created.");
    }

    /**
     * Nullable integer column. isNull is checked first because getLong returns a primitive and
     * cannot return null. An empty cell maps to a null Integer, and any stored value is narrowed
     * from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$registrationCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.registrationCategoryIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationCategoryIdColKey);
    }

    /**
     * This is the setter pattern shared by the scalar columns. During construction it writes only
     * when the context accepts default values, and it writes through the table with the
     * default-value flag set. Outside construction it checks the Realm and writes through the row.
     * A null Integer clears the cell instead of storing a number.
     */
    public void realmSet$registrationCategoryId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When an existing row is wrapped, defaults are rejected, so building the proxy cannot
            // overwrite values already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is accepted here because the schema declares this column nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationCategoryIdColKey, row.getObjectKey(), true);
            } else {
                // The last argument, true, is the default-value flag. The value comes from
                // construction rather than from an explicit call after the object exists.
                row.getTable().setLong(columnInfo.registrationCategoryIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: the Realm is checked before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationCategoryIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.registrationCategoryIdColKey, value);
        }
    }

    /**
     * email is a required string column, as declared in createExpectedObjectSchemaInfo, and the
     * getter returns the stored text as it is.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * email is required, so null is refused with IllegalArgumentException on both branches before
     * anything is written. In the construction branch this check only runs when defaults are
     * accepted; otherwise the method returns first and a null initial value is never looked at.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Same nullable-integer read as registrationCategoryId.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$exhibitorId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.exhibitorIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorIdColKey);
    }

    /**
     * exhibitorId is a plain number column and is separate from the exhibitor link. Setting one
     * leaves the other unchanged.
     */
    public void realmSet$exhibitorId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exhibitorIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.exhibitorIdColKey, row.getObjectKey(), value, true);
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

    /**
     * Required integer: no null check is needed, and the long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$exhibitorAppAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorAppAccessColKey);
    }

    /**
     * A primitive int cannot be null, so this required-int setter has only the construction branch
     * and the normal branch, with no null handling.
     */
    public void realmSet$exhibitorAppAccess(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.exhibitorAppAccessColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.exhibitorAppAccessColKey, value);
    }

    /**
     * Required string column, read without a null check.
     */
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Same required-string rule as email: null throws IllegalArgumentException. An empty string is
     * not checked and is stored as it is.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Same required-string handling as firstName and email.
     */
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    /**
     * Follows the link column. isNullLink gives null; otherwise the linked object key is turned
     * into an RMUserExhibitor through the Realm's get, with defaults rejected and no excluded
     * fields. This object stores no reference to the result, so each call asks the Realm again.
     */
    public RMUserExhibitor realmGet$exhibitor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMUserExhibitor.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the exhibitor link. In the construction branch, an excluded field is skipped,
     * so an import that will set the link itself gets no extra object from the model's initial
     * value. An unmanaged value is first copied in with copyToRealm. On both branches a non-null
     * value passes checkValidObject before its object key is stored, and null clears the link with
     * nullifyLink.
     */
    public void realmSet$exhibitor(RMUserExhibitor value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are matched by name. The JSON importer adds "exhibitor" to the list
            // when the JSON supplies the link itself.
            if (proxyState.getExcludeFields$realm().contains("exhibitor")) {
                return;
            }
            // Only unmanaged values are copied; a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((RMUserExhibitor) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exhibitorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.exhibitorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction no copy is made, so the value is cast straight to RealmObjectProxy
        // to read its row key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.exhibitorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string column: the getter can return null.
     */
    public String realmGet$entityName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityNameColKey);
    }

    /**
     * Nullable string setter: on both branches null goes to setNull and any other value goes to
     * setString.
     */
    public void realmSet$entityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entityNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.entityNameColKey, value);
        }
    }

    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Same nullable-string handling as entityName.
     */
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    /**
     * Stored as an int, not a boolean. Any int is accepted and returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$alreadyExist() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alreadyExistColKey);
    }

    public void realmSet$alreadyExist(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alreadyExistColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alreadyExistColKey, value);
    }

    /**
     * Plain required int column; nothing here limits its range.
     */
    @SuppressWarnings("cast")
    public int realmGet$mobilePersona() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobilePersonaColKey);
    }

    public void realmSet$mobilePersona(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobilePersonaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mobilePersonaColKey, value);
    }

    /**
     * This is one of four separate int status columns, along with b2bCompletionProfile,
     * b2bProfileStatus and b2bOnBoardingStatus. Each has its own key, and none is derived from
     * another.
     */
    @SuppressWarnings("cast")
    public int realmGet$b2bStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.b2bStatusColKey);
    }

    public void realmSet$b2bStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b2bStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b2bStatusColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$b2bCompletionProfile() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.b2bCompletionProfileColKey);
    }

    public void realmSet$b2bCompletionProfile(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b2bCompletionProfileColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b2bCompletionProfileColKey, value);
    }

    /**
     * Stored as free text in a nullable column. Nothing here parses the value or checks it.
     */
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
        }
    }

    /**
     * Required string, unlike the nullable phone column. Both are stored as text with no format
     * check.
     */
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileColKey);
    }

    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobile' to null.");
            }
            row.getTable().setString(columnInfo.mobileColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobile' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mobileColKey, value);
    }

    /**
     * Required string, stored as given; nothing here checks its format.
     */
    public String realmGet$screenColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.screenColorColKey);
    }

    public void realmSet$screenColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'screenColor' to null.");
            }
            row.getTable().setString(columnInfo.screenColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'screenColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.screenColorColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$b2bProfileStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.b2bProfileStatusColKey);
    }

    public void realmSet$b2bProfileStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b2bProfileStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b2bProfileStatusColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$boothAvailability() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.boothAvailabilityColKey);
    }

    public void realmSet$boothAvailability(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.boothAvailabilityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.boothAvailabilityColKey, value);
    }

    /**
     * Kept as an int like alreadyExist, since the schema gives this column the INTEGER type.
     */
    @SuppressWarnings("cast")
    public int realmGet$canGoOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.canGoOnlineColKey);
    }

    public void realmSet$canGoOnline(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.canGoOnlineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.canGoOnlineColKey, value);
    }

    /**
     * Required int column, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$meetingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.meetingIdColKey);
    }

    public void realmSet$meetingId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.meetingIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.meetingIdColKey, value);
    }

    /**
     * Nullable string: null clears the cell, unlike the required publicCertificateUrl column.
     */
    public String realmGet$dtcmCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dtcmCodeColKey);
    }

    public void realmSet$dtcmCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dtcmCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dtcmCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dtcmCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dtcmCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$b2bOnBoardingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.b2bOnBoardingStatusColKey);
    }

    public void realmSet$b2bOnBoardingStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b2bOnBoardingStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b2bOnBoardingStatusColKey, value);
    }

    /**
     * Required string. It is stored as text, and nothing here checks that it is a URL.
     */
    public String realmGet$publicCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.publicCertificateUrlColKey);
    }

    public void realmSet$publicCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicCertificateUrl' to null.");
            }
            row.getTable().setString(columnInfo.publicCertificateUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'publicCertificateUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.publicCertificateUrlColKey, value);
    }

    /**
     * Required int, narrowed from the stored long like the other int columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    public void realmSet$editionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
    }

    /**
     * Declares the schema the stored table must match: the class name, 25 persisted properties and
     * no computed ones. The three booleans follow the order given in the comment inside the
     * method. Only registrationId passes true for primary key and indexed. A property passes false
     * as its third flag when it may hold null. The link property names its target class, which
     * ties the exhibitor column to the RMUserExhibitor table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMRegistration", 25, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("registrationId", RealmFieldType.INTEGER, true, true, true);
        // Six columns are nullable: registrationCategoryId, exhibitorId, entityName, phone,
        // timeZone and dtcmCode. Their accessors use Integer or accept null strings to match.
        builder.addPersistedProperty("registrationCategoryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("exhibitorId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("exhibitorAppAccess", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, true);
        // The link is given no nullability flag; its accessors handle an empty link with
        // isNullLink and nullifyLink.
        builder.addPersistedLinkProperty("exhibitor", RealmFieldType.OBJECT, "RMUserExhibitor");
        builder.addPersistedProperty("entityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alreadyExist", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mobilePersona", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("b2bStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("b2bCompletionProfile", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("screenColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("b2bProfileStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("boothAvailability", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("canGoOnline", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("meetingId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dtcmCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("b2bOnBoardingStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("publicCertificateUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialised, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new RMRegistrationColumnInfo on each call, with keys looked up in the given schema.
     */
    public static RMRegistrationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMRegistrationColumnInfo(schemaInfo);
    }

    /**
     * Name of the schema entry and table. It equals the string used in getObjectSchemaInfo and in
     * the schema builder, and all of them must change together.
     */
    public static String getSimpleClassName() {
        return "RMRegistration";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMRegistration";
    }

    /**
     * Creates or updates a managed RMRegistration from a JSONObject. With update true and a
     * registrationId present, the row with that key is reused; otherwise a new row is created with
     * the key, and a missing key raises IllegalArgumentException. Each other field is written only
     * if its key is present, so absent keys keep the row's current or default values. Example:
     * {"registrationId":7,"phone":null} with update true and row 7 present clears only phone; with
     * no row 7, a new row 7 is created and its phone is set to null.
     */
    @SuppressWarnings("cast")
    public static RMRegistration createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Holds fields the new object must not fill from model defaults. Only exhibitor can be
        // added, so a capacity of 1 is enough.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RMRegistration.class);
            RMRegistrationColumnInfo columnInfo = (RMRegistrationColumnInfo) realm.getSchema().getColumnInfo(RMRegistration.class);
            long pkColumnKey = columnInfo.registrationIdColKey;
            // NO_MATCH means not found. It stays that way when registrationId is JSON null, which
            // sends the code to the create branch.
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for a missing key, so a missing key skips the lookup as well and
            // is then rejected in the create branch.
            if (!json.isNull("registrationId")) {
                // The key is read as a long for the lookup, but as an int when a row is created
                // below.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("registrationId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Wraps the found row in a proxy through the thread-local context. Defaults are
                // rejected so the model's initial values cannot overwrite the stored row, and the
                // finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMRegistration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched.
        if (obj == null) {
            // If the JSON sets exhibitor, that field is excluded from construction, so the model's
            // initial link value is not stored before the JSON value replaces it.
            if (json.has("exhibitor")) {
                excludeFields.add("exhibitor");
            }
            if (json.has("registrationId")) {
                // A JSON null key is passed on as a null primary key. A missing key is rejected
                // below.
                if (json.isNull("registrationId")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy) realm.createObjectInternal(RMRegistration.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy) realm.createObjectInternal(RMRegistration.class, json.getInt("registrationId"), true, excludeFields);
                }
            } else {
                // Only reached when the key is missing; this method never creates a row without a
                // primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
            }
        }
        // Both paths now share the same field writes through the proxy interface. The object has
        // finished construction, so each setter writes the row directly.
        final com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) obj;

        // registrationCategoryId and exhibitorId are nullable, so a JSON null clears them.
        if (json.has("registrationCategoryId")) {
            if (json.isNull("registrationCategoryId")) {
                objProxy.realmSet$registrationCategoryId(null);
            } else {
                // getInt raises JSONException when the value cannot be read as an int.
                objProxy.realmSet$registrationCategoryId((int) json.getInt("registrationCategoryId"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("exhibitorId")) {
            if (json.isNull("exhibitorId")) {
                objProxy.realmSet$exhibitorId(null);
            } else {
                objProxy.realmSet$exhibitorId((int) json.getInt("exhibitorId"));
            }
        }
        // Required int columns reject a JSON null before the setter is called, because an int
        // parameter cannot carry null.
        if (json.has("exhibitorAppAccess")) {
            if (json.isNull("exhibitorAppAccess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorAppAccess' to null.");
            } else {
                objProxy.realmSet$exhibitorAppAccess((int) json.getInt("exhibitorAppAccess"));
            }
        }
        // For required strings a JSON null is passed to the setter, which throws
        // IllegalArgumentException, so the result matches the required int fields.
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        // The nested object goes through the RMUserExhibitor proxy with the same update flag, and
        // the result is linked. The setter is on its normal branch, so the link is stored without
        // another copy.
        if (json.has("exhibitor")) {
            if (json.isNull("exhibitor")) {
                objProxy.realmSet$exhibitor(null);
            } else {
                RMUserExhibitor exhibitorObj = com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("exhibitor"), update);
                objProxy.realmSet$exhibitor(exhibitorObj);
            }
        }
        if (json.has("entityName")) {
            if (json.isNull("entityName")) {
                objProxy.realmSet$entityName(null);
            } else {
                objProxy.realmSet$entityName((String) json.getString("entityName"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("alreadyExist")) {
            if (json.isNull("alreadyExist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alreadyExist' to null.");
            } else {
                objProxy.realmSet$alreadyExist((int) json.getInt("alreadyExist"));
            }
        }
        if (json.has("mobilePersona")) {
            if (json.isNull("mobilePersona")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobilePersona' to null.");
            } else {
                objProxy.realmSet$mobilePersona((int) json.getInt("mobilePersona"));
            }
        }
        if (json.has("b2bStatus")) {
            if (json.isNull("b2bStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b2bStatus' to null.");
            } else {
                objProxy.realmSet$b2bStatus((int) json.getInt("b2bStatus"));
            }
        }
        if (json.has("b2bCompletionProfile")) {
            if (json.isNull("b2bCompletionProfile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b2bCompletionProfile' to null.");
            } else {
                objProxy.realmSet$b2bCompletionProfile((int) json.getInt("b2bCompletionProfile"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                objProxy.realmSet$timeZone(null);
            } else {
                objProxy.realmSet$timeZone((String) json.getString("timeZone"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                objProxy.realmSet$mobile(null);
            } else {
                objProxy.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("screenColor")) {
            if (json.isNull("screenColor")) {
                objProxy.realmSet$screenColor(null);
            } else {
                objProxy.realmSet$screenColor((String) json.getString("screenColor"));
            }
        }
        if (json.has("b2bProfileStatus")) {
            if (json.isNull("b2bProfileStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b2bProfileStatus' to null.");
            } else {
                objProxy.realmSet$b2bProfileStatus((int) json.getInt("b2bProfileStatus"));
            }
        }
        if (json.has("boothAvailability")) {
            if (json.isNull("boothAvailability")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'boothAvailability' to null.");
            } else {
                objProxy.realmSet$boothAvailability((int) json.getInt("boothAvailability"));
            }
        }
        if (json.has("canGoOnline")) {
            if (json.isNull("canGoOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canGoOnline' to null.");
            } else {
                objProxy.realmSet$canGoOnline((int) json.getInt("canGoOnline"));
            }
        }
        if (json.has("meetingId")) {
            if (json.isNull("meetingId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
            } else {
                objProxy.realmSet$meetingId((int) json.getInt("meetingId"));
            }
        }
        if (json.has("dtcmCode")) {
            if (json.isNull("dtcmCode")) {
                objProxy.realmSet$dtcmCode(null);
            } else {
                objProxy.realmSet$dtcmCode((String) json.getString("dtcmCode"));
            }
        }
        if (json.has("b2bOnBoardingStatus")) {
            if (json.isNull("b2bOnBoardingStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b2bOnBoardingStatus' to null.");
            } else {
                objProxy.realmSet$b2bOnBoardingStatus((int) json.getInt("b2bOnBoardingStatus"));
            }
        }
        if (json.has("publicCertificateUrl")) {
            if (json.isNull("publicCertificateUrl")) {
                objProxy.realmSet$publicCertificateUrl(null);
            } else {
                objProxy.realmSet$publicCertificateUrl((String) json.getString("publicCertificateUrl"));
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RMRegistration, then copies it into
     * the Realm with copyToRealm. Unlike the JSONObject path, it never looks up an existing row.
     * It can only check for the primary key after the whole object has been read. Unknown keys are
     * skipped, so extra keys in the input do no harm.
     */
    @SuppressWarnings("cast")
    public static RMRegistration createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain RMRegistration, not a proxy, so the realmSet$ calls below reach the
        // model's own setters. That is why the primary key can be set here even though the proxy's
        // setter would refuse it.
        final RMRegistration obj = new RMRegistration();
        final com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) obj;
        // Records whether the primary key was seen. The check can only run after endObject,
        // because keys may arrive in any order.
        boolean hasRegistrationId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("registrationId")) {
                // The null token is consumed before the exception is thrown, which leaves the
                // reader just past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationId' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be read as an
                    // int.
                    objProxy.realmSet$registrationId((int) reader.nextInt());
                    hasRegistrationId = true;
                }
            } else if (name.equals("registrationCategoryId")) {
                // Nullable fields peek first: a value is read with nextInt or nextString, and a
                // null is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$registrationCategoryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$registrationCategoryId(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("exhibitorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$exhibitorId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorId(null);
                }
            } else if (name.equals("exhibitorAppAccess")) {
                // Required ints consume the null token and then throw, the same rule as the
                // JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorAppAccess' to null.");
                } else {
                    objProxy.realmSet$exhibitorAppAccess((int) reader.nextInt());
                }
            } else if (name.equals("firstName")) {
                // A null for a required string is still passed to the setter. Because obj is
                // unmanaged, whether it is refused depends on the model's own setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("exhibitor")) {
                // The nested object is read from the same reader by the RMUserExhibitor proxy.
                // That call must leave the reader just after the object, so the loop can continue
                // with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitor(null);
                } else {
                    RMUserExhibitor exhibitorObj = com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$exhibitor(exhibitorObj);
                }
            } else if (name.equals("entityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entityName(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("alreadyExist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alreadyExist' to null.");
                } else {
                    objProxy.realmSet$alreadyExist((int) reader.nextInt());
                }
            } else if (name.equals("mobilePersona")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobilePersona' to null.");
                } else {
                    objProxy.realmSet$mobilePersona((int) reader.nextInt());
                }
            } else if (name.equals("b2bStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b2bStatus' to null.");
                } else {
                    objProxy.realmSet$b2bStatus((int) reader.nextInt());
                }
            } else if (name.equals("b2bCompletionProfile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b2bCompletionProfile' to null.");
                } else {
                    objProxy.realmSet$b2bCompletionProfile((int) reader.nextInt());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeZone(null);
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile(null);
                }
            } else if (name.equals("screenColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$screenColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$screenColor(null);
                }
            } else if (name.equals("b2bProfileStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b2bProfileStatus' to null.");
                } else {
                    objProxy.realmSet$b2bProfileStatus((int) reader.nextInt());
                }
            } else if (name.equals("boothAvailability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'boothAvailability' to null.");
                } else {
                    objProxy.realmSet$boothAvailability((int) reader.nextInt());
                }
            } else if (name.equals("canGoOnline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canGoOnline' to null.");
                } else {
                    objProxy.realmSet$canGoOnline((int) reader.nextInt());
                }
            } else if (name.equals("meetingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
                } else {
                    objProxy.realmSet$meetingId((int) reader.nextInt());
                }
            } else if (name.equals("dtcmCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dtcmCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dtcmCode(null);
                }
            } else if (name.equals("b2bOnBoardingStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b2bOnBoardingStatus' to null.");
                } else {
                    objProxy.realmSet$b2bOnBoardingStatus((int) reader.nextInt());
                }
            } else if (name.equals("publicCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publicCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publicCertificateUrl(null);
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped as a whole value, including nested arrays or objects.
                reader.skipValue();
            }
        }
        // endObject needs every name consumed, which the skip branch ensures.
        reader.endObject();
        // Example: a stream holding only {"firstName":"Ann"} sets firstName, then fails here
        // because no registrationId was read.
        if (!hasRegistrationId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
        }
        // Returns the managed result of copyToRealm; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row: it fills the thread-local context, constructs the
     * proxy, then clears the context. The column info comes from the Realm's schema rather than
     * from the caller.
     */
    private static com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMRegistration.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, reusing what it can. An object already managed
     * at the same Realm path is returned unchanged, an object from another thread is refused, and
     * an object already handled in this operation comes from the cache. Otherwise, with update
     * true and a row holding the same registrationId, that row is overwritten through update; in
     * every other case copy creates a new row.
     */
    public static RMRegistration copyOrUpdate(Realm realm, RMRegistrationColumnInfo columnInfo, RMRegistration object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one operation, so shared or
        // cyclic references end up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMRegistration) cachedRealmObject;
        }

        RMRegistration realmObject = null;
        // canUpdate drops to false when no row has the key, so an update request for a new key
        // becomes a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMRegistration.class);
            long pkColumnKey = columnInfo.registrationIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy();
                    // The proxy is cached before update runs, so a reference back to this source
                    // object met during the update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a source registrationId of 12, update fills row 12 if it
        // exists; if not, copy inserts a new row 12.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every value of newObject. Scalar fields are collected in an
     * OsObjectBuilder and written with one createNewObject call. The new proxy is cached before
     * the link is set, so a cycle through exhibitor finds it instead of copying again.
     */
    public static RMRegistration copy(Realm realm, RMRegistrationColumnInfo columnInfo, RMRegistration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMRegistration) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) newObject;

        Table table = realm.getTable(RMRegistration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        // Nullable fields are passed as Integer or String, so a null source value reaches the
        // builder as null.
        builder.addInteger(columnInfo.registrationCategoryIdColKey, realmObjectSource.realmGet$registrationCategoryId());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addInteger(columnInfo.exhibitorAppAccessColKey, realmObjectSource.realmGet$exhibitorAppAccess());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addInteger(columnInfo.alreadyExistColKey, realmObjectSource.realmGet$alreadyExist());
        builder.addInteger(columnInfo.mobilePersonaColKey, realmObjectSource.realmGet$mobilePersona());
        builder.addInteger(columnInfo.b2bStatusColKey, realmObjectSource.realmGet$b2bStatus());
        builder.addInteger(columnInfo.b2bCompletionProfileColKey, realmObjectSource.realmGet$b2bCompletionProfile());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.screenColorColKey, realmObjectSource.realmGet$screenColor());
        builder.addInteger(columnInfo.b2bProfileStatusColKey, realmObjectSource.realmGet$b2bProfileStatus());
        builder.addInteger(columnInfo.boothAvailabilityColKey, realmObjectSource.realmGet$boothAvailability());
        builder.addInteger(columnInfo.canGoOnlineColKey, realmObjectSource.realmGet$canGoOnline());
        builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());
        builder.addString(columnInfo.dtcmCodeColKey, realmObjectSource.realmGet$dtcmCode());
        builder.addInteger(columnInfo.b2bOnBoardingStatusColKey, realmObjectSource.realmGet$b2bOnBoardingStatus());
        builder.addString(columnInfo.publicCertificateUrlColKey, realmObjectSource.realmGet$publicCertificateUrl());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());

        // newProxyInstance wraps the new row with defaults rejected, so building the proxy does
        // not overwrite the values just stored.
        io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The link is set afterwards through the setter, since the builder carried only non-link
        // fields. A cached exhibitor is reused; otherwise the RMUserExhibitor proxy copies or
        // updates it with the same update flag.
        RMUserExhibitor exhibitorObj = realmObjectSource.realmGet$exhibitor();
        // A null source link clears the link on the new row through nullifyLink.
        if (exhibitorObj == null) {
            realmObjectCopy.realmSet$exhibitor(null);
        } else {
            RMUserExhibitor cacheexhibitor = (RMUserExhibitor) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                realmObjectCopy.realmSet$exhibitor(cacheexhibitor);
            } else {
                realmObjectCopy.realmSet$exhibitor(com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.RMUserExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMUserExhibitor.class), exhibitorObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Fast insert that writes through native table calls and returns the row's object key; no
     * proxy is built for the result. An object already managed at this Realm path returns its
     * existing key. If a row with the same registrationId already exists, the duplicate-key
     * exception is raised, so this method never overwrites data.
     */
    public static long insert(Realm realm, RMRegistration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects managed by a Realm at this path take the shortcut. A managed object
            // from another file falls through and is inserted as new data.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMRegistration.class);
        // The native pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        RMRegistrationColumnInfo columnInfo = (RMRegistrationColumnInfo) realm.getSchema().getColumnInfo(RMRegistration.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row already holding registrationId, so that
            // column is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
        } else {
            // Raises the duplicate-key exception before any field of the existing row is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a graph that leads back to this object
        // reuses the row instead of inserting it twice.
        cache.put(object, rowIndex);
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface proxyObj = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object;
        Integer registrationCategoryId = proxyObj.realmGet$registrationCategoryId();
        // On a new row a null value is not written, and the column keeps its initial value.
        if (registrationCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationCategoryIdColKey, rowIndex, registrationCategoryId, false);
        }
        String email = proxyObj.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, email, false);
        }
        Integer exhibitorId = proxyObj.realmGet$exhibitorId();
        if (exhibitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, exhibitorId, false);
        }
        // Required ints are written without a null check. The last argument, false, marks the
        // write as not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorAppAccessColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$exhibitorAppAccess(), false);
        String firstName = proxyObj.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstName, false);
        }
        String lastName = proxyObj.realmGet$lastName();
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastName, false);
        }

        // The linked exhibitor's key is taken from the cache if this operation already inserted
        // it. Otherwise the RMUserExhibitor proxy inserts it now, and the returned key is stored
        // in the link column.
        RMUserExhibitor exhibitorObj = proxyObj.realmGet$exhibitor();
        if (exhibitorObj != null) {
            Long cacheexhibitor = cache.get(exhibitorObj);
            if (cacheexhibitor == null) {
                cacheexhibitor = com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insert(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
        }
        String entityName = proxyObj.realmGet$entityName();
        if (entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, entityName, false);
        }
        String phone = proxyObj.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyExistColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$alreadyExist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$mobilePersona(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
        String timeZone = proxyObj.realmGet$timeZone();
        if (timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, timeZone, false);
        }
        String mobile = proxyObj.realmGet$mobile();
        if (mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, mobile, false);
        }
        String screenColor = proxyObj.realmGet$screenColor();
        if (screenColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, screenColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bProfileStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bProfileStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.boothAvailabilityColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$boothAvailability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canGoOnlineColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$canGoOnline(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$meetingId(), false);
        String dtcmCode = proxyObj.realmGet$dtcmCode();
        if (dtcmCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtcmCodeColKey, rowIndex, dtcmCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bOnBoardingStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bOnBoardingStatus(), false);
        String publicCertificateUrl = proxyObj.realmGet$publicCertificateUrl();
        if (publicCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicCertificateUrlColKey, rowIndex, publicCertificateUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$editionId(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, managed objects from this Realm
     * path are cached with their current key, and every other object gets a new row as in the
     * single-object insert, including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMRegistration.class);
        long tableNativePtr = table.getNativePtr();
        RMRegistrationColumnInfo columnInfo = (RMRegistrationColumnInfo) realm.getSchema().getColumnInfo(RMRegistration.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        RMRegistration object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type, so
            // only RMRegistration objects may be passed.
            object = (RMRegistration) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects at this path are not rewritten. Their key is cached so later links
            // to them resolve to the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface proxyObj = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object;
            Integer registrationCategoryId = proxyObj.realmGet$registrationCategoryId();
            if (registrationCategoryId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationCategoryIdColKey, rowIndex, registrationCategoryId, false);
            }
            String email = proxyObj.realmGet$email();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, email, false);
            }
            Integer exhibitorId = proxyObj.realmGet$exhibitorId();
            if (exhibitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, exhibitorId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorAppAccessColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$exhibitorAppAccess(), false);
            String firstName = proxyObj.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstName, false);
            }
            String lastName = proxyObj.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastName, false);
            }

            RMUserExhibitor exhibitorObj = proxyObj.realmGet$exhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insert(realm, exhibitorObj, cache);
                }
                // Uses the Table wrapper's setLink instead of the native call. Either way the
                // exhibitor's key is stored in the link column.
                table.setLink(columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
            }
            String entityName = proxyObj.realmGet$entityName();
            if (entityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, entityName, false);
            }
            String phone = proxyObj.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phone, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alreadyExistColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$alreadyExist(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$mobilePersona(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
            String timeZone = proxyObj.realmGet$timeZone();
            if (timeZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, timeZone, false);
            }
            String mobile = proxyObj.realmGet$mobile();
            if (mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, mobile, false);
            }
            String screenColor = proxyObj.realmGet$screenColor();
            if (screenColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, screenColor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bProfileStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bProfileStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.boothAvailabilityColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$boothAvailability(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.canGoOnlineColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$canGoOnline(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$meetingId(), false);
            String dtcmCode = proxyObj.realmGet$dtcmCode();
            if (dtcmCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dtcmCodeColKey, rowIndex, dtcmCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bOnBoardingStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bOnBoardingStatus(), false);
            String publicCertificateUrl = proxyObj.realmGet$publicCertificateUrl();
            if (publicCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicCertificateUrlColKey, rowIndex, publicCertificateUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$editionId(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same registrationId is reused and overwritten
     * instead of raising an exception. The row may already hold data, so every nullable field is
     * written: a null clears the cell and a null exhibitor clears the link. Example: stored row 5
     * has phone "x" and the object for key 5 has phone null; afterwards row 5's phone is null.
     */
    public static long insertOrUpdate(Realm realm, RMRegistration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMRegistration.class);
        long tableNativePtr = table.getNativePtr();
        RMRegistrationColumnInfo columnInfo = (RMRegistrationColumnInfo) realm.getSchema().getColumnInfo(RMRegistration.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
        }
        // A row is created only when the key is missing. A found row is kept, and its columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
        }
        cache.put(object, rowIndex);
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface proxyObj = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object;
        Integer registrationCategoryId = proxyObj.realmGet$registrationCategoryId();
        if (registrationCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationCategoryIdColKey, rowIndex, registrationCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationCategoryIdColKey, rowIndex, false);
        }
        String email = proxyObj.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        Integer exhibitorId = proxyObj.realmGet$exhibitorId();
        if (exhibitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, exhibitorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorAppAccessColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$exhibitorAppAccess(), false);
        String firstName = proxyObj.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String lastName = proxyObj.realmGet$lastName();
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }

        RMUserExhibitor exhibitorObj = proxyObj.realmGet$exhibitor();
        if (exhibitorObj != null) {
            Long cacheexhibitor = cache.get(exhibitorObj);
            if (cacheexhibitor == null) {
                // Nested objects also go through insertOrUpdate, so re-importing a graph updates
                // both rows by key.
                cacheexhibitor = com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
        } else {
            // Without this, an existing row would keep its old exhibitor when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex);
        }
        String entityName = proxyObj.realmGet$entityName();
        if (entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, entityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
        }
        String phone = proxyObj.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyExistColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$alreadyExist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$mobilePersona(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
        String timeZone = proxyObj.realmGet$timeZone();
        if (timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
        }
        String mobile = proxyObj.realmGet$mobile();
        if (mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
        }
        String screenColor = proxyObj.realmGet$screenColor();
        if (screenColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, screenColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenColorColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bProfileStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bProfileStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.boothAvailabilityColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$boothAvailability(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canGoOnlineColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$canGoOnline(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$meetingId(), false);
        String dtcmCode = proxyObj.realmGet$dtcmCode();
        if (dtcmCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtcmCodeColKey, rowIndex, dtcmCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dtcmCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b2bOnBoardingStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bOnBoardingStatus(), false);
        String publicCertificateUrl = proxyObj.realmGet$publicCertificateUrl();
        if (publicCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicCertificateUrlColKey, rowIndex, publicCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicCertificateUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$editionId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm shortcuts as the bulk
     * insert. For each object it reuses or creates the row by registrationId, then overwrites
     * every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMRegistration.class);
        long tableNativePtr = table.getNativePtr();
        RMRegistrationColumnInfo columnInfo = (RMRegistrationColumnInfo) realm.getSchema().getColumnInfo(RMRegistration.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        RMRegistration object = null;
        while (objects.hasNext()) {
            object = (RMRegistration) objects.next();
            // An object already written earlier with this cache is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$registrationId());
            }
            cache.put(object, rowIndex);
            com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface proxyObj = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object;
            Integer registrationCategoryId = proxyObj.realmGet$registrationCategoryId();
            if (registrationCategoryId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationCategoryIdColKey, rowIndex, registrationCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationCategoryIdColKey, rowIndex, false);
            }
            String email = proxyObj.realmGet$email();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            Integer exhibitorId = proxyObj.realmGet$exhibitorId();
            if (exhibitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, exhibitorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorAppAccessColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$exhibitorAppAccess(), false);
            String firstName = proxyObj.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }
            String lastName = proxyObj.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }

            RMUserExhibitor exhibitorObj = proxyObj.realmGet$exhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex);
            }
            String entityName = proxyObj.realmGet$entityName();
            if (entityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, entityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
            }
            String phone = proxyObj.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alreadyExistColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$alreadyExist(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$mobilePersona(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
            String timeZone = proxyObj.realmGet$timeZone();
            if (timeZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, timeZone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
            }
            String mobile = proxyObj.realmGet$mobile();
            if (mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
            }
            String screenColor = proxyObj.realmGet$screenColor();
            if (screenColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, screenColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.screenColorColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bProfileStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bProfileStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.boothAvailabilityColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$boothAvailability(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.canGoOnlineColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$canGoOnline(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$meetingId(), false);
            String dtcmCode = proxyObj.realmGet$dtcmCode();
            if (dtcmCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dtcmCodeColKey, rowIndex, dtcmCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dtcmCodeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.b2bOnBoardingStatusColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$b2bOnBoardingStatus(), false);
            String publicCertificateUrl = proxyObj.realmGet$publicCertificateUrl();
            if (publicCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicCertificateUrlColKey, rowIndex, publicCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publicCertificateUrlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) object).realmGet$editionId(), false);
        }
    }

    /**
     * Builds an unmanaged RMRegistration holding the values of a managed one, following the
     * exhibitor link one level deeper at a time. It returns null for a null input or when
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and to the smallest
     * depth at which it was filled. Meeting a source again at that depth or deeper returns the
     * existing copy; meeting it at a shallower depth refills the same copy, so deeper links get
     * included.
     */
    public static RMRegistration createDetachedCopy(RMRegistration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the scalars are copied at depth 0 and the exhibitor is
        // requested at depth 1, which is past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMRegistration unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMRegistration();
            // The copy is registered before its fields are filled, so a cycle back to this object
            // returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RMRegistration) cachedObject.object;
            }
            unmanagedObject = (RMRegistration) cachedObject.object;
            // Storing the shallower depth means a later visit only refills the copy if it is
            // shallower still.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) realmObject;
        // The target is a plain RMRegistration, so setting its primary key works here, unlike on a
        // proxy.
        unmanagedCopy.realmSet$registrationId(realmSource.realmGet$registrationId());
        unmanagedCopy.realmSet$registrationCategoryId(realmSource.realmGet$registrationCategoryId());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$exhibitorId(realmSource.realmGet$exhibitorId());
        unmanagedCopy.realmSet$exhibitorAppAccess(realmSource.realmGet$exhibitorAppAccess());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());

        // Deep copy of exhibitor
        unmanagedCopy.realmSet$exhibitor(com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createDetachedCopy(realmSource.realmGet$exhibitor(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$entityName(realmSource.realmGet$entityName());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$alreadyExist(realmSource.realmGet$alreadyExist());
        unmanagedCopy.realmSet$mobilePersona(realmSource.realmGet$mobilePersona());
        unmanagedCopy.realmSet$b2bStatus(realmSource.realmGet$b2bStatus());
        unmanagedCopy.realmSet$b2bCompletionProfile(realmSource.realmGet$b2bCompletionProfile());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
        unmanagedCopy.realmSet$screenColor(realmSource.realmGet$screenColor());
        unmanagedCopy.realmSet$b2bProfileStatus(realmSource.realmGet$b2bProfileStatus());
        unmanagedCopy.realmSet$boothAvailability(realmSource.realmGet$boothAvailability());
        unmanagedCopy.realmSet$canGoOnline(realmSource.realmGet$canGoOnline());
        unmanagedCopy.realmSet$meetingId(realmSource.realmGet$meetingId());
        unmanagedCopy.realmSet$dtcmCode(realmSource.realmGet$dtcmCode());
        unmanagedCopy.realmSet$b2bOnBoardingStatus(realmSource.realmGet$b2bOnBoardingStatus());
        unmanagedCopy.realmSet$publicCertificateUrl(realmSource.realmGet$publicCertificateUrl());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject, the link included, through one
     * OsObjectBuilder call, and returns realmObject, the proxy for that row. The primary key goes
     * into the builder along with the others; copyOrUpdate found the row by that same value, so
     * the key does not change.
     */
    static RMRegistration update(Realm realm, RMRegistrationColumnInfo columnInfo, RMRegistration realmObject, RMRegistration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface) newObject;
        Table table = realm.getTable(RMRegistration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        builder.addInteger(columnInfo.registrationCategoryIdColKey, realmObjectSource.realmGet$registrationCategoryId());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addInteger(columnInfo.exhibitorAppAccessColKey, realmObjectSource.realmGet$exhibitorAppAccess());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());

        RMUserExhibitor exhibitorObj = realmObjectSource.realmGet$exhibitor();
        if (exhibitorObj == null) {
            // A null source link is written as null, which clears any exhibitor the row had.
            builder.addNull(columnInfo.exhibitorColKey);
        } else {
            RMUserExhibitor cacheexhibitor = (RMUserExhibitor) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                builder.addObject(columnInfo.exhibitorColKey, cacheexhibitor);
            } else {
                // An exhibitor not yet in the cache is copied or updated with update true, using
                // the same cache and flags.
                builder.addObject(columnInfo.exhibitorColKey, com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.RMUserExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMUserExhibitor.class), exhibitorObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addInteger(columnInfo.alreadyExistColKey, realmObjectSource.realmGet$alreadyExist());
        builder.addInteger(columnInfo.mobilePersonaColKey, realmObjectSource.realmGet$mobilePersona());
        builder.addInteger(columnInfo.b2bStatusColKey, realmObjectSource.realmGet$b2bStatus());
        builder.addInteger(columnInfo.b2bCompletionProfileColKey, realmObjectSource.realmGet$b2bCompletionProfile());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.screenColorColKey, realmObjectSource.realmGet$screenColor());
        builder.addInteger(columnInfo.b2bProfileStatusColKey, realmObjectSource.realmGet$b2bProfileStatus());
        builder.addInteger(columnInfo.boothAvailabilityColKey, realmObjectSource.realmGet$boothAvailability());
        builder.addInteger(columnInfo.canGoOnlineColKey, realmObjectSource.realmGet$canGoOnline());
        builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());
        builder.addString(columnInfo.dtcmCodeColKey, realmObjectSource.realmGet$dtcmCode());
        builder.addInteger(columnInfo.b2bOnBoardingStatusColKey, realmObjectSource.realmGet$b2bOnBoardingStatus());
        builder.addString(columnInfo.publicCertificateUrlColKey, realmObjectSource.realmGet$publicCertificateUrl());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        // The collected values reach the row only here, in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every field in declaration order. An invalid object gives "Invalid object" instead of
     * failing inside a getter. Nullable values print as null, and the link prints only as its type
     * name, so the linked object's fields are never read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // isValid guards the getters, each of which checks the Realm before reading.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMRegistration = proxy[");
        stringBuilder.append("{registrationId:");
        stringBuilder.append(realmGet$registrationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationCategoryId:");
        stringBuilder.append(realmGet$registrationCategoryId() != null ? realmGet$registrationCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitorId:");
        stringBuilder.append(realmGet$exhibitorId() != null ? realmGet$exhibitorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitorAppAccess:");
        stringBuilder.append(realmGet$exhibitorAppAccess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        stringBuilder.append(realmGet$exhibitor() != null ? "RMUserExhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityName:");
        stringBuilder.append(realmGet$entityName() != null ? realmGet$entityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyExist:");
        stringBuilder.append(realmGet$alreadyExist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobilePersona:");
        stringBuilder.append(realmGet$mobilePersona());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b2bStatus:");
        stringBuilder.append(realmGet$b2bStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b2bCompletionProfile:");
        stringBuilder.append(realmGet$b2bCompletionProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone() != null ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenColor:");
        stringBuilder.append(realmGet$screenColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b2bProfileStatus:");
        stringBuilder.append(realmGet$b2bProfileStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boothAvailability:");
        stringBuilder.append(realmGet$boothAvailability());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canGoOnline:");
        stringBuilder.append(realmGet$canGoOnline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingId:");
        stringBuilder.append(realmGet$meetingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dtcmCode:");
        stringBuilder.append(realmGet$dtcmCode() != null ? realmGet$dtcmCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b2bOnBoardingStatus:");
        stringBuilder.append(realmGet$b2bOnBoardingStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicCertificateUrl:");
        stringBuilder.append(realmGet$publicCertificateUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state the static helpers use to reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's identity, not its values: the Realm path, the table name and the object
     * key. Version and frozen state, which equals also compares, are left out, which still gives
     * equal objects equal hashes. Example: an object key of 3 contributes (int)(3 ^ 0) = 3 after
     * the path and table terms are folded in with the 17 and 31 factors.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point to the same row of the
     * same table in the same Realm file, at the same version and with the same frozen state. Field
     * values are never compared, so two rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an unmanaged RMRegistration is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy otherRegistration = (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherRegistration.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with a null-safe check.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two objects from different snapshots are unequal here even when they refer to the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherRegistration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the match once the Realm, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != otherRegistration.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
