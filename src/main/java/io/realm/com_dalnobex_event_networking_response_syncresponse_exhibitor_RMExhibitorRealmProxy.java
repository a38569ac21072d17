/*
 * Maps the RMExhibitor model onto one row of the Realm "RMExhibitor" table, keyed by the int
 * exhibitorId. RMExhibitorColumnInfo resolves each field to a column key. Each proxy instance
 * reads and writes its row through proxyState, and keeps cached wrappers for its two lists and its
 * floor plan backlinks. The static methods bring data in and out of the database: from a
 * JSONObject or a JsonReader, by copying or updating unmanaged objects, by raw native inserts, and
 * by building depth-limited detached copies. Every proxy takes its realm, row, column info and
 * default-value mode from the thread-local BaseRealm.objectContext, so callers must set that
 * context before constructing a proxy and clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of an RMExhibitor. Overriding every realmGet$/realmSet$ accessor sends field access
 * to the database row, not to fields on the object. Equality and hashing use the row's identity:
 * the realm file, the table and the object key.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy
        extends RMExhibitor
        implements RealmObjectProxy,
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface {

    /**
     * Holds the native column key of each persisted RMExhibitor field. The accessors and static
     * writers look up columns here, not by name, so every key must match the open file's schema
     * before any proxy reads or writes.
     */
    static final class RMExhibitorColumnInfo extends ColumnInfo {
        long exhibitorIdColKey;
        long catalogNameColKey;
        long logoColKey;
        long boothNumberColKey;
        long floorPlanIdColKey;
        long xAxisColKey;
        long yAxisColKey;
        long profileColKey;
        long videoColKey;
        long countryIdColKey;
        long productNeedApprovalColKey;
        long publishColKey;
        long updatedAtColKey;
        long editionIdColKey;
        long statusColKey;
        long isSyncedColKey;
        long rmCountryColKey;
        long exProductListColKey;
        long exBrochureListColKey;
        long favoriteExhibitorColKey;

        /**
         * Resolves the column keys from the live schema. super(20) sizes the base map for the
         * twenty persisted columns. Each field's Java name and internal name are the same string,
         * so a rename must change both arguments together.
         */
        RMExhibitorColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMExhibitor");
            this.exhibitorIdColKey = addColumnDetails("exhibitorId", "exhibitorId", objectSchemaInfo);
            this.catalogNameColKey = addColumnDetails("catalogName", "catalogName", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.boothNumberColKey = addColumnDetails("boothNumber", "boothNumber", objectSchemaInfo);
            this.floorPlanIdColKey = addColumnDetails("floorPlanId", "floorPlanId", objectSchemaInfo);
            this.xAxisColKey = addColumnDetails("xAxis", "xAxis", objectSchemaInfo);
            this.yAxisColKey = addColumnDetails("yAxis", "yAxis", objectSchemaInfo);
            this.profileColKey = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.videoColKey = addColumnDetails("video", "video", objectSchemaInfo);
            this.countryIdColKey = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.productNeedApprovalColKey = addColumnDetails("productNeedApproval", "productNeedApproval", objectSchemaInfo);
            this.publishColKey = addColumnDetails("publish", "publish", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSyncedColKey = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.rmCountryColKey = addColumnDetails("rmCountry", "rmCountry", objectSchemaInfo);
            this.exProductListColKey = addColumnDetails("exProductList", "exProductList", objectSchemaInfo);
            this.exBrochureListColKey = addColumnDetails("exBrochureList", "exBrochureList", objectSchemaInfo);
            this.favoriteExhibitorColKey = addColumnDetails("favoriteExhibitor", "favoriteExhibitor", objectSchemaInfo);

            // Registers the computed floorPlan property as a backlink through
            // RMFloorPlan.linkedExhibitor. It gets no column key here because the backlink is not
            // stored in this table; realmGet$floorPlan queries it by that field name.
            addBacklinkDetails(schemaInfo, "floorPlan", "RMFloorPlan", "linkedExhibitor");
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state, and
         * copy(src, this) then transfers the twenty key fields, which the base class does not know
         * about.
         */
        RMExhibitorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMExhibitorColumnInfo(this, mutable);
        }

        /**
         * Copies every key field one by one. A new persisted field needs a line here as well as in
         * the schema constructor and in createExpectedObjectSchemaInfo, or a copied ColumnInfo
         * will hold a stale zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMExhibitorColumnInfo src = (RMExhibitorColumnInfo) rawSrc;
            final RMExhibitorColumnInfo dst = (RMExhibitorColumnInfo) rawDst;
            dst.exhibitorIdColKey = src.exhibitorIdColKey;
            dst.catalogNameColKey = src.catalogNameColKey;
            dst.logoColKey = src.logoColKey;
            dst.boothNumberColKey = src.boothNumberColKey;
            dst.floorPlanIdColKey = src.floorPlanIdColKey;
            dst.xAxisColKey = src.xAxisColKey;
            dst.yAxisColKey = src.yAxisColKey;
            dst.profileColKey = src.profileColKey;
            dst.videoColKey = src.videoColKey;
            dst.countryIdColKey = src.countryIdColKey;
            dst.productNeedApprovalColKey = src.productNeedApprovalColKey;
            dst.publishColKey = src.publishColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSyncedColKey = src.isSyncedColKey;
            dst.rmCountryColKey = src.rmCountryColKey;
            dst.exProductListColKey = src.exProductListColKey;
            dst.exBrochureListColKey = src.exBrochureListColKey;
            dst.favoriteExhibitorColKey = src.favoriteExhibitorColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all instances. It describes the table this
     * proxy expects, with twenty persisted properties and one computed property.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor uses it to turn a field into a
     * column key.
     */
    private RMExhibitorColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded-field list for this proxy. It is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<RMExhibitor> proxyState;
    /**
     * Cache of the managed RealmList for exProductList. It is created on first read and reused
     * afterwards, because the list is a live view of the row's list column.
     */
    private RealmList<RMExhibitorProduct> exProductListRealmList;
    /**
     * Cache of the managed RealmList for exBrochureList. It follows the same lazy pattern as
     * exProductListRealmList.
     */
    private RealmList<RMExhibitorBrochure> exBrochureListRealmList;
    /**
     * Cache of the live RealmResults of RMFloorPlan objects that link here. It is created on the
     * first call to realmGet$floorPlan.
     */
    private RealmResults<RMFloorPlan> floorPlanBacklinks;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes, or the call dereferences null. Marking construction finished
     * switches every setter from the default-value path to the checked write path.
     */
    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the thread-local object context. The early return
     * makes later calls no-ops, so an already bound proxy never swaps to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so objectContext.set must be called on the same thread just
        // before the proxy is constructed. That is why copyOrUpdate, createOrUpdateUsingJsonObject
        // and newProxyInstance set it immediately before new and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RMExhibitorColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RMExhibitor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether field initializers that run during construction may write their values
        // into the row. New rows accept them; wrappers for existing rows do not.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a 64-bit integer. The int cast keeps only the low 32 bits, so a stored
     * 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$exhibitorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorIdColKey);
    }

    /**
     * exhibitorId is the primary key, so its value is fixed when the row is created. During
     * construction the write is dropped silently, which lets a field initializer run without
     * effect. Afterwards any write throws, but only after the realm validity check.
     */
    @Override
    public void realmSet$exhibitorId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'exhibitorId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$catalogName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.catalogNameColKey);
    }

    /**
     * Two paths share this setter. During construction a value is written through the table with
     * the default flag set, and only when default values are accepted. After construction the
     * realm is checked for validity and the row is written directly. A null value stores null
     * because the column is nullable.
     */
    @Override
    public void realmSet$catalogName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as for a wrapper around an existing row, the
            // initializer's value is discarded so it cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.catalogNameColKey, row.getObjectKey(), true);
                return;
            }
            // The final true marks this as a default-value write, not an explicit user change.
            row.getTable().setString(columnInfo.catalogNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Throws if the realm is closed or used from the wrong thread before any row access.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.catalogNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.catalogNameColKey, value);
    }

    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    /**
     * Same two-path pattern as realmSet$catalogName, for the nullable logo string column.
     */
    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
    }

    @Override
    public String realmGet$boothNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.boothNumberColKey);
    }

    /**
     * Same two-path pattern for the nullable boothNumber string column. Null clears the cell
     * rather than storing an empty string.
     */
    @Override
    public void realmSet$boothNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boothNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.boothNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boothNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.boothNumberColKey, value);
    }

    /**
     * floorPlanId is a nullable Integer. The isNull check comes first so that a null cell returns
     * null and is not read as a number.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$floorPlanId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.floorPlanIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.floorPlanIdColKey);
    }

    /**
     * A null Integer clears the column. Any other value is unboxed and stored as a long, so 12 is
     * written as 12L.
     */
    @Override
    public void realmSet$floorPlanId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.floorPlanIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.floorPlanIdColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.floorPlanIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.floorPlanIdColKey, value.intValue());
    }

    /**
     * Nullable double. A null cell returns null, not 0.0, so callers can tell a missing coordinate
     * from the origin.
     */
    @Override
    public Double realmGet$xAxis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.xAxisColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.xAxisColKey);
    }

    /**
     * Same null handling as realmSet$floorPlanId, but for the double column. The Double is unboxed
     * when it is written.
     */
    @Override
    public void realmSet$xAxis(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xAxisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.xAxisColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xAxisColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.xAxisColKey, value);
    }

    @Override
    public Double realmGet$yAxis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yAxisColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.yAxisColKey);
    }

    /**
     * Mirror of realmSet$xAxis for the yAxis column.
     */
    @Override
    public void realmSet$yAxis(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yAxisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.yAxisColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yAxisColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.yAxisColKey, value);
    }

    /**
     * Nullable string column; null is returned as null.
     */
    @Override
    public String realmGet$profile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileColKey);
    }

    /**
     * Same two-path pattern for profile; null values store null.
     */
    @Override
    public void realmSet$profile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileColKey, value);
    }

    @Override
    public String realmGet$video() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoColKey);
    }

    /**
     * Same two-path pattern for video; null values store null.
     */
    @Override
    public void realmSet$video(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoColKey, value);
    }

    /**
     * countryId is a required int column, so there is no null branch. The stored long is narrowed
     * to int, like exhibitorId.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
    }

    /**
     * The primitive int parameter cannot be null, so this setter has no null handling. It writes
     * the value as a long on either path.
     */
    @Override
    public void realmSet$countryId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countryIdColKey, value);
    }

    /**
     * Required int column, read and narrowed like countryId.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$productNeedApproval() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productNeedApprovalColKey);
    }

    /**
     * Primitive setter with the same default-value and direct-write paths as realmSet$countryId.
     */
    @Override
    public void realmSet$productNeedApproval(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productNeedApprovalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productNeedApprovalColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$publish() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.publishColKey);
    }

    /**
     * Primitive setter for the required publish column, following the realmSet$countryId pattern.
     */
    @Override
    public void realmSet$publish(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.publishColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.publishColKey, value);
    }

    /**
     * updatedAt is stored as a timestamp column and returned as a java.util.Date.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * The schema marks updatedAt as required, so null is rejected with IllegalArgumentException on
     * both paths. During construction the rejection happens only when default values are accepted;
     * otherwise the method returns before checking the value.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    /**
     * Required int column; the setter follows the realmSet$countryId pattern.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Required int column; the setter follows the realmSet$countryId pattern.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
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
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColKey);
    }

    /**
     * Required boolean column with no null case. Construction writes are flagged as defaults.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColKey, value);
    }

    /**
     * The row stores only the linked object's key. Each call builds a new managed RMCountry from
     * that key, so two calls return distinct instances for the same row. An empty link returns
     * null.
     */
    @Override
    public RMCountry realmGet$rmCountry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rmCountryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMCountry.class, proxyState.getRow$realm().getLink(columnInfo.rmCountryColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when default values are not accepted, or when
     * rmCountry is listed in the excluded fields. JSON import lists it there so that the object
     * read from JSON replaces it. An unmanaged value is first copied into the realm with
     * copyToRealm, because a link can only point to a stored row.
     */
    @Override
    public void realmSet$rmCountry(RMCountry value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rmCountry")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                RMCountry $proxy = value;
                if (!isManaged) {
                    $proxy = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                value = $proxy;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.rmCountryColKey);
            } else {
                // Ensures the linked object belongs to this proxy's realm before its key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.rmCountryColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }
        // Outside construction, the value must already be managed: no copy is made, and
        // checkValidObject rejects objects that are not stored in this realm.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rmCountryColKey);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rmCountryColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the same RealmList on every call after the first. The list wraps the row's native
     * list, so later changes to the database show through it without rebuilding.
     */
    @Override
    public RealmList<RMExhibitorProduct> realmGet$exProductList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (exProductListRealmList != null) {
            return exProductListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exProductListColKey);
            exProductListRealmList = new RealmList<RMExhibitorProduct>(RMExhibitorProduct.class, osList, proxyState.getRealm$realm());
            return exProductListRealmList;
        }
    }

    /**
     * During construction, unmanaged items are first copied into the realm. Unlike the scalar
     * setters, that branch does not return, so both paths end in the same list rewrite. When the
     * new list has the same size as the stored one, each slot is overwritten in place. Otherwise
     * the stored list is emptied and refilled. A null value only empties it. Example: stored 3,
     * new 3 gives three setRow calls; stored 3, new 2 gives removeAll then two addRow calls.
     */
    @Override
    public void realmSet$exProductList(RealmList<RMExhibitorProduct> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during JSON import, so that the array read from JSON fills the list instead
            // of any initializer value.
            if (proxyState.getExcludeFields$realm().contains("exProductList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RMExhibitorProduct> original = value;
                // Builds a new list instead of changing the caller's list, so the caller's
                // unmanaged objects stay unmanaged. Items that are null or already managed are
                // kept as they are.
                value = new RealmList<RMExhibitorProduct>();
                for (RMExhibitorProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exProductListColKey);
        // The size check decides between in-place overwrite and clear-and-append. Equal sizes
        // avoid deleting and re-adding links when only the order or the targets change.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMExhibitorProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null leaves an empty list rather
            // than the old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMExhibitorProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached live wrapper as realmGet$exProductList, for the brochure list column.
     */
    @Override
    public RealmList<RMExhibitorBrochure> realmGet$exBrochureList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (exBrochureListRealmList != null) {
            return exBrochureListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exBrochureListColKey);
            exBrochureListRealmList = new RealmList<RMExhibitorBrochure>(RMExhibitorBrochure.class, osList, proxyState.getRealm$realm());
            return exBrochureListRealmList;
        }
    }

    /**
     * Same copy-then-rewrite logic as realmSet$exProductList, applied to exBrochureList. The
     * under-construction branch falls through to the shared rewrite. Equal sizes overwrite slot by
     * slot; otherwise the list is emptied and refilled, and null leaves it empty.
     */
    @Override
    public void realmSet$exBrochureList(RealmList<RMExhibitorBrochure> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exBrochureList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RMExhibitorBrochure> original = value;
                value = new RealmList<RMExhibitorBrochure>();
                for (RMExhibitorBrochure item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exBrochureListColKey);
        // Example: stored 2 brochures and a new list of 2 gives two setRow calls at indexes 0 and
        // 1; a new list of 4 clears the list and appends four rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMExhibitorBrochure linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMExhibitorBrochure linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * As with rmCountry, each call builds a fresh managed object from the stored link key, and
     * returns null when the link is empty.
     */
    @Override
    public RMFavoriteExhibitor realmGet$favoriteExhibitor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.favoriteExhibitorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMFavoriteExhibitor.class, proxyState.getRow$realm().getLink(columnInfo.favoriteExhibitorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as realmSet$rmCountry. During construction, an excluded or non-default write is
     * skipped, and an unmanaged value is copied in before linking. Afterwards the value must
     * already be a valid managed object, and null clears the link.
     */
    @Override
    public void realmSet$favoriteExhibitor(RMFavoriteExhibitor value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("favoriteExhibitor")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                RMFavoriteExhibitor $proxy = value;
                if (!isManaged) {
                    $proxy = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                value = $proxy;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.favoriteExhibitorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.favoriteExhibitorColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.favoriteExhibitorColKey);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.favoriteExhibitorColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the RMFloorPlan objects whose linkedExhibitor field points to this row.
     * checkIfAttached rejects a row that has been deleted. The results are built once and then
     * reused, since RealmResults stays live.
     */
    @Override
    public RealmResults<RMFloorPlan> realmGet$floorPlan() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (floorPlanBacklinks == null) {
             floorPlanBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RMFloorPlan.class, "linkedExhibitor");
        }
        return floorPlanBacklinks;
    }

    /**
     * Describes the table this proxy expects. The counts 20 and 1 are the numbers of persisted and
     * computed properties added below. For each addPersistedProperty call the three flags are
     * primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMExhibitor", 20, 1);
        // The only primary key. It is indexed and required, which matches the findFirstLong and
        // nativeFindFirstInt lookups used by the update and insert paths.
        builder.addPersistedProperty("exhibitorId", RealmFieldType.INTEGER, true, true, true);
        // Nullable string columns are not required, so the setters may store null in them.
        builder.addPersistedProperty("catalogName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("boothNumber", RealmFieldType.STRING, false, false, false);
        // Not required, to match the boxed Integer type and the isNull check in
        // realmGet$floorPlanId.
        builder.addPersistedProperty("floorPlanId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("xAxis", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("yAxis", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("profile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("video", RealmFieldType.STRING, false, false, false);
        // Required, to match the primitive int accessors. JSON import rejects an explicit null for
        // these columns.
        builder.addPersistedProperty("countryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("productNeedApproval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("publish", RealmFieldType.INTEGER, false, false, true);
        // Required, which is why realmSet$updatedAt throws on null.
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        // The two OBJECT links and two LIST links point at other tables by class name. Those
        // tables must be present in the schema as well.
        builder.addPersistedLinkProperty("rmCountry", RealmFieldType.OBJECT, "RMCountry");
        builder.addPersistedLinkProperty("exProductList", RealmFieldType.LIST, "RMExhibitorProduct");
        builder.addPersistedLinkProperty("exBrochureList", RealmFieldType.LIST, "RMExhibitorBrochure");
        builder.addPersistedLinkProperty("favoriteExhibitor", RealmFieldType.OBJECT, "RMFavoriteExhibitor");
        // The computed backlink takes no storage. It is the same link registered in
        // RMExhibitorColumnInfo and queried in realmGet$floorPlan.
        builder.addComputedLinkProperty("floorPlan", "RMFloorPlan", "linkedExhibitor");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema; callers pass the schema of the realm that
     * will hold the rows.
     */
    public static RMExhibitorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMExhibitorColumnInfo(schemaInfo);
    }

    /**
     * The internal table name, which is the same string used by the schema builder and the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "RMExhibitor";
    }

    /**
     * Exposes the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMExhibitor";
    }

    /**
     * With update set, an existing row with the JSON exhibitorId is wrapped and changed in place.
     * Otherwise, or when no row matches, a new row is created with that key. Only keys present in
     * the JSON are applied, so absent keys keep the row's current or default values. An explicit
     * null for a required int or boolean column throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RMExhibitor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 4 matches the four link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        RMExhibitor obj = null;
        if (update) {
            Table table = realm.getTable(RMExhibitor.class);
            final RMExhibitorColumnInfo columnInfo = (RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class);
            long pkColumnKey = columnInfo.exhibitorIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or missing exhibitorId skips the lookup, leaving NO_MATCH, so control falls
            // through to the creation branch.
            if (!json.isNull("exhibitorId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("exhibitorId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Wrapping an existing row passes false for default values, so field initializers
                // cannot overwrite stored data. The finally block clears the thread-local context
                // even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMExhibitor.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The link and list fields found in the JSON are excluded from initializer defaults. Their
        // JSON values are written after creation, so defaults for them would only be replaced.
        if (obj == null) {
            if (json.has("rmCountry")) {
                excludeFields.add("rmCountry");
            }
            if (json.has("exProductList")) {
                excludeFields.add("exProductList");
            }
            if (json.has("exBrochureList")) {
                excludeFields.add("exBrochureList");
            }
            if (json.has("favoriteExhibitor")) {
                excludeFields.add("favoriteExhibitor");
            }
            // The key is required for creation. A present key is passed to createObjectInternal,
            // which uses it as the new row's primary key.
            if (json.has("exhibitorId")) {
                if (json.isNull("exhibitorId")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy) realm.createObjectInternal(RMExhibitor.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy) realm.createObjectInternal(RMExhibitor.class, json.getInt("exhibitorId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'exhibitorId'.");
            }
        }
        // Every write below goes through the proxy's normal setters, with construction already
        // finished, so each one checks realm validity.
        final com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) obj;
        if (json.has("catalogName")) {
            if (json.isNull("catalogName")) {
                objProxy.realmSet$catalogName(null);
            } else {
                objProxy.realmSet$catalogName((String) json.getString("catalogName"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("boothNumber")) {
            if (json.isNull("boothNumber")) {
                objProxy.realmSet$boothNumber(null);
            } else {
                objProxy.realmSet$boothNumber((String) json.getString("boothNumber"));
            }
        }
        if (json.has("floorPlanId")) {
            if (json.isNull("floorPlanId")) {
                objProxy.realmSet$floorPlanId(null);
            } else {
                // getInt converts the JSON number; a numeric string is also accepted by org.json,
                // so "7" stores 7.
                objProxy.realmSet$floorPlanId((int) json.getInt("floorPlanId"));
            }
        }
        if (json.has("xAxis")) {
            if (json.isNull("xAxis")) {
                objProxy.realmSet$xAxis(null);
            } else {
                objProxy.realmSet$xAxis((double) json.getDouble("xAxis"));
            }
        }
        if (json.has("yAxis")) {
            if (json.isNull("yAxis")) {
                objProxy.realmSet$yAxis(null);
            } else {
                objProxy.realmSet$yAxis((double) json.getDouble("yAxis"));
            }
        }
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                objProxy.realmSet$profile(null);
            } else {
                objProxy.realmSet$profile((String) json.getString("profile"));
            }
        }
        if (json.has("video")) {
            if (json.isNull("video")) {
                objProxy.realmSet$video(null);
            } else {
                objProxy.realmSet$video((String) json.getString("video"));
            }
        }
        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
            } else {
                objProxy.realmSet$countryId((int) json.getInt("countryId"));
            }
        }
        if (json.has("productNeedApproval")) {
            if (json.isNull("productNeedApproval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productNeedApproval' to null.");
            } else {
                objProxy.realmSet$productNeedApproval((int) json.getInt("productNeedApproval"));
            }
        }
        if (json.has("publish")) {
            if (json.isNull("publish")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publish' to null.");
            } else {
                objProxy.realmSet$publish((int) json.getInt("publish"));
            }
        }
        // A string timestamp is parsed by JsonUtils.stringToDate; any other non-null value is read
        // with getLong as epoch milliseconds, so 1000 gives one second after the epoch. An
        // explicit null reaches realmSet$updatedAt, which throws because the column is required.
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
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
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
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // Nested objects are created or updated recursively with the same update flag, then
        // linked. With update on, a nested object whose key already exists is reused.
        if (json.has("rmCountry")) {
            if (json.isNull("rmCountry")) {
                objProxy.realmSet$rmCountry(null);
            } else {
                RMCountry rmCountryObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rmCountry"), update);
                objProxy.realmSet$rmCountry(rmCountryObj);
            }
        }
        if (json.has("exProductList")) {
            if (json.isNull("exProductList")) {
                objProxy.realmSet$exProductList(null);
            } else {
                // Clearing first makes the JSON array replace the stored list instead of appending
                // to it. Each element is created or updated before it is added, so order follows
                // the array.
                objProxy.realmGet$exProductList().clear();
                JSONArray array = json.getJSONArray("exProductList");
                for (int i = 0; i < array.length(); i++) {
                    RMExhibitorProduct item = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$exProductList().add(item);
                }
            }
        }
        // Same replace-then-fill handling as exProductList, for brochures.
        if (json.has("exBrochureList")) {
            if (json.isNull("exBrochureList")) {
                objProxy.realmSet$exBrochureList(null);
            } else {
                objProxy.realmGet$exBrochureList().clear();
                JSONArray array = json.getJSONArray("exBrochureList");
                for (int i = 0; i < array.length(); i++) {
                    RMExhibitorBrochure item = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$exBrochureList().add(item);
                }
            }
        }
        // Same recursive create-and-link handling as rmCountry.
        if (json.has("favoriteExhibitor")) {
            if (json.isNull("favoriteExhibitor")) {
                objProxy.realmSet$favoriteExhibitor(null);
            } else {
                RMFavoriteExhibitor favoriteExhibitorObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("favoriteExhibitor"), update);
                objProxy.realmSet$favoriteExhibitor(favoriteExhibitorObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RMExhibitor, then stores it in a
     * single copyToRealm call at the end. Keys may come in any order, and unknown keys are
     * skipped. Because the object is stored only at the end, a failure partway leaves nothing
     * written by this method. This path always creates and never looks up an existing row.
     */
    @SuppressWarnings("cast")
    public static RMExhibitor createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain unmanaged instance. The realmSet$ calls below collect values on it and reach the
        // database only through copyToRealm.
        RMExhibitor obj = new RMExhibitor();
        final com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) obj;
        boolean hasExhibitorId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("exhibitorId")) {
                // skipValue consumes the null token before throwing, which leaves the reader
                // positioned after the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorId' to null.");
                } else {
                    objProxy.realmSet$exhibitorId((int) reader.nextInt());
                }
                // Recorded so the primary key check can run after the whole object is consumed,
                // whatever the key order.
                hasExhibitorId = true;
            } else if (name.equals("catalogName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$catalogName(null);
                } else {
                    objProxy.realmSet$catalogName((String) reader.nextString());
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                } else {
                    objProxy.realmSet$logo((String) reader.nextString());
                }
            } else if (name.equals("boothNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$boothNumber(null);
                } else {
                    objProxy.realmSet$boothNumber((String) reader.nextString());
                }
            } else if (name.equals("floorPlanId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$floorPlanId(null);
                } else {
                    objProxy.realmSet$floorPlanId((int) reader.nextInt());
                }
            } else if (name.equals("xAxis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$xAxis(null);
                } else {
                    objProxy.realmSet$xAxis((double) reader .nextDouble());
                }
            } else if (name.equals("yAxis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$yAxis(null);
                } else {
                    objProxy.realmSet$yAxis((double) reader .nextDouble());
                }
            } else if (name.equals("profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profile(null);
                } else {
                    objProxy.realmSet$profile((String) reader.nextString());
                }
            } else if (name.equals("video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$video(null);
                } else {
                    objProxy.realmSet$video((String) reader.nextString());
                }
            } else if (name.equals("countryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
                } else {
                    objProxy.realmSet$countryId((int) reader.nextInt());
                }
            } else if (name.equals("productNeedApproval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productNeedApproval' to null.");
                } else {
                    objProxy.realmSet$productNeedApproval((int) reader.nextInt());
                }
            } else if (name.equals("publish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publish' to null.");
                } else {
                    objProxy.realmSet$publish((int) reader.nextInt());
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
                    // Any other token type is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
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
            } else if (name.equals("rmCountry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rmCountry(null);
                } else {
                    // The nested reader call consumes exactly the nested object's tokens from the
                    // same stream, so the loop continues at the next key.
                    RMCountry rmCountryObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$rmCountry(rmCountryObj);
                }
            } else if (name.equals("exProductList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exProductList(null);
                } else {
                    // A fresh list replaces any list set by the model's initializers. Each array
                    // element is then read recursively and appended in order.
                    objProxy.realmSet$exProductList(new RealmList<RMExhibitorProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMExhibitorProduct item = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$exProductList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("exBrochureList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exBrochureList(null);
                } else {
                    // Same pattern as exProductList: a new list, then one recursive read per array
                    // element.
                    objProxy.realmSet$exBrochureList(new RealmList<RMExhibitorBrochure>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMExhibitorBrochure item = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$exBrochureList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favoriteExhibitor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favoriteExhibitor(null);
                } else {
                    RMFavoriteExhibitor favoriteExhibitorObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$favoriteExhibitor(favoriteExhibitorObj);
                }
            } else {
                // Skipping keeps the reader aligned when the JSON has fields this model does not
                // store.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so exhibitorId may appear anywhere in the object.
        if (!hasExhibitorId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'exhibitorId'.");
        }
        // copyToRealm links nested unmanaged objects and lists as part of the same copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row without applying field-initializer defaults, because false is passed
     * for default values. Used by copy right after the row is created, so initializers cannot
     * overwrite the values just written.
     */
    private static com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps an existing row in a proxy without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMExhibitor.class), false, Collections.<String>emptyList());
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy obj = new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy();
        // Clearing immediately stops later proxy constructions on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already in a realm at the same path is returned unchanged. One from another
     * thread throws. A frozen proxy, or one from another path, is copied. The cache maps source
     * objects to their managed copies, so an object reached twice, or through a cycle, is stored
     * once. With update set, a row with the same exhibitorId is overwritten; otherwise a new row
     * is made.
     */
    public static RMExhibitor copyOrUpdate(Realm realm, RMExhibitorColumnInfo columnInfo, RMExhibitor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to their thread, so data from another thread's
                // instance is rejected rather than read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returning the cached copy is what breaks cycles, such as an object reached again through
        // its own links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMExhibitor) cachedRealmObject;
        }

        RMExhibitor realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMExhibitor.class);
            long pkColumnKey = columnInfo.exhibitorIdColKey;
            // Looks up the row by the source's exhibitorId. NO_MATCH turns the update into a plain
            // copy, which creates the row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy();
                    // The cache entry is added before update recurses into links, so a link back
                    // to this exhibitor reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Existing rows are overwritten field by field through update; missing rows are built from
        // scratch through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the scalar fields, wraps it, caches it, and only then resolves
     * links. That order lets nested copies that point back at this exhibitor find it in the cache
     * rather than create a second row.
     */
    public static RMExhibitor copy(Realm realm, RMExhibitorColumnInfo columnInfo, RMExhibitor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMExhibitor) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface unmanagedSource = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) newObject;

        Table table = realm.getTable(RMExhibitor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All sixteen scalar columns, including the primary key, go into the builder so the row is
        // created with them in one step.
        builder.addInteger(columnInfo.exhibitorIdColKey, unmanagedSource.realmGet$exhibitorId());
        builder.addString(columnInfo.catalogNameColKey, unmanagedSource.realmGet$catalogName());
        builder.addString(columnInfo.logoColKey, unmanagedSource.realmGet$logo());
        builder.addString(columnInfo.boothNumberColKey, unmanagedSource.realmGet$boothNumber());
        builder.addInteger(columnInfo.floorPlanIdColKey, unmanagedSource.realmGet$floorPlanId());
        builder.addDouble(columnInfo.xAxisColKey, unmanagedSource.realmGet$xAxis());
        builder.addDouble(columnInfo.yAxisColKey, unmanagedSource.realmGet$yAxis());
        builder.addString(columnInfo.profileColKey, unmanagedSource.realmGet$profile());
        builder.addString(columnInfo.videoColKey, unmanagedSource.realmGet$video());
        builder.addInteger(columnInfo.countryIdColKey, unmanagedSource.realmGet$countryId());
        builder.addInteger(columnInfo.productNeedApprovalColKey, unmanagedSource.realmGet$productNeedApproval());
        builder.addInteger(columnInfo.publishColKey, unmanagedSource.realmGet$publish());
        builder.addDate(columnInfo.updatedAtColKey, unmanagedSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.editionIdColKey, unmanagedSource.realmGet$editionId());
        builder.addInteger(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, unmanagedSource.realmGet$isSynced());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The wrapper does not accept defaults, so initializer values in the model cannot
        // overwrite the scalars written through the builder.
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so any later reference to the same source maps to this copy.
        cache.put(newObject, realmObjectCopy);

        RMCountry rmCountryObj = unmanagedSource.realmGet$rmCountry();
        if (rmCountryObj == null) {
            realmObjectCopy.realmSet$rmCountry(null);
        } else {
            // Reuses a copy made earlier in this operation; otherwise the country is copied or
            // updated recursively with the same update flag and cache.
            RMCountry cachermCountry = (RMCountry) cache.get(rmCountryObj);
            if (cachermCountry != null) {
                realmObjectCopy.realmSet$rmCountry(cachermCountry);
            } else {
                realmObjectCopy.realmSet$rmCountry(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.RMCountryColumnInfo) realm.getSchema().getColumnInfo(RMCountry.class), rmCountryObj, update, cache, flags));
            }
        }

        // The managed list is cleared and refilled in source order. Each item becomes its cached
        // copy or a recursive copyOrUpdate. A null source list leaves the managed list as created.
        RealmList<RMExhibitorProduct> exProductListList = unmanagedSource.realmGet$exProductList();
        if (exProductListList != null) {
            RealmList<RMExhibitorProduct> exProductListManagedCopy = realmObjectCopy.realmGet$exProductList();
            exProductListManagedCopy.clear();
            for (int i = 0; i < exProductListList.size(); i++) {
                RMExhibitorProduct exProductListItem = exProductListList.get(i);
                RMExhibitorProduct cacheexProductList = (RMExhibitorProduct) cache.get(exProductListItem);
                if (cacheexProductList != null) {
                    exProductListManagedCopy.add(cacheexProductList);
                } else {
                    exProductListManagedCopy.add(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.RMExhibitorProductColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorProduct.class), exProductListItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill handling as exProductList, using the brochure proxy for uncached
        // items.
        RealmList<RMExhibitorBrochure> exBrochureListList = unmanagedSource.realmGet$exBrochureList();
        if (exBrochureListList != null) {
            RealmList<RMExhibitorBrochure> exBrochureListManagedCopy = realmObjectCopy.realmGet$exBrochureList();
            exBrochureListManagedCopy.clear();
            for (int i = 0; i < exBrochureListList.size(); i++) {
                RMExhibitorBrochure exBrochureListItem = exBrochureListList.get(i);
                RMExhibitorBrochure cacheexBrochureList = (RMExhibitorBrochure) cache.get(exBrochureListItem);
                if (cacheexBrochureList != null) {
                    exBrochureListManagedCopy.add(cacheexBrochureList);
                } else {
                    exBrochureListManagedCopy.add(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.RMExhibitorBrochureColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorBrochure.class), exBrochureListItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-recurse handling as rmCountry. A null source clears the link.
        RMFavoriteExhibitor favoriteExhibitorObj = unmanagedSource.realmGet$favoriteExhibitor();
        if (favoriteExhibitorObj == null) {
            realmObjectCopy.realmSet$favoriteExhibitor(null);
        } else {
            RMFavoriteExhibitor cachefavoriteExhibitor = (RMFavoriteExhibitor) cache.get(favoriteExhibitorObj);
            if (cachefavoriteExhibitor != null) {
                realmObjectCopy.realmSet$favoriteExhibitor(cachefavoriteExhibitor);
            } else {
                realmObjectCopy.realmSet$favoriteExhibitor(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.RMFavoriteExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteExhibitor.class), favoriteExhibitorObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native setters without building proxies, and returns its object
     * key. An object already stored in this realm returns its existing key. A row that already
     * holds the same exhibitorId causes a duplicate primary key exception. Null nullable fields
     * are skipped, so they keep the new row's column defaults. Links are inserted recursively, and
     * keys go into the shared cache.
     */
    public static long insert(Realm realm, RMExhibitor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMExhibitor.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorColumnInfo columnInfo = (RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class);
        long pkColumnKey = columnInfo.exhibitorIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId();
        // exhibitorId is an int, so the boxed value is never null here and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
        } else {
            // Plain insert never overwrites; insertOrUpdate is the path that reuses an existing
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new key before the links are processed lets a nested object that points back
        // to this one reuse the key.
        cache.put(object, rowIndex);
        String realmGet$catalogName = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$catalogName();
        if (realmGet$catalogName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catalogNameColKey, rowIndex, realmGet$catalogName, false);
        }
        String realmGet$logo = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        }
        String realmGet$boothNumber = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$boothNumber();
        if (realmGet$boothNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boothNumberColKey, rowIndex, realmGet$boothNumber, false);
        }
        Number realmGet$floorPlanId = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$floorPlanId();
        if (realmGet$floorPlanId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.floorPlanIdColKey, rowIndex, realmGet$floorPlanId.longValue(), false);
        }
        Double realmGet$xAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$xAxis();
        if (realmGet$xAxis != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xAxisColKey, rowIndex, realmGet$xAxis, false);
        }
        Double realmGet$yAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$yAxis();
        if (realmGet$yAxis != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yAxisColKey, rowIndex, realmGet$yAxis, false);
        }
        String realmGet$profile = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$profile();
        if (realmGet$profile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
        }
        String realmGet$video = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$video();
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
        }
        // Primitive columns have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$countryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productNeedApprovalColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$productNeedApproval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$publish(), false);
        java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are stored as epoch milliseconds from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$isSynced(), false);

        RMCountry rmCountryObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$rmCountry();
        if (rmCountryObj != null) {
            // A cached key means the country was already inserted in this operation; otherwise it
            // is inserted now, and its key goes into the cache.
            Long cacherMCountry = cache.get(rmCountryObj);
            if (cacherMCountry == null) {
                cacherMCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, rmCountryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rmCountryColKey, rowIndex, cacherMCountry, false);
        }

        RealmList<RMExhibitorProduct> exProductListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exProductList();
        if (exProductListList != null) {
            // The row was just created, so this list starts empty, and the items are only appended
            // in source order.
            OsList exProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exProductListColKey);
            for (RMExhibitorProduct exProductListItem : exProductListList) {
                Long cacheItemIndexexProductList = cache.get(exProductListItem);
                if (cacheItemIndexexProductList == null) {
                    cacheItemIndexexProductList = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insert(realm, exProductListItem, cache);
                }
                exProductListOsList.addRow(cacheItemIndexexProductList);
            }
        }

        RealmList<RMExhibitorBrochure> exBrochureListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exBrochureList();
        if (exBrochureListList != null) {
            OsList exBrochureListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exBrochureListColKey);
            for (RMExhibitorBrochure exBrochureListItem : exBrochureListList) {
                Long cacheItemIndexexBrochureList = cache.get(exBrochureListItem);
                if (cacheItemIndexexBrochureList == null) {
                    cacheItemIndexexBrochureList = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insert(realm, exBrochureListItem, cache);
                }
                exBrochureListOsList.addRow(cacheItemIndexexBrochureList);
            }
        }

        // Same cache-or-insert handling as rmCountry, for the favorite link.
        RMFavoriteExhibitor favoriteExhibitorObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$favoriteExhibitor();
        if (favoriteExhibitorObj != null) {
            Long cacherMFavoriteExhibitor = cache.get(favoriteExhibitorObj);
            if (cacherMFavoriteExhibitor == null) {
                cacherMFavoriteExhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insert(realm, favoriteExhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.favoriteExhibitorColKey, rowIndex, cacherMFavoriteExhibitor, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and primary key column are looked up once and
     * reused for every object. Objects already in the cache are skipped, and objects already
     * stored in this realm only record their key. Each other object is inserted as in the
     * single-object method, including the duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMExhibitor.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorColumnInfo columnInfo = (RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class);
        long pkColumnKey = columnInfo.exhibitorIdColKey;
        RMExhibitor object = null;
        while (objects.hasNext()) {
            object = (RMExhibitor) objects.next();
            // Skips objects inserted earlier, for example as a link target of a previous item in
            // this batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so later links to this object in the batch resolve
                    // without inserting again.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$catalogName = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$catalogName();
            if (realmGet$catalogName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catalogNameColKey, rowIndex, realmGet$catalogName, false);
            }
            String realmGet$logo = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            }
            String realmGet$boothNumber = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$boothNumber();
            if (realmGet$boothNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boothNumberColKey, rowIndex, realmGet$boothNumber, false);
            }
            Number realmGet$floorPlanId = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$floorPlanId();
            if (realmGet$floorPlanId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.floorPlanIdColKey, rowIndex, realmGet$floorPlanId.longValue(), false);
            }
            Double realmGet$xAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$xAxis();
            if (realmGet$xAxis != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.xAxisColKey, rowIndex, realmGet$xAxis, false);
            }
            Double realmGet$yAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$yAxis();
            if (realmGet$yAxis != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.yAxisColKey, rowIndex, realmGet$yAxis, false);
            }
            String realmGet$profile = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$profile();
            if (realmGet$profile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
            }
            String realmGet$video = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$video();
            if (realmGet$video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$countryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productNeedApprovalColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$productNeedApproval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.publishColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$publish(), false);
            java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$isSynced(), false);

            RMCountry rmCountryObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$rmCountry();
            if (rmCountryObj != null) {
                Long cacherMCountry = cache.get(rmCountryObj);
                if (cacherMCountry == null) {
                    cacherMCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, rmCountryObj, cache);
                }
                // Sets the link through the Table wrapper; the single-object method uses the
                // static native call with the same arguments.
                table.setLink(columnInfo.rmCountryColKey, rowIndex, cacherMCountry, false);
            }

            RealmList<RMExhibitorProduct> exProductListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exProductList();
            if (exProductListList != null) {
                OsList exProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exProductListColKey);
                for (RMExhibitorProduct exProductListItem : exProductListList) {
                    Long cacheItemIndexexProductList = cache.get(exProductListItem);
                    if (cacheItemIndexexProductList == null) {
                        cacheItemIndexexProductList = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insert(realm, exProductListItem, cache);
                    }
                    exProductListOsList.addRow(cacheItemIndexexProductList);
                }
            }

            RealmList<RMExhibitorBrochure> exBrochureListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exBrochureList();
            if (exBrochureListList != null) {
                OsList exBrochureListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exBrochureListColKey);
                for (RMExhibitorBrochure exBrochureListItem : exBrochureListList) {
                    Long cacheItemIndexexBrochureList = cache.get(exBrochureListItem);
                    if (cacheItemIndexexBrochureList == null) {
                        cacheItemIndexexBrochureList = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insert(realm, exBrochureListItem, cache);
                    }
                    exBrochureListOsList.addRow(cacheItemIndexexBrochureList);
                }
            }

            RMFavoriteExhibitor favoriteExhibitorObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$favoriteExhibitor();
            if (favoriteExhibitorObj != null) {
                Long cacherMFavoriteExhibitor = cache.get(favoriteExhibitorObj);
                if (cacherMFavoriteExhibitor == null) {
                    cacherMFavoriteExhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insert(realm, favoriteExhibitorObj, cache);
                }
                table.setLink(columnInfo.favoriteExhibitorColKey, rowIndex, cacherMFavoriteExhibitor, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same exhibitorId is reused instead of rejected.
     * Every field is written, with nulls stored as nulls and absent links cleared, so the row ends
     * up matching the object even when it previously held other values.
     */
    public static long insertOrUpdate(Realm realm, RMExhibitor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMExhibitor.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorColumnInfo columnInfo = (RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class);
        long pkColumnKey = columnInfo.exhibitorIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row only when no row has this key; otherwise the found row is
            // overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
        }
        cache.put(object, rowIndex);
        String realmGet$catalogName = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$catalogName();
        if (realmGet$catalogName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catalogNameColKey, rowIndex, realmGet$catalogName, false);
        } else {
            // Writing null is needed here because an existing row may hold an older value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.catalogNameColKey, rowIndex, false);
        }
        String realmGet$logo = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
        }
        String realmGet$boothNumber = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$boothNumber();
        if (realmGet$boothNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boothNumberColKey, rowIndex, realmGet$boothNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boothNumberColKey, rowIndex, false);
        }
        Number realmGet$floorPlanId = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$floorPlanId();
        if (realmGet$floorPlanId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.floorPlanIdColKey, rowIndex, realmGet$floorPlanId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorPlanIdColKey, rowIndex, false);
        }
        Double realmGet$xAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$xAxis();
        if (realmGet$xAxis != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xAxisColKey, rowIndex, realmGet$xAxis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xAxisColKey, rowIndex, false);
        }
        Double realmGet$yAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$yAxis();
        if (realmGet$yAxis != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yAxisColKey, rowIndex, realmGet$yAxis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yAxisColKey, rowIndex, false);
        }
        String realmGet$profile = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$profile();
        if (realmGet$profile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileColKey, rowIndex, false);
        }
        String realmGet$video = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$video();
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$countryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productNeedApprovalColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$productNeedApproval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$publish(), false);
        java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$isSynced(), false);

        RMCountry rmCountryObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$rmCountry();
        if (rmCountryObj != null) {
            Long cacherMCountry = cache.get(rmCountryObj);
            if (cacherMCountry == null) {
                cacherMCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, rmCountryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rmCountryColKey, rowIndex, cacherMCountry, false);
        } else {
            // Clears an existing link when the object has none, so an old country link does not
            // survive the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rmCountryColKey, rowIndex);
        }

        // Same reconciliation as the list setters. Equal sizes overwrite each slot; otherwise the
        // list is emptied and refilled, and a null list leaves it empty. Example: stored 2, new 2
        // gives two setRow calls; stored 2, new null leaves 0.
        OsList exProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exProductListColKey);
        RealmList<RMExhibitorProduct> exProductListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exProductList();
        if (exProductListList != null && exProductListList.size() == exProductListOsList.size()) {
            int objectCount = exProductListList.size();
            for (int i = 0; i < objectCount; i++) {
                RMExhibitorProduct exProductListItem = exProductListList.get(i);
                Long cacheItemIndexexProductList = cache.get(exProductListItem);
                if (cacheItemIndexexProductList == null) {
                    cacheItemIndexexProductList = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, exProductListItem, cache);
                }
                exProductListOsList.setRow(i, cacheItemIndexexProductList);
            }
        } else {
            exProductListOsList.removeAll();
            if (exProductListList != null) {
                for (RMExhibitorProduct exProductListItem : exProductListList) {
                    Long cacheItemIndexexProductList = cache.get(exProductListItem);
                    if (cacheItemIndexexProductList == null) {
                        cacheItemIndexexProductList = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, exProductListItem, cache);
                    }
                    exProductListOsList.addRow(cacheItemIndexexProductList);
                }
            }
        }

        // Same size-based reconciliation for the brochure list, with nested items written through
        // insertOrUpdate.
        OsList exBrochureListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exBrochureListColKey);
        RealmList<RMExhibitorBrochure> exBrochureListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exBrochureList();
        if (exBrochureListList != null && exBrochureListList.size() == exBrochureListOsList.size()) {
            int objectCount = exBrochureListList.size();
            for (int i = 0; i < objectCount; i++) {
                RMExhibitorBrochure exBrochureListItem = exBrochureListList.get(i);
                Long cacheItemIndexexBrochureList = cache.get(exBrochureListItem);
                if (cacheItemIndexexBrochureList == null) {
                    cacheItemIndexexBrochureList = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, exBrochureListItem, cache);
                }
                exBrochureListOsList.setRow(i, cacheItemIndexexBrochureList);
            }
        } else {
            exBrochureListOsList.removeAll();
            if (exBrochureListList != null) {
                for (RMExhibitorBrochure exBrochureListItem : exBrochureListList) {
                    Long cacheItemIndexexBrochureList = cache.get(exBrochureListItem);
                    if (cacheItemIndexexBrochureList == null) {
                        cacheItemIndexexBrochureList = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, exBrochureListItem, cache);
                    }
                    exBrochureListOsList.addRow(cacheItemIndexexBrochureList);
                }
            }
        }

        RMFavoriteExhibitor favoriteExhibitorObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$favoriteExhibitor();
        if (favoriteExhibitorObj != null) {
            Long cacherMFavoriteExhibitor = cache.get(favoriteExhibitorObj);
            if (cacherMFavoriteExhibitor == null) {
                cacherMFavoriteExhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insertOrUpdate(realm, favoriteExhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.favoriteExhibitorColKey, rowIndex, cacherMFavoriteExhibitor, false);
        } else {
            // Clears the favorite link when the object has none, for the same reason as rmCountry.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.favoriteExhibitorColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are shared across the batch, objects already in the
     * cache are skipped, managed objects from this realm only record their key, and each remaining
     * object is written in full as in the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMExhibitor.class);
        long tableNativePtr = table.getNativePtr();
        RMExhibitorColumnInfo columnInfo = (RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class);
        long pkColumnKey = columnInfo.exhibitorIdColKey;
        RMExhibitor object = null;
        while (objects.hasNext()) {
            object = (RMExhibitor) objects.next();
            if(cache.containsKey(object)) {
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
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exhibitorId());
            }
            cache.put(object, rowIndex);
            String realmGet$catalogName = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$catalogName();
            if (realmGet$catalogName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catalogNameColKey, rowIndex, realmGet$catalogName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catalogNameColKey, rowIndex, false);
            }
            String realmGet$logo = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
            }
            String realmGet$boothNumber = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$boothNumber();
            if (realmGet$boothNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boothNumberColKey, rowIndex, realmGet$boothNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boothNumberColKey, rowIndex, false);
            }
            Number realmGet$floorPlanId = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$floorPlanId();
            if (realmGet$floorPlanId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.floorPlanIdColKey, rowIndex, realmGet$floorPlanId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.floorPlanIdColKey, rowIndex, false);
            }
            Double realmGet$xAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$xAxis();
            if (realmGet$xAxis != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.xAxisColKey, rowIndex, realmGet$xAxis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xAxisColKey, rowIndex, false);
            }
            Double realmGet$yAxis = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$yAxis();
            if (realmGet$yAxis != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.yAxisColKey, rowIndex, realmGet$yAxis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yAxisColKey, rowIndex, false);
            }
            String realmGet$profile = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$profile();
            if (realmGet$profile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileColKey, rowIndex, false);
            }
            String realmGet$video = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$video();
            if (realmGet$video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$countryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productNeedApprovalColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$productNeedApproval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.publishColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$publish(), false);
            java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$isSynced(), false);

            RMCountry rmCountryObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$rmCountry();
            if (rmCountryObj != null) {
                Long cacherMCountry = cache.get(rmCountryObj);
                if (cacherMCountry == null) {
                    cacherMCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, rmCountryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rmCountryColKey, rowIndex, cacherMCountry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rmCountryColKey, rowIndex);
            }

            OsList exProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exProductListColKey);
            RealmList<RMExhibitorProduct> exProductListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exProductList();
            if (exProductListList != null && exProductListList.size() == exProductListOsList.size()) {
                int objectCount = exProductListList.size();
                for (int i = 0; i < objectCount; i++) {
                    RMExhibitorProduct exProductListItem = exProductListList.get(i);
                    Long cacheItemIndexexProductList = cache.get(exProductListItem);
                    if (cacheItemIndexexProductList == null) {
                        cacheItemIndexexProductList = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, exProductListItem, cache);
                    }
                    exProductListOsList.setRow(i, cacheItemIndexexProductList);
                }
            } else {
                exProductListOsList.removeAll();
                if (exProductListList != null) {
                    for (RMExhibitorProduct exProductListItem : exProductListList) {
                        Long cacheItemIndexexProductList = cache.get(exProductListItem);
                        if (cacheItemIndexexProductList == null) {
                            cacheItemIndexexProductList = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, exProductListItem, cache);
                        }
                        exProductListOsList.addRow(cacheItemIndexexProductList);
                    }
                }
            }

            OsList exBrochureListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exBrochureListColKey);
            RealmList<RMExhibitorBrochure> exBrochureListList = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$exBrochureList();
            if (exBrochureListList != null && exBrochureListList.size() == exBrochureListOsList.size()) {
                int objectCount = exBrochureListList.size();
                for (int i = 0; i < objectCount; i++) {
                    RMExhibitorBrochure exBrochureListItem = exBrochureListList.get(i);
                    Long cacheItemIndexexBrochureList = cache.get(exBrochureListItem);
                    if (cacheItemIndexexBrochureList == null) {
                        cacheItemIndexexBrochureList = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, exBrochureListItem, cache);
                    }
                    exBrochureListOsList.setRow(i, cacheItemIndexexBrochureList);
                }
            } else {
                exBrochureListOsList.removeAll();
                if (exBrochureListList != null) {
                    for (RMExhibitorBrochure exBrochureListItem : exBrochureListList) {
                        Long cacheItemIndexexBrochureList = cache.get(exBrochureListItem);
                        if (cacheItemIndexexBrochureList == null) {
                            cacheItemIndexexBrochureList = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, exBrochureListItem, cache);
                        }
                        exBrochureListOsList.addRow(cacheItemIndexexBrochureList);
                    }
                }
            }

            RMFavoriteExhibitor favoriteExhibitorObj = ((com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) object).realmGet$favoriteExhibitor();
            if (favoriteExhibitorObj != null) {
                Long cacherMFavoriteExhibitor = cache.get(favoriteExhibitorObj);
                if (cacherMFavoriteExhibitor == null) {
                    cacherMFavoriteExhibitor = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insertOrUpdate(realm, favoriteExhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.favoriteExhibitorColKey, rowIndex, cacherMFavoriteExhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.favoriteExhibitorColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy to a given link depth. Depth counts from currentDepth and rises by
     * one per link, and anything past maxDepth becomes null. The cache keyed by managed object
     * stores the copy and the shallowest depth it was reached at. Example with maxDepth 1: the top
     * copy at depth 0 copies its lists, and each item at depth 1 gets null lists.
     */
    public static RMExhibitor createDetachedCopy(RMExhibitor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMExhibitor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMExhibitor();
            // Caching before the fields are filled lets a cycle that returns here reuse this
            // instance rather than recurse forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier visit at the same or a shallower depth already copied at least as
                // much, so that copy is reused.
                return (RMExhibitor)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is refilled. This
            // lets its links go deeper, while references held elsewhere keep seeing this one
            // object.
            unmanagedObject = (RMExhibitor)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) realmObject;
        // Setting the primary key is allowed here because unmanagedCopy is a plain object, not a
        // proxy.
        unmanagedCopy.realmSet$exhibitorId(realmSource.realmGet$exhibitorId());
        unmanagedCopy.realmSet$catalogName(realmSource.realmGet$catalogName());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$boothNumber(realmSource.realmGet$boothNumber());
        unmanagedCopy.realmSet$floorPlanId(realmSource.realmGet$floorPlanId());
        unmanagedCopy.realmSet$xAxis(realmSource.realmGet$xAxis());
        unmanagedCopy.realmSet$yAxis(realmSource.realmGet$yAxis());
        unmanagedCopy.realmSet$profile(realmSource.realmGet$profile());
        unmanagedCopy.realmSet$video(realmSource.realmGet$video());
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());
        unmanagedCopy.realmSet$productNeedApproval(realmSource.realmGet$productNeedApproval());
        unmanagedCopy.realmSet$publish(realmSource.realmGet$publish());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        // Deep copy of rmCountry
        unmanagedCopy.realmSet$rmCountry(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createDetachedCopy(realmSource.realmGet$rmCountry(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exProductList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of empty, so a caller can tell
            // "not loaded" from "no items".
            unmanagedCopy.realmSet$exProductList(null);
        } else {
            // Items are copied at nextDepth. Any item beyond maxDepth comes back null and is still
            // added, which keeps list positions intact.
            RealmList<RMExhibitorProduct> managedexProductListList = realmSource.realmGet$exProductList();
            RealmList<RMExhibitorProduct> unmanagedexProductListList = new RealmList<RMExhibitorProduct>();
            unmanagedCopy.realmSet$exProductList(unmanagedexProductListList);
            int nextDepth = currentDepth + 1;
            int size = managedexProductListList.size();
            for (int i = 0; i < size; i++) {
                RMExhibitorProduct item = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createDetachedCopy(managedexProductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedexProductListList.add(item);
            }
        }

        // Deep copy of exBrochureList
        if (currentDepth == maxDepth) {
            // Same depth cutoff as exProductList.
            unmanagedCopy.realmSet$exBrochureList(null);
        } else {
            RealmList<RMExhibitorBrochure> managedexBrochureListList = realmSource.realmGet$exBrochureList();
            RealmList<RMExhibitorBrochure> unmanagedexBrochureListList = new RealmList<RMExhibitorBrochure>();
            unmanagedCopy.realmSet$exBrochureList(unmanagedexBrochureListList);
            int nextDepth = currentDepth + 1;
            int size = managedexBrochureListList.size();
            for (int i = 0; i < size; i++) {
                RMExhibitorBrochure item = com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createDetachedCopy(managedexBrochureListList.get(i), nextDepth, maxDepth, cache);
                unmanagedexBrochureListList.add(item);
            }
        }

        // Deep copy of favoriteExhibitor
        unmanagedCopy.realmSet$favoriteExhibitor(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createDetachedCopy(realmSource.realmGet$favoriteExhibitor(), currentDepth + 1, maxDepth, cache));

        // The rmCountry and favoriteExhibitor links are copied at currentDepth + 1, so at maxDepth
        // they come back null through the depth check at the top.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in one builder pass, then returns
     * the existing proxy. Nested objects are copied or updated with update forced on, reusing
     * cached copies. A null source list is written as an empty list, so the stored list is
     * cleared.
     */
    static RMExhibitor update(Realm realm, RMExhibitorColumnInfo columnInfo, RMExhibitor realmObject, RMExhibitor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface) newObject;
        Table table = realm.getTable(RMExhibitor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in with the other columns, and holds the same value that was used
        // to find this row.
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addString(columnInfo.catalogNameColKey, realmObjectSource.realmGet$catalogName());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.boothNumberColKey, realmObjectSource.realmGet$boothNumber());
        builder.addInteger(columnInfo.floorPlanIdColKey, realmObjectSource.realmGet$floorPlanId());
        builder.addDouble(columnInfo.xAxisColKey, realmObjectSource.realmGet$xAxis());
        builder.addDouble(columnInfo.yAxisColKey, realmObjectSource.realmGet$yAxis());
        builder.addString(columnInfo.profileColKey, realmObjectSource.realmGet$profile());
        builder.addString(columnInfo.videoColKey, realmObjectSource.realmGet$video());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addInteger(columnInfo.productNeedApprovalColKey, realmObjectSource.realmGet$productNeedApproval());
        builder.addInteger(columnInfo.publishColKey, realmObjectSource.realmGet$publish());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());

        RMCountry rmCountryObj = realmObjectSource.realmGet$rmCountry();
        if (rmCountryObj == null) {
            // A null source link is written as null, so any stored link is removed.
            builder.addNull(columnInfo.rmCountryColKey);
        } else {
            RMCountry cachermCountry = (RMCountry) cache.get(rmCountryObj);
            if (cachermCountry != null) {
                builder.addObject(columnInfo.rmCountryColKey, cachermCountry);
            } else {
                builder.addObject(columnInfo.rmCountryColKey, com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.RMCountryColumnInfo) realm.getSchema().getColumnInfo(RMCountry.class), rmCountryObj, true, cache, flags));
            }
        }

        RealmList<RMExhibitorProduct> exProductListList = realmObjectSource.realmGet$exProductList();
        if (exProductListList != null) {
            RealmList<RMExhibitorProduct> exProductListManagedCopy = new RealmList<RMExhibitorProduct>();
            for (int i = 0; i < exProductListList.size(); i++) {
                RMExhibitorProduct exProductListItem = exProductListList.get(i);
                RMExhibitorProduct cacheexProductList = (RMExhibitorProduct) cache.get(exProductListItem);
                if (cacheexProductList != null) {
                    exProductListManagedCopy.add(cacheexProductList);
                } else {
                    exProductListManagedCopy.add(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.RMExhibitorProductColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorProduct.class), exProductListItem, true, cache, flags));
                }
            }
            // The builder replaces the whole stored list with these items in order.
            builder.addObjectList(columnInfo.exProductListColKey, exProductListManagedCopy);
        } else {
            // An empty list, not a skip, so a null source clears any stored items.
            builder.addObjectList(columnInfo.exProductListColKey, new RealmList<RMExhibitorProduct>());
        }

        RealmList<RMExhibitorBrochure> exBrochureListList = realmObjectSource.realmGet$exBrochureList();
        if (exBrochureListList != null) {
            RealmList<RMExhibitorBrochure> exBrochureListManagedCopy = new RealmList<RMExhibitorBrochure>();
            for (int i = 0; i < exBrochureListList.size(); i++) {
                RMExhibitorBrochure exBrochureListItem = exBrochureListList.get(i);
                RMExhibitorBrochure cacheexBrochureList = (RMExhibitorBrochure) cache.get(exBrochureListItem);
                if (cacheexBrochureList != null) {
                    exBrochureListManagedCopy.add(cacheexBrochureList);
                } else {
                    exBrochureListManagedCopy.add(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.RMExhibitorBrochureColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorBrochure.class), exBrochureListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.exBrochureListColKey, exBrochureListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.exBrochureListColKey, new RealmList<RMExhibitorBrochure>());
        }

        RMFavoriteExhibitor favoriteExhibitorObj = realmObjectSource.realmGet$favoriteExhibitor();
        if (favoriteExhibitorObj == null) {
            builder.addNull(columnInfo.favoriteExhibitorColKey);
        } else {
            RMFavoriteExhibitor cachefavoriteExhibitor = (RMFavoriteExhibitor) cache.get(favoriteExhibitorObj);
            if (cachefavoriteExhibitor != null) {
                builder.addObject(columnInfo.favoriteExhibitorColKey, cachefavoriteExhibitor);
            } else {
                builder.addObject(columnInfo.favoriteExhibitorColKey, com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.RMFavoriteExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteExhibitor.class), favoriteExhibitorObj, true, cache, flags));
            }
        }

        // All columns gathered above are applied to the matching row together.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints each scalar, or "null" for an absent value. Links are shown only by type name and
     * lists only by size, so printing never walks into related objects. An invalid object prints a
     * fixed marker instead of touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMExhibitor = proxy[");
        stringBuilder.append("{exhibitorId:");
        stringBuilder.append(realmGet$exhibitorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catalogName:");
        stringBuilder.append(realmGet$catalogName() != null ? realmGet$catalogName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boothNumber:");
        stringBuilder.append(realmGet$boothNumber() != null ? realmGet$boothNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floorPlanId:");
        stringBuilder.append(realmGet$floorPlanId() != null ? realmGet$floorPlanId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xAxis:");
        stringBuilder.append(realmGet$xAxis() != null ? realmGet$xAxis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yAxis:");
        stringBuilder.append(realmGet$yAxis() != null ? realmGet$yAxis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? realmGet$profile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(realmGet$video() != null ? realmGet$video() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productNeedApproval:");
        stringBuilder.append(realmGet$productNeedApproval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publish:");
        stringBuilder.append(realmGet$publish());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId());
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
        stringBuilder.append("{rmCountry:");
        stringBuilder.append(realmGet$rmCountry() != null ? "RMCountry" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exProductList:");
        stringBuilder.append("RealmList<RMExhibitorProduct>[").append(realmGet$exProductList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exBrochureList:");
        stringBuilder.append("RealmList<RMExhibitorBrochure>[").append(realmGet$exBrochureList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteExhibitor:");
        stringBuilder.append(realmGet$favoriteExhibitor() != null ? "RMFavoriteExhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 31-multiplier scheme,
     * starting at 17. The long key is folded to an int by XOR with its upper half, so key 5
     * contributes 5. Two proxies for the same row therefore hash alike.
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
     * Two proxies are equal only when they share the class, the realm path, the frozen state, the
     * realm version, the table name and the object key. Stored field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy aRMExhibitor = (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMExhibitor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row seen at different transaction versions, for example a
        // frozen snapshot and a live object, are treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMExhibitor.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check. It identifies the row inside the table already
        // confirmed equal.
        if (proxyState.getRow$realm().getObjectKey() != aRMExhibitor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
