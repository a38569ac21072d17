/*
 * Binds the RMAbstract model to one row of the "RMAbstract" table in a Realm database. Field
 * accessors read and write that row through a ProxyState whose realm, row, column keys and
 * default-value flag come from a thread-local object context. The static factories set that
 * context just before constructing a proxy and clear it afterwards. Static methods build objects
 * from a JSONObject or a JsonReader stream, copy unmanaged objects in (copyOrUpdate, copy,
 * update), write them straight into native rows (insert, insertOrUpdate) and copy managed ones
 * back out (createDetachedCopy). Linked RMAuthor, RMAbstractType and RMAbstractContent objects go
 * to their own proxy classes, and a per-call identity cache maps each source object to its result
 * so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy extends com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
    implements RealmObjectProxy, com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface {

    /**
     * Holds the native column key of each of the 14 persisted properties of "RMAbstract", resolved
     * from the open schema. Accessors and the static writers index the row with these keys instead
     * of looking columns up by name on every access. One instance is passed down through
     * copyOrUpdate, copy and update, while the insert methods fetch it again from
     * realm.getSchema().
     */
    static final class RMAbstractColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. copyOrUpdate, createOrUpdateUsingJsonObject, insert and
         * insertOrUpdate all search this column to decide whether a row for a given abstractId
         * already exists.
         */
        long abstractIdColKey;
        long abstractTypeIdColKey;
        long activeColKey;
        long titleColKey;
        long descriptionColKey;
        long thumbnailColKey;
        long linkColKey;
        long authorsColKey;
        long updatedAtColKey;
        long statusColKey;
        long isSyncedColKey;
        /**
         * Column holding a single link to an RMAbstractType row. Unlike the two list columns, it
         * is read back through realm.get on every call and is never cached in a field of the
         * proxy.
         */
        long linkOfAbstractTypeColKey;
        /**
         * Column holding an ordered list of links to RMAbstractContent rows. It is handled exactly
         * like authorsColKey: it is read through getModelList and kept in sync element by element.
         */
        long abstractContentsColKey;
        long editionIdColKey;

        RMAbstractColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for 14 columns, the same count that is declared in
            // createExpectedObjectSchemaInfo. A property added to one place and not the other
            // leaves the two counts out of step.
            super(14);
            // Looks up the table description by its internal name, which must match
            // INTERNAL_CLASS_NAME and the name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMAbstract");
            // addColumnDetails receives the Java field name and the internal column name. They are
            // the same string for every property here, so no column is renamed in storage.
            this.abstractIdColKey = addColumnDetails("abstractId", "abstractId", objectSchemaInfo);
            this.abstractTypeIdColKey = addColumnDetails("abstractTypeId", "abstractTypeId", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.authorsColKey = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSyncedColKey = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.linkOfAbstractTypeColKey = addColumnDetails("linkOfAbstractType", "linkOfAbstractType", objectSchemaInfo);
            this.abstractContentsColKey = addColumnDetails("abstractContents", "abstractContents", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor copies the shared state and
         * the mutability flag, then copy(src, this) transfers the 14 key fields.
         */
        RMAbstractColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMAbstractColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMAbstractColumnInfo src = (RMAbstractColumnInfo) rawSrc;
            final RMAbstractColumnInfo dst = (RMAbstractColumnInfo) rawDst;
            dst.abstractIdColKey = src.abstractIdColKey;
            dst.abstractTypeIdColKey = src.abstractTypeIdColKey;
            dst.activeColKey = src.activeColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.linkColKey = src.linkColKey;
            dst.authorsColKey = src.authorsColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSyncedColKey = src.isSyncedColKey;
            dst.linkOfAbstractTypeColKey = src.linkOfAbstractTypeColKey;
            dst.abstractContentsColKey = src.abstractContentsColKey;
            dst.editionIdColKey = src.editionIdColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding the description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by realm$injectObjectContext and stay null until then. Every accessor
     * dereferences them without a check.
     */
    private RMAbstractColumnInfo columnInfo;
    private ProxyState<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract> proxyState;
    /**
     * Lazily created wrapper around the native authors list, returned unchanged by later getter
     * calls on the same proxy. abstractContentsRealmList on the next line plays the same role for
     * abstractContents.
     */
    private RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsRealmList;
    private RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsRealmList;

    /**
     * proxyState must already be non-null when this runs, or the call throws NullPointerException.
     * The factories in this class set the thread's object context before calling new, and
     * realm$injectObjectContext fills proxyState from it. Marking construction finished switches
     * every setter from the default-value branch to the direct row-write branch.
     */
    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection a one-time step. A second call keeps the realm and row
        // bound the first time, even if the thread context now holds another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and carries what the caller passed to objectContext.set: the
        // realm, the target row, the column info, whether model defaults are accepted, and the
        // field names to exclude. That is why every factory sets the context immediately before
        // new and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMAbstractColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$abstractId() {
        // Every getter first calls checkIfValid on the realm, then reads the column by key.
        // Integer columns are stored as long, so the cast narrows the value to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.abstractIdColKey);
    }

    @Override
    public void realmSet$abstractId(int value) {
        // The primary key setter never writes. During construction the call is ignored so the row
        // keeps the key it was created with, for example by createObjectInternal or
        // createRowWithPrimaryKey. Once construction is finished, any call throws RealmException,
        // even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'abstractId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$abstractTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.abstractTypeIdColKey);
    }

    @Override
    public void realmSet$abstractTypeId(int value) {
        // During construction, a false acceptDefaultValue drops the write. newProxyInstance and
        // the update lookups pass false, so assignments made by the model's own initializers
        // cannot overwrite data already in the row. When defaults are accepted, the value goes
        // through the Table with the trailing flag true, which marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.abstractTypeIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes straight to the bound row, but only once checkIfValid
        // has confirmed the realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.abstractTypeIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.activeColKey);
    }

    @Override
    public void realmSet$active(int value) {
        // Same two-branch pattern as abstractTypeId. With defaults accepted, an int value such as
        // 1 is stored as the long 1 and marked as a default. Once construction is over, setLong
        // writes it directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.activeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.activeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$title() {
        // Returns the stored string for title. The column is declared required, so the getter does
        // not handle null on its own.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(java.lang.String value) {
        // title is non-nullable. In the construction branch the default-value check comes first,
        // so a null default is silently dropped when defaults are not accepted. When they are
        // accepted, a null default throws.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null title is always rejected with IllegalArgumentException
        // before any write, so the row keeps its previous text.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(java.lang.String value) {
        // description follows the same rules as title: it is required, null throws in both
        // branches, and during construction the default-value flag is checked before the null
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row$realm.getTable().setString(columnInfo.descriptionColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailColKey);
    }

    @Override
    public void realmSet$thumbnail(java.lang.String value) {
        // thumbnail is declared nullable in the schema, so null is stored with setNull instead of
        // being rejected. During construction the null is also flagged as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.thumbnailColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.thumbnailColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    @Override
    public void realmSet$link(java.lang.String value) {
        // link is nullable like thumbnail. A null clears the column with setNull, while any other
        // string, including an empty one, is written with setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.linkColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.linkColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> realmGet$authors() {
        // The getter checks validity on every call, including calls served from the cached
        // wrapper, so a closed realm is caught before the stale list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (authorsRealmList != null) {
            return authorsRealmList;
        } else {
            // getModelList gives the native list stored in the authors column. It is wrapped as a
            // RealmList of RMAuthor bound to this proxy's realm, so reads and changes go to the
            // stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
            authorsRealmList = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor>(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor.class, osList, proxyState.getRealm$realm());
            return authorsRealmList;
        }
    }

    @Override
    public void realmSet$authors(RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> value) {
        // During construction, a false acceptDefaultValue returns before the list is touched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "authors" into excludeFields when the JSON
            // carries that key. This return stops the model's own default list from being written
            // before the JSON values are applied.
            if (proxyState.getExcludeFields$realm().contains("authors")) {
                return;
            }
            // An unmanaged list from a default value is rebuilt as a new list. Null and already
            // managed items are kept as they are, and every other item is persisted with
            // copyToRealm, so the writes below only see managed objects. The cast to Realm assumes
            // the proxy is bound to a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> original = value;
                value = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor>();
                for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After construction the incoming list is not copied, so unmanaged items reach
        // checkValidObject unchanged. Both branches then write into the same native list, fetched
        // fresh from the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
        // When the lengths match, each slot is overwritten in place with setRow. For example, 3
        // stored links and 3 new items give 3 setRow calls. 3 stored and 2 new go to the else
        // branch: removeAll, then 2 addRow calls. A null value takes the else branch and leaves
        // the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor linkedObject = value.get(i);
                // checkValidObject vets each item before the cast to RealmObjectProxy that reads
                // its row key. A plain model object would fail that cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The existing links are dropped before the null check, so setting null clears the
            // column instead of leaving the old contents in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we add objects to the end of the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are read through getDate. updatedAt is required, so no null case is handled
        // here.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        // updatedAt is non-nullable. A null throws in both branches, except during construction
        // when defaults are not accepted, where it is ignored like any other value.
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
    public int realmGet$status() {
        // status is a plain required integer. Its getter and setter follow the same pattern as
        // active.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.statusColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // Booleans are stored natively and read with getBoolean. Like the other getters, this one
        // validates the realm first.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColKey);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        // isSynced follows the same construction rules as the integer fields. setBoolean on the
        // Table with the trailing true marks a default value, and setBoolean on the row is the
        // normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isSyncedColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType realmGet$linkOfAbstractType() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column yields null. Otherwise realm.get builds an RMAbstractType accessor
        // for the linked object key, with acceptDefaultValue false and no excluded fields, on
        // every call, because this proxy keeps no cached field for the link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkOfAbstractTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType.class, proxyState.getRow$realm().getLink(columnInfo.linkOfAbstractTypeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$linkOfAbstractType(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A key present in the JSON puts "linkOfAbstractType" into excludeFields, so a default
            // value assigned by the model is skipped here.
            if (proxyState.getExcludeFields$realm().contains("linkOfAbstractType")) {
                return;
            }
            // An unmanaged default object is persisted with copyToRealm before linking, so the
            // link always points at a stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            // A null value clears the link with nullifyLink. Otherwise the target is checked with
            // checkValidObject, and its object key is written to the Table with the default flag
            // set.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.linkOfAbstractTypeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.linkOfAbstractTypeColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null likewise clears the link. A non-null value must pass
        // checkValidObject before its row key is read through the RealmObjectProxy cast, so an
        // unmanaged object is not linked implicitly here.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkOfAbstractTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linkOfAbstractTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> realmGet$abstractContents() {
        // Same caching and lookup as realmGet$authors, applied to the abstractContents column and
        // the RMAbstractContent class.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (abstractContentsRealmList != null) {
            return abstractContentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.abstractContentsColKey);
            abstractContentsRealmList = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent>(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent.class, osList, proxyState.getRealm$realm());
            return abstractContentsRealmList;
        }
    }

    @Override
    public void realmSet$abstractContents(RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> value) {
        // Construction handling matches realmSet$authors: defaults may be refused, the field may
        // be excluded by the JSON importer, and unmanaged items are copied into the realm one at a
        // time.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("abstractContents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> original = value;
                value = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent>();
                for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.abstractContentsColKey);
        // The same length rule as for authors applies. Equal lengths overwrite slot by slot. Any
        // other length, or null, empties the native list first, and then appends only when the
        // value is not null.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we add objects to the end of the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        // editionId is a required integer column, read as long and narrowed to int like every
        // other int property.
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    @Override
    public void realmSet$editionId(int value) {
        // Same construction rules as the other integer setters. When defaults are accepted, the
        // model's initial editionId is written with the default flag.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares "RMAbstract" with 14 persisted and 0 computed properties. In each
        // addPersistedProperty call the three flags are primary key, indexed and required.
        // abstractId is all three, while thumbnail and link are the only scalar columns not marked
        // required, which matches the setters that accept null only for those two.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMAbstract", 14, 0);
        builder.addPersistedProperty("abstractId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("abstractTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table by internal class name: a LIST for authors and
        // abstractContents, and a single OBJECT link for linkOfAbstractType. These targets must
        // match the other proxies' INTERNAL_CLASS_NAME values.
        builder.addPersistedLinkProperty("authors", RealmFieldType.LIST, "RMAuthor");
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("linkOfAbstractType", RealmFieldType.OBJECT, "RMAbstractType");
        builder.addPersistedLinkProperty("abstractContents", RealmFieldType.LIST, "RMAbstractContent");
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class load. The schema is compared against this
     * description when the table is set up.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given open schema. The result is what accessors later
     * receive through the object context.
     */
    public static RMAbstractColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMAbstractColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RMAbstract";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same string used by
     * getSimpleClassName and the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMAbstract";
    }

    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 is the number of link properties that can be listed as excluded:
        // authors, linkOfAbstractType and abstractContents.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract obj = null;
        // With update requested, the existing row is searched for by the JSON abstractId. A JSON
        // null skips the search and leaves rowIndex at NO_MATCH.
        if (update) {
            Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
            long pkColumnKey = ((RMAbstractColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class)).abstractIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("abstractId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("abstractId"));
            }
            // When a row matches, the proxy is built over it with acceptDefaultValue false, so the
            // model's initializers leave stored data alone. The finally block clears the thread
            // context even if construction throws, so no later proxy can pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link keys present in the JSON are
        // excluded so that createObjectInternal does not first store the model's default links.
        if (obj == null) {
            if (json.has("authors")) {
                excludeFields.add("authors");
            }
            if (json.has("linkOfAbstractType")) {
                excludeFields.add("linkOfAbstractType");
            }
            if (json.has("abstractContents")) {
                excludeFields.add("abstractContents");
            }
            // The primary key must be present as a key. A missing key throws before any row is
            // created. An explicit JSON null passes null as the key value, and a number is read
            // with getInt.
            if (json.has("abstractId")) {
                if (json.isNull("abstractId")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy) realm.createObjectInternal(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy) realm.createObjectInternal(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class, json.getInt("abstractId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'abstractId'.");
            }
        }

        // From here, each key present in the JSON overwrites one field through the proxy setters.
        // Keys that are absent leave the row's current or default value alone, so an update with
        // only "status" changes status and nothing else.
        final com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) obj;
        if (json.has("abstractTypeId")) {
            // A JSON null for a required integer or boolean is rejected here with
            // IllegalArgumentException instead of being coerced to 0 or false.
            if (json.isNull("abstractTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'abstractTypeId' to null.");
            } else {
                objProxy.realmSet$abstractTypeId((int) json.getInt("abstractTypeId"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.realmSet$active((int) json.getInt("active"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // null is passed on to the setter. Because title and description are non-nullable,
                // their setters throw, whereas thumbnail and link store null.
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((java.lang.String) json.getString("description"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                objProxy.realmSet$thumbnail(null);
            } else {
                objProxy.realmSet$thumbnail((java.lang.String) json.getString("thumbnail"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((java.lang.String) json.getString("link"));
            }
        }
        if (json.has("authors")) {
            if (json.isNull("authors")) {
                objProxy.realmSet$authors(null);
            } else {
                // The current authors are cleared, then each array element is created or updated
                // by the RMAuthor proxy with the same update flag and appended in array order. An
                // empty array leaves an empty list.
                objProxy.realmGet$authors().clear();
                JSONArray array = json.getJSONArray("authors");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor item = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$authors().add(item);
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                // updatedAt accepts either a string parsed by JsonUtils.stringToDate or a number
                // taken as milliseconds since the epoch. For example, 1500 gives a Date 1.5
                // seconds after the epoch.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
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
        if (json.has("linkOfAbstractType")) {
            if (json.isNull("linkOfAbstractType")) {
                objProxy.realmSet$linkOfAbstractType(null);
            } else {
                // The nested object is created or updated by the RMAbstractType proxy with the
                // same update flag and then linked, replacing any previous link.
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("linkOfAbstractType"), update);
                objProxy.realmSet$linkOfAbstractType(linkOfAbstractTypeObj);
            }
        }
        if (json.has("abstractContents")) {
            if (json.isNull("abstractContents")) {
                objProxy.realmSet$abstractContents(null);
            } else {
                // Handled like authors, but through the RMAbstractContent proxy. The list is
                // cleared first, so the stored order follows the JSON array exactly.
                objProxy.realmGet$abstractContents().clear();
                JSONArray array = json.getJSONArray("abstractContents");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent item = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$abstractContents().add(item);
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
        // The returned object is managed and bound to the created or updated row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a new unmanaged RMAbstract, so these setters run on the plain
        // model and no row exists yet. The whole object is persisted at the end with copyToRealm.
        // This flag records whether abstractId was seen at all.
        boolean jsonHasPrimaryKey = false;
        final com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract obj = new com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract();
        final com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("abstractId")) {
                // The null check happens before the value is consumed. skipValue advances past the
                // null, and then the exception stops the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'abstractId' to null.");
                } else {
                    objProxy.realmSet$abstractId((int) reader.nextInt());
                }
                // The flag is set only after a successful read. A null key has already thrown by
                // this point.
                jsonHasPrimaryKey = true;
            } else if (name.equals("abstractTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'abstractTypeId' to null.");
                } else {
                    objProxy.realmSet$abstractTypeId((int) reader.nextInt());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    objProxy.realmSet$active((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((java.lang.String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((java.lang.String) reader.nextString());
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnail(null);
                } else {
                    objProxy.realmSet$thumbnail((java.lang.String) reader.nextString());
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                } else {
                    objProxy.realmSet$link((java.lang.String) reader.nextString());
                }
            } else if (name.equals("authors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authors(null);
                } else {
                    // A fresh unmanaged list is installed first, so the getter below returns it.
                    // Each array element is then read by the RMAuthor proxy's stream reader, which
                    // consumes exactly one nested object per call.
                    objProxy.realmSet$authors(new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor item = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$authors().add(item);
                    }
                    reader.endArray();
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
                    objProxy.realmSet$updatedAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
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
            } else if (name.equals("linkOfAbstractType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkOfAbstractType(null);
                } else {
                    // The nested RMAbstractType is read from the same reader, which leaves the
                    // reader positioned at the next key of this object.
                    com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$linkOfAbstractType(linkOfAbstractTypeObj);
                }
            } else if (name.equals("abstractContents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$abstractContents(null);
                } else {
                    objProxy.realmSet$abstractContents(new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent item = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$abstractContents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with any nested value, so extra server fields do
                // not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after the whole object has been consumed. A missing
        // abstractId still throws before anything is persisted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'abstractId'.");
        }
        // copyToRealm stores the plain object together with its unmanaged nested authors, contents
        // and type, and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    private static com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to the given row without accepting defaults or excluding fields. The
        // context is cleared right after construction, so the next proxy on this thread starts
        // from a clean context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class), false, Collections.<String> emptyList());
        io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract copyOrUpdate(Realm realm, RMAbstractColumnInfo columnInfo, com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen proxy from another thread's realm is refused. One from a realm at the
        // same path is already stored there and is returned as is. Frozen objects fall through and
        // are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy operation. A hit
        // means the object was already copied earlier in the same call graph, for example when two
        // authors reach the same source, so the cached result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract) cachedRealmObject;
        }

        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract realmObject = null;
        boolean canUpdate = update;
        // With update requested, the existing row is looked up by the source's abstractId. No
        // match downgrades the call to a plain copy. A match builds a proxy over the row with
        // defaults off and caches it before update runs, so cycles back to this object resolve to
        // that proxy.
        if (canUpdate) {
            Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
            long pkColumnKey = columnInfo.abstractIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // A matched row is overwritten by update. Otherwise copy creates a new row. The original
        // update flag is still passed to copy so that linked children may be updated by primary
        // key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract copy(Realm realm, RMAbstractColumnInfo columnInfo, com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the object already created for this source and avoids a second row
        // with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        // The builder gathers scalar values and writes them in one step. Link columns are left out
        // because their targets may not exist yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.abstractIdColKey, realmObjectSource.realmGet$abstractId());
        builder.addInteger(columnInfo.abstractTypeIdColKey, realmObjectSource.realmGet$abstractTypeId());
        builder.addInteger(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults off and cached before any link is followed. A child
        // that points back to this source then finds the copy in the cache instead of recursing
        // without end.
        io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsList = realmObjectSource.realmGet$authors();
        // A null source list leaves the new row's list as created. Otherwise it is cleared, and
        // each item resolves to its cached copy or to RMAuthor.copyOrUpdate with the same update
        // flag, in the source's order.
        if (authorsList != null) {
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsRealmList = realmObjectCopy.realmGet$authors();
            authorsRealmList.clear();
            for (int i = 0; i < authorsList.size(); i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem = authorsList.get(i);
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor cacheauthors = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor) cache.get(authorsItem);
                if (cacheauthors != null) {
                    authorsRealmList.add(cacheauthors);
                } else {
                    authorsRealmList.add(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.RMAuthorColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor.class), authorsItem, update, cache, flags));
                }
            }
        }

        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = realmObjectSource.realmGet$linkOfAbstractType();
        // A null link is written explicitly as null. Otherwise the target resolves through the
        // cache or through RMAbstractType.copyOrUpdate and is set after the proxy has finished
        // construction.
        if (linkOfAbstractTypeObj == null) {
            realmObjectCopy.realmSet$linkOfAbstractType(null);
        } else {
            com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType cachelinkOfAbstractType = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType) cache.get(linkOfAbstractTypeObj);
            if (cachelinkOfAbstractType != null) {
                realmObjectCopy.realmSet$linkOfAbstractType(cachelinkOfAbstractType);
            } else {
                realmObjectCopy.realmSet$linkOfAbstractType(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.RMAbstractTypeColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType.class), linkOfAbstractTypeObj, update, cache, flags));
            }
        }

        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsList = realmObjectSource.realmGet$abstractContents();
        // Same handling as authors, for the contents list and RMAbstractContent.copyOrUpdate.
        if (abstractContentsList != null) {
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsRealmList = realmObjectCopy.realmGet$abstractContents();
            abstractContentsRealmList.clear();
            for (int i = 0; i < abstractContentsList.size(); i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem = abstractContentsList.get(i);
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent cacheabstractContents = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent) cache.get(abstractContentsItem);
                if (cacheabstractContents != null) {
                    abstractContentsRealmList.add(cacheabstractContents);
                } else {
                    abstractContentsRealmList.add(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.RMAbstractContentColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent.class), abstractContentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract object, Map<RealmModel, Long> cache) {
        // A live proxy already in a realm at the same path is not written again. Its existing
        // object key is returned, and it is not added to the cache here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The raw native pointer lets the static Table.native* setters write without creating row
        // accessors. Every nativeSet call below passes false, so none of these writes is marked as
        // a default value.
        Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long tableNativePtr = table.getNativePtr();
        RMAbstractColumnInfo columnInfo = (RMAbstractColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long pkColumnKey = columnInfo.abstractIdColKey;
        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface objectColumn = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = objectColumn.realmGet$abstractId();
        if (primaryKeyValue != null) {
            // Looks for an existing row with this abstractId. Any match is passed to
            // throwDuplicatePrimaryKeyException, so insert never overwrites an existing row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectColumn.realmGet$abstractId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectColumn.realmGet$abstractId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row key is cached before any link is followed, so a child that refers back to
        // this object gets this key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.abstractTypeIdColKey, rowIndex, objectColumn.realmGet$abstractTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeColKey, rowIndex, objectColumn.realmGet$active(), false);
        String realmGet$title = objectColumn.realmGet$title();
        // Null strings are skipped, leaving the column as createRowWithPrimaryKey left it. For
        // title and description, insertOrUpdate instead writes null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$description = objectColumn.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$thumbnail = objectColumn.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        }
        String realmGet$link = objectColumn.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        }

        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsList = objectColumn.realmGet$authors();
        if (authorsList != null) {
            // The list is bound to the new row's authors column, and items are appended in source
            // order. Each item's key comes from the cache, or from RMAuthor.insert, which also
            // records the key in the cache.
            OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
            for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insert(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
            }
        }

        Date realmGet$updatedAt = objectColumn.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are stored as milliseconds from getTime. A null date is skipped like the null
            // strings.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, objectColumn.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, objectColumn.realmGet$isSynced(), false);

        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = objectColumn.realmGet$linkOfAbstractType();
        if (linkOfAbstractTypeObj != null) {
            // The linked type's row key comes from the cache, or is produced by inserting it
            // through the RMAbstractType proxy before the link is set.
            Long cachelinkOfAbstractType = cache.get(linkOfAbstractTypeObj);
            if (cachelinkOfAbstractType == null) {
                cachelinkOfAbstractType = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insert(realm, linkOfAbstractTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkOfAbstractTypeColKey, rowIndex, cachelinkOfAbstractType, false);
        }

        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsList = objectColumn.realmGet$abstractContents();
        if (abstractContentsList != null) {
            OsList abstractContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.abstractContentsColKey);
            for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem : abstractContentsList) {
                Long cacheItemIndexabstractContents = cache.get(abstractContentsItem);
                if (cacheItemIndexabstractContents == null) {
                    cacheItemIndexabstractContents = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insert(realm, abstractContentsItem, cache);
                }
                abstractContentsOsList.addRow(cacheItemIndexabstractContents);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, objectColumn.realmGet$editionId(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are resolved once for the whole batch instead of once
        // per object.
        Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long tableNativePtr = table.getNativePtr();
        RMAbstractColumnInfo columnInfo = (RMAbstractColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long pkColumnKey = columnInfo.abstractIdColKey;
        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract object = null;
        while (objects.hasNext()) {
            object = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract) objects.next();
            // Objects already in the cache, from earlier in this batch or as a child of an earlier
            // object, are skipped. A managed object at the same path has its key recorded and is
            // not written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
                } else {
                    // As in the single insert, a match on abstractId is handed to
                    // throwDuplicatePrimaryKeyException instead of being overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching before the link fields lets later objects in the batch, and cyclic
                // children, reuse this row key.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.abstractTypeIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$active(), false);
                String realmGet$title = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$thumbnail = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
                }
                String realmGet$link = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                }

                RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsList = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$authors();
                if (authorsList != null) {
                    OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
                    for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem : authorsList) {
                        Long cacheItemIndexauthors = cache.get(authorsItem);
                        if (cacheItemIndexauthors == null) {
                            cacheItemIndexauthors = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insert(realm, authorsItem, cache);
                        }
                        authorsOsList.addRow(cacheItemIndexauthors);
                    }
                }

                Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$isSynced(), false);

                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$linkOfAbstractType();
                if (linkOfAbstractTypeObj != null) {
                    Long cachelinkOfAbstractType = cache.get(linkOfAbstractTypeObj);
                    if (cachelinkOfAbstractType == null) {
                        cachelinkOfAbstractType = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insert(realm, linkOfAbstractTypeObj, cache);
                    }
                    // This path sets the link through the Table object instead of nativeSetLink.
                    // Both write the target row key with the default flag off.
                    table.setLink(columnInfo.linkOfAbstractTypeColKey, rowIndex, cachelinkOfAbstractType, false);
                }

                RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsList = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractContents();
                if (abstractContentsList != null) {
                    OsList abstractContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.abstractContentsColKey);
                    for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem : abstractContentsList) {
                        Long cacheItemIndexabstractContents = cache.get(abstractContentsItem);
                        if (cacheItemIndexabstractContents == null) {
                            cacheItemIndexabstractContents = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insert(realm, abstractContentsItem, cache);
                        }
                        abstractContentsOsList.addRow(cacheItemIndexabstractContents);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$editionId(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract object, Map<RealmModel, Long> cache) {
        // Behaves like insert, except that a matching abstractId reuses the existing row and
        // overwrites every column instead of stopping.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long tableNativePtr = table.getNativePtr();
        RMAbstractColumnInfo columnInfo = (RMAbstractColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long pkColumnKey = columnInfo.abstractIdColKey;
        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface objectColumn = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
        }
        // Only a missing row is created. An existing one keeps its object key, so other rows that
        // link to it still point at the updated data.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.abstractTypeIdColKey, rowIndex, objectColumn.realmGet$abstractTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeColKey, rowIndex, objectColumn.realmGet$active(), false);
        String realmGet$title = objectColumn.realmGet$title();
        if (realmGet$title != null) {
            // Unlike insert, null values are written explicitly, so a field that is null in the
            // source clears the stored value.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$description = objectColumn.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$thumbnail = objectColumn.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
        }
        String realmGet$link = objectColumn.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
        }

        // The list is bound before the source is read so the stored length can be compared. With
        // equal lengths, each slot is replaced through setRow. With any other length, the list is
        // emptied and refilled. A null source list ends up empty.
        OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsList = objectColumn.realmGet$authors();
        if (authorsList != null && authorsList.size() == authorsOsList.size()) {
            int objectCount = authorsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem = authorsList.get(i);
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    // Children go through RMAuthor.insertOrUpdate, so a linked author with a known
                    // primary key is updated in place instead of being inserted again.
                    cacheItemIndexauthors = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                authorsOsList.setRow(i, cacheItemIndexauthors);
            }
        } else {
            authorsOsList.removeAll();
            if (authorsList != null) {
                for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                    }
                    authorsOsList.addRow(cacheItemIndexauthors);
                }
            }
        }

        Date realmGet$updatedAt = objectColumn.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            // A null date clears the column, matching the treatment of null strings in this
            // method.
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, objectColumn.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, objectColumn.realmGet$isSynced(), false);

        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = objectColumn.realmGet$linkOfAbstractType();
        if (linkOfAbstractTypeObj != null) {
            Long cachelinkOfAbstractType = cache.get(linkOfAbstractTypeObj);
            if (cachelinkOfAbstractType == null) {
                cachelinkOfAbstractType = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insertOrUpdate(realm, linkOfAbstractTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkOfAbstractTypeColKey, rowIndex, cachelinkOfAbstractType, false);
        } else {
            // A null source link removes any existing link from the row, so the stored row mirrors
            // the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkOfAbstractTypeColKey, rowIndex);
        }

        OsList abstractContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.abstractContentsColKey);
        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsList = objectColumn.realmGet$abstractContents();
        // Same in-place or refill rule as authors, applied to the contents list with
        // RMAbstractContent.insertOrUpdate for children.
        if (abstractContentsList != null && abstractContentsList.size() == abstractContentsOsList.size()) {
            int objectCount = abstractContentsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem = abstractContentsList.get(i);
                Long cacheItemIndexabstractContents = cache.get(abstractContentsItem);
                if (cacheItemIndexabstractContents == null) {
                    cacheItemIndexabstractContents = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, abstractContentsItem, cache);
                }
                abstractContentsOsList.setRow(i, cacheItemIndexabstractContents);
            }
        } else {
            abstractContentsOsList.removeAll();
            if (abstractContentsList != null) {
                for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem : abstractContentsList) {
                    Long cacheItemIndexabstractContents = cache.get(abstractContentsItem);
                    if (cacheItemIndexabstractContents == null) {
                        cacheItemIndexabstractContents = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, abstractContentsItem, cache);
                    }
                    abstractContentsOsList.addRow(cacheItemIndexabstractContents);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, objectColumn.realmGet$editionId(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate. Column info is fetched once, cached and managed objects
        // are skipped as in the batch insert, and each remaining object is written with the same
        // overwrite rules as the single-object version.
        Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long tableNativePtr = table.getNativePtr();
        RMAbstractColumnInfo columnInfo = (RMAbstractColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        long pkColumnKey = columnInfo.abstractIdColKey;
        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract object = null;
        while (objects.hasNext()) {
            object = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // There is no duplicate check in this path. A row found by abstractId is
                    // reused and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.abstractTypeIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$active(), false);
                String realmGet$title = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$description = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$thumbnail = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
                }
                String realmGet$link = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
                }

                // Lists are synchronised per object: in-place setRow when the lengths match,
                // otherwise removeAll and then an append of each item's cached or newly written
                // key.
                OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
                RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsList = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$authors();
                if (authorsList != null && authorsList.size() == authorsOsList.size()) {
                    int objectCount = authorsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem = authorsList.get(i);
                        Long cacheItemIndexauthors = cache.get(authorsItem);
                        if (cacheItemIndexauthors == null) {
                            cacheItemIndexauthors = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                        }
                        authorsOsList.setRow(i, cacheItemIndexauthors);
                    }
                } else {
                    authorsOsList.removeAll();
                    if (authorsList != null) {
                        for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem : authorsList) {
                            Long cacheItemIndexauthors = cache.get(authorsItem);
                            if (cacheItemIndexauthors == null) {
                                cacheItemIndexauthors = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                            }
                            authorsOsList.addRow(cacheItemIndexauthors);
                        }
                    }
                }

                Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$isSynced(), false);

                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$linkOfAbstractType();
                if (linkOfAbstractTypeObj != null) {
                    Long cachelinkOfAbstractType = cache.get(linkOfAbstractTypeObj);
                    if (cachelinkOfAbstractType == null) {
                        cachelinkOfAbstractType = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insertOrUpdate(realm, linkOfAbstractTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linkOfAbstractTypeColKey, rowIndex, cachelinkOfAbstractType, false);
                } else {
                    // A null link on the source clears the stored link, the same as in the
                    // single-object insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linkOfAbstractTypeColKey, rowIndex);
                }

                OsList abstractContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.abstractContentsColKey);
                RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsList = ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$abstractContents();
                if (abstractContentsList != null && abstractContentsList.size() == abstractContentsOsList.size()) {
                    int objectCount = abstractContentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem = abstractContentsList.get(i);
                        Long cacheItemIndexabstractContents = cache.get(abstractContentsItem);
                        if (cacheItemIndexabstractContents == null) {
                            cacheItemIndexabstractContents = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, abstractContentsItem, cache);
                        }
                        abstractContentsOsList.setRow(i, cacheItemIndexabstractContents);
                    }
                } else {
                    abstractContentsOsList.removeAll();
                    if (abstractContentsList != null) {
                        for (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem : abstractContentsList) {
                            Long cacheItemIndexabstractContents = cache.get(abstractContentsItem);
                            if (cacheItemIndexabstractContents == null) {
                                cacheItemIndexabstractContents = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, abstractContentsItem, cache);
                            }
                            abstractContentsOsList.addRow(cacheItemIndexabstractContents);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) object).realmGet$editionId(), false);
            }
        }
    }

    public static com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract createDetachedCopy(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, null is returned, which cuts off the copy. For
        // example, with maxDepth 1, a top-level call at depth 0 copies the lists and the type at
        // depth 1. Those copies get null lists, and their own links are requested at depth 2 and
        // come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract unmanagedObject;
        // The first visit creates a plain RMAbstract and records it with the current depth, so
        // cycles and repeated references map to one unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same depth or shallower is returned unchanged. When the
            // object is reached again at a shallower depth, the same instance is filled again with
            // the deeper allowance, and its recorded depth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract) cachedObject.object;
            }
            unmanagedObject = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) realmObject;
        // The setters here belong to the plain model object, so the primary key can be assigned,
        // unlike on a managed proxy.
        unmanagedCopy.realmSet$abstractId(realmSource.realmGet$abstractId());
        unmanagedCopy.realmSet$abstractTypeId(realmSource.realmGet$abstractTypeId());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());

        // Deep copy of authors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$authors(null);
        } else {
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> managedauthorsList = realmSource.realmGet$authors();
            // The new unmanaged list is installed before it is filled. Each item is copied one
            // level deeper through the RMAuthor proxy, with the shared cache.
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> unmanagedauthorsList = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor>();
            unmanagedCopy.realmSet$authors(unmanagedauthorsList);
            int nextDepth = currentDepth + 1;
            int size = managedauthorsList.size();
            for (int i = 0; i < size; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor item = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createDetachedCopy(managedauthorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedauthorsList.add(item);
            }
        }

        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        // Deep copy of linkOfAbstractType
        unmanagedCopy.realmSet$linkOfAbstractType(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createDetachedCopy(realmSource.realmGet$linkOfAbstractType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of abstractContents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$abstractContents(null);
        } else {
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> managedabstractContentsList = realmSource.realmGet$abstractContents();
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> unmanagedabstractContentsList = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent>();
            unmanagedCopy.realmSet$abstractContents(unmanagedabstractContentsList);
            int nextDepth = currentDepth + 1;
            int size = managedabstractContentsList.size();
            for (int i = 0; i < size; i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent item = com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createDetachedCopy(managedabstractContentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedabstractContentsList.add(item);
            }
        }

        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());

        return unmanagedObject;
    }

    static com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract update(Realm realm, RMAbstractColumnInfo columnInfo, com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract realmObject, com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row bound to realmObject with the values of newObject. All
        // values, links included, are collected in one builder and written at the end.
        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed along with the other values. The row was found by this same
        // key in copyOrUpdate, so the value written matches the stored one.
        builder.addInteger(columnInfo.abstractIdColKey, realmObjectSource.realmGet$abstractId());
        builder.addInteger(columnInfo.abstractTypeIdColKey, realmObjectSource.realmGet$abstractTypeId());
        builder.addInteger(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());

        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsList = realmObjectSource.realmGet$authors();
        // Each linked author resolves to a cached managed copy or to RMAuthor.copyOrUpdate with
        // update forced to true. A null source list is written as an empty list, so the stored
        // links are cleared.
        if (authorsList != null) {
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor> authorsRealmList = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor>();
            for (int i = 0; i < authorsList.size(); i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor authorsItem = authorsList.get(i);
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor cacheauthors = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor) cache.get(authorsItem);
                if (cacheauthors != null) {
                    authorsRealmList.add(cacheauthors);
                } else {
                    authorsRealmList.add(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.RMAuthorColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor.class), authorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.authorsColKey, authorsRealmList);
        } else {
            builder.addObjectList(columnInfo.authorsColKey, new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor>());
        }
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());

        com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType linkOfAbstractTypeObj = realmObjectSource.realmGet$linkOfAbstractType();
        // A non-null link resolves through the cache or through RMAbstractType.copyOrUpdate with
        // update true. A null link is written with addNull, so the old link is removed.
        if (linkOfAbstractTypeObj != null) {
            com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType cachelinkOfAbstractType = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType) cache.get(linkOfAbstractTypeObj);
            if (cachelinkOfAbstractType != null) {
                builder.addObject(columnInfo.linkOfAbstractTypeColKey, cachelinkOfAbstractType);
            } else {
                builder.addObject(columnInfo.linkOfAbstractTypeColKey, com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.RMAbstractTypeColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType.class), linkOfAbstractTypeObj, true, cache, flags));
            }
        } else {
            builder.addNull(columnInfo.linkOfAbstractTypeColKey);
        }

        RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsList = realmObjectSource.realmGet$abstractContents();
        // Same rule as authors: children are copied or updated with update true, and a null source
        // list replaces the stored list with an empty one.
        if (abstractContentsList != null) {
            RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent> abstractContentsRealmList = new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent>();
            for (int i = 0; i < abstractContentsList.size(); i++) {
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent abstractContentsItem = abstractContentsList.get(i);
                com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent cacheabstractContents = (com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent) cache.get(abstractContentsItem);
                if (cacheabstractContents != null) {
                    abstractContentsRealmList.add(cacheabstractContents);
                } else {
                    abstractContentsRealmList.add(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.RMAbstractContentColumnInfo) realm.getSchema().getColumnInfo(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent.class), abstractContentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.abstractContentsColKey, abstractContentsRealmList);
        } else {
            builder.addObjectList(columnInfo.abstractContentsColKey, new RealmList<com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent>());
        }
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());

        // Applies every collected value to the existing row in one step. The proxy given by the
        // caller is returned, now showing the new data.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text "Invalid object" and skips
        // every getter, because those would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "RMAbstract = proxy[{abstractId:5},...]". Lists show only their
        // element count, such as "RealmList<RMAuthor>[2]", and the linked type shows only its
        // class name or "null", so the output stays small and never walks the object graph.
        StringBuilder stringBuilder = new StringBuilder("RMAbstract = proxy[");
        stringBuilder.append("{abstractId:");
        stringBuilder.append(realmGet$abstractId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{abstractTypeId:");
        stringBuilder.append(realmGet$abstractTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        // Only the nullable text fields get an explicit "null" fallback. StringBuilder would print
        // null for them the same way.
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authors:");
        stringBuilder.append("RealmList<RMAuthor>[").append(realmGet$authors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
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
        stringBuilder.append("{linkOfAbstractType:");
        stringBuilder.append(realmGet$linkOfAbstractType() != null ? "RMAbstractType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{abstractContents:");
        stringBuilder.append("RealmList<RMAbstractContent>[").append(realmGet$abstractContents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId());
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
        // The hash combines the realm file path, the table name and the row's object key in the
        // usual 31-multiplier pattern. The 64-bit key is folded by XOR of its two halves, so a key
        // of 1 adds exactly 1 to the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The hash does not include the realm version that equals compares. Objects that are equal
        // still always share a hash, because equals also requires the same path, table and key.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal. A plain RMAbstract, or a proxy of a
        // subclass, returns false.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy aRMAbstract = (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRMAbstract.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they share a realm path, the same frozen state and the
        // same version, the same table name and the same object key. The same row seen through two
        // versions is therefore not equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMAbstract.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key comparison comes last, after the cheaper realm and table checks have
        // ruled out rows that live in different places.
        if (proxyState.getRow$realm().getObjectKey() != aRMAbstract.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
