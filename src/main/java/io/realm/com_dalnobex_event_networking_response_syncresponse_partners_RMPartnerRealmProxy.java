/*
 * Maps the RMPartner model onto one row of the RMPartner table: every realmGet$ and realmSet$ here
 * reads or writes a column through the ProxyState and the column keys cached in
 * RMPartnerColumnInfo. A proxy can only be built while the thread-local BaseRealm.objectContext
 * holds the realm, row and column info, so each construction site sets that context, calls new,
 * and clears it. Data comes in through JSON parsing, through copyOrUpdate (which routes to copy
 * for a new row or update for an existing partnerId), or through the native insert and
 * insertOrUpdate writers, and goes out through createDetachedCopy. Links to RMPartnerType and
 * RMExhibitor are passed to those classes' proxies, sharing one identity cache per call tree so a
 * source object is written to one row only.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner;
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Subclasses RMPartner so it can stand wherever a model instance is expected, and replaces its
 * realmGet$ and realmSet$ accessors so that field access reaches the stored row instead of Java
 * fields. Both instance fields stay null until realm$injectObjectContext fills them.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy extends RMPartner
    implements RealmObjectProxy, com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface {

    /**
     * Holds the native column key of each of the 19 RMPartner properties, resolved by name against
     * the live schema once, so accessors can pass a key straight to Row and Table calls without
     * looking a column up by name on every access.
     */
    static final class RMPartnerColumnInfo extends ColumnInfo {
        long partnerIdColKey;
        long partnerTypeIdColKey;
        long entityIdColKey;
        long nameColKey;
        long descriptionColKey;
        long logoThumbnailColKey;
        long logoDefinedSizeColKey;
        long ePosterColKey;
        long updatedAtColKey;
        long entityNameColKey;
        long entityEmailColKey;
        long entityPhoneColKey;
        long entityWebsiteColKey;
        long exhibitorIdColKey;
        long statusColKey;
        long isSyncedColKey;
        long linkOfPartnerTypeColKey;
        long exhibitorColKey;
        long editionIdColKey;

        RMPartnerColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super is 19, matching both the number of addColumnDetails calls
            // below and the 19 properties declared in createExpectedObjectSchemaInfo; a new
            // property has to be added in all three places.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMPartner");
            // Each call passes the property name twice because the Java field name and the stored
            // column name coincide for every property of this class; the returned key is what the
            // accessors and the insert helpers use.
            this.partnerIdColKey = addColumnDetails("partnerId", "partnerId", objectSchemaInfo);
            this.partnerTypeIdColKey = addColumnDetails("partnerTypeId", "partnerTypeId", objectSchemaInfo);
            this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.logoThumbnailColKey = addColumnDetails("logoThumbnail", "logoThumbnail", objectSchemaInfo);
            this.logoDefinedSizeColKey = addColumnDetails("logoDefinedSize", "logoDefinedSize", objectSchemaInfo);
            this.ePosterColKey = addColumnDetails("ePoster", "ePoster", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.entityNameColKey = addColumnDetails("entityName", "entityName", objectSchemaInfo);
            this.entityEmailColKey = addColumnDetails("entityEmail", "entityEmail", objectSchemaInfo);
            this.entityPhoneColKey = addColumnDetails("entityPhone", "entityPhone", objectSchemaInfo);
            this.entityWebsiteColKey = addColumnDetails("entityWebsite", "entityWebsite", objectSchemaInfo);
            this.exhibitorIdColKey = addColumnDetails("exhibitorId", "exhibitorId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSyncedColKey = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.linkOfPartnerTypeColKey = addColumnDetails("linkOfPartnerType", "linkOfPartnerType", objectSchemaInfo);
            this.exhibitorColKey = addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: super handles the shared details and copy(src,
         * this) then transfers the 19 keys, so the new instance can be mutable or not
         * independently of its source.
         */
        RMPartnerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMPartnerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMPartnerColumnInfo src = (RMPartnerColumnInfo) rawSrc;
            final RMPartnerColumnInfo dst = (RMPartnerColumnInfo) rawDst;
            dst.partnerIdColKey = src.partnerIdColKey;
            dst.partnerTypeIdColKey = src.partnerTypeIdColKey;
            dst.entityIdColKey = src.entityIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.logoThumbnailColKey = src.logoThumbnailColKey;
            dst.logoDefinedSizeColKey = src.logoDefinedSizeColKey;
            dst.ePosterColKey = src.ePosterColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.entityNameColKey = src.entityNameColKey;
            dst.entityEmailColKey = src.entityEmailColKey;
            dst.entityPhoneColKey = src.entityPhoneColKey;
            dst.entityWebsiteColKey = src.entityWebsiteColKey;
            dst.exhibitorIdColKey = src.exhibitorIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSyncedColKey = src.isSyncedColKey;
            dst.linkOfPartnerTypeColKey = src.linkOfPartnerTypeColKey;
            dst.exhibitorColKey = src.exhibitorColKey;
            dst.editionIdColKey = src.editionIdColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Cast from the context's column info in realm$injectObjectContext; every accessor reads its
     * column keys from here, so it must be set before any field access.
     */
    private RMPartnerColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; all accessors, toString, hashCode and equals
     * dereference it, so a proxy used before injection fails with a NullPointerException rather
     * than reading a wrong row.
     */
    private ProxyState<RMPartner> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be non-null when
     * this body runs; construction sites in this class fill the thread-local context first. Until
     * this call, setters see isUnderConstruction() as true and take their default-value branch,
     * which is how model field initializers are kept from writing when defaults are refused.
     */
    com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded-field list from the
     * thread-local context into a fresh ProxyState. The early return means a second call keeps the
     * state already wired instead of rebinding the proxy to whatever the context holds now.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must have filled it on this same thread
        // immediately before constructing the proxy; otherwise the proxy would be bound to
        // whatever realm and row that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMPartnerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMPartner>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row at all;
        // newProxyInstance and the update lookups in this class pass false, so model field
        // initializers leave the row untouched there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$partnerId() {
        // checkIfValid runs before the read so a closed realm or use from another thread fails
        // with an exception instead of reading through a stale row. The stored 64-bit value is
        // narrowed to int, so a value outside the int range wraps: a stored 2^32 + 5 is returned
        // as 5.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.partnerIdColKey);
    }

    public void realmSet$partnerId(int value) {
        // Under construction the call returns without writing, so the key already given to the new
        // row is kept. Otherwise it checks the realm and then throws whatever value is passed,
        // even one equal to the stored key, so a row's partnerId is fixed once the row exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be set for newly created objects.
            return;
        }

        // This is the primary key. Do not allow changing it outside the constructor.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'partnerId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$partnerTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.partnerTypeIdColKey);
    }

    public void realmSet$partnerTypeId(int value) {
        // Two write paths: during construction the value goes through the table with the default
        // flag true, and only when the context accepted defaults; after construction it goes
        // through the row once the realm passes its validity check. With accept-default false the
        // call during construction is a silent no-op.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write made while the object is being
            // built, as opposed to the ordinary row set used after construction.
            row.getTable().setLong(columnInfo.partnerTypeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for storage; realmGet$partnerTypeId narrows it back, so any
        // int round-trips unchanged, e.g. -3 is stored as -3L and read as -3.
        proxyState.getRow$realm().setLong(columnInfo.partnerTypeIdColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$entityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.entityIdColKey);
    }

    public void realmSet$entityId(int value) {
        // Same construction and post-construction split as realmSet$partnerTypeId, writing the
        // required entityId integer column; the primitive parameter means no null case exists.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.entityIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.entityIdColKey, (long) value);
    }

    /**
     * Reads the string straight from the row on each call; nothing is held in the proxy, so a
     * value written by another setter in the same transaction is seen immediately.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        // name is declared required in createExpectedObjectSchemaInfo, so null is refused with
        // IllegalArgumentException on both paths. During construction the refusal happens only
        // when defaults are accepted; otherwise the method has already returned.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Because this check sits after the accept-default test, a null field initializer is
            // silently ignored when defaults are refused instead of aborting construction.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The realm is validated before the null test, so on a closed realm the caller sees the
        // realm error rather than the null-argument one.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    public void realmSet$description(String value) {
        // Required string column with the same null refusal on both paths as realmSet$name,
        // applied to description.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    public String realmGet$logoThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoThumbnailColKey);
    }

    public void realmSet$logoThumbnail(String value) {
        // Required string; null throws on both paths, and during construction the value is written
        // only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoThumbnail' to null.");
            }
            row.getTable().setString(columnInfo.logoThumbnailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'logoThumbnail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.logoThumbnailColKey, value);
    }

    public String realmGet$logoDefinedSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoDefinedSizeColKey);
    }

    public void realmSet$logoDefinedSize(String value) {
        // Required string like logoThumbnail; the construction branch writes through the table by
        // object key, the normal branch through the row after checking the realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoDefinedSize' to null.");
            }
            row.getTable().setString(columnInfo.logoDefinedSizeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'logoDefinedSize' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.logoDefinedSizeColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ePoster() {
        // Stored as a 64-bit integer and narrowed to int on read, like the other integer getters
        // here.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ePosterColKey);
    }

    public void realmSet$ePoster(int value) {
        // Required integer column; the primitive parameter rules out null, so only the two write
        // paths remain.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ePosterColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ePosterColKey, (long) value);
    }

    public Date realmGet$updatedAt() {
        // Returns a Date built from the stored timestamp; changing that Date object afterwards
        // does not reach the row, so a new value must go through realmSet$updatedAt.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    public void realmSet$updatedAt(Date value) {
        // updatedAt is a required DATE column: null is refused on both paths, while any non-null
        // Date is stored, including new Date(0) and dates before the epoch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
    }

    public String realmGet$entityName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityNameColKey);
    }

    public void realmSet$entityName(String value) {
        // entityName is optional (last flag false in the schema), so null does not throw: during
        // construction it is written as null through the table with the default flag, and
        // afterwards setNull clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityNameColKey, value);
    }

    public String realmGet$entityEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityEmailColKey);
    }

    public void realmSet$entityEmail(String value) {
        // Optional string handled like entityName: null clears the column instead of throwing, on
        // both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityEmailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityEmailColKey, value);
    }

    public String realmGet$entityPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityPhoneColKey);
    }

    public void realmSet$entityPhone(String value) {
        // Optional string; null becomes a null cell, any other value, including an empty string,
        // is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityPhoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityPhoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityPhoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityPhoneColKey, value);
    }

    public String realmGet$entityWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityWebsiteColKey);
    }

    public void realmSet$entityWebsite(String value) {
        // Optional string with the same null-clearing rule as the other entity fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityWebsiteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityWebsiteColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityWebsiteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityWebsiteColKey, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$exhibitorId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.exhibitorIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorIdColKey);
    }

    public void realmSet$exhibitorId(Integer value) {
        // The Integer is unboxed only after the null test, so passing null clears the column
        // rather than throwing NullPointerException during unboxing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exhibitorIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.exhibitorIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exhibitorIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.exhibitorIdColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    public void realmSet$status(int value) {
        // Required integer with a primitive parameter, so unlike exhibitorId there is no null case
        // to clear.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, (long) value);
    }

    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColKey);
    }

    public void realmSet$isSynced(boolean value) {
        // Boolean column marked required; the primitive parameter means only true or false can
        // arrive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColKey, value);
    }

    public RMPartnerType realmGet$linkOfPartnerType() {
        // isNullLink is tested first so an empty link yields null; otherwise the object key stored
        // in the link column is handed to realm.get to obtain an RMPartnerType bound to that
        // linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkOfPartnerTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMPartnerType.class, proxyState.getRow$realm().getLink(columnInfo.linkOfPartnerTypeColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$linkOfPartnerType(RMPartnerType value) {
        // During construction nothing is written if defaults are refused or if linkOfPartnerType
        // is in the excluded list. createOrUpdateUsingJsonObject adds that name when the JSON has
        // the key, so the JSON value, set after construction, decides the link instead of a model
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("linkOfPartnerType")) {
                return;
            }
            // An unmanaged value is first copied into this realm with copyToRealm, since the link
            // column stores a row key; the managed copy then replaces value for the rest of the
            // method.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linkOfPartnerTypeColKey);
                return;
            }
            // The value is vetted by checkValidObject before its row key is read and written into
            // the link column with the default flag true.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.linkOfPartnerTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null value clears the link with nullifyLink; the previously
        // linked RMPartnerType row is not removed by this call.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkOfPartnerTypeColKey);
            return;
        }
        // Unlike the construction branch, this path does not copy an unmanaged value into the
        // realm first; the value goes straight to checkValidObject.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linkOfPartnerTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public RMExhibitor realmGet$exhibitor() {
        // Same lookup as realmGet$linkOfPartnerType, returning an RMExhibitor bound to the linked
        // row, or null when the link is empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMExhibitor.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$exhibitor(RMExhibitor value) {
        // Mirrors realmSet$linkOfPartnerType for the RMExhibitor link, with exhibitor as the name
        // checked in the excluded list; createOrUpdateUsingJsonObject adds that name when the JSON
        // carries an exhibitor key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exhibitor")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exhibitorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.exhibitorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the exhibitor row's object key; later changes to that RMExhibitor
        // row are seen through realmGet$exhibitor without relinking.
        proxyState.getRow$realm().setLink(columnInfo.exhibitorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    public void realmSet$editionId(int value) {
        // Required integer; the construction branch writes through the table by object key, the
        // normal branch through the row after the realm check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, (long) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is created with 19 persisted and 0 computed properties. For
        // addPersistedProperty the three booleans are primary key, indexed and required: partnerId
        // alone is key and indexed, and the four entity strings and exhibitorId are the
        // non-required ones, which is why only their setters accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMPartner", 19, 0);
        builder.addPersistedProperty("partnerId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("partnerTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("entityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("logoThumbnail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("logoDefinedSize", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("ePoster", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("entityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("entityEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("entityPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("entityWebsite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exhibitorId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target class instead of carrying flags; both are
        // single-object OBJECT links and may be empty, as the link setters allow.
        builder.addPersistedLinkProperty("linkOfPartnerType", RealmFieldType.OBJECT, "RMPartnerType");
        builder.addPersistedLinkProperty("exhibitor", RealmFieldType.OBJECT, "RMExhibitor");
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema through the RMPartnerColumnInfo
     * schema constructor.
     */
    public static RMPartnerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMPartnerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RMPartner";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same text getSimpleClassName
     * returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMPartner";
    }

    /**
     * Turns one JSONObject into a managed RMPartner. With update true it first looks up partnerId;
     * on a hit it wraps the existing row and overwrites only the keys present in the JSON, leaving
     * absent columns as stored. On a miss, or with update false, it creates a new row keyed by
     * partnerId and throws if that key is absent. Nested link objects recurse into their own proxy
     * classes with the same update flag.
     */
    public static RMPartner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link names that may be excluded from defaults below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RMPartner.class);
            RMPartnerColumnInfo columnInfo = (RMPartnerColumnInfo) realm.getSchema().getColumnInfo(RMPartner.class);
            long pkColumnKey = columnInfo.partnerIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for an absent key, so in either
            // case rowIndex stays NO_MATCH and the method falls through to creating a new object.
            if (!json.isNull("partnerId")) {
                // partnerId is the primary key, so at most one row can match; findFirstLong
                // returns its index or NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("partnerId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so it is filled just
                // before new and cleared in finally even if construction throws, keeping this row
                // out of later proxy constructions on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMPartner.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link keys present in the JSON are excluded so the link setters called during
        // construction skip them, and no object is created for a default that the JSON value below
        // will replace.
        if (obj == null) {
            if (json.has("linkOfPartnerType")) {
                excludeFields.add("linkOfPartnerType");
            }
            if (json.has("exhibitor")) {
                excludeFields.add("exhibitor");
            }
            // has() is used here, not isNull(), so an absent partnerId reaches the
            // IllegalArgumentException while a present one selects the creation call.
            if (json.has("partnerId")) {
                if (json.isNull("partnerId")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy) realm.createObjectInternal(RMPartner.class, null, true, excludeFields);
                } else {
                    // json.getInt converts a number or a numeric string; a value that cannot be
                    // read as an int throws JSONException before any row is created.
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy) realm.createObjectInternal(RMPartner.class, json.getInt("partnerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnerId'.");
            }
        }

        // From here the object is managed and past construction, so each realmSet$ call below
        // writes straight to the row and applies that setter's own null rules.
        final com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) obj;
        // Required integers throw here on an explicit JSON null, but a missing key is skipped,
        // leaving the column as it is on the row.
        if (json.has("partnerTypeId")) {
            if (json.isNull("partnerTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partnerTypeId' to null.");
            } else {
                objProxy.realmSet$partnerTypeId((int) json.getInt("partnerTypeId"));
            }
        }
        if (json.has("entityId")) {
            if (json.isNull("entityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
            } else {
                objProxy.realmSet$entityId((int) json.getInt("entityId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // For the required string name a JSON null is handed to the setter, and it is the
                // setter that throws IllegalArgumentException, unlike the integer fields which
                // throw here directly.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("logoThumbnail")) {
            if (json.isNull("logoThumbnail")) {
                objProxy.realmSet$logoThumbnail(null);
            } else {
                objProxy.realmSet$logoThumbnail((String) json.getString("logoThumbnail"));
            }
        }
        if (json.has("logoDefinedSize")) {
            if (json.isNull("logoDefinedSize")) {
                objProxy.realmSet$logoDefinedSize(null);
            } else {
                objProxy.realmSet$logoDefinedSize((String) json.getString("logoDefinedSize"));
            }
        }
        if (json.has("ePoster")) {
            if (json.isNull("ePoster")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ePoster' to null.");
            } else {
                objProxy.realmSet$ePoster((int) json.getInt("ePoster"));
            }
        }
        // A JSON null is passed to realmSet$updatedAt, which refuses it because the column is
        // required.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                // Two input forms are accepted: a string, parsed by JsonUtils.stringToDate, or a
                // number read as milliseconds since the epoch, so 1000 becomes new Date(1000), one
                // second after the epoch.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("entityName")) {
            if (json.isNull("entityName")) {
                objProxy.realmSet$entityName(null);
            } else {
                objProxy.realmSet$entityName((String) json.getString("entityName"));
            }
        }
        if (json.has("entityEmail")) {
            if (json.isNull("entityEmail")) {
                objProxy.realmSet$entityEmail(null);
            } else {
                objProxy.realmSet$entityEmail((String) json.getString("entityEmail"));
            }
        }
        if (json.has("entityPhone")) {
            if (json.isNull("entityPhone")) {
                objProxy.realmSet$entityPhone(null);
            } else {
                objProxy.realmSet$entityPhone((String) json.getString("entityPhone"));
            }
        }
        if (json.has("entityWebsite")) {
            if (json.isNull("entityWebsite")) {
                objProxy.realmSet$entityWebsite(null);
            } else {
                objProxy.realmSet$entityWebsite((String) json.getString("entityWebsite"));
            }
        }
        if (json.has("exhibitorId")) {
            if (json.isNull("exhibitorId")) {
                // exhibitorId is nullable, so a JSON null here clears the column instead of
                // throwing.
                objProxy.realmSet$exhibitorId(null);
            } else {
                objProxy.realmSet$exhibitorId((int) json.getInt("exhibitorId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings true and false in any case;
                // anything else throws JSONException.
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("linkOfPartnerType")) {
            if (json.isNull("linkOfPartnerType")) {
                objProxy.realmSet$linkOfPartnerType(null);
            } else {
                // The nested object is created or updated through the RMPartnerType proxy class
                // with the same update flag before the link is set, so the link points at a
                // managed row.
                RMPartnerType linkOfPartnerTypeObj = com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("linkOfPartnerType"), update);
                objProxy.realmSet$linkOfPartnerType(linkOfPartnerTypeObj);
            }
        }
        if (json.has("exhibitor")) {
            if (json.isNull("exhibitor")) {
                objProxy.realmSet$exhibitor(null);
            } else {
                // Same nested handling for the exhibitor link, through the RMExhibitor proxy
                // class.
                RMExhibitor exhibitorObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("exhibitor"), update);
                objProxy.realmSet$exhibitor(exhibitorObj);
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        // Returns the proxy itself, managed by realm, whether it wraps an existing row or a newly
        // created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RMPartner and copies it into realm at the end with
     * copyToRealm. Unknown keys are skipped. A null partnerId or null required integer throws as
     * soon as it is met, while a missing partnerId is detected only after the closing brace.
     */
    @SuppressWarnings("cast")
    public static RMPartner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RMPartner, not a proxy, so the realmSet$ calls below run on the model itself and
        // the proxy's construction and null checks are not involved until copyToRealm.
        RMPartner obj = new RMPartner();
        final com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("partnerId")) {
                // For a null token skipValue consumes it before the throw, so the reader is left
                // past the value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partnerId' to null.");
                } else {
                    objProxy.realmSet$partnerId((int) reader.nextInt());
                }
                // Set only after a non-null value was read, since a null partnerId has already
                // thrown above.
                hasPrimaryKey = true;
            } else if (name.equals("partnerTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partnerTypeId' to null.");
                } else {
                    objProxy.realmSet$partnerTypeId((int) reader.nextInt());
                }
            } else if (name.equals("entityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
                } else {
                    objProxy.realmSet$entityId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the next loop pass reads a name;
                    // without it nextName would meet the null value and fail.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("logoThumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoThumbnail(null);
                } else {
                    objProxy.realmSet$logoThumbnail((String) reader.nextString());
                }
            } else if (name.equals("logoDefinedSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoDefinedSize(null);
                } else {
                    objProxy.realmSet$logoDefinedSize((String) reader.nextString());
                }
            } else if (name.equals("ePoster")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ePoster' to null.");
                } else {
                    objProxy.realmSet$ePoster((int) reader.nextInt());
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
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("entityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$entityName(null);
                } else {
                    objProxy.realmSet$entityName((String) reader.nextString());
                }
            } else if (name.equals("entityEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$entityEmail(null);
                } else {
                    objProxy.realmSet$entityEmail((String) reader.nextString());
                }
            } else if (name.equals("entityPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$entityPhone(null);
                } else {
                    objProxy.realmSet$entityPhone((String) reader.nextString());
                }
            } else if (name.equals("entityWebsite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$entityWebsite(null);
                } else {
                    objProxy.realmSet$entityWebsite((String) reader.nextString());
                }
            } else if (name.equals("exhibitorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitorId(null);
                } else {
                    objProxy.realmSet$exhibitorId((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("linkOfPartnerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkOfPartnerType(null);
                } else {
                    // The same reader is handed to the RMPartnerType proxy class to read the
                    // nested object, and its result is stored in the link.
                    RMPartnerType linkOfPartnerTypeObj = com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$linkOfPartnerType(linkOfPartnerTypeObj);
                }
            } else if (name.equals("exhibitor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exhibitor(null);
                } else {
                    RMExhibitor exhibitorObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$exhibitor(exhibitorObj);
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys have their whole value skipped, nested objects and arrays
                // included, so the loop stays on name tokens.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader has already consumed the whole object when
        // a missing partnerId is reported.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnerId'.");
        }
        // copyToRealm copies the assembled plain object, with any links set above, into realm and
        // returns the managed result; the parsed RMPartner itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that already exists in a new proxy; copy uses it for the row OsObjectBuilder has
     * just created. The context is set on this thread before new because the constructor reads it,
     * and cleared after so later constructions do not pick up this row.
     */
    private static com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMPartner.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for making any RMPartner managed by realm. A live proxy from the same file is
     * returned as is and one from another thread is refused. Then the cache is consulted, and with
     * update true partnerId is looked up: a hit routes to update, which overwrites that row, a
     * miss routes to copy, which creates a new row.
     */
    @SuppressWarnings("cast")
    public static RMPartner copyOrUpdate(Realm realm, RMPartnerColumnInfo columnInfo, RMPartner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from the same file, so they are
        // copied or used for an update like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread is refused rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed by this realm, so
                // it is returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call tree; a hit means
        // the object was reached earlier, for example through a link cycle, and its proxy is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMPartner) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this partnerId,
        // so update true with a new key behaves like a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMPartner.class);
            long pkColumnKey = columnInfo.partnerIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) object).realmGet$partnerId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy();
                    // Caching before update runs lets a link back to this same source object, met
                    // while linked objects are updated, resolve to this proxy instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with partnerId 7 already stored goes to update on that row; update
        // true with 7 absent, or update false, goes to copy, which builds a new row keyed 7.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject: scalar columns are staged in an OsObjectBuilder and written
     * by one createNewObject call, the row is wrapped and cached, and only then are the two links
     * resolved, each from the cache first and otherwise through the linked class's copyOrUpdate.
     */
    public static RMPartner copy(Realm realm, RMPartnerColumnInfo columnInfo, RMPartner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMPartner) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) newObject;

        Table table = realm.getTable(RMPartner.class);
        // The caller's ImportFlag set goes to the builder together with the staged column values.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.partnerIdColKey, realmObjectSource.realmGet$partnerId());
        builder.addInteger(columnInfo.partnerTypeIdColKey, realmObjectSource.realmGet$partnerTypeId());
        builder.addInteger(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.logoThumbnailColKey, realmObjectSource.realmGet$logoThumbnail());
        builder.addString(columnInfo.logoDefinedSizeColKey, realmObjectSource.realmGet$logoDefinedSize());
        builder.addInteger(columnInfo.ePosterColKey, realmObjectSource.realmGet$ePoster());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addString(columnInfo.entityEmailColKey, realmObjectSource.realmGet$entityEmail());
        builder.addString(columnInfo.entityPhoneColKey, realmObjectSource.realmGet$entityPhone());
        builder.addString(columnInfo.entityWebsiteColKey, realmObjectSource.realmGet$entityWebsite());
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // The links are set on the managed copy after construction finished, so
        // realmSet$linkOfPartnerType takes its normal branch: null clears the link, a managed
        // value is checked and linked.
        RMPartnerType linkOfPartnerTypeObj = realmObjectSource.realmGet$linkOfPartnerType();
        if (linkOfPartnerTypeObj == null) {
            realmObjectCopy.realmSet$linkOfPartnerType(null);
        } else {
            // A cached entry means this RMPartnerType was already handled in the current call
            // tree, so it is linked directly instead of being copied again.
            RMPartnerType cachelinkOfPartnerType = (RMPartnerType) cache.get(linkOfPartnerTypeObj);
            if (cachelinkOfPartnerType != null) {
                realmObjectCopy.realmSet$linkOfPartnerType(cachelinkOfPartnerType);
            } else {
                // The caller's update flag is passed on, so the linked object is copied or updated
                // under the same rule as this partner.
                realmObjectCopy.realmSet$linkOfPartnerType(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.RMPartnerTypeColumnInfo) realm.getSchema().getColumnInfo(RMPartnerType.class), linkOfPartnerTypeObj, update, cache, flags));
            }
        }

        RMExhibitor exhibitorObj = realmObjectSource.realmGet$exhibitor();
        if (exhibitorObj == null) {
            realmObjectCopy.realmSet$exhibitor(null);
        } else {
            RMExhibitor cacheexhibitor = (RMExhibitor) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                realmObjectCopy.realmSet$exhibitor(cacheexhibitor);
            } else {
                realmObjectCopy.realmSet$exhibitor(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class), exhibitorObj, update, cache, flags));
            }
        }
        // Returns the new proxy, which the cache already maps from newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row with raw native setters and returns its object key; here the
     * cache maps model objects to row keys, not proxies. A managed proxy from the same file
     * returns its own key without writing. An existing partnerId raises a duplicate-key exception,
     * and null strings, dates and links are simply not written.
     */
    public static long insert(Realm realm, RMPartner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMPartner.class);
        // The native pointer is read once and reused by each native set call below.
        long tableNativePtr = table.getNativePtr();
        RMPartnerColumnInfo columnInfo = (RMPartnerColumnInfo) realm.getSchema().getColumnInfo(RMPartner.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface object2 = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object2.realmGet$partnerId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$partnerId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$partnerId());
        } else {
            // A found row is not reused here; insertOrUpdate is the variant that overwrites it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a link back to this object, reached
        // through RMPartnerType or RMExhibitor, finds the key instead of inserting the object a
        // second time.
        cache.put(object, rowIndex);
        // The trailing false on these native setters marks ordinary values, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.partnerTypeIdColKey, rowIndex, object2.realmGet$partnerTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, object2.realmGet$entityId(), false);
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object2.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$logoThumbnail = object2.realmGet$logoThumbnail();
        if (realmGet$logoThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoThumbnailColKey, rowIndex, realmGet$logoThumbnail, false);
        }
        String realmGet$logoDefinedSize = object2.realmGet$logoDefinedSize();
        if (realmGet$logoDefinedSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoDefinedSizeColKey, rowIndex, realmGet$logoDefinedSize, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ePosterColKey, rowIndex, object2.realmGet$ePoster(), false);
        Date realmGet$updatedAt = object2.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are stored as getTime() milliseconds, so new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        String realmGet$entityName = object2.realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
        }
        String realmGet$entityEmail = object2.realmGet$entityEmail();
        if (realmGet$entityEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityEmailColKey, rowIndex, realmGet$entityEmail, false);
        }
        String realmGet$entityPhone = object2.realmGet$entityPhone();
        if (realmGet$entityPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityPhoneColKey, rowIndex, realmGet$entityPhone, false);
        }
        String realmGet$entityWebsite = object2.realmGet$entityWebsite();
        if (realmGet$entityWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityWebsiteColKey, rowIndex, realmGet$entityWebsite, false);
        }
        Number realmGet$exhibitorId = object2.realmGet$exhibitorId();
        if (realmGet$exhibitorId != null) {
            // The Integer is unboxed with longValue() only after the null test; a null exhibitorId
            // leaves the column unwritten.
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object2.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, object2.realmGet$isSynced(), false);

        RMPartnerType linkOfPartnerTypeObj = object2.realmGet$linkOfPartnerType();
        if (linkOfPartnerTypeObj != null) {
            // Looking in the cache first means one linked RMPartnerType shared by several partners
            // is inserted once and then linked by key.
            Long cachelinkOfPartnerType = cache.get(linkOfPartnerTypeObj);
            if (cachelinkOfPartnerType == null) {
                cachelinkOfPartnerType = com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insert(realm, linkOfPartnerTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkOfPartnerTypeColKey, rowIndex, cachelinkOfPartnerType, false);
        }

        RMExhibitor exhibitorObj = object2.realmGet$exhibitor();
        if (exhibitorObj != null) {
            Long cacheexhibitor = cache.get(exhibitorObj);
            if (cacheexhibitor == null) {
                cacheexhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object2.realmGet$editionId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are resolved once for the whole
     * iterator. Cached objects are skipped and same-file managed proxies are only recorded with
     * their existing key; the rest are written as in the single-object insert, except that links
     * use the Table instance's setLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMPartner.class);
        long tableNativePtr = table.getNativePtr();
        RMPartnerColumnInfo columnInfo = (RMPartnerColumnInfo) realm.getSchema().getColumnInfo(RMPartner.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        RMPartner object = null;
        while (objects.hasNext()) {
            object = (RMPartner) objects.next();
            // A cache hit means the object was written earlier in this batch, for example as a
            // link target, and writing it again would hit the duplicate-key exception.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later objects in the batch that link to this
                    // one take it from the cache.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface object2 = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object2.realmGet$partnerId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$partnerId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$partnerId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerTypeIdColKey, rowIndex, object2.realmGet$partnerTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, object2.realmGet$entityId(), false);
            String realmGet$name = object2.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object2.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$logoThumbnail = object2.realmGet$logoThumbnail();
            if (realmGet$logoThumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoThumbnailColKey, rowIndex, realmGet$logoThumbnail, false);
            }
            String realmGet$logoDefinedSize = object2.realmGet$logoDefinedSize();
            if (realmGet$logoDefinedSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoDefinedSizeColKey, rowIndex, realmGet$logoDefinedSize, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ePosterColKey, rowIndex, object2.realmGet$ePoster(), false);
            Date realmGet$updatedAt = object2.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            String realmGet$entityName = object2.realmGet$entityName();
            if (realmGet$entityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
            }
            String realmGet$entityEmail = object2.realmGet$entityEmail();
            if (realmGet$entityEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityEmailColKey, rowIndex, realmGet$entityEmail, false);
            }
            String realmGet$entityPhone = object2.realmGet$entityPhone();
            if (realmGet$entityPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityPhoneColKey, rowIndex, realmGet$entityPhone, false);
            }
            String realmGet$entityWebsite = object2.realmGet$entityWebsite();
            if (realmGet$entityWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityWebsiteColKey, rowIndex, realmGet$entityWebsite, false);
            }
            Number realmGet$exhibitorId = object2.realmGet$exhibitorId();
            if (realmGet$exhibitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object2.realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, object2.realmGet$isSynced(), false);

            RMPartnerType linkOfPartnerTypeObj = object2.realmGet$linkOfPartnerType();
            if (linkOfPartnerTypeObj != null) {
                Long cachelinkOfPartnerType = cache.get(linkOfPartnerTypeObj);
                if (cachelinkOfPartnerType == null) {
                    cachelinkOfPartnerType = com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insert(realm, linkOfPartnerTypeObj, cache);
                }
                // The link value is the target's row key, taken from the cache or returned by the
                // nested insert.
                table.setLink(columnInfo.linkOfPartnerTypeColKey, rowIndex, cachelinkOfPartnerType, false);
            }

            RMExhibitor exhibitorObj = object2.realmGet$exhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, exhibitorObj, cache);
                }
                table.setLink(columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object2.realmGet$editionId(), false);
        }
    }

    /**
     * Like insert, but a row with the same partnerId is reused and overwritten, and null values
     * are written as nulls: strings, updatedAt and exhibitorId through nativeSetNull and links
     * through nativeNullifyLink. The stored row thus ends up mirroring the object, its nulls
     * included. Nested objects go through insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, RMPartner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMPartner.class);
        long tableNativePtr = table.getNativePtr();
        RMPartnerColumnInfo columnInfo = (RMPartnerColumnInfo) realm.getSchema().getColumnInfo(RMPartner.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface object2 = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object2.realmGet$partnerId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$partnerId());
        }
        // No else branch: a found row is reused, so an object with partnerId 7 overwrites the
        // stored row with key 7 in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$partnerId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.partnerTypeIdColKey, rowIndex, object2.realmGet$partnerTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, object2.realmGet$entityId(), false);
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = object2.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$logoThumbnail = object2.realmGet$logoThumbnail();
        if (realmGet$logoThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoThumbnailColKey, rowIndex, realmGet$logoThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoThumbnailColKey, rowIndex, false);
        }
        String realmGet$logoDefinedSize = object2.realmGet$logoDefinedSize();
        if (realmGet$logoDefinedSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoDefinedSizeColKey, rowIndex, realmGet$logoDefinedSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoDefinedSizeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ePosterColKey, rowIndex, object2.realmGet$ePoster(), false);
        Date realmGet$updatedAt = object2.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$entityName = object2.realmGet$entityName();
        // For an optional column such as entityName, a null in the object clears whatever the
        // reused row held before.
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
        }
        String realmGet$entityEmail = object2.realmGet$entityEmail();
        if (realmGet$entityEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityEmailColKey, rowIndex, realmGet$entityEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityEmailColKey, rowIndex, false);
        }
        String realmGet$entityPhone = object2.realmGet$entityPhone();
        if (realmGet$entityPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityPhoneColKey, rowIndex, realmGet$entityPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityPhoneColKey, rowIndex, false);
        }
        String realmGet$entityWebsite = object2.realmGet$entityWebsite();
        if (realmGet$entityWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityWebsiteColKey, rowIndex, realmGet$entityWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityWebsiteColKey, rowIndex, false);
        }
        Number realmGet$exhibitorId = object2.realmGet$exhibitorId();
        if (realmGet$exhibitorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object2.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, object2.realmGet$isSynced(), false);

        RMPartnerType linkOfPartnerTypeObj = object2.realmGet$linkOfPartnerType();
        if (linkOfPartnerTypeObj != null) {
            Long cachelinkOfPartnerType = cache.get(linkOfPartnerTypeObj);
            if (cachelinkOfPartnerType == null) {
                // Nested objects go through insertOrUpdate rather than insert, matching this
                // method's reuse of existing rows.
                cachelinkOfPartnerType = com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insertOrUpdate(realm, linkOfPartnerTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkOfPartnerTypeColKey, rowIndex, cachelinkOfPartnerType, false);
        } else {
            // Clearing the link keeps an earlier link on a reused row from surviving when the
            // object now has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkOfPartnerTypeColKey, rowIndex);
        }

        RMExhibitor exhibitorObj = object2.realmGet$exhibitor();
        if (exhibitorObj != null) {
            Long cacheexhibitor = cache.get(exhibitorObj);
            if (cacheexhibitor == null) {
                cacheexhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object2.realmGet$editionId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; links are written
     * with Table.nativeSetLink or cleared with nativeNullifyLink, and nested objects go through
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMPartner.class);
        long tableNativePtr = table.getNativePtr();
        RMPartnerColumnInfo columnInfo = (RMPartnerColumnInfo) realm.getSchema().getColumnInfo(RMPartner.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        RMPartner object = null;
        while (objects.hasNext()) {
            object = (RMPartner) objects.next();
            // Skipping cached objects avoids writing the same row twice in one batch; no duplicate
            // error arises here since rows are reused.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface object2 = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object2.realmGet$partnerId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$partnerId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$partnerId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerTypeIdColKey, rowIndex, object2.realmGet$partnerTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, object2.realmGet$entityId(), false);
            String realmGet$name = object2.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$description = object2.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$logoThumbnail = object2.realmGet$logoThumbnail();
            if (realmGet$logoThumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoThumbnailColKey, rowIndex, realmGet$logoThumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoThumbnailColKey, rowIndex, false);
            }
            String realmGet$logoDefinedSize = object2.realmGet$logoDefinedSize();
            if (realmGet$logoDefinedSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoDefinedSizeColKey, rowIndex, realmGet$logoDefinedSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoDefinedSizeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ePosterColKey, rowIndex, object2.realmGet$ePoster(), false);
            Date realmGet$updatedAt = object2.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            String realmGet$entityName = object2.realmGet$entityName();
            if (realmGet$entityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
            }
            String realmGet$entityEmail = object2.realmGet$entityEmail();
            if (realmGet$entityEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityEmailColKey, rowIndex, realmGet$entityEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityEmailColKey, rowIndex, false);
            }
            String realmGet$entityPhone = object2.realmGet$entityPhone();
            if (realmGet$entityPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityPhoneColKey, rowIndex, realmGet$entityPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityPhoneColKey, rowIndex, false);
            }
            String realmGet$entityWebsite = object2.realmGet$entityWebsite();
            if (realmGet$entityWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityWebsiteColKey, rowIndex, realmGet$entityWebsite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityWebsiteColKey, rowIndex, false);
            }
            Number realmGet$exhibitorId = object2.realmGet$exhibitorId();
            if (realmGet$exhibitorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, realmGet$exhibitorId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object2.realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, object2.realmGet$isSynced(), false);

            RMPartnerType linkOfPartnerTypeObj = object2.realmGet$linkOfPartnerType();
            if (linkOfPartnerTypeObj != null) {
                Long cachelinkOfPartnerType = cache.get(linkOfPartnerTypeObj);
                if (cachelinkOfPartnerType == null) {
                    cachelinkOfPartnerType = com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insertOrUpdate(realm, linkOfPartnerTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.linkOfPartnerTypeColKey, rowIndex, cachelinkOfPartnerType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.linkOfPartnerTypeColKey, rowIndex);
            }

            RMExhibitor exhibitorObj = object2.realmGet$exhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cacheexhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, object2.realmGet$editionId(), false);
        }
    }

    /**
     * Builds an unmanaged RMPartner from a managed one, following links down to maxDepth. The
     * cache records, per source object, the copy and the smallest depth at which it was filled.
     * Example: with currentDepth 3 and maxDepth 2 it returns null at once; with currentDepth 1 and
     * maxDepth 2 it copies the scalars and asks the linked classes for copies at depth 2.
     */
    public static RMPartner createDetachedCopy(RMPartner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMPartner unmanagedObject;
        if (cachedObject != null) {
            // Example: a partner first copied at depth 2 and met again at depth 1 has minDepth 2,
            // so 1 >= 2 fails and the same copy is refilled with minDepth lowered to 1, letting
            // its links reach one level further; met again at depth 3 it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMPartner) cachedObject.object;
            }
            unmanagedObject = (RMPartner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RMPartner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) realmObject;
        // partnerId is set on the unmanaged copy, where the proxy's rule blocking key changes does
        // not run.
        unmanagedCopy.realmSet$partnerId(realmSource.realmGet$partnerId());
        unmanagedCopy.realmSet$partnerTypeId(realmSource.realmGet$partnerTypeId());
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$logoThumbnail(realmSource.realmGet$logoThumbnail());
        unmanagedCopy.realmSet$logoDefinedSize(realmSource.realmGet$logoDefinedSize());
        unmanagedCopy.realmSet$ePoster(realmSource.realmGet$ePoster());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$entityName(realmSource.realmGet$entityName());
        unmanagedCopy.realmSet$entityEmail(realmSource.realmGet$entityEmail());
        unmanagedCopy.realmSet$entityPhone(realmSource.realmGet$entityPhone());
        unmanagedCopy.realmSet$entityWebsite(realmSource.realmGet$entityWebsite());
        unmanagedCopy.realmSet$exhibitorId(realmSource.realmGet$exhibitorId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        // Deep copy of linkOfPartnerType
        unmanagedCopy.realmSet$linkOfPartnerType(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createDetachedCopy(realmSource.realmGet$linkOfPartnerType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exhibitor
        unmanagedCopy.realmSet$exhibitor(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createDetachedCopy(realmSource.realmGet$exhibitor(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());

        // Returns the instance stored in the cache, so a caller already holding it from an earlier
        // visit sees the refilled values.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, links
     * included, through one updateExistingObject call, and returns realmObject. Unlike copy, links
     * are staged in the builder with addObject or addNull, and nested objects go through
     * copyOrUpdate with update true whatever flag the original caller used.
     */
    static RMPartner update(Realm realm, RMPartnerColumnInfo columnInfo, RMPartner realmObject, RMPartner newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) newObject;
        Table table = realm.getTable(RMPartner.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // partnerId is staged too; it equals the key that matched this row in copyOrUpdate, so the
        // key itself does not change.
        builder.addInteger(columnInfo.partnerIdColKey, ((com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxyInterface) realmObjectSource).realmGet$partnerId());
        builder.addInteger(columnInfo.partnerTypeIdColKey, realmObjectSource.realmGet$partnerTypeId());
        builder.addInteger(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.logoThumbnailColKey, realmObjectSource.realmGet$logoThumbnail());
        builder.addString(columnInfo.logoDefinedSizeColKey, realmObjectSource.realmGet$logoDefinedSize());
        builder.addInteger(columnInfo.ePosterColKey, realmObjectSource.realmGet$ePoster());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addString(columnInfo.entityEmailColKey, realmObjectSource.realmGet$entityEmail());
        builder.addString(columnInfo.entityPhoneColKey, realmObjectSource.realmGet$entityPhone());
        builder.addString(columnInfo.entityWebsiteColKey, realmObjectSource.realmGet$entityWebsite());
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());

        RMPartnerType linkOfPartnerTypeObj = realmObjectSource.realmGet$linkOfPartnerType();
        if (linkOfPartnerTypeObj == null) {
            // A null source link is staged as null, so an existing link on the row is cleared.
            builder.addNull(columnInfo.linkOfPartnerTypeColKey);
        } else {
            RMPartnerType cachelinkOfPartnerType = (RMPartnerType) cache.get(linkOfPartnerTypeObj);
            if (cachelinkOfPartnerType != null) {
                builder.addObject(columnInfo.linkOfPartnerTypeColKey, cachelinkOfPartnerType);
            } else {
                builder.addObject(columnInfo.linkOfPartnerTypeColKey, com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.RMPartnerTypeColumnInfo) realm.getSchema().getColumnInfo(RMPartnerType.class), linkOfPartnerTypeObj, true, cache, flags));
            }
        }

        RMExhibitor exhibitorObj = realmObjectSource.realmGet$exhibitor();
        if (exhibitorObj == null) {
            builder.addNull(columnInfo.exhibitorColKey);
        } else {
            RMExhibitor cacheexhibitor = (RMExhibitor) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                builder.addObject(columnInfo.exhibitorColKey, cacheexhibitor);
            } else {
                builder.addObject(columnInfo.exhibitorColKey, com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class), exhibitorObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        // The staged values reach this row only at this call; the nested copyOrUpdate calls above
        // may already have written the linked rows.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed realm instead of letting the getters
     * throw. Otherwise each field appears as {name:value} between "RMPartner = proxy[" and "]";
     * links print only their class name or null, so the output never walks into linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMPartner = proxy[");
        stringBuilder.append("{partnerId:");
        stringBuilder.append(realmGet$partnerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerTypeId:");
        stringBuilder.append(realmGet$partnerTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoThumbnail:");
        stringBuilder.append(realmGet$logoThumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoDefinedSize:");
        stringBuilder.append(realmGet$logoDefinedSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ePoster:");
        stringBuilder.append(realmGet$ePoster());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityName:");
        stringBuilder.append(realmGet$entityName() != null ? realmGet$entityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityEmail:");
        stringBuilder.append(realmGet$entityEmail() != null ? realmGet$entityEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityPhone:");
        stringBuilder.append(realmGet$entityPhone() != null ? realmGet$entityPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityWebsite:");
        stringBuilder.append(realmGet$entityWebsite() != null ? realmGet$entityWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitorId:");
        stringBuilder.append(realmGet$exhibitorId() != null ? realmGet$exhibitorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkOfPartnerType:");
        stringBuilder.append(realmGet$linkOfPartnerType() != null ? "RMPartnerType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        stringBuilder.append(realmGet$exhibitor() != null ? "RMExhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's realm and row, for
     * example to compare realm paths or read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the 17 and 31 multipliers; the long key is
     * folded with xor of its halves, so key 5 contributes 5 and key 2^32 contributes 1. Frozen
     * state and version, which equals compares, are left out, so objects equal under equals still
     * hash alike.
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
     * Two proxies are equal when they sit in the same realm file, share frozen state and realm
     * version, and point at the same table and row key; field values are never compared. The
     * getClass() test means a plain RMPartner is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy aRMPartner = (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMPartner.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal because
        // their version IDs differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMPartner.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Table and realm already match at this point, so the row key alone decides whether both
        // proxies refer to the same object.
        if (proxyState.getRow$realm().getObjectKey() != aRMPartner.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
