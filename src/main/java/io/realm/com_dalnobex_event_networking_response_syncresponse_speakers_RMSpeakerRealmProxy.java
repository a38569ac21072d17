/*
 * Backs the RMSpeaker model with a database row: each realmGet$/realmSet$ accessor reads or writes
 * one column of the bound row through proxyState, using column keys resolved once into
 * RMSpeakerColumnInfo. The static methods bring speaker data in by three routes: JSON objects or
 * streams, copyOrUpdate/copy/update for object graphs, and insert/insertOrUpdate for direct native
 * row writes. Each route recurses into the salutation, country, favourite, lecture and session
 * classes. Identity-keyed caches passed through these calls map each source object to one row even
 * when references repeat. A proxy is only built after BaseRealm.objectContext is filled with
 * realm, row and column info, and the context is cleared right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;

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
 * Managed view of one RMSpeaker row. Every getter and setter calls checkIfValid on the owning
 * Realm before touching the row, so using a proxy whose Realm can no longer be used fails at that
 * check rather than inside the row access. The primary key id can be set only while the proxy is
 * being built; later writes to it throw.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy extends RMSpeaker
    implements RealmObjectProxy, com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface {

    /**
     * Maps each of the 22 persisted RMSpeaker properties to its native column key, looked up by
     * property name in the live schema rather than by position. Accessors index rows with these
     * keys instead of names, so the lookup cost is paid once per schema rather than on every read
     * or write.
     */
    static final class RMSpeakerColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds an opaque key returned by addColumnDetails; it only has
         * meaning for the Table and Row calls that receive it, and it must come from the same
         * schema as the rows it indexes.
         */
        long idColKey;
        long speakerFirstNameColKey;
        long speakerMiddleNameColKey;
        long speakerLastNameColKey;
        long speakerTitleColKey;
        long speakerEmailColKey;
        long entityColKey;
        long countryIdColKey;
        long salutationIdColKey;
        long speakerBioColKey;
        long speakerImageColKey;
        long updatedAtColKey;
        long registrationIdColKey;
        long statusColKey;
        long isSyncedColKey;
        long editionIdColKey;
        long speakerRoleIdColKey;
        long spSalutationColKey;
        long spCountryColKey;
        long lecturesColKey;
        long sessionsColKey;
        long favoriteSpeakerColKey;

        RMSpeakerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 here equals the number of addColumnDetails calls that follow; the two
            // backlinks registered at the end are added separately and are not part of that count.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMSpeaker");
            // The first argument is the name on the Java side and the second the stored column
            // name; the two are identical for every property of this class.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.speakerFirstNameColKey = addColumnDetails("speakerFirstName", "speakerFirstName", objectSchemaInfo);
            this.speakerMiddleNameColKey = addColumnDetails("speakerMiddleName", "speakerMiddleName", objectSchemaInfo);
            this.speakerLastNameColKey = addColumnDetails("speakerLastName", "speakerLastName", objectSchemaInfo);
            this.speakerTitleColKey = addColumnDetails("speakerTitle", "speakerTitle", objectSchemaInfo);
            this.speakerEmailColKey = addColumnDetails("speakerEmail", "speakerEmail", objectSchemaInfo);
            this.entityColKey = addColumnDetails("entity", "entity", objectSchemaInfo);
            this.countryIdColKey = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.salutationIdColKey = addColumnDetails("salutationId", "salutationId", objectSchemaInfo);
            this.speakerBioColKey = addColumnDetails("speakerBio", "speakerBio", objectSchemaInfo);
            this.speakerImageColKey = addColumnDetails("speakerImage", "speakerImage", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.registrationIdColKey = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSyncedColKey = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.speakerRoleIdColKey = addColumnDetails("speakerRoleId", "speakerRoleId", objectSchemaInfo);
            this.spSalutationColKey = addColumnDetails("spSalutation", "spSalutation", objectSchemaInfo);
            this.spCountryColKey = addColumnDetails("spCountry", "spCountry", objectSchemaInfo);
            this.lecturesColKey = addColumnDetails("lectures", "lectures", objectSchemaInfo);
            this.sessionsColKey = addColumnDetails("sessions", "sessions", objectSchemaInfo);
            this.favoriteSpeakerColKey = addColumnDetails("favoriteSpeaker", "favoriteSpeaker", objectSchemaInfo);
            // Backlinks are not stored columns: lectureSpeaker and sessionSpeaker are derived from
            // the 'speaker' link field on RMLectureSpeaker and RMSessionSpeaker rows, and are
            // recorded here with their source class and that field name.
            addBacklinkDetails(schemaInfo, "lectureSpeaker", "RMLectureSpeaker", "speaker");
            addBacklinkDetails(schemaInfo, "sessionSpeaker", "RMSessionSpeaker", "speaker");
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the source and the
         * mutability flag, and the key fields are then filled from src by copy(src, this).
         */
        RMSpeakerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMSpeakerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMSpeakerColumnInfo src = (RMSpeakerColumnInfo) rawSrc;
            final RMSpeakerColumnInfo dst = (RMSpeakerColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.speakerFirstNameColKey = src.speakerFirstNameColKey;
            dst.speakerMiddleNameColKey = src.speakerMiddleNameColKey;
            dst.speakerLastNameColKey = src.speakerLastNameColKey;
            dst.speakerTitleColKey = src.speakerTitleColKey;
            dst.speakerEmailColKey = src.speakerEmailColKey;
            dst.entityColKey = src.entityColKey;
            dst.countryIdColKey = src.countryIdColKey;
            dst.salutationIdColKey = src.salutationIdColKey;
            dst.speakerBioColKey = src.speakerBioColKey;
            dst.speakerImageColKey = src.speakerImageColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.registrationIdColKey = src.registrationIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSyncedColKey = src.isSyncedColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.speakerRoleIdColKey = src.speakerRoleIdColKey;
            dst.spSalutationColKey = src.spSalutationColKey;
            dst.spCountryColKey = src.spCountryColKey;
            dst.lecturesColKey = src.lecturesColKey;
            dst.sessionsColKey = src.sessionsColKey;
            dst.favoriteSpeakerColKey = src.favoriteSpeakerColKey;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the object context; accessors dereference it
     * directly, so it has to be set before any getter or setter runs.
     */
    private RMSpeakerColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction flags (under
     * construction, accept default values, excluded fields) that every setter consults before
     * writing.
     */
    private ProxyState<RMSpeaker> proxyState;
    /**
     * Lazily created wrappers handed out by realmGet$lectures and realmGet$sessions; after the
     * first call the same RealmList instance is returned, backed by the row's native list.
     */
    private RealmList<RMLecture> lecturesRealmList;
    private RealmList<RMSession> sessionsRealmList;
    /**
     * Lazily created backlink results, cached the same way so repeated calls share one
     * RealmResults instance per backlink.
     */
    private RealmResults<RMLectureSpeaker> lectureSpeakerBacklinks;
    private RealmResults<RMSessionSpeaker> sessionSpeakerBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it;
     * the callers in this class make that possible by setting BaseRealm.objectContext immediately
     * before constructing and clearing it afterwards. Marking construction finished moves every
     * setter from its under-construction branch to the normal checked write.
     */
    com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an RMSpeakerColumnInfo; the callers
        // here pass either realm.getSchema().getColumnInfo(RMSpeaker.class) or the columnInfo
        // argument they were given.
        this.columnInfo = (RMSpeakerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMSpeaker>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as 64-bit longs and narrowed to int, which keeps the low 32
        // bits; values written through the int setters of this class round-trip unchanged, e.g. 42
        // is stored as 42L and read back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(int value) {
        // During construction any value is dropped without effect, so field initialisers cannot
        // disturb the key chosen at row creation. Afterwards checkIfValid runs first, then
        // RealmException is thrown for every value, even one equal to the current id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and no changes are allowed after object is created.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$speakerFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on each call with no field-level caching, so the result
        // reflects the row's current state in this Realm.
        return proxyState.getRow$realm().getString(columnInfo.speakerFirstNameColKey);
    }

    @Override
    public void realmSet$speakerFirstName(String value) {
        // Under construction the write happens only when the context accepts default values;
        // newProxyInstance, copyOrUpdate and the update branch of createOrUpdateUsingJsonObject
        // pass false, so field initialisers of a proxy wrapping an existing row do not overwrite
        // it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected even on the default-value path because the schema marks this column
            // required; the check precedes the write, so the row is left as it was when the
            // exception is thrown.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerFirstName' to null.");
            }
            // Writes through the table with the row's object key, and the trailing true flags this
            // as a default-value write, unlike the false passed by insert and insertOrUpdate.
            row.getTable().setString(columnInfo.speakerFirstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked before the null test, so an unusable Realm is
        // reported even when the value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speakerFirstName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.speakerFirstNameColKey, value);
    }

    @Override
    public String realmGet$speakerMiddleName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an empty cell, since this column is nullable; the other string getters
        // read required columns.
        return proxyState.getRow$realm().getString(columnInfo.speakerMiddleNameColKey);
    }

    @Override
    public void realmSet$speakerMiddleName(String value) {
        // speakerMiddleName is the only nullable string column (its required flag is false in
        // createExpectedObjectSchemaInfo), so both branches clear the cell with setNull when given
        // null instead of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.speakerMiddleNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.speakerMiddleNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull clears any previous middle name; after it realmGet$speakerMiddleName returns
            // null and toString prints "null" for this field.
            proxyState.getRow$realm().setNull(columnInfo.speakerMiddleNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.speakerMiddleNameColKey, value);
    }

    @Override
    public String realmGet$speakerLastName() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read as the first name; the column is required, so a row written through these
        // setters holds a non-null string here.
        return proxyState.getRow$realm().getString(columnInfo.speakerLastNameColKey);
    }

    @Override
    public void realmSet$speakerLastName(String value) {
        // Same rules as speakerFirstName: null throws IllegalArgumentException in both branches.
        // createOrUpdateUsingJsonObject passes a JSON null for this key straight in, so such input
        // aborts that import here, after any fields written before it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerLastName' to null.");
            }
            row.getTable().setString(columnInfo.speakerLastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speakerLastName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.speakerLastNameColKey, value);
    }

    @Override
    public String realmGet$speakerTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required title column directly from the row each time it is called.
        return proxyState.getRow$realm().getString(columnInfo.speakerTitleColKey);
    }

    @Override
    public void realmSet$speakerTitle(String value) {
        // Title is a required string: null throws in both branches, and any non-null string is
        // stored exactly as given, with no trimming or other change.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerTitle' to null.");
            }
            row.getTable().setString(columnInfo.speakerTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speakerTitle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.speakerTitleColKey, value);
    }

    @Override
    public String realmGet$speakerEmail() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored email string as written; no parsing or normalisation takes place on the
        // way out.
        return proxyState.getRow$realm().getString(columnInfo.speakerEmailColKey);
    }

    @Override
    public void realmSet$speakerEmail(String value) {
        // No format check is made on the address; any non-null string is accepted and stored as
        // is, while null throws because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerEmail' to null.");
            }
            row.getTable().setString(columnInfo.speakerEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speakerEmail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.speakerEmailColKey, value);
    }

    @Override
    public String realmGet$entity() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required entity string directly from the row.
        return proxyState.getRow$realm().getString(columnInfo.entityColKey);
    }

    @Override
    public void realmSet$entity(String value) {
        // Required string like the name fields; its content is stored verbatim and nothing in this
        // class interprets it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entity' to null.");
            }
            row.getTable().setString(columnInfo.entityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'entity' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.entityColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read back with the same long-to-int narrowing as id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$countryId(int value) {
        // Plain int column, so there is no null case; the int is widened to long for storage. It
        // is independent of the spCountry link: setting one here does not change the other in this
        // class.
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$salutationId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long like the other integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.salutationIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$salutationId(int value) {
        // Stored as a separate int alongside the spSalutation link; this class never derives one
        // from the other, so callers keep them consistent themselves if they need to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salutationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salutationIdColKey, value);
    }

    @Override
    public String realmGet$speakerBio() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required biography string from the row on each call.
        return proxyState.getRow$realm().getString(columnInfo.speakerBioColKey);
    }

    @Override
    public void realmSet$speakerBio(String value) {
        // Required string; null throws in both branches, and the text is stored without any length
        // limit or change in this code.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerBio' to null.");
            }
            row.getTable().setString(columnInfo.speakerBioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speakerBio' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.speakerBioColKey, value);
    }

    @Override
    public String realmGet$speakerImage() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored image string directly from the row.
        return proxyState.getRow$realm().getString(columnInfo.speakerImageColKey);
    }

    @Override
    public void realmSet$speakerImage(String value) {
        // Holds whatever non-null string the caller supplies; nothing here loads, fetches or
        // checks it, and null throws because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerImage' to null.");
            }
            row.getTable().setString(columnInfo.speakerImageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speakerImage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.speakerImageColKey, value);
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required date column straight from the row on each call.
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        // Required date column: null throws in both branches. The createOrUpdateUsingJsonObject
        // route passes a JSON null for updatedAt straight into this setter, so such input fails
        // here.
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
    public int realmGet$registrationId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long like the other integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$registrationId(int value) {
        // Plain int column, no null case; widened to long and stored with setLong in both
        // branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.registrationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.registrationIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long like the other integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$status(int value) {
        // Plain int column; any int value is accepted, since this class applies no range check.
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
        // Boolean column read directly; being required, it has no null state.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColKey);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        // Boolean column with no null case; under construction the write is again conditional on
        // the context accepting default values.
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long like the other integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$editionId(int value) {
        // Plain int column with the same two write paths as the other integer setters.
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

    @Override
    public int realmGet$speakerRoleId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long like the other integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.speakerRoleIdColKey);
    }

    @Override
    public void realmSet$speakerRoleId(int value) {
        // Plain int column; the construction branch writes through the table, the normal branch
        // through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.speakerRoleIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.speakerRoleIdColKey, value);
    }

    @Override
    public RMSalutation realmGet$spSalutation() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise realm.get builds a proxy for the linked row from
        // its object key. Unlike the list fields, no proxy for a single link is cached in this
        // class.
        if (proxyState.getRow$realm().isNullLink(columnInfo.spSalutationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMSalutation.class, proxyState.getRow$realm().getLink(columnInfo.spSalutationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$spSalutation(RMSalutation value) {
        // Under construction the link is skipped entirely when default values are refused or when
        // spSalutation is in excludeFields; createOrUpdateUsingJsonObject lists it there when the
        // JSON carries the key, then sets it from the JSON later.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("spSalutation")) {
                // An unmanaged default is first copied into the Realm with copyToRealm so the link
                // can point at a real row; a value that is already managed is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.spSalutationColKey);
                } else {
                    // checkValidObject is called on the value before its row key is read through
                    // realmGet$proxyState and stored in the link column.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.spSalutationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Outside construction no copyToRealm happens: the value is cast to RealmObjectProxy to
        // take its object key, so it has to be a managed object already.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // nullifyLink clears the link; the linked RMSalutation row itself is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.spSalutationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.spSalutationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RMCountry realmGet$spCountry() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise a proxy for the linked country row is built from
        // its object key on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.spCountryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMCountry.class, proxyState.getRow$realm().getLink(columnInfo.spCountryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$spCountry(RMCountry value) {
        // Same construction rules as spSalutation, with "spCountry" as the name checked in
        // excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("spCountry")) {
                // Unmanaged country defaults are copied into the Realm first; managed ones are
                // linked as they are.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.spCountryColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.spCountryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Outside construction the value must be managed already; null clears the link without
        // touching the country row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.spCountryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.spCountryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<RMLecture> realmGet$lectures() {
        // The returned RealmList wraps the native list of this row's lectures column; because the
        // wrapper is cached, changes made through it are seen by later calls to this getter.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lecturesRealmList != null) {
            return lecturesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lecturesColKey);
            lecturesRealmList = new RealmList<RMLecture>(RMLecture.class, osList, proxyState.getRealm$realm());
            return lecturesRealmList;
        }
    }

    @Override
    public void realmSet$lectures(RealmList<RMLecture> value) {
        // During construction an unmanaged list is rebuilt element by element: null and managed
        // items are kept, unmanaged ones are copied in with copyToRealm. Unlike the single-link
        // setters there is no return here, so execution falls through to write the resulting list
        // into the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("lectures")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RMLecture> original = value;
                    value = new RealmList<RMLecture>();
                    for (RMLecture item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lecturesColKey);
        // Example: with 3 stored lectures and a 3-item value, slots 0 to 2 are overwritten with
        // setRow; with a 2-item value the native list is emptied and 2 keys appended; with null it
        // is emptied and left empty.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each element in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMLecture linkedObject = value.get(i);
                // Each element is cast to RealmObjectProxy to take its object key, so outside
                // construction every item must already be managed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null clears the stored list rather
            // than leaving it as it was.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMLecture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<RMSession> realmGet$sessions() {
        // Same caching as realmGet$lectures: one RealmList wrapper per proxy, backed by the
        // sessions column's native list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sessionsRealmList != null) {
            return sessionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionsColKey);
            sessionsRealmList = new RealmList<RMSession>(RMSession.class, osList, proxyState.getRealm$realm());
            return sessionsRealmList;
        }
    }

    @Override
    public void realmSet$sessions(RealmList<RMSession> value) {
        // Same construction handling as lectures: unmanaged sessions are copied in with
        // copyToRealm, then execution falls through to the list write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("sessions")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RMSession> original = value;
                    value = new RealmList<RMSession>();
                    for (RMSession item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionsColKey);
        // Equal sizes reuse the slots; any other size, or null, empties the native list first.
        // E.g. 4 stored sessions and a 1-item value leave a list of exactly that one session.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each element in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RMSession linkedObject = value.get(i);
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
                RMSession linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RMFavoriteSpeaker realmGet$favoriteSpeaker() {
        // A null link reads as null; otherwise a proxy for the linked favourite row is built from
        // its object key on each call.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.favoriteSpeakerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMFavoriteSpeaker.class, proxyState.getRow$realm().getLink(columnInfo.favoriteSpeakerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$favoriteSpeaker(RMFavoriteSpeaker value) {
        // Same construction rules as the other single links, with "favoriteSpeaker" as the name
        // checked in excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("favoriteSpeaker")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.favoriteSpeakerColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.favoriteSpeakerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Outside construction the value must be managed already; null only clears this speaker's
        // link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.favoriteSpeakerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.favoriteSpeakerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmResults<RMLectureSpeaker> realmGet$lectureSpeaker() {
        // Results list every RMLectureSpeaker whose 'speaker' link points at this row; there is no
        // setter, and checkIfAttached runs on each call, even after the results have been created
        // and cached.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (lectureSpeakerBacklinks == null) {
            lectureSpeakerBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RMLectureSpeaker.class, "speaker");
        }
        return lectureSpeakerBacklinks;
    }

    @Override
    public RealmResults<RMSessionSpeaker> realmGet$sessionSpeaker() {
        // Same as lectureSpeaker but over RMSessionSpeaker rows linking here through their
        // 'speaker' field.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (sessionSpeakerBacklinks == null) {
            sessionSpeakerBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RMSessionSpeaker.class, "speaker");
        }
        return sessionSpeakerBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected schema: 22 persisted and 2 computed properties. For each scalar
        // the three flags are primary key, indexed and required; only id has the first two set,
        // and only speakerMiddleName has required set to false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMSpeaker", 22, 2);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("speakerFirstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("speakerMiddleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("speakerLastName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("speakerTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("speakerEmail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("entity", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("countryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("salutationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("speakerBio", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("speakerImage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("registrationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("speakerRoleId", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class: OBJECT holds one link, LIST an ordered list of
        // links to rows of that class.
        builder.addPersistedLinkProperty("spSalutation", RealmFieldType.OBJECT, "RMSalutation");
        builder.addPersistedLinkProperty("spCountry", RealmFieldType.OBJECT, "RMCountry");
        builder.addPersistedLinkProperty("lectures", RealmFieldType.LIST, "RMLecture");
        builder.addPersistedLinkProperty("sessions", RealmFieldType.LIST, "RMSession");
        builder.addPersistedLinkProperty("favoriteSpeaker", RealmFieldType.OBJECT, "RMFavoriteSpeaker");
        // Computed properties store nothing; each names the source class and the link field on it
        // that points back to RMSpeaker.
        builder.addComputedLinkProperty("lectureSpeaker", "RMLectureSpeaker", "speaker");
        builder.addComputedLinkProperty("sessionSpeaker", "RMSessionSpeaker", "speaker");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialisation; callers share it.
        return expectedObjectSchemaInfo;
    }

    public static RMSpeakerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new RMSpeakerColumnInfo from the given schema; the keys it holds are only
        // meaningful for tables of that schema.
        return new RMSpeakerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // This name matches the one given to getObjectSchemaInfo and to OsObjectSchemaInfo.Builder
        // above; changing one without the others would make the lookups disagree.
        return "RMSpeaker";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMSpeaker";
    }

    /**
     * Applies one JSON object to a speaker row. With update set, a row with the JSON id is reused;
     * otherwise a row keyed by that id is created. Then only keys present in the JSON are written,
     * so absent keys keep the row's current or default values. Nested objects and arrays go to the
     * target classes' own createOrUpdateUsingJsonObject with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RMSpeaker createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Link names present in the JSON are collected so that defaults for those links are
        // skipped while the row is created; the code further down sets them from the JSON. The
        // initial capacity 5 equals the number of link fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        RMSpeaker obj = null;
        if (update) {
            Table table = realm.getTable(RMSpeaker.class);
            long pkColumnKey = ((RMSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSpeaker.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves rowIndex at NO_MATCH, which leads to the
            // creation branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context holds the found row with default values refused and nothing
                    // excluded; the finally block clears it even if constructing the proxy throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMSpeaker.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had this id; the new row gets the id as primary
        // key, accepts defaults, and skips only the excluded link fields.
        if (obj == null) {
            if (json.has("spSalutation")) {
                excludeFields.add("spSalutation");
            }
            if (json.has("spCountry")) {
                excludeFields.add("spCountry");
            }
            if (json.has("lectures")) {
                excludeFields.add("lectures");
            }
            if (json.has("sessions")) {
                excludeFields.add("sessions");
            }
            if (json.has("favoriteSpeaker")) {
                excludeFields.add("favoriteSpeaker");
            }
            // A JSON object with no 'id' key is rejected; an explicit JSON null id is instead
            // passed on as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy) realm.createObjectInternal(RMSpeaker.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy) realm.createObjectInternal(RMSpeaker.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same writes apply to found and newly created rows; missing keys leave a
        // column untouched, while a JSON null goes to the setter, which throws for required
        // columns.
        final com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) obj;
        if (json.has("speakerFirstName")) {
            if (json.isNull("speakerFirstName")) {
                // A null first name reaches realmSet$speakerFirstName, which throws for this
                // required column, after the row has already been created or found.
                objProxy.realmSet$speakerFirstName(null);
            } else {
                objProxy.realmSet$speakerFirstName((String) json.getString("speakerFirstName"));
            }
        }
        if (json.has("speakerMiddleName")) {
            if (json.isNull("speakerMiddleName")) {
                // The only string key where JSON null is a valid value; it clears the middle name.
                objProxy.realmSet$speakerMiddleName(null);
            } else {
                objProxy.realmSet$speakerMiddleName((String) json.getString("speakerMiddleName"));
            }
        }
        if (json.has("speakerLastName")) {
            if (json.isNull("speakerLastName")) {
                objProxy.realmSet$speakerLastName(null);
            } else {
                objProxy.realmSet$speakerLastName((String) json.getString("speakerLastName"));
            }
        }
        if (json.has("speakerTitle")) {
            if (json.isNull("speakerTitle")) {
                objProxy.realmSet$speakerTitle(null);
            } else {
                objProxy.realmSet$speakerTitle((String) json.getString("speakerTitle"));
            }
        }
        if (json.has("speakerEmail")) {
            if (json.isNull("speakerEmail")) {
                objProxy.realmSet$speakerEmail(null);
            } else {
                objProxy.realmSet$speakerEmail((String) json.getString("speakerEmail"));
            }
        }
        if (json.has("entity")) {
            if (json.isNull("entity")) {
                objProxy.realmSet$entity(null);
            } else {
                objProxy.realmSet$entity((String) json.getString("entity"));
            }
        }
        // Integer columns cannot hold null, so a JSON null is rejected before any setter call;
        // fields written earlier in this method stay written.
        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
            } else {
                // getInt also accepts numeric strings and truncates fractional numbers, e.g. "7"
                // gives 7 and 3.9 gives 3.
                objProxy.realmSet$countryId((int) json.getInt("countryId"));
            }
        }
        if (json.has("salutationId")) {
            if (json.isNull("salutationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salutationId' to null.");
            } else {
                objProxy.realmSet$salutationId((int) json.getInt("salutationId"));
            }
        }
        if (json.has("speakerBio")) {
            if (json.isNull("speakerBio")) {
                objProxy.realmSet$speakerBio(null);
            } else {
                objProxy.realmSet$speakerBio((String) json.getString("speakerBio"));
            }
        }
        if (json.has("speakerImage")) {
            if (json.isNull("speakerImage")) {
                objProxy.realmSet$speakerImage(null);
            } else {
                objProxy.realmSet$speakerImage((String) json.getString("speakerImage"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                // json.get returns the raw value, and its type decides the parse: a string goes to
                // JsonUtils.stringToDate, anything else is read as milliseconds since the epoch,
                // e.g. 0 becomes the epoch itself.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("registrationId")) {
            if (json.isNull("registrationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationId' to null.");
            } else {
                objProxy.realmSet$registrationId((int) json.getInt("registrationId"));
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
                // getBoolean also accepts the strings "true" and "false" as well as JSON booleans.
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
            } else {
                objProxy.realmSet$editionId((int) json.getInt("editionId"));
            }
        }
        if (json.has("speakerRoleId")) {
            if (json.isNull("speakerRoleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speakerRoleId' to null.");
            } else {
                objProxy.realmSet$speakerRoleId((int) json.getInt("speakerRoleId"));
            }
        }
        // The nested salutation is created or updated first and its managed result linked; since
        // spSalutation was excluded at row creation, this is the only write of that link for a new
        // row.
        if (json.has("spSalutation")) {
            if (json.isNull("spSalutation")) {
                objProxy.realmSet$spSalutation(null);
            } else {
                RMSalutation spSalutationObj = com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("spSalutation"), update);
                objProxy.realmSet$spSalutation(spSalutationObj);
            }
        }
        // Same pattern as spSalutation: a JSON null clears the link, an object is created or
        // updated through the country class and then linked.
        if (json.has("spCountry")) {
            if (json.isNull("spCountry")) {
                objProxy.realmSet$spCountry(null);
            } else {
                RMCountry spCountryObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("spCountry"), update);
                objProxy.realmSet$spCountry(spCountryObj);
            }
        }
        // A JSON null empties the list through realmSet$lectures(null); an array clears the list
        // and appends each child in array order, so the list mirrors the array, a repeated entry
        // being appended each time it occurs.
        if (json.has("lectures")) {
            if (json.isNull("lectures")) {
                objProxy.realmSet$lectures(null);
            } else {
                objProxy.realmGet$lectures().clear();
                JSONArray array = json.getJSONArray("lectures");
                for (int i = 0; i < array.length(); i++) {
                    RMLecture item = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$lectures().add(item);
                }
            }
        }
        // Sessions follow the same clear-then-append order as lectures, each element created or
        // updated through the session class.
        if (json.has("sessions")) {
            if (json.isNull("sessions")) {
                objProxy.realmSet$sessions(null);
            } else {
                objProxy.realmGet$sessions().clear();
                JSONArray array = json.getJSONArray("sessions");
                for (int i = 0; i < array.length(); i++) {
                    RMSession item = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sessions().add(item);
                }
            }
        }
        // Same pattern as the other single links, using the favourite class's own JSON import.
        if (json.has("favoriteSpeaker")) {
            if (json.isNull("favoriteSpeaker")) {
                objProxy.realmSet$favoriteSpeaker(null);
            } else {
                RMFavoriteSpeaker favoriteSpeakerObj = com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("favoriteSpeaker"), update);
                objProxy.realmSet$favoriteSpeaker(favoriteSpeakerObj);
            }
        }
        // The managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RMSpeaker and only then copies it
     * into the Realm. Unlike the JSONObject route there is no lookup by id here, and the Realm is
     * not written until the whole object has been read.
     */
    public static RMSpeaker createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RMSpeaker obj = new RMSpeaker();
        // objProxy wraps the unmanaged RMSpeaker created above, so each setter called in this loop
        // is the model's own, not one of the proxy setters in this class.
        final com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) obj;
        reader.beginObject();
        // Set only when a non-null id is read; it is checked after endObject, so the id key may
        // appear anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null value is consumed before throwing so the reader is positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("speakerFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Strings are read with nextString; a JSON null is skipped and passed on as
                    // null to the model's setter.
                    objProxy.realmSet$speakerFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerFirstName(null);
                }
            } else if (name.equals("speakerMiddleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speakerMiddleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerMiddleName(null);
                }
            } else if (name.equals("speakerLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speakerLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerLastName(null);
                }
            } else if (name.equals("speakerTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speakerTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerTitle(null);
                }
            } else if (name.equals("speakerEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speakerEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerEmail(null);
                }
            } else if (name.equals("entity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entity(null);
                }
            } else if (name.equals("countryId")) {
                // Integer keys with a JSON null are consumed and then rejected, since these
                // columns cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
                } else {
                    // nextInt fails on a number that does not fit in an int, so out-of-range input
                    // stops the read here.
                    objProxy.realmSet$countryId((int) reader.nextInt());
                }
            } else if (name.equals("salutationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salutationId' to null.");
                } else {
                    objProxy.realmSet$salutationId((int) reader.nextInt());
                }
            } else if (name.equals("speakerBio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speakerBio((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerBio(null);
                }
            } else if (name.equals("speakerImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speakerImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speakerImage(null);
                }
            } else if (name.equals("updatedAt")) {
                // Numeric timestamps are milliseconds; a value of -1 or lower is consumed but
                // ignored, e.g. -5 leaves updatedAt as the model had it while 0 stores the epoch.
                // Any other token is read as a string and parsed by JsonUtils.stringToDate.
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
            } else if (name.equals("registrationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationId' to null.");
                } else {
                    objProxy.realmSet$registrationId((int) reader.nextInt());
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
                    // nextBoolean requires an actual JSON boolean token; unlike the JSONObject
                    // route, a quoted "true" is not accepted here.
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
                } else {
                    objProxy.realmSet$editionId((int) reader.nextInt());
                }
            } else if (name.equals("speakerRoleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'speakerRoleId' to null.");
                } else {
                    objProxy.realmSet$speakerRoleId((int) reader.nextInt());
                }
            } else if (name.equals("spSalutation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$spSalutation(null);
                } else {
                    // The nested read consumes the whole child object, leaving the reader at the
                    // next key of this object.
                    RMSalutation spSalutationObj = com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$spSalutation(spSalutationObj);
                }
            } else if (name.equals("spCountry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$spCountry(null);
                } else {
                    RMCountry spCountryObj = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$spCountry(spCountryObj);
                }
            } else if (name.equals("lectures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lectures(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, so an empty array
                    // yields an empty list rather than null.
                    objProxy.realmSet$lectures(new RealmList<RMLecture>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read in array order by the lecture class's stream reader
                        // and appended.
                        RMLecture item = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$lectures().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sessions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessions(null);
                } else {
                    // Same as lectures: a new list first, then each session read in order and
                    // appended.
                    objProxy.realmSet$sessions(new RealmList<RMSession>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMSession item = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sessions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favoriteSpeaker")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favoriteSpeaker(null);
                } else {
                    RMFavoriteSpeaker favoriteSpeakerObj = com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$favoriteSpeaker(favoriteSpeakerObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested structures
                // included, so extra fields in the input do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Enforced only after endObject, so a missing id is reported once the object has been
        // fully consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only now is the speaker written to the Realm; the returned object is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row by filling the object context, constructing, and clearing
     * the context again. With acceptDefaultValue false and no excluded fields, setter calls made
     * during construction leave the row unchanged.
     */
    private static com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMSpeaker.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an RMSpeaker into a managed object of this Realm. A live proxy from the same Realm
     * path is returned as is, and one bound to another thread is rejected. Otherwise the identity
     * cache is checked; with update set, the id is looked up, and a hit updates that row through
     * update while a miss falls back to copy, which creates a new row.
     */
    public static RMSpeaker copyOrUpdate(Realm realm, RMSpeakerColumnInfo columnInfo, RMSpeaker object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled by the copy or update path below like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm on another thread are rejected before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation; a
        // hit means this object was already handled, e.g. a speaker that appears twice in the
        // input graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMSpeaker) cachedRealmObject;
        }

        RMSpeaker realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMSpeaker.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup uses the source object's id; the proxy for the matching row is cached
            // before update runs, so later references to the same source object within this
            // operation resolve to that row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source: scalar fields, id included, are gathered in an
     * OsObjectBuilder and written by one createNewObject call, then links are set on the new
     * proxy. Each link target comes from the cache or from its class's copyOrUpdate with the same
     * update flag and cache.
     */
    public static RMSpeaker copy(Realm realm, RMSpeakerColumnInfo columnInfo, RMSpeaker newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMSpeaker) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) newObject;

        Table table = realm.getTable(RMSpeaker.class);
        // flags travel with the builder and on into every nested copyOrUpdate call made below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.speakerFirstNameColKey, realmObjectSource.realmGet$speakerFirstName());
        builder.addString(columnInfo.speakerMiddleNameColKey, realmObjectSource.realmGet$speakerMiddleName());
        builder.addString(columnInfo.speakerLastNameColKey, realmObjectSource.realmGet$speakerLastName());
        builder.addString(columnInfo.speakerTitleColKey, realmObjectSource.realmGet$speakerTitle());
        builder.addString(columnInfo.speakerEmailColKey, realmObjectSource.realmGet$speakerEmail());
        builder.addString(columnInfo.entityColKey, realmObjectSource.realmGet$entity());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addInteger(columnInfo.salutationIdColKey, realmObjectSource.realmGet$salutationId());
        builder.addString(columnInfo.speakerBioColKey, realmObjectSource.realmGet$speakerBio());
        builder.addString(columnInfo.speakerImageColKey, realmObjectSource.realmGet$speakerImage());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.speakerRoleIdColKey, realmObjectSource.realmGet$speakerRoleId());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // newProxyInstance binds to the new row with default values refused, so RMSpeaker field
        // initialisers cannot overwrite the values just written.
        io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RMSalutation spSalutationObj = realmObjectSource.realmGet$spSalutation();
        if (spSalutationObj == null) {
            // These setters run outside construction, so each target has to be managed: null
            // clears the link, a cached target is reused, and otherwise the child is copied in
            // first.
            realmObjectCopy.realmSet$spSalutation(null);
        } else {
            RMSalutation cachespSalutation = (RMSalutation) cache.get(spSalutationObj);
            if (cachespSalutation != null) {
                realmObjectCopy.realmSet$spSalutation(cachespSalutation);
            } else {
                realmObjectCopy.realmSet$spSalutation(com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.RMSalutationColumnInfo) realm.getSchema().getColumnInfo(RMSalutation.class), spSalutationObj, update, cache, flags));
            }
        }

        RMCountry spCountryObj = realmObjectSource.realmGet$spCountry();
        if (spCountryObj == null) {
            realmObjectCopy.realmSet$spCountry(null);
        } else {
            RMCountry cachespCountry = (RMCountry) cache.get(spCountryObj);
            if (cachespCountry != null) {
                realmObjectCopy.realmSet$spCountry(cachespCountry);
            } else {
                realmObjectCopy.realmSet$spCountry(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.RMCountryColumnInfo) realm.getSchema().getColumnInfo(RMCountry.class), spCountryObj, update, cache, flags));
            }
        }

        RealmList<RMLecture> lecturesList = realmObjectSource.realmGet$lectures();
        // A null source list leaves the new row's list as it was created; a non-null one is
        // cleared and filled in source order, each item taken from the cache or copied in through
        // the lecture class, e.g. a two-item source gives two entries in the same order.
        if (lecturesList != null) {
            RealmList<RMLecture> lecturesRealmList = realmObjectCopy.realmGet$lectures();
            lecturesRealmList.clear();
            for (int i = 0; i < lecturesList.size(); i++) {
                RMLecture lecturesItem = lecturesList.get(i);
                RMLecture cachelectures = (RMLecture) cache.get(lecturesItem);
                if (cachelectures != null) {
                    lecturesRealmList.add(cachelectures);
                } else {
                    lecturesRealmList.add(com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.RMLectureColumnInfo) realm.getSchema().getColumnInfo(RMLecture.class), lecturesItem, update, cache, flags));
                }
            }
        }

        RealmList<RMSession> sessionsList = realmObjectSource.realmGet$sessions();
        // Sessions are handled exactly like lectures: cleared, then filled in source order from
        // cache hits or nested copies.
        if (sessionsList != null) {
            RealmList<RMSession> sessionsRealmList = realmObjectCopy.realmGet$sessions();
            sessionsRealmList.clear();
            for (int i = 0; i < sessionsList.size(); i++) {
                RMSession sessionsItem = sessionsList.get(i);
                RMSession cachesessions = (RMSession) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.add(cachesessions);
                } else {
                    sessionsRealmList.add(com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.RMSessionColumnInfo) realm.getSchema().getColumnInfo(RMSession.class), sessionsItem, update, cache, flags));
                }
            }
        }

        RMFavoriteSpeaker favoriteSpeakerObj = realmObjectSource.realmGet$favoriteSpeaker();
        // Same three cases as spSalutation for the favourite link: null, a cached target, or a
        // nested copyOrUpdate.
        if (favoriteSpeakerObj == null) {
            realmObjectCopy.realmSet$favoriteSpeaker(null);
        } else {
            RMFavoriteSpeaker cachefavoriteSpeaker = (RMFavoriteSpeaker) cache.get(favoriteSpeakerObj);
            if (cachefavoriteSpeaker != null) {
                realmObjectCopy.realmSet$favoriteSpeaker(cachefavoriteSpeaker);
            } else {
                realmObjectCopy.realmSet$favoriteSpeaker(com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.RMFavoriteSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteSpeaker.class), favoriteSpeakerObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly through native table calls without building proxies; the cache
     * maps each source object to its row key so repeated references link to the same row. A row
     * with the same id already present makes throwDuplicatePrimaryKeyException raise an error.
     */
    public static long insert(Realm realm, RMSpeaker object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from the same Realm file needs no write; its existing object key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMSpeaker.class);
        long tableNativePtr = table.getNativePtr();
        RMSpeakerColumnInfo columnInfo = (RMSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSpeaker.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing row with this id is an error on the insert path; insertOrUpdate reuses
            // it instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a reference back to this object during the nested
        // inserts finds its row key instead of inserting it again.
        cache.put(object, rowIndex);

        // Add all non-"object reference" fields
        String realmGet$speakerFirstName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerFirstName();
        // Null strings are skipped rather than written, leaving the new row's column at its
        // initial value; insertOrUpdate writes nulls explicitly instead.
        if (realmGet$speakerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerFirstNameColKey, rowIndex, realmGet$speakerFirstName, false);
        }
        String realmGet$speakerMiddleName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerMiddleName();
        if (realmGet$speakerMiddleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerMiddleNameColKey, rowIndex, realmGet$speakerMiddleName, false);
        }
        String realmGet$speakerLastName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerLastName();
        if (realmGet$speakerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerLastNameColKey, rowIndex, realmGet$speakerLastName, false);
        }
        String realmGet$speakerTitle = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerTitle();
        if (realmGet$speakerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerTitleColKey, rowIndex, realmGet$speakerTitle, false);
        }
        String realmGet$speakerEmail = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerEmail();
        if (realmGet$speakerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerEmailColKey, rowIndex, realmGet$speakerEmail, false);
        }
        String realmGet$entity = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$entity();
        if (realmGet$entity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityColKey, rowIndex, realmGet$entity, false);
        }
        // Int fields are widened to long; the trailing false on these native setters marks them as
        // ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$countryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$salutationId(), false);
        String realmGet$speakerBio = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerBio();
        if (realmGet$speakerBio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerBioColKey, rowIndex, realmGet$speakerBio, false);
        }
        String realmGet$speakerImage = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerImage();
        if (realmGet$speakerImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerImageColKey, rowIndex, realmGet$speakerImage, false);
        }
        java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are stored as their millisecond value from getTime; e.g. new Date(1000) is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$registrationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.speakerRoleIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerRoleId(), false);

        RMSalutation spSalutationObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spSalutation();
        // Links are only set for non-null targets; the target's row key comes from the cache or
        // from inserting it now through its own class, with the same cache passed on.
        if (spSalutationObj != null) {
            Long cachespSalutation = cache.get(spSalutationObj);
            if (cachespSalutation == null) {
                cachespSalutation = com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insert(realm, spSalutationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.spSalutationColKey, rowIndex, cachespSalutation, false);
        }

        RMCountry spCountryObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spCountry();
        if (spCountryObj != null) {
            Long cachespCountry = cache.get(spCountryObj);
            if (cachespCountry == null) {
                cachespCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, spCountryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.spCountryColKey, rowIndex, cachespCountry, false);
        }

        RealmList<RMLecture> lecturesList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$lectures();
        if (lecturesList != null) {
            // An OsList is opened on this row's lectures column and items are appended in order,
            // each resolved to a row key the same way as single links.
            OsList lecturesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lecturesColKey);
            for (RMLecture lecturesItem : lecturesList) {
                Long id = cache.get(lecturesItem);
                if (id == null) {
                    id = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insert(realm, lecturesItem, cache);
                }
                lecturesOsList.addRow(id);
            }
        }

        RealmList<RMSession> sessionsList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$sessions();
        if (sessionsList != null) {
            // Sessions are appended the same way into the row's sessions list.
            OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionsColKey);
            for (RMSession sessionsItem : sessionsList) {
                Long id = cache.get(sessionsItem);
                if (id == null) {
                    id = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insert(realm, sessionsItem, cache);
                }
                sessionsOsList.addRow(id);
            }
        }

        RMFavoriteSpeaker favoriteSpeakerObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$favoriteSpeaker();
        // Same cache-or-insert resolution for the favourite link; a null favourite leaves the link
        // column untouched.
        if (favoriteSpeakerObj != null) {
            Long cachefavoriteSpeaker = cache.get(favoriteSpeakerObj);
            if (cachefavoriteSpeaker == null) {
                cachefavoriteSpeaker = com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insert(realm, favoriteSpeakerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.favoriteSpeakerColKey, rowIndex, cachefavoriteSpeaker, false);
        }
        // The key of the row just created, which callers use to link to this speaker.
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, column info and cache across all objects.
     * Objects already in the cache are skipped, and managed objects of the same Realm file are
     * recorded with their current key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMSpeaker.class);
        long tableNativePtr = table.getNativePtr();
        RMSpeakerColumnInfo columnInfo = (RMSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSpeaker.class);
        long pkColumnKey = columnInfo.idColKey;
        RMSpeaker object = null;
        while (objects.hasNext()) {
            object = (RMSpeaker) objects.next();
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
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id raises the same error as the single-object insert, stopping the
                // batch; rows written for earlier objects are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$speakerFirstName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerFirstName();
            if (realmGet$speakerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerFirstNameColKey, rowIndex, realmGet$speakerFirstName, false);
            }
            String realmGet$speakerMiddleName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerMiddleName();
            if (realmGet$speakerMiddleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerMiddleNameColKey, rowIndex, realmGet$speakerMiddleName, false);
            }
            String realmGet$speakerLastName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerLastName();
            if (realmGet$speakerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerLastNameColKey, rowIndex, realmGet$speakerLastName, false);
            }
            String realmGet$speakerTitle = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerTitle();
            if (realmGet$speakerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerTitleColKey, rowIndex, realmGet$speakerTitle, false);
            }
            String realmGet$speakerEmail = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerEmail();
            if (realmGet$speakerEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerEmailColKey, rowIndex, realmGet$speakerEmail, false);
            }
            String realmGet$entity = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$entity();
            if (realmGet$entity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityColKey, rowIndex, realmGet$entity, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$countryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$salutationId(), false);
            String realmGet$speakerBio = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerBio();
            if (realmGet$speakerBio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerBioColKey, rowIndex, realmGet$speakerBio, false);
            }
            String realmGet$speakerImage = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerImage();
            if (realmGet$speakerImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerImageColKey, rowIndex, realmGet$speakerImage, false);
            }
            java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$registrationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$isSynced(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.speakerRoleIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerRoleId(), false);

            RMSalutation spSalutationObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spSalutation();
            if (spSalutationObj != null) {
                Long cachespSalutation = cache.get(spSalutationObj);
                if (cachespSalutation == null) {
                    cachespSalutation = com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insert(realm, spSalutationObj, cache);
                }
                // Links are set with table.setLink here rather than the native static call of the
                // single-object insert; both take the column key, row key and target row key.
                table.setLink(columnInfo.spSalutationColKey, rowIndex, cachespSalutation, false);
            }

            RMCountry spCountryObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spCountry();
            if (spCountryObj != null) {
                Long cachespCountry = cache.get(spCountryObj);
                if (cachespCountry == null) {
                    cachespCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, spCountryObj, cache);
                }
                table.setLink(columnInfo.spCountryColKey, rowIndex, cachespCountry, false);
            }

            RealmList<RMLecture> lecturesList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$lectures();
            // Lecture and session lists are appended to the new row's lists in source order, each
            // item resolved through the cache or inserted on demand.
            if (lecturesList != null) {
                OsList lecturesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lecturesColKey);
                for (RMLecture lecturesItem : lecturesList) {
                    Long id = cache.get(lecturesItem);
                    if (id == null) {
                        id = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insert(realm, lecturesItem, cache);
                    }
                    lecturesOsList.addRow(id);
                }
            }

            RealmList<RMSession> sessionsList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$sessions();
            if (sessionsList != null) {
                OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionsColKey);
                for (RMSession sessionsItem : sessionsList) {
                    Long id = cache.get(sessionsItem);
                    if (id == null) {
                        id = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insert(realm, sessionsItem, cache);
                    }
                    sessionsOsList.addRow(id);
                }
            }

            RMFavoriteSpeaker favoriteSpeakerObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$favoriteSpeaker();
            if (favoriteSpeakerObj != null) {
                Long cachefavoriteSpeaker = cache.get(favoriteSpeakerObj);
                if (cachefavoriteSpeaker == null) {
                    cachefavoriteSpeaker = com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insert(realm, favoriteSpeakerObj, cache);
                }
                table.setLink(columnInfo.favoriteSpeakerColKey, rowIndex, cachefavoriteSpeaker, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is taken over and overwritten: every
     * column is written, nulls included, links with no target are cleared, and lists are
     * overwritten or rebuilt, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, RMSpeaker object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMSpeaker.class);
        long tableNativePtr = table.getNativePtr();
        RMSpeakerColumnInfo columnInfo = (RMSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSpeaker.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check: a found row is reused, and its old values are replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        // Add all non-"object reference" fields
        String realmGet$speakerFirstName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerFirstName();
        if (realmGet$speakerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerFirstNameColKey, rowIndex, realmGet$speakerFirstName, false);
        } else {
            // Writing null explicitly replaces any value a reused row held, rather than leaving
            // the old value in place as insert would.
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerFirstNameColKey, rowIndex, false);
        }
        String realmGet$speakerMiddleName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerMiddleName();
        if (realmGet$speakerMiddleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerMiddleNameColKey, rowIndex, realmGet$speakerMiddleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerMiddleNameColKey, rowIndex, false);
        }
        String realmGet$speakerLastName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerLastName();
        if (realmGet$speakerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerLastNameColKey, rowIndex, realmGet$speakerLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerLastNameColKey, rowIndex, false);
        }
        String realmGet$speakerTitle = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerTitle();
        if (realmGet$speakerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerTitleColKey, rowIndex, realmGet$speakerTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerTitleColKey, rowIndex, false);
        }
        String realmGet$speakerEmail = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerEmail();
        if (realmGet$speakerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerEmailColKey, rowIndex, realmGet$speakerEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerEmailColKey, rowIndex, false);
        }
        String realmGet$entity = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$entity();
        if (realmGet$entity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityColKey, rowIndex, realmGet$entity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$countryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$salutationId(), false);
        String realmGet$speakerBio = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerBio();
        if (realmGet$speakerBio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerBioColKey, rowIndex, realmGet$speakerBio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerBioColKey, rowIndex, false);
        }
        String realmGet$speakerImage = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerImage();
        if (realmGet$speakerImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerImageColKey, rowIndex, realmGet$speakerImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerImageColKey, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$registrationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.speakerRoleIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerRoleId(), false);

        RMSalutation spSalutationObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spSalutation();
        if (spSalutationObj != null) {
            Long cachespSalutation = cache.get(spSalutationObj);
            if (cachespSalutation == null) {
                cachespSalutation = com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insertOrUpdate(realm, spSalutationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.spSalutationColKey, rowIndex, cachespSalutation, false);
        } else {
            // A reused row may already have a salutation link; with no target on the object, it is
            // cleared here.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.spSalutationColKey, rowIndex);
        }

        RMCountry spCountryObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spCountry();
        if (spCountryObj != null) {
            Long cachespCountry = cache.get(spCountryObj);
            if (cachespCountry == null) {
                cachespCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, spCountryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.spCountryColKey, rowIndex, cachespCountry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.spCountryColKey, rowIndex);
        }

        // Example: if the stored list has 2 entries and the object's list has 2, both slots are
        // replaced with setRow; if the object has 3, the stored list is emptied and 3 keys
        // appended; if the object's list is null, the stored list is emptied.
        OsList lecturesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lecturesColKey);
        RealmList<RMLecture> lecturesList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$lectures();
        if (lecturesList != null && lecturesList.size() == lecturesOsList.size()) {
            // Same size: overwrite each element in place instead of clearing the list.
            int objects = lecturesList.size();
            for (int i = 0; i < objects; i++) {
                RMLecture lecturesItem = lecturesList.get(i);
                Long cacheItemIndexlectures = cache.get(lecturesItem);
                if (cacheItemIndexlectures == null) {
                    // Nested lectures are upserted too, so an existing lecture with the same key
                    // is updated rather than rejected.
                    cacheItemIndexlectures = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                }
                lecturesOsList.setRow(i, cacheItemIndexlectures);
            }
        } else {
            lecturesOsList.removeAll();
            if (lecturesList != null) {
                for (RMLecture lecturesItem : lecturesList) {
                    Long cacheItemIndexlectures = cache.get(lecturesItem);
                    if (cacheItemIndexlectures == null) {
                        cacheItemIndexlectures = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                    }
                    lecturesOsList.addRow(cacheItemIndexlectures);
                }
            }
        }

        // Sessions get the same overwrite-or-rebuild treatment as lectures, with nested sessions
        // upserted.
        OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionsColKey);
        RealmList<RMSession> sessionsList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$sessions();
        if (sessionsList != null && sessionsList.size() == sessionsOsList.size()) {
            // Same size: overwrite each element in place instead of clearing the list.
            int objects = sessionsList.size();
            for (int i = 0; i < objects; i++) {
                RMSession sessionsItem = sessionsList.get(i);
                Long cacheItemIndexsessions = cache.get(sessionsItem);
                if (cacheItemIndexsessions == null) {
                    cacheItemIndexsessions = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                }
                sessionsOsList.setRow(i, cacheItemIndexsessions);
            }
        } else {
            sessionsOsList.removeAll();
            if (sessionsList != null) {
                for (RMSession sessionsItem : sessionsList) {
                    Long cacheItemIndexsessions = cache.get(sessionsItem);
                    if (cacheItemIndexsessions == null) {
                        cacheItemIndexsessions = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                    }
                    sessionsOsList.addRow(cacheItemIndexsessions);
                }
            }
        }

        RMFavoriteSpeaker favoriteSpeakerObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$favoriteSpeaker();
        if (favoriteSpeakerObj != null) {
            Long cachefavoriteSpeaker = cache.get(favoriteSpeakerObj);
            if (cachefavoriteSpeaker == null) {
                cachefavoriteSpeaker = com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insertOrUpdate(realm, favoriteSpeakerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.favoriteSpeakerColKey, rowIndex, cachefavoriteSpeaker, false);
        } else {
            // Clears any favourite link a reused row had when the object carries none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.favoriteSpeakerColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over one shared table and cache: each object is upserted by id
     * with the same full overwrite as the single-object version, skipping objects already in the
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMSpeaker.class);
        long tableNativePtr = table.getNativePtr();
        RMSpeakerColumnInfo columnInfo = (RMSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSpeaker.class);
        long pkColumnKey = columnInfo.idColKey;
        RMSpeaker object = null;
        while (objects.hasNext()) {
            object = (RMSpeaker) objects.next();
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
            Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$id());
            }
            // Cached before links and lists are written, so later references to this object in the
            // batch resolve to the same row key.
            cache.put(object, rowIndex);
            String realmGet$speakerFirstName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerFirstName();
            if (realmGet$speakerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerFirstNameColKey, rowIndex, realmGet$speakerFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerFirstNameColKey, rowIndex, false);
            }
            String realmGet$speakerMiddleName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerMiddleName();
            if (realmGet$speakerMiddleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerMiddleNameColKey, rowIndex, realmGet$speakerMiddleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerMiddleNameColKey, rowIndex, false);
            }
            String realmGet$speakerLastName = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerLastName();
            if (realmGet$speakerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerLastNameColKey, rowIndex, realmGet$speakerLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerLastNameColKey, rowIndex, false);
            }
            String realmGet$speakerTitle = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerTitle();
            if (realmGet$speakerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerTitleColKey, rowIndex, realmGet$speakerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerTitleColKey, rowIndex, false);
            }
            String realmGet$speakerEmail = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerEmail();
            if (realmGet$speakerEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerEmailColKey, rowIndex, realmGet$speakerEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerEmailColKey, rowIndex, false);
            }
            String realmGet$entity = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$entity();
            if (realmGet$entity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityColKey, rowIndex, realmGet$entity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$countryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$salutationId(), false);
            String realmGet$speakerBio = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerBio();
            if (realmGet$speakerBio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerBioColKey, rowIndex, realmGet$speakerBio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerBioColKey, rowIndex, false);
            }
            String realmGet$speakerImage = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerImage();
            if (realmGet$speakerImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerImageColKey, rowIndex, realmGet$speakerImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerImageColKey, rowIndex, false);
            }
            java.util.Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$registrationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$isSynced(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$editionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.speakerRoleIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$speakerRoleId(), false);

            RMSalutation spSalutationObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spSalutation();
            if (spSalutationObj != null) {
                Long cachespSalutation = cache.get(spSalutationObj);
                if (cachespSalutation == null) {
                    cachespSalutation = com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insertOrUpdate(realm, spSalutationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.spSalutationColKey, rowIndex, cachespSalutation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.spSalutationColKey, rowIndex);
            }

            RMCountry spCountryObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$spCountry();
            if (spCountryObj != null) {
                Long cachespCountry = cache.get(spCountryObj);
                if (cachespCountry == null) {
                    cachespCountry = com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, spCountryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.spCountryColKey, rowIndex, cachespCountry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.spCountryColKey, rowIndex);
            }

            OsList lecturesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lecturesColKey);
            RealmList<RMLecture> lecturesList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$lectures();
            // Same size reuses the slots in place; otherwise the stored list is emptied and
            // refilled in source order, or left empty when the object's list is null.
            if (lecturesList != null && lecturesList.size() == lecturesOsList.size()) {
                // Same size: overwrite each element in place instead of clearing the list.
                int size = lecturesList.size();
                for (int i = 0; i < size; i++) {
                    RMLecture lecturesItem = lecturesList.get(i);
                    Long cacheItemIndexlectures = cache.get(lecturesItem);
                    if (cacheItemIndexlectures == null) {
                        cacheItemIndexlectures = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                    }
                    lecturesOsList.setRow(i, cacheItemIndexlectures);
                }
            } else {
                lecturesOsList.removeAll();
                if (lecturesList != null) {
                    for (RMLecture lecturesItem : lecturesList) {
                        Long cacheItemIndexlectures = cache.get(lecturesItem);
                        if (cacheItemIndexlectures == null) {
                            cacheItemIndexlectures = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                        }
                        lecturesOsList.addRow(cacheItemIndexlectures);
                    }
                }
            }

            OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionsColKey);
            RealmList<RMSession> sessionsList = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$sessions();
            if (sessionsList != null && sessionsList.size() == sessionsOsList.size()) {
                // Same size: overwrite each element in place instead of clearing the list.
                int size = sessionsList.size();
                for (int i = 0; i < size; i++) {
                    RMSession sessionsItem = sessionsList.get(i);
                    Long cacheItemIndexsessions = cache.get(sessionsItem);
                    if (cacheItemIndexsessions == null) {
                        cacheItemIndexsessions = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                    }
                    sessionsOsList.setRow(i, cacheItemIndexsessions);
                }
            } else {
                sessionsOsList.removeAll();
                if (sessionsList != null) {
                    for (RMSession sessionsItem : sessionsList) {
                        Long cacheItemIndexsessions = cache.get(sessionsItem);
                        if (cacheItemIndexsessions == null) {
                            cacheItemIndexsessions = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                        }
                        sessionsOsList.addRow(cacheItemIndexsessions);
                    }
                }
            }

            RMFavoriteSpeaker favoriteSpeakerObj = ((com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) object).realmGet$favoriteSpeaker();
            if (favoriteSpeakerObj != null) {
                Long cachefavoriteSpeaker = cache.get(favoriteSpeakerObj);
                if (cachefavoriteSpeaker == null) {
                    cachefavoriteSpeaker = com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insertOrUpdate(realm, favoriteSpeakerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.favoriteSpeakerColKey, rowIndex, cachefavoriteSpeaker, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.favoriteSpeakerColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed speaker, following links down to maxDepth hops. The
     * cache keeps one unmanaged object per source together with the shallowest depth it was
     * reached at. Example with maxDepth 1: the speaker at depth 0 copies its scalars and asks each
     * linked object for a copy at depth 1; any call at depth 2 returns null at once.
     */
    public static RMSpeaker createDetachedCopy(RMSpeaker realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Exceeding the depth or a null source yields null, which the caller stores as a null link
        // or list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMSpeaker unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMSpeaker();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 is returned as is when reached again at
                // depth 2, but reached at depth 0 it is refilled in place with minDepth lowered to
                // 0, so it gains links the earlier visit had to cut off.
                return (RMSpeaker) cachedObject.object;
            }
            unmanagedObject = (RMSpeaker) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) unmanagedObject;
        final com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) realmObject;
        // The target is an unmanaged RMSpeaker, so its own setter is used and the id can be copied
        // even though a proxy rejects id changes.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$speakerFirstName(realmSource.realmGet$speakerFirstName());
        unmanagedCopy.realmSet$speakerMiddleName(realmSource.realmGet$speakerMiddleName());
        unmanagedCopy.realmSet$speakerLastName(realmSource.realmGet$speakerLastName());
        unmanagedCopy.realmSet$speakerTitle(realmSource.realmGet$speakerTitle());
        unmanagedCopy.realmSet$speakerEmail(realmSource.realmGet$speakerEmail());
        unmanagedCopy.realmSet$entity(realmSource.realmGet$entity());
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());
        unmanagedCopy.realmSet$salutationId(realmSource.realmGet$salutationId());
        unmanagedCopy.realmSet$speakerBio(realmSource.realmGet$speakerBio());
        unmanagedCopy.realmSet$speakerImage(realmSource.realmGet$speakerImage());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$registrationId(realmSource.realmGet$registrationId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$speakerRoleId(realmSource.realmGet$speakerRoleId());

        // Deep copy of spSalutation
        unmanagedCopy.realmSet$spSalutation(com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createDetachedCopy(realmSource.realmGet$spSalutation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of spCountry
        unmanagedCopy.realmSet$spCountry(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createDetachedCopy(realmSource.realmGet$spCountry(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lectures
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null, while below it even an empty source gives
            // an empty RealmList, so null marks a list that was not copied.
            unmanagedCopy.realmSet$lectures(null);
        } else {
            RealmList<RMLecture> managedlecturesList = realmSource.realmGet$lectures();
            RealmList<RMLecture> unmanagedlecturesList = new RealmList<RMLecture>();
            // The list is attached before filling and items are added by index in source order,
            // each as a copy one level deeper.
            unmanagedCopy.realmSet$lectures(unmanagedlecturesList);
            int nextDepth = currentDepth + 1;
            int size = managedlecturesList.size();
            for (int i = 0; i < size; i++) {
                RMLecture item = com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createDetachedCopy(managedlecturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlecturesList.add(item);
            }
        }

        // Deep copy of sessions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessions(null);
        } else {
            RealmList<RMSession> managedsessionsList = realmSource.realmGet$sessions();
            RealmList<RMSession> unmanagedsessionsList = new RealmList<RMSession>();
            // Sessions follow the same rule as lectures: null at the depth limit, otherwise a new
            // list filled with copies one level deeper.
            unmanagedCopy.realmSet$sessions(unmanagedsessionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionsList.size();
            for (int i = 0; i < size; i++) {
                RMSession item = com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createDetachedCopy(managedsessionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionsList.add(item);
            }
        }

        // Deep copy of favoriteSpeaker
        unmanagedCopy.realmSet$favoriteSpeaker(com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createDetachedCopy(realmSource.realmGet$favoriteSpeaker(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row (realmObject) with every field of newObject through one
     * OsObjectBuilder and updateExistingObject. Nested targets go through copyOrUpdate with update
     * forced to true, so they are upserted by their keys too. Returns the same managed proxy it
     * was given.
     */
    static RMSpeaker update(Realm realm, RMSpeakerColumnInfo columnInfo, RMSpeaker realmObject, RMSpeaker newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface) newObject;
        Table table = realm.getTable(RMSpeaker.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.speakerFirstNameColKey, realmObjectSource.realmGet$speakerFirstName());
        builder.addString(columnInfo.speakerMiddleNameColKey, realmObjectSource.realmGet$speakerMiddleName());
        builder.addString(columnInfo.speakerLastNameColKey, realmObjectSource.realmGet$speakerLastName());
        builder.addString(columnInfo.speakerTitleColKey, realmObjectSource.realmGet$speakerTitle());
        builder.addString(columnInfo.speakerEmailColKey, realmObjectSource.realmGet$speakerEmail());
        builder.addString(columnInfo.entityColKey, realmObjectSource.realmGet$entity());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addInteger(columnInfo.salutationIdColKey, realmObjectSource.realmGet$salutationId());
        builder.addString(columnInfo.speakerBioColKey, realmObjectSource.realmGet$speakerBio());
        builder.addString(columnInfo.speakerImageColKey, realmObjectSource.realmGet$speakerImage());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.speakerRoleIdColKey, realmObjectSource.realmGet$speakerRoleId());

        RMSalutation spSalutationObj = realmObjectSource.realmGet$spSalutation();
        if (spSalutationObj == null) {
            // A missing link is written as an explicit null, clearing any link the row had.
            builder.addNull(columnInfo.spSalutationColKey);
        } else {
            RMSalutation cachespSalutation = (RMSalutation) cache.get(spSalutationObj);
            if (cachespSalutation != null) {
                builder.addObject(columnInfo.spSalutationColKey, cachespSalutation);
            } else {
                // Nested objects not yet in the cache are copied or updated with update forced to
                // true, regardless of the caller's flag.
                builder.addObject(columnInfo.spSalutationColKey, com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.RMSalutationColumnInfo) realm.getSchema().getColumnInfo(RMSalutation.class), spSalutationObj, true, cache, flags));
            }
        }

        RMCountry spCountryObj = realmObjectSource.realmGet$spCountry();
        if (spCountryObj == null) {
            builder.addNull(columnInfo.spCountryColKey);
        } else {
            RMCountry cachespCountry = (RMCountry) cache.get(spCountryObj);
            if (cachespCountry != null) {
                builder.addObject(columnInfo.spCountryColKey, cachespCountry);
            } else {
                builder.addObject(columnInfo.spCountryColKey, com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.RMCountryColumnInfo) realm.getSchema().getColumnInfo(RMCountry.class), spCountryObj, true, cache, flags));
            }
        }

        RealmList<RMLecture> lecturesList = realmObjectSource.realmGet$lectures();
        // Lists are rebuilt as a new RealmList of managed items, each from the cache or a nested
        // copyOrUpdate, and handed to the builder whole; a null source list is written as an empty
        // list.
        if (lecturesList != null) {
            RealmList<RMLecture> lecturesManagedCopy = new RealmList<RMLecture>();
            for (int i = 0; i < lecturesList.size(); i++) {
                RMLecture lecturesItem = lecturesList.get(i);
                RMLecture cachelectures = (RMLecture) cache.get(lecturesItem);
                if (cachelectures != null) {
                    lecturesManagedCopy.add(cachelectures);
                } else {
                    lecturesManagedCopy.add(com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.RMLectureColumnInfo) realm.getSchema().getColumnInfo(RMLecture.class), lecturesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.lecturesColKey, lecturesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.lecturesColKey, new RealmList<RMLecture>());
        }

        RealmList<RMSession> sessionsList = realmObjectSource.realmGet$sessions();
        if (sessionsList != null) {
            RealmList<RMSession> sessionsManagedCopy = new RealmList<RMSession>();
            for (int i = 0; i < sessionsList.size(); i++) {
                RMSession sessionsItem = sessionsList.get(i);
                RMSession cachesessions = (RMSession) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsManagedCopy.add(cachesessions);
                } else {
                    sessionsManagedCopy.add(com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.RMSessionColumnInfo) realm.getSchema().getColumnInfo(RMSession.class), sessionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionsColKey, sessionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionsColKey, new RealmList<RMSession>());
        }

        RMFavoriteSpeaker favoriteSpeakerObj = realmObjectSource.realmGet$favoriteSpeaker();
        if (favoriteSpeakerObj == null) {
            // Same explicit null as spSalutation when the source has no favourite.
            builder.addNull(columnInfo.favoriteSpeakerColKey);
        } else {
            RMFavoriteSpeaker cachefavoriteSpeaker = (RMFavoriteSpeaker) cache.get(favoriteSpeakerObj);
            if (cachefavoriteSpeaker != null) {
                builder.addObject(columnInfo.favoriteSpeakerColKey, cachefavoriteSpeaker);
            } else {
                builder.addObject(columnInfo.favoriteSpeakerColKey, com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.RMFavoriteSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteSpeaker.class), favoriteSpeakerObj, true, cache, flags));
            }
        }

        // All collected values, links and lists included, are written to this speaker's existing
        // row in this call; nothing above writes to that row directly.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives a one-line summary; links are shown only by type name or "null" and lists by their
     * size, so printing does not walk into related objects. An object that is no longer valid
     * prints "Invalid object" instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMSpeaker = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerFirstName:");
        stringBuilder.append(realmGet$speakerFirstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerMiddleName:");
        // Only the nullable middle name gets an explicit "null" text; for the other strings
        // StringBuilder.append would print null as "null" anyway.
        stringBuilder.append(realmGet$speakerMiddleName() != null ? realmGet$speakerMiddleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerLastName:");
        stringBuilder.append(realmGet$speakerLastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerTitle:");
        stringBuilder.append(realmGet$speakerTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerEmail:");
        stringBuilder.append(realmGet$speakerEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entity:");
        stringBuilder.append(realmGet$entity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salutationId:");
        stringBuilder.append(realmGet$salutationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerBio:");
        stringBuilder.append(realmGet$speakerBio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerImage:");
        stringBuilder.append(realmGet$speakerImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationId:");
        stringBuilder.append(realmGet$registrationId());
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
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakerRoleId:");
        stringBuilder.append(realmGet$speakerRoleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spSalutation:");
        // Calls the link getter, which builds a proxy for a non-null link, only to test it against
        // null.
        stringBuilder.append(realmGet$spSalutation() != null ? "RMSalutation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spCountry:");
        stringBuilder.append(realmGet$spCountry() != null ? "RMCountry" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lectures:");
        // Reading the size goes through the list getters, creating their cached wrappers on first
        // use.
        stringBuilder.append("RealmList<RMLecture>[").append(realmGet$lectures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessions:");
        stringBuilder.append("RealmList<RMSession>[").append(realmGet$sessions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteSpeaker:");
        stringBuilder.append(realmGet$favoriteSpeaker() != null ? "RMFavoriteSpeaker" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to the static methods of this and other proxy classes, which read its
     * realm and row to compare Realm paths and to get object keys for links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
