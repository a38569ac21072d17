/*
 * Binds the AllPeople model to a Realm table. A proxy subclass reads and writes one database row
 * through column keys from its getters and setters. Static helpers build the expected schema,
 * import from JSON, copy objects into and out of a Realm, and bulk-insert them. Column keys are
 * resolved once per schema into AllPeopleColumnInfo, and both the accessors and the static helpers
 * use them. A proxy works only after realm$injectObjectContext has taken the Realm, row and column
 * info from the thread-local BaseRealm.objectContext; each factory path here sets that context
 * just before calling the constructor and clears it right after. Nested MatchMakingInterest,
 * ClientMatchmakingCriterias, Country, JobTitle and GroupDetail values are handed to their own
 * proxy classes, and a per-call cache map ensures that an object reached twice, or through a
 * cycle, maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.allpeople.Country;
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail;
import com.dalnobex.event.networking.b2b.allpeople.JobTitle;
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is a live view of one AllPeople row and keeps no field values of its own. Every
 * getter re-reads the row and every setter writes straight through, so accessors need an open
 * Realm on the right thread, and writes need a write transaction. The accessor interface is also
 * implemented by the unmanaged AllPeople, as the cast of new AllPeople() further down shows. That
 * is why the static copy and insert helpers can read managed and unmanaged objects through the
 * same realmGet$ calls.
 */
public class com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy extends AllPeople
    implements RealmObjectProxy, com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface {

    /**
     * Holds the native column key of each of the 22 persisted AllPeople properties, so accessors
     * can address cells without looking up names. The keys are resolved against the schema of one
     * open Realm and are valid only for that schema. The copy constructor and the two copy
     * overrides let the framework take snapshots without resolving the keys again.
     */
    static final class AllPeopleColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. A property added to the schema needs a field here, a
         * line in the schema constructor and a line in copy(ColumnInfo, ColumnInfo), or its key
         * stays zero.
         */
        long registrationIdColKey;
        long exhibitorIdColKey;
        long firstNameColKey;
        long middleNameColKey;
        long lastNameColKey;
        long countryIdColKey;
        long entityNameColKey;
        long matchmakingInterestsColKey;
        long clientMatchmakingCriteriasColKey;
        long profilePictureColKey;
        long userBioColKey;
        long favoriteUserColKey;
        long canChatColKey;
        long myFavoriteColKey;
        long favoritedMeColKey;
        long mobilePersonaColKey;
        long screenColorColKey;
        long countryColKey;
        long jobTitleColKey;
        long groupDetailColKey;
        long onlineColKey;
        long meetingIdColKey;

        /**
         * Resolves every key by name from the live schema; a name missing from that schema cannot
         * be given a key here.
         */
        AllPeopleColumnInfo(OsSchemaInfo schemaInfo) {
            // The size passed to the base class matches the 22 addColumnDetails calls below and
            // the 22 properties declared in createExpectedObjectSchemaInfo.
            super(22);
            // Looks the table up by its internal name. This is the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder, and
            // the three must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllPeople");
            // addColumnDetails takes the Java field name and the column name, which are identical
            // for every property here, and returns the key that the row accessors pass to getLong,
            // setString and the other calls.
            this.registrationIdColKey = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
            this.exhibitorIdColKey = addColumnDetails("exhibitorId", "exhibitorId", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.countryIdColKey = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.entityNameColKey = addColumnDetails("entityName", "entityName", objectSchemaInfo);
            this.matchmakingInterestsColKey = addColumnDetails("matchmakingInterests", "matchmakingInterests", objectSchemaInfo);
            this.clientMatchmakingCriteriasColKey = addColumnDetails("clientMatchmakingCriterias", "clientMatchmakingCriterias", objectSchemaInfo);
            this.profilePictureColKey = addColumnDetails("profilePicture", "profilePicture", objectSchemaInfo);
            this.userBioColKey = addColumnDetails("userBio", "userBio", objectSchemaInfo);
            this.favoriteUserColKey = addColumnDetails("favoriteUser", "favoriteUser", objectSchemaInfo);
            this.canChatColKey = addColumnDetails("canChat", "canChat", objectSchemaInfo);
            this.myFavoriteColKey = addColumnDetails("myFavorite", "myFavorite", objectSchemaInfo);
            this.favoritedMeColKey = addColumnDetails("favoritedMe", "favoritedMe", objectSchemaInfo);
            this.mobilePersonaColKey = addColumnDetails("mobilePersona", "mobilePersona", objectSchemaInfo);
            this.screenColorColKey = addColumnDetails("screenColor", "screenColor", objectSchemaInfo);
            this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
            this.jobTitleColKey = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
            this.groupDetailColKey = addColumnDetails("groupDetail", "groupDetail", objectSchemaInfo);
            this.onlineColKey = addColumnDetails("online", "online", objectSchemaInfo);
            this.meetingIdColKey = addColumnDetails("meetingId", "meetingId", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base class records whether the copy is mutable, then copy
         * fills in every key from the source.
         */
        AllPeopleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AllPeopleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AllPeopleColumnInfo src = (AllPeopleColumnInfo) rawSrc;
            final AllPeopleColumnInfo dst = (AllPeopleColumnInfo) rawDst;
            dst.registrationIdColKey = src.registrationIdColKey;
            dst.exhibitorIdColKey = src.exhibitorIdColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.middleNameColKey = src.middleNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.countryIdColKey = src.countryIdColKey;
            dst.entityNameColKey = src.entityNameColKey;
            dst.matchmakingInterestsColKey = src.matchmakingInterestsColKey;
            dst.clientMatchmakingCriteriasColKey = src.clientMatchmakingCriteriasColKey;
            dst.profilePictureColKey = src.profilePictureColKey;
            dst.userBioColKey = src.userBioColKey;
            dst.favoriteUserColKey = src.favoriteUserColKey;
            dst.canChatColKey = src.canChatColKey;
            dst.myFavoriteColKey = src.myFavoriteColKey;
            dst.favoritedMeColKey = src.favoritedMeColKey;
            dst.mobilePersonaColKey = src.mobilePersonaColKey;
            dst.screenColorColKey = src.screenColorColKey;
            dst.countryColKey = src.countryColKey;
            dst.jobTitleColKey = src.jobTitleColKey;
            dst.groupDetailColKey = src.groupDetailColKey;
            dst.onlineColKey = src.onlineColKey;
            dst.meetingIdColKey = src.meetingIdColKey;
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        /**
         * Internal table name. getSimpleClassName returns it, and it matches the name used when
         * building the schema and when resolving columns.
         */
        public static final String INTERNAL_CLASS_NAME = "AllPeople";
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table shape this proxy expects, whichever
     * Realm is open.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to. Assigned once in realm$injectObjectContext
     * from the thread-local context and never changed afterwards.
     */
    private AllPeopleColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it without a null check.
     */
    private ProxyState<AllPeople> proxyState;
    /**
     * Cached wrapper around the native list of matchmaking interests. It is created on the first
     * read, so later reads of the field return the same RealmList instance.
     */
    private RealmList<MatchMakingInterest> matchmakingInterestsRealmList;

    /**
     * Package-private: proxies are only created by the factory methods in this class, and each of
     * them fills BaseRealm.objectContext first.
     */
    com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy() {
        // Needs proxyState to be set already through realm$injectObjectContext, or this line
        // throws NullPointerException. Marking construction as finished switches every setter from
        // the default-value path to the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the context was already injected, so a second call keeps the first
        // Realm and row instead of rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values a factory method stored in the thread-local context just before the
        // constructor call. The factories clear the context right afterwards, so it has to be read
        // here, during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with the column info of the AllPeople class; the
        // factories here pass exactly that.
        this.columnInfo = (AllPeopleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AllPeople>(this);
        // The Realm and row are copied into proxyState, so the proxy keeps them after the context
        // is cleared.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write default values. Every
        // objectContext.set call in this class passes false, which makes those setters return
        // without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that construction-time setters must leave alone, because the caller
        // fills them in afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$registrationId() {
        // checkIfValid runs before any native read, so a closed Realm or wrong-thread access
        // raises that error instead of a native failure.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long, and the cast keeps its low 32 bits. Values written
        // through the int setters therefore read back unchanged, e.g. 42 is stored as 42L and
        // returned as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIdColKey);
    }

    @Override
    public void realmSet$registrationId(int value) {
        // The row already carries its primary key when the proxy is built, so during construction
        // a value assigned by the model's constructor is dropped without writing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // Validity is checked first, so a closed or wrong-thread Realm reports that error
            // rather than the primary-key error below. After construction any call throws, even
            // one passing the current value.
            proxyState.getRealm$realm().checkIfValid();
            // cannot change the value of primary key field
            throw new RealmException("Primary key field 'registrationId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$exhibitorId() {
        proxyState.getRealm$realm().checkIfValid();
        // Int getter pattern used by all eight int columns besides registrationId: validity check,
        // then the long cell narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorIdColKey);
    }

    @Override
    public void realmSet$exhibitorId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the trailing flag true, which marks the
            // stored value as a default rather than an explicit write.
            row.getTable().setLong(columnInfo.exhibitorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: writes the cell directly on the row; the int widens to long without loss.
        proxyState.getRow$realm().setLong(columnInfo.exhibitorIdColKey, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        // A required string column, so for a valid row this read returns a non-null value.
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    @Override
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

    @Override
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.middleNameColKey);
    }

    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the null is stored with the default flag set, like any other
                // default value.
                row.getTable().setNull(columnInfo.middleNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.middleNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.middleNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.middleNameColKey, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        // countryId is a plain int column, independent of the country link below; writing one
        // never changes the other.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
    }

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

    @Override
    public String realmGet$entityName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityNameColKey);
    }

    @Override
    public void realmSet$entityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    public RealmList<MatchMakingInterest> realmGet$matchmakingInterests() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (matchmakingInterestsRealmList != null) {
            // The cached wrapper stays valid because it always refers to the same row's list
            // column.
            return matchmakingInterestsRealmList;
        } else {
            // getModelList opens the list column of this row; the list is empty, never null, when
            // no links are stored.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matchmakingInterestsColKey);
            matchmakingInterestsRealmList = new RealmList<MatchMakingInterest>(MatchMakingInterest.class, osList, proxyState.getRealm$realm());
            return matchmakingInterestsRealmList;
        }
    }

    @Override
    public void realmSet$matchmakingInterests(RealmList<MatchMakingInterest> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer excludes this field when the JSON has it, so the construction pass
            // does not fill the list before the import does.
            if (proxyState.getExcludeFields$realm().contains("matchmakingInterests")) {
                return;
            }
            // Managed items and null items are kept as they are. Each unmanaged item is copied
            // into the Realm with copyToRealm, so the native list can refer to its row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MatchMakingInterest> original = value;
                // A new list is built so that the caller's list is not modified.
                value = new RealmList<MatchMakingInterest>();
                for (MatchMakingInterest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths end here, and the list column is rewritten through OsList by object key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matchmakingInterestsColKey);
        // When the sizes match, each slot is overwritten in place, e.g. 3 stored and 3 given gives
        // setRow at 0, 1 and 2. Any other size, or a null value, goes through the clearing branch
        // instead.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatchMakingInterest linkedObject = value.get(i);
                // Each element is vetted by checkValidObject before its row key is read, so only a
                // managed object can supply a key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different length or null: all links are dropped first, so 3 stored and 2 given
            // leaves exactly those 2, and null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatchMakingInterest linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of the given list, so the stored order
                // follows the caller's order.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ClientMatchmakingCriterias realmGet$clientMatchmakingCriterias() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientMatchmakingCriteriasColKey)) {
            return null;
        }
        // Each call creates a new proxy for the target, so two reads give objects that are equal
        // by equals but are not the same instance.
        return proxyState.getRealm$realm().get(ClientMatchmakingCriterias.class, proxyState.getRow$realm().getLink(columnInfo.clientMatchmakingCriteriasColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$clientMatchmakingCriterias(ClientMatchmakingCriterias value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clientMatchmakingCriterias")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                // copyToRealm returns the managed copy, and from here on that copy is linked, not
                // the caller's object.
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link on the row instead of writing a key.
                row.nullifyLink(columnInfo.clientMatchmakingCriteriasColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the target's object key with the default flag set, since this path runs only
            // while the proxy is being constructed.
            row.getTable().setLink(columnInfo.clientMatchmakingCriteriasColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction the value is not copied: checkValidObject vets it as it stands, so an
        // unmanaged target is not added to the Realm here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clientMatchmakingCriteriasColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Writes the target's object key into the link column of this row.
        proxyState.getRow$realm().setLink(columnInfo.clientMatchmakingCriteriasColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$profilePicture() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string: returns null when the cell holds no value.
        return proxyState.getRow$realm().getString(columnInfo.profilePictureColKey);
    }

    @Override
    public void realmSet$profilePicture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePictureColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profilePictureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePictureColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profilePictureColKey, value);
    }

    @Override
    public String realmGet$userBio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userBioColKey);
    }

    @Override
    public void realmSet$userBio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userBioColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userBioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userBioColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userBioColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$favoriteUser() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer read, narrowed to int like the other int columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.favoriteUserColKey);
    }

    @Override
    public void realmSet$favoriteUser(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favoriteUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.favoriteUserColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$canChat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.canChatColKey);
    }

    @Override
    public void realmSet$canChat(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.canChatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.canChatColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$myFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.myFavoriteColKey);
    }

    @Override
    public void realmSet$myFavorite(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myFavoriteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.myFavoriteColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$favoritedMe() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favoritedMeColKey);
    }

    @Override
    public void realmSet$favoritedMe(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favoritedMeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.favoritedMeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobilePersona() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobilePersonaColKey);
    }

    @Override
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

    @Override
    public String realmGet$screenColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Required string, so a valid row returns a non-null value.
        return proxyState.getRow$realm().getString(columnInfo.screenColorColKey);
    }

    @Override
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

    @Override
    public Country realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        // Same link read as clientMatchmakingCriterias: null link gives null, otherwise a fresh
        // proxy of Country.
        if (proxyState.getRow$realm().isNullLink(columnInfo.countryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Country.class, proxyState.getRow$realm().getLink(columnInfo.countryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(Country value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("country")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.countryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.countryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.countryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public JobTitle realmGet$jobTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Same link read as clientMatchmakingCriterias, for the JobTitle target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.jobTitleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(JobTitle.class, proxyState.getRow$realm().getLink(columnInfo.jobTitleColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$jobTitle(JobTitle value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("jobTitle")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.jobTitleColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.jobTitleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.jobTitleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.jobTitleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public GroupDetail realmGet$groupDetail() {
        proxyState.getRealm$realm().checkIfValid();
        // Same link read as clientMatchmakingCriterias, for the GroupDetail target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupDetailColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GroupDetail.class, proxyState.getRow$realm().getLink(columnInfo.groupDetailColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$groupDetail(GroupDetail value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupDetail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.groupDetailColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.groupDetailColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.groupDetailColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.groupDetailColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$online() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineColKey);
    }

    @Override
    public void realmSet$online(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.onlineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.onlineColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$meetingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.meetingIdColKey);
    }

    @Override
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder for the AllPeople table with 22 persisted properties and no computed ones. The
        // count matches the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AllPeople", 22, 0);
        // The three flags are primary key, indexed and required; registrationId is the only
        // property that sets the first two.
        builder.addPersistedProperty("registrationId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("exhibitorId", RealmFieldType.INTEGER, false, false, true);
        // The last flag means required. firstName and screenColor are required strings, while
        // middleName, lastName, entityName, profilePicture and userBio accept null, matching how
        // their setters treat null.
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("entityName", RealmFieldType.STRING, false, false, false);
        // List and object links name their target table by its internal class name, so those
        // tables have to exist in the same schema.
        builder.addPersistedLinkProperty("matchmakingInterests", RealmFieldType.LIST, "MatchMakingInterest");
        builder.addPersistedLinkProperty("clientMatchmakingCriterias", RealmFieldType.OBJECT, "ClientMatchmakingCriterias");
        builder.addPersistedProperty("profilePicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userBio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("favoriteUser", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("canChat", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("myFavorite", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("favoritedMe", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mobilePersona", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("screenColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("country", RealmFieldType.OBJECT, "Country");
        builder.addPersistedLinkProperty("jobTitle", RealmFieldType.OBJECT, "JobTitle");
        builder.addPersistedLinkProperty("groupDetail", RealmFieldType.OBJECT, "GroupDetail");
        builder.addPersistedProperty("online", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("meetingId", RealmFieldType.INTEGER, false, false, true);
        // Creates the immutable description that getExpectedObjectSchemaInfo hands out.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class initialisation, not a new copy per call.
        return expectedObjectSchemaInfo;
    }

    public static AllPeopleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema. The accessors and static helpers cast the
        // result back to AllPeopleColumnInfo.
        return new AllPeopleColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Imports one JSON object. With update true, an existing row with the same registrationId is
     * reused. Otherwise, or when no such row exists, a new object is created with the primary key
     * from the JSON. Each key present is then written through the proxy setters, so absent keys
     * keep their current or default values. A null on a required int field throws
     * IllegalArgumentException.
     */
    public static AllPeople createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects the link fields present in the JSON so object creation leaves them alone; they
        // are filled from the JSON further down. The capacity of 5 matches the five link fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AllPeople.class);
            // The primary key column key comes from the schema's column info of the open Realm,
            // not from a parameter.
            long pkColumnKey = ((AllPeopleColumnInfo) realm.getSchema().getColumnInfo(AllPeople.class)).registrationIdColKey;
            long rowIndex = Table.NO_MATCH;
            // Only a non-null registrationId is searched for. A missing key, or one mapped to
            // null, leaves rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("registrationId")) {
                // findFirstLong searches the key column; a match yields the object key of the row
                // to reuse.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("registrationId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // A proxy over the found row is made by filling the thread-local context,
                // constructing the proxy and clearing the context in finally. A failing
                // constructor therefore cannot leave stale state for the next proxy on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AllPeople.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was reused, so a new object is created with the link fields listed as
        // excluded.
        if (obj == null) {
            if (json.has("matchmakingInterests")) {
                excludeFields.add("matchmakingInterests");
            }
            if (json.has("clientMatchmakingCriterias")) {
                excludeFields.add("clientMatchmakingCriterias");
            }
            if (json.has("country")) {
                excludeFields.add("country");
            }
            if (json.has("jobTitle")) {
                excludeFields.add("jobTitle");
            }
            if (json.has("groupDetail")) {
                excludeFields.add("groupDetail");
            }
            // registrationId must appear in the JSON for creation; without it the import fails
            // before any row is made.
            if (json.has("registrationId")) {
                if (json.isNull("registrationId")) {
                    obj = (io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy) realm.createObjectInternal(AllPeople.class, null, true, excludeFields);
                } else {
                    // getInt reads the key as an int, matching the field type, and the value
                    // becomes the new row's primary key.
                    obj = (io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy) realm.createObjectInternal(AllPeople.class, json.getInt("registrationId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
            }
        }
        // All further writes go through the accessor interface and follow the setters' null rules,
        // e.g. a JSON null for firstName or screenColor throws from the setter.
        final com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) obj;
        // Required int fields reject a JSON null explicitly, while a missing key leaves the field
        // untouched.
        if (json.has("exhibitorId")) {
            if (json.isNull("exhibitorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorId' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$exhibitorId((int) json.getInt("exhibitorId"));
            }
        }
        // String fields pass a JSON null straight to the setter, which either clears the cell or
        // throws, depending on whether the column is nullable.
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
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
        // countryId is the plain int, handled like the other required ints; the country object has
        // its own key further down.
        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
            } else {
                objProxy.realmSet$countryId((int) json.getInt("countryId"));
            }
        }
        if (json.has("entityName")) {
            if (json.isNull("entityName")) {
                objProxy.realmSet$entityName(null);
            } else {
                objProxy.realmSet$entityName((String) json.getString("entityName"));
            }
        }
        // A JSON null empties the list through the setter, while an array replaces its contents.
        if (json.has("matchmakingInterests")) {
            if (json.isNull("matchmakingInterests")) {
                objProxy.realmSet$matchmakingInterests(null);
            } else {
                // Clears the live list, then appends one child per array element, each created or
                // updated from its JSON object with the same update flag. An array of two objects
                // leaves exactly two links.
                objProxy.realmGet$matchmakingInterests().clear();
                JSONArray array = json.getJSONArray("matchmakingInterests");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element of the array is not an
                    // object.
                    MatchMakingInterest item = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$matchmakingInterests().add(item);
                }
            }
        }
        if (json.has("clientMatchmakingCriterias")) {
            if (json.isNull("clientMatchmakingCriterias")) {
                objProxy.realmSet$clientMatchmakingCriterias(null);
            } else {
                // The nested object is created or updated by its own proxy class with the same
                // update flag before the link is set, so the setter receives a managed object.
                ClientMatchmakingCriterias clientMatchmakingCriteriasObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clientMatchmakingCriterias"), update);
                objProxy.realmSet$clientMatchmakingCriterias(clientMatchmakingCriteriasObj);
            }
        }
        if (json.has("profilePicture")) {
            if (json.isNull("profilePicture")) {
                objProxy.realmSet$profilePicture(null);
            } else {
                objProxy.realmSet$profilePicture((String) json.getString("profilePicture"));
            }
        }
        if (json.has("userBio")) {
            if (json.isNull("userBio")) {
                objProxy.realmSet$userBio(null);
            } else {
                objProxy.realmSet$userBio((String) json.getString("userBio"));
            }
        }
        // Required int with the same null rejection as exhibitorId.
        if (json.has("favoriteUser")) {
            if (json.isNull("favoriteUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favoriteUser' to null.");
            } else {
                objProxy.realmSet$favoriteUser((int) json.getInt("favoriteUser"));
            }
        }
        // Required int with the same null rejection as exhibitorId.
        if (json.has("canChat")) {
            if (json.isNull("canChat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChat' to null.");
            } else {
                objProxy.realmSet$canChat((int) json.getInt("canChat"));
            }
        }
        if (json.has("myFavorite")) {
            if (json.isNull("myFavorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myFavorite' to null.");
            } else {
                objProxy.realmSet$myFavorite((int) json.getInt("myFavorite"));
            }
        }
        if (json.has("favoritedMe")) {
            if (json.isNull("favoritedMe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favoritedMe' to null.");
            } else {
                objProxy.realmSet$favoritedMe((int) json.getInt("favoritedMe"));
            }
        }
        if (json.has("mobilePersona")) {
            if (json.isNull("mobilePersona")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobilePersona' to null.");
            } else {
                objProxy.realmSet$mobilePersona((int) json.getInt("mobilePersona"));
            }
        }
        // screenColor is required, so a JSON null reaches the setter and throws
        // IllegalArgumentException there.
        if (json.has("screenColor")) {
            if (json.isNull("screenColor")) {
                objProxy.realmSet$screenColor(null);
            } else {
                objProxy.realmSet$screenColor((String) json.getString("screenColor"));
            }
        }
        // Same nested handling as clientMatchmakingCriterias, for the Country link.
        if (json.has("country")) {
            if (json.isNull("country")) {
                objProxy.realmSet$country(null);
            } else {
                Country countryObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("country"), update);
                objProxy.realmSet$country(countryObj);
            }
        }
        // Same nested handling as clientMatchmakingCriterias, for the JobTitle link.
        if (json.has("jobTitle")) {
            if (json.isNull("jobTitle")) {
                objProxy.realmSet$jobTitle(null);
            } else {
                JobTitle jobTitleObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("jobTitle"), update);
                objProxy.realmSet$jobTitle(jobTitleObj);
            }
        }
        // Same nested handling as clientMatchmakingCriterias, for the GroupDetail link.
        if (json.has("groupDetail")) {
            if (json.isNull("groupDetail")) {
                objProxy.realmSet$groupDetail(null);
            } else {
                GroupDetail groupDetailObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("groupDetail"), update);
                objProxy.realmSet$groupDetail(groupDetailObj);
            }
        }
        // Required int with the same null rejection as exhibitorId.
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                objProxy.realmSet$online((int) json.getInt("online"));
            }
        }
        if (json.has("meetingId")) {
            if (json.isNull("meetingId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
            } else {
                objProxy.realmSet$meetingId((int) json.getInt("meetingId"));
            }
        }
        // Returns the managed proxy, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged AllPeople, then copies it into the
     * Realm with a single copyToRealm call at the end. Because values are collected first, the
     * model's own setters are used and the primary key can be set freely. The stream must contain
     * registrationId, which is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static AllPeople createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AllPeople obj = new AllPeople();
        final com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Loops over every name in the object in stream order; a later duplicate name overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("registrationId")) {
                // peek looks at the next token without consuming it, so a null can be skipped
                // while a value is read with the matching nextInt or nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationId' to null.");
                } else {
                    // nextInt reads the value as an int and fails when it cannot be parsed as one.
                    objProxy.realmSet$registrationId((int) reader.nextInt());
                }
                // Set only after a successful read, so the final check sees whether the key was
                // present with a value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("exhibitorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorId' to null.");
                } else {
                    objProxy.realmSet$exhibitorId((int) reader.nextInt());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null string value is consumed and stored as null on the unmanaged object.
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                } else {
                    objProxy.realmSet$firstName((String) reader.nextString());
                }
            } else if (name.equals("middleName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$middleName(null);
                } else {
                    objProxy.realmSet$middleName((String) reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                } else {
                    objProxy.realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("countryId")) {
                // Required int: a null token is consumed and then rejected, as for exhibitorId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
                } else {
                    objProxy.realmSet$countryId((int) reader.nextInt());
                }
            } else if (name.equals("entityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$entityName(null);
                } else {
                    objProxy.realmSet$entityName((String) reader.nextString());
                }
            } else if (name.equals("matchmakingInterests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$matchmakingInterests(null);
                } else {
                    // A fresh list is set first so the loop can append to it through the getter.
                    // Each element is read as a nested object by the child proxy's stream reader.
                    objProxy.realmSet$matchmakingInterests(new RealmList<MatchMakingInterest>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MatchMakingInterest item = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$matchmakingInterests().add(item);
                    }
                    // endArray consumes the closing bracket, and the outer loop continues with the
                    // next name.
                    reader.endArray();
                }
            } else if (name.equals("clientMatchmakingCriterias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clientMatchmakingCriterias(null);
                } else {
                    // The nested object is read from the same reader, which must be positioned at
                    // the start of that object.
                    ClientMatchmakingCriterias clientMatchmakingCriteriasObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$clientMatchmakingCriterias(clientMatchmakingCriteriasObj);
                }
            } else if (name.equals("profilePicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profilePicture(null);
                } else {
                    objProxy.realmSet$profilePicture((String) reader.nextString());
                }
            } else if (name.equals("userBio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userBio(null);
                } else {
                    objProxy.realmSet$userBio((String) reader.nextString());
                }
            } else if (name.equals("favoriteUser")) {
                // Required int: a null token is consumed and then rejected, as for exhibitorId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favoriteUser' to null.");
                } else {
                    objProxy.realmSet$favoriteUser((int) reader.nextInt());
                }
            } else if (name.equals("canChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canChat' to null.");
                } else {
                    objProxy.realmSet$canChat((int) reader.nextInt());
                }
            } else if (name.equals("myFavorite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myFavorite' to null.");
                } else {
                    objProxy.realmSet$myFavorite((int) reader.nextInt());
                }
            } else if (name.equals("favoritedMe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favoritedMe' to null.");
                } else {
                    objProxy.realmSet$favoritedMe((int) reader.nextInt());
                }
            } else if (name.equals("mobilePersona")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobilePersona' to null.");
                } else {
                    objProxy.realmSet$mobilePersona((int) reader.nextInt());
                }
            } else if (name.equals("screenColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$screenColor(null);
                } else {
                    objProxy.realmSet$screenColor((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$country(null);
                } else {
                    // Country is read as a nested object from the same reader and then set as the
                    // link.
                    Country countryObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$country(countryObj);
                }
            } else if (name.equals("jobTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobTitle(null);
                } else {
                    JobTitle jobTitleObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$jobTitle(jobTitleObj);
                }
            } else if (name.equals("groupDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupDetail(null);
                } else {
                    GroupDetail groupDetailObj = io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$groupDetail(groupDetailObj);
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    objProxy.realmSet$online((int) reader.nextInt());
                }
            } else if (name.equals("meetingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
                } else {
                    objProxy.realmSet$meetingId((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // The key check runs after the object is fully read, so a stream without registrationId
        // fails only at the end, and nothing has been written by then.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
        }
        // copyToRealm writes the collected object into the Realm and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row with no excluded fields. The context is set just before
     * construction and cleared right after, since realm$injectObjectContext reads it during
     * construction.
     */
    private static com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AllPeople.class), false, Collections.<String>emptyList());
        io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy obj = new io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy();
        // Clearing keeps the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AllPeople for object, reusing what it can. A live managed object from
     * another thread is rejected, and one already in a Realm at the same path is returned
     * unchanged. Otherwise the cache is checked. Then, with update true, a row with the same
     * registrationId is updated in place; failing that, a new row is copied in.
     */
    public static AllPeople copyOrUpdate(Realm realm, AllPeopleColumnInfo columnInfo, AllPeople object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are handled as new data below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Threads are compared before paths, so an object from the same file but another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same Realm file on the same thread: the object is already stored there, so it is
            // returned as is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object met twice, e.g. in a cycle, maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllPeople) cachedRealmObject;
        }

        AllPeople realmObject = null;
        // canUpdate starts as update and drops to false when no row has this primary key, so an
        // update request for a new key becomes a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AllPeople.class);
            long pkColumnKey = columnInfo.registrationIdColKey;
            // Looks up the source's registrationId. If 42 is already stored, rowIndex holds that
            // row's key and the existing row is updated.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy();
                    // The proxy is cached before update runs, so links back to this object resolve
                    // to it instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws, so it does not leak to
                    // the next proxy on this thread.
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object that has no row in this Realm yet. The scalars go through
     * OsObjectBuilder in one create call, and the new proxy is cached. The list and the links are
     * then filled, recursing into the child classes' copyOrUpdate with the same update flag.
     */
    public static AllPeople copy(Realm realm, AllPeopleColumnInfo columnInfo, AllPeople newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its copy instead of creating a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllPeople) cachedRealmObject;
        }

        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) newObject;

        Table table = realm.getTable(AllPeople.class);
        // flags are the caller's import flags, passed to the builder and to every nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        // Scalars are collected first and written together when the row is created, including the
        // primary key, which the unnumbered line above adds.
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
        builder.addString(columnInfo.profilePictureColKey, realmObjectSource.realmGet$profilePicture());
        builder.addString(columnInfo.userBioColKey, realmObjectSource.realmGet$userBio());
        builder.addInteger(columnInfo.favoriteUserColKey, realmObjectSource.realmGet$favoriteUser());
        builder.addInteger(columnInfo.canChatColKey, realmObjectSource.realmGet$canChat());
        builder.addInteger(columnInfo.myFavoriteColKey, realmObjectSource.realmGet$myFavorite());
        builder.addInteger(columnInfo.favoritedMeColKey, realmObjectSource.realmGet$favoritedMe());
        builder.addInteger(columnInfo.mobilePersonaColKey, realmObjectSource.realmGet$mobilePersona());
        builder.addString(columnInfo.screenColorColKey, realmObjectSource.realmGet$screenColor());
        builder.addInteger(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
        builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());

        // Create the object and cache it before setting object/list references,
        // so references back to it resolve to the new copy.
        Row row = builder.createNewObject();
        // Builds the proxy over the new row; construction is finished, so the link setters below
        // take their normal, non-default path.
        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // A null list on the source leaves the new row's list empty. Otherwise the new list is
        // cleared and each element is added in order, reusing cached copies.
        RealmList<MatchMakingInterest> matchmakingInterestsList = realmObjectSource.realmGet$matchmakingInterests();
        if (matchmakingInterestsList != null) {
            RealmList<MatchMakingInterest> matchmakingInterestsRealmList = realmObjectCopy.realmGet$matchmakingInterests();
            matchmakingInterestsRealmList.clear();
            for (int i = 0; i < matchmakingInterestsList.size(); i++) {
                MatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
                MatchMakingInterest cachematchmakingInterests = (MatchMakingInterest) cache.get(matchmakingInterestsItem);
                if (cachematchmakingInterests != null) {
                    matchmakingInterestsRealmList.add(cachematchmakingInterests);
                } else {
                    // Uncached elements are copied or updated by the child class; elements already
                    // met in this operation resolve through the cache check above.
                    matchmakingInterestsRealmList.add(io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.MatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(MatchMakingInterest.class), matchmakingInterestsItem, update, cache, flags));
                }
            }
        }

        ClientMatchmakingCriterias clientMatchmakingCriteriasObj = realmObjectSource.realmGet$clientMatchmakingCriterias();
        // A null source link is written as an explicit null on the copy.
        if (clientMatchmakingCriteriasObj == null) {
            realmObjectCopy.realmSet$clientMatchmakingCriterias(null);
        } else {
            ClientMatchmakingCriterias cacheclientMatchmakingCriterias = (ClientMatchmakingCriterias) cache.get(clientMatchmakingCriteriasObj);
            if (cacheclientMatchmakingCriterias != null) {
                realmObjectCopy.realmSet$clientMatchmakingCriterias(cacheclientMatchmakingCriterias);
            } else {
                // The link is set after construction, so the value must already be managed, which
                // is what copyOrUpdate returns.
                realmObjectCopy.realmSet$clientMatchmakingCriterias(io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.ClientMatchmakingCriteriasColumnInfo) realm.getSchema().getColumnInfo(ClientMatchmakingCriterias.class), clientMatchmakingCriteriasObj, update, cache, flags));
            }
        }

        Country countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            realmObjectCopy.realmSet$country(null);
        } else {
            Country cachecountry = (Country) cache.get(countryObj);
            if (cachecountry != null) {
                realmObjectCopy.realmSet$country(cachecountry);
            } else {
                realmObjectCopy.realmSet$country(io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, update, cache, flags));
            }
        }

        JobTitle jobTitleObj = realmObjectSource.realmGet$jobTitle();
        if (jobTitleObj == null) {
            realmObjectCopy.realmSet$jobTitle(null);
        } else {
            JobTitle cachejobTitle = (JobTitle) cache.get(jobTitleObj);
            if (cachejobTitle != null) {
                realmObjectCopy.realmSet$jobTitle(cachejobTitle);
            } else {
                realmObjectCopy.realmSet$jobTitle(io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(JobTitle.class), jobTitleObj, update, cache, flags));
            }
        }

        GroupDetail groupDetailObj = realmObjectSource.realmGet$groupDetail();
        if (groupDetailObj == null) {
            realmObjectCopy.realmSet$groupDetail(null);
        } else {
            GroupDetail cachegroupDetail = (GroupDetail) cache.get(groupDetailObj);
            if (cachegroupDetail != null) {
                realmObjectCopy.realmSet$groupDetail(cachegroupDetail);
            } else {
                realmObjectCopy.realmSet$groupDetail(io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.GroupDetailColumnInfo) realm.getSchema().getColumnInfo(GroupDetail.class), groupDetailObj, update, cache, flags));
            }
        }

        // Returns the managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns the row's object key. An object
     * already managed in this Realm returns its key unchanged. A registrationId already present in
     * the table throws a duplicate-primary-key exception instead of updating.
     */
    public static long insert(Realm realm, AllPeople object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Managed in this same file: nothing is written, and the existing key is returned.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AllPeople.class);
        // The native table pointer lets the static Table.native setters write cells without a
        // Table object call per field.
        long tableNativePtr = table.getNativePtr();
        AllPeopleColumnInfo columnInfo = (AllPeopleColumnInfo) realm.getSchema().getColumnInfo(AllPeople.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId();
        if (primaryKeyValue != null) {
            // Searches the primary key column for the object's registrationId.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No match: a row is created with its primary key already set, and its object key is
            // what rowIndex holds from here on.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
        } else {
            // Match: insert never overwrites, it throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are followed, so a cycle back to it finds this key
        // instead of inserting again.
        cache.put(object, rowIndex);
        // The false argument marks each write as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
        String realmGet$firstName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$firstName();
        // A null string is not written, which leaves the new row's cell at its initial value.
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$middleName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
        }
        String realmGet$lastName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$countryId(), false);
        String realmGet$entityName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
        }

        RealmList<MatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
        if (matchmakingInterestsList != null) {
            // Opens the list column on the new row and appends each element. Elements not yet in
            // the cache are inserted first through the child class.
            OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
            for (MatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
                Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
                if (cacheItemIndexmatchmakingInterests == null) {
                    cacheItemIndexmatchmakingInterests = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insert(realm, matchmakingInterestsItem, cache);
                }
                matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
            }
        }

        ClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
        if (clientMatchmakingCriteriasObj != null) {
            Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
            if (cacheclientMatchmakingCriterias == null) {
                cacheclientMatchmakingCriterias = io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insert(realm, clientMatchmakingCriteriasObj, cache);
            }
            // Links store the child's object key; a null link is not written.
            Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
        }
        String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
        }
        String realmGet$userBio = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$userBio();
        if (realmGet$userBio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$canChat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
        String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$screenColor();
        if (realmGet$screenColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
        }

        // Same cached-or-inserted link handling as clientMatchmakingCriterias, for Country.
        Country countryObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                cachecountry = io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insert(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
        }

        JobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$jobTitle();
        if (jobTitleObj != null) {
            Long cachejobTitle = cache.get(jobTitleObj);
            if (cachejobTitle == null) {
                cachejobTitle = io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insert(realm, jobTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
        }

        GroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$groupDetail();
        if (groupDetailObj != null) {
            Long cachegroupDetail = cache.get(groupDetailObj);
            if (cachegroupDetail == null) {
                cachegroupDetail = io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insert(realm, groupDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$online(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$meetingId(), false);
        // The returned value is an object key, the same kind of value returned above for objects
        // that are already managed.
        return rowIndex;
    }

    /**
     * Bulk version of insert. It opens the table and column info once, then inserts each object in
     * turn with the same duplicate-key rule. Objects already in the cache are skipped, and managed
     * objects of this Realm are recorded under their existing key so they are not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AllPeople.class);
        long tableNativePtr = table.getNativePtr();
        AllPeopleColumnInfo columnInfo = (AllPeopleColumnInfo) realm.getSchema().getColumnInfo(AllPeople.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        AllPeople object = null;
        while (objects.hasNext()) {
            object = (AllPeople) objects.next();
            // Skips objects handled earlier in this batch, whether directly or as a nested child
            // of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the existing key so later objects linking to this one reuse it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
            } else {
                // Throws on the first duplicate; objects inserted before it in the batch are
                // already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are followed, for the same cycle reason as in the single
            // insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
            String realmGet$firstName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            }
            String realmGet$middleName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$middleName();
            if (realmGet$middleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
            }
            String realmGet$lastName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$countryId(), false);
            String realmGet$entityName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$entityName();
            if (realmGet$entityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
            }

            RealmList<MatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
            if (matchmakingInterestsList != null) {
                OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
                for (MatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
                    Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
                    if (cacheItemIndexmatchmakingInterests == null) {
                        cacheItemIndexmatchmakingInterests = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insert(realm, matchmakingInterestsItem, cache);
                    }
                    matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
                }
            }

            ClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
            if (clientMatchmakingCriteriasObj != null) {
                Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
                if (cacheclientMatchmakingCriterias == null) {
                    cacheclientMatchmakingCriterias = io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insert(realm, clientMatchmakingCriteriasObj, cache);
                }
                // Writes the link through table.setLink rather than the static native call; either
                // way the child's object key is stored.
                table.setLink(columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
            }
            String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$profilePicture();
            if (realmGet$profilePicture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
            }
            String realmGet$userBio = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$userBio();
            if (realmGet$userBio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$canChat(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
            String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$screenColor();
            if (realmGet$screenColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
            }

            Country countryObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$country();
            if (countryObj != null) {
                Long cachecountry = cache.get(countryObj);
                if (cachecountry == null) {
                    cachecountry = io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insert(realm, countryObj, cache);
                }
                table.setLink(columnInfo.countryColKey, rowIndex, cachecountry, false);
            }

            JobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$jobTitle();
            if (jobTitleObj != null) {
                Long cachejobTitle = cache.get(jobTitleObj);
                if (cachejobTitle == null) {
                    cachejobTitle = io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insert(realm, jobTitleObj, cache);
                }
                table.setLink(columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
            }

            GroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$groupDetail();
            if (groupDetailObj != null) {
                Long cachegroupDetail = cache.get(groupDetailObj);
                if (cachegroupDetail == null) {
                    cachegroupDetail = io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insert(realm, groupDetailObj, cache);
                }
                table.setLink(columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$online(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$meetingId(), false);
        }
    }

    /**
     * Like insert, but it upserts. An existing row with the same registrationId is reused and
     * every field is overwritten, so null strings are written as nulls and null links are cleared
     * instead of skipped.
     */
    public static long insertOrUpdate(Realm realm, AllPeople object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AllPeople.class);
        long tableNativePtr = table.getNativePtr();
        AllPeopleColumnInfo columnInfo = (AllPeopleColumnInfo) realm.getSchema().getColumnInfo(AllPeople.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
        }
        // Only a missing key creates a row; a match is reused, and no duplicate exception is
        // raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
        }
        // Cached before links are followed, so a cycle back to this object reuses rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
        String realmGet$firstName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            // The explicit null clears any earlier value in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$middleName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
        }
        String realmGet$lastName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$countryId(), false);
        String realmGet$entityName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
        }

        // The stored list is compared with the new one by size. Equal sizes are overwritten slot
        // by slot, e.g. 2 and 2 gives setRow at 0 and 1. Otherwise the list is cleared and
        // refilled, and a null source list leaves it empty.
        OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
        RealmList<MatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
        if (matchmakingInterestsList != null && matchmakingInterestsList.size() == matchmakingInterestsOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = matchmakingInterestsList.size();
            for (int i = 0; i < objectCount; i++) {
                MatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
                Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
                if (cacheItemIndexmatchmakingInterests == null) {
                    // Uncached children go through the child class's insertOrUpdate, so they
                    // follow upsert rules too.
                    cacheItemIndexmatchmakingInterests = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
                }
                matchmakingInterestsOsList.setRow(i, cacheItemIndexmatchmakingInterests);
            }
        } else {
            // Removing everything first makes the stored order follow the source list exactly.
            matchmakingInterestsOsList.removeAll();
            if (matchmakingInterestsList != null) {
                for (MatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
                    Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
                    if (cacheItemIndexmatchmakingInterests == null) {
                        cacheItemIndexmatchmakingInterests = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
                    }
                    matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
                }
            }
        }

        ClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
        if (clientMatchmakingCriteriasObj != null) {
            Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
            if (cacheclientMatchmakingCriterias == null) {
                cacheclientMatchmakingCriterias = io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, clientMatchmakingCriteriasObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
        } else {
            // A null link is cleared, unlike in insert, because the reused row may still hold an
            // older link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex);
        }
        String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, false);
        }
        String realmGet$userBio = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$userBio();
        if (realmGet$userBio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userBioColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$canChat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
        String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$screenColor();
        if (realmGet$screenColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenColorColKey, rowIndex, false);
        }

        // Same set-or-clear link handling as clientMatchmakingCriterias, for Country.
        Country countryObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                cachecountry = io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countryColKey, rowIndex);
        }

        JobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$jobTitle();
        if (jobTitleObj != null) {
            Long cachejobTitle = cache.get(jobTitleObj);
            if (cachejobTitle == null) {
                cachejobTitle = io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insertOrUpdate(realm, jobTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex);
        }

        GroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$groupDetail();
        if (groupDetailObj != null) {
            Long cachegroupDetail = cache.get(groupDetailObj);
            if (cachegroupDetail == null) {
                cachegroupDetail = io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insertOrUpdate(realm, groupDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$online(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$meetingId(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert: the same per-object steps as the single insertOrUpdate, with the table, native
     * pointer and column info fetched once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AllPeople.class);
        long tableNativePtr = table.getNativePtr();
        AllPeopleColumnInfo columnInfo = (AllPeopleColumnInfo) realm.getSchema().getColumnInfo(AllPeople.class);
        long pkColumnKey = columnInfo.registrationIdColKey;
        AllPeople object = null;
        while (objects.hasNext()) {
            object = (AllPeople) objects.next();
            // An object seen earlier in the batch, directly or as a nested child, is not written
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm already have a row, so only their key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
            }
            // Missing keys create rows; existing keys are overwritten field by field below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$registrationId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
            String realmGet$firstName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }
            String realmGet$middleName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$middleName();
            if (realmGet$middleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
            }
            String realmGet$lastName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$countryId(), false);
            String realmGet$entityName = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$entityName();
            if (realmGet$entityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
            }

            // The list is rewritten with the same size rule as in the single insertOrUpdate.
            OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
            RealmList<MatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
            if (matchmakingInterestsList != null && matchmakingInterestsList.size() == matchmakingInterestsOsList.size()) {
                // Lists of equal length are updated element by element
                int objectCount = matchmakingInterestsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
                    Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
                    if (cacheItemIndexmatchmakingInterests == null) {
                        cacheItemIndexmatchmakingInterests = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
                    }
                    matchmakingInterestsOsList.setRow(i, cacheItemIndexmatchmakingInterests);
                }
            } else {
                matchmakingInterestsOsList.removeAll();
                if (matchmakingInterestsList != null) {
                    for (MatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
                        Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
                        if (cacheItemIndexmatchmakingInterests == null) {
                            cacheItemIndexmatchmakingInterests = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
                        }
                        matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
                    }
                }
            }

            // Links are set to the child's key, or cleared when the source link is null.
            ClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
            if (clientMatchmakingCriteriasObj != null) {
                Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
                if (cacheclientMatchmakingCriterias == null) {
                    cacheclientMatchmakingCriterias = io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, clientMatchmakingCriteriasObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex);
            }
            String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$profilePicture();
            if (realmGet$profilePicture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, false);
            }
            String realmGet$userBio = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$userBio();
            if (realmGet$userBio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userBioColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$canChat(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
            String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$screenColor();
            if (realmGet$screenColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.screenColorColKey, rowIndex, false);
            }

            Country countryObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$country();
            if (countryObj != null) {
                Long cachecountry = cache.get(countryObj);
                if (cachecountry == null) {
                    cachecountry = io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countryColKey, rowIndex);
            }

            JobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$jobTitle();
            if (jobTitleObj != null) {
                Long cachejobTitle = cache.get(jobTitleObj);
                if (cachejobTitle == null) {
                    cachejobTitle = io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insertOrUpdate(realm, jobTitleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex);
            }

            GroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$groupDetail();
            if (groupDetailObj != null) {
                Long cachegroupDetail = cache.get(groupDetailObj);
                if (cachegroupDetail == null) {
                    cachegroupDetail = io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insertOrUpdate(realm, groupDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$online(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) object).realmGet$meetingId(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. The
     * cache records, for each source, its copy and the smallest depth at which it was reached.
     * Shared objects therefore become one copy, and an object first reached deep is refilled when
     * it is reached again nearer the root.
     */
    public static AllPeople createDetachedCopy(AllPeople realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null. Links are followed at
        // currentDepth + 1, so with maxDepth 1 a link from the root is copied while a link from
        // that child comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllPeople unmanagedObject;
        if (cachedObject == null) {
            // Allocate the parent object
            unmanagedObject = new AllPeople();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level: the cached copy already holds at
                // least as many levels of links.
                return (AllPeople) cachedObject.object;
            }
            unmanagedObject = (AllPeople) cachedObject.object;
            // Reached nearer the root: the same instance is refilled below, now with more levels
            // of links.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) realmObject;
        // Scalars are copied at every depth. The setters here belong to the unmanaged model, so
        // the primary key can be set.
        unmanagedCopy.realmSet$registrationId(realmSource.realmGet$registrationId());
        unmanagedCopy.realmSet$exhibitorId(realmSource.realmGet$exhibitorId());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());
        unmanagedCopy.realmSet$entityName(realmSource.realmGet$entityName());

        // Deep copy of matchmakingInterests
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$matchmakingInterests(null);
        } else {
            RealmList<MatchMakingInterest> managedmatchmakingInterestsList = realmSource.realmGet$matchmakingInterests();
            RealmList<MatchMakingInterest> unmanagedmatchmakingInterestsList = new RealmList<MatchMakingInterest>();
            // The new list is attached before it is filled, and each element is copied one level
            // deeper through the child class.
            unmanagedCopy.realmSet$matchmakingInterests(unmanagedmatchmakingInterestsList);
            int nextDepth = currentDepth + 1;
            int size = managedmatchmakingInterestsList.size();
            for (int i = 0; i < size; i++) {
                MatchMakingInterest item = io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createDetachedCopy(managedmatchmakingInterestsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmatchmakingInterestsList.add(item);
            }
        }

        // Deep copy of clientMatchmakingCriterias
        unmanagedCopy.realmSet$clientMatchmakingCriterias(io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createDetachedCopy(realmSource.realmGet$clientMatchmakingCriterias(), currentDepth + 1, maxDepth, cache));
        // Plain values are read from the managed source and stored on the copy; nullable strings
        // stay null.
        unmanagedCopy.realmSet$profilePicture(realmSource.realmGet$profilePicture());
        unmanagedCopy.realmSet$userBio(realmSource.realmGet$userBio());
        unmanagedCopy.realmSet$favoriteUser(realmSource.realmGet$favoriteUser());
        unmanagedCopy.realmSet$canChat(realmSource.realmGet$canChat());
        unmanagedCopy.realmSet$myFavorite(realmSource.realmGet$myFavorite());
        unmanagedCopy.realmSet$favoritedMe(realmSource.realmGet$favoritedMe());
        unmanagedCopy.realmSet$mobilePersona(realmSource.realmGet$mobilePersona());
        unmanagedCopy.realmSet$screenColor(realmSource.realmGet$screenColor());

        // Deep copy of country
        unmanagedCopy.realmSet$country(io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createDetachedCopy(realmSource.realmGet$country(), currentDepth + 1, maxDepth, cache));

        // Deep copy of jobTitle
        unmanagedCopy.realmSet$jobTitle(io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createDetachedCopy(realmSource.realmGet$jobTitle(), currentDepth + 1, maxDepth, cache));

        // Deep copy of groupDetail
        unmanagedCopy.realmSet$groupDetail(io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createDetachedCopy(realmSource.realmGet$groupDetail(), currentDepth + 1, maxDepth, cache));
        // The remaining ints are copied last; the copy no longer depends on the Realm for any of
        // these values.
        unmanagedCopy.realmSet$online(realmSource.realmGet$online());
        unmanagedCopy.realmSet$meetingId(realmSource.realmGet$meetingId());

        // Returns the filled unmanaged object, which does not follow later changes in the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with values from newObject in one OsObjectBuilder call.
     * Every field is sent, including the unchanged primary key, and nested values are copied or
     * updated with update forced to true. Returns the proxy passed in as realmObject.
     */
    static AllPeople update(Realm realm, AllPeopleColumnInfo columnInfo, AllPeople realmObject, AllPeople newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface) newObject;
        Table table = realm.getTable(AllPeople.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
        // Scalar values are collected in the builder; nothing reaches the row until
        // updateExistingObject runs.
        builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());

        // Add all reference typed field.
        RealmList<MatchMakingInterest> matchmakingInterestsList = realmObjectSource.realmGet$matchmakingInterests();
        if (matchmakingInterestsList != null) {
            // An unmanaged list of managed elements is assembled first and then handed to the
            // builder, so the stored list is replaced as a whole.
            RealmList<MatchMakingInterest> matchmakingInterestsManagedCopy = new RealmList<MatchMakingInterest>();
            for (int i = 0; i < matchmakingInterestsList.size(); i++) {
                MatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
                MatchMakingInterest cachematchmakingInterests = (MatchMakingInterest) cache.get(matchmakingInterestsItem);
                if (cachematchmakingInterests != null) {
                    matchmakingInterestsManagedCopy.add(cachematchmakingInterests);
                } else {
                    // The child copyOrUpdate runs with update true, so nested objects with
                    // existing keys are updated rather than duplicated.
                    matchmakingInterestsManagedCopy.add(io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.MatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(MatchMakingInterest.class), matchmakingInterestsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.matchmakingInterestsColKey, matchmakingInterestsManagedCopy);
        } else {
            // A null list on the source is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.matchmakingInterestsColKey, new RealmList<MatchMakingInterest>());
        }

        ClientMatchmakingCriterias clientMatchmakingCriteriasObj = realmObjectSource.realmGet$clientMatchmakingCriterias();
        if (clientMatchmakingCriteriasObj == null) {
            // A null link is written as an explicit null, so a stale link on the updated row is
            // removed.
            builder.addNull(columnInfo.clientMatchmakingCriteriasColKey);
        } else {
            ClientMatchmakingCriterias cacheclientMatchmakingCriterias = (ClientMatchmakingCriterias) cache.get(clientMatchmakingCriteriasObj);
            if (cacheclientMatchmakingCriterias != null) {
                builder.addObject(columnInfo.clientMatchmakingCriteriasColKey, cacheclientMatchmakingCriterias);
            } else {
                builder.addObject(columnInfo.clientMatchmakingCriteriasColKey, io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.ClientMatchmakingCriteriasColumnInfo) realm.getSchema().getColumnInfo(ClientMatchmakingCriterias.class), clientMatchmakingCriteriasObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.profilePictureColKey, realmObjectSource.realmGet$profilePicture());
        builder.addString(columnInfo.userBioColKey, realmObjectSource.realmGet$userBio());
        builder.addInteger(columnInfo.favoriteUserColKey, realmObjectSource.realmGet$favoriteUser());
        builder.addInteger(columnInfo.canChatColKey, realmObjectSource.realmGet$canChat());
        builder.addInteger(columnInfo.myFavoriteColKey, realmObjectSource.realmGet$myFavorite());
        builder.addInteger(columnInfo.favoritedMeColKey, realmObjectSource.realmGet$favoritedMe());
        builder.addInteger(columnInfo.mobilePersonaColKey, realmObjectSource.realmGet$mobilePersona());
        builder.addString(columnInfo.screenColorColKey, realmObjectSource.realmGet$screenColor());

        // Same cached-or-copied handling as clientMatchmakingCriterias, for Country.
        Country countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            builder.addNull(columnInfo.countryColKey);
        } else {
            Country cachecountry = (Country) cache.get(countryObj);
            if (cachecountry != null) {
                builder.addObject(columnInfo.countryColKey, cachecountry);
            } else {
                builder.addObject(columnInfo.countryColKey, io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, true, cache, flags));
            }
        }

        JobTitle jobTitleObj = realmObjectSource.realmGet$jobTitle();
        if (jobTitleObj == null) {
            builder.addNull(columnInfo.jobTitleColKey);
        } else {
            JobTitle cachejobTitle = (JobTitle) cache.get(jobTitleObj);
            if (cachejobTitle != null) {
                builder.addObject(columnInfo.jobTitleColKey, cachejobTitle);
            } else {
                builder.addObject(columnInfo.jobTitleColKey, io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(JobTitle.class), jobTitleObj, true, cache, flags));
            }
        }

        GroupDetail groupDetailObj = realmObjectSource.realmGet$groupDetail();
        if (groupDetailObj == null) {
            builder.addNull(columnInfo.groupDetailColKey);
        } else {
            GroupDetail cachegroupDetail = (GroupDetail) cache.get(groupDetailObj);
            if (cachegroupDetail != null) {
                builder.addObject(columnInfo.groupDetailColKey, cachegroupDetail);
            } else {
                builder.addObject(columnInfo.groupDetailColKey, io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.GroupDetailColumnInfo) realm.getSchema().getColumnInfo(GroupDetail.class), groupDetailObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
        builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());

        // Writes all collected values in one step to the existing row with this primary key.
        builder.updateExistingObject();
        // realmObject is the proxy made in copyOrUpdate; it reads the row live, so it reflects the
        // new values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Used by the static helpers here to reach an object's Realm and row.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose Realm is closed, prints a fixed text instead of
        // reading cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like AllPeople =
        // proxy[{registrationId:7},{exhibitorId:3},...,{meetingId:0}]. Links print only their type
        // name or null, and the list prints only its size.
        StringBuilder stringBuilder = new StringBuilder("AllPeople = proxy[");
        stringBuilder.append("{registrationId:");
        stringBuilder.append(realmGet$registrationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitorId:");
        stringBuilder.append(realmGet$exhibitorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        // Nullable strings print the text null explicitly, while required ones are appended
        // directly.
        stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityName:");
        stringBuilder.append(realmGet$entityName() != null ? realmGet$entityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchmakingInterests:");
        // Reading the list here creates and caches the list wrapper if it had not been read
        // before.
        stringBuilder.append("RealmList<MatchMakingInterest>[").append(realmGet$matchmakingInterests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientMatchmakingCriterias:");
        stringBuilder.append(realmGet$clientMatchmakingCriterias() != null ? "ClientMatchmakingCriterias" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture() != null ? realmGet$profilePicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBio:");
        stringBuilder.append(realmGet$userBio() != null ? realmGet$userBio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteUser:");
        stringBuilder.append(realmGet$favoriteUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChat:");
        stringBuilder.append(realmGet$canChat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myFavorite:");
        stringBuilder.append(realmGet$myFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoritedMe:");
        stringBuilder.append(realmGet$favoritedMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobilePersona:");
        stringBuilder.append(realmGet$mobilePersona());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenColor:");
        stringBuilder.append(realmGet$screenColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "Country" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobTitle:");
        stringBuilder.append(realmGet$jobTitle() != null ? "JobTitle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupDetail:");
        stringBuilder.append(realmGet$groupDetail() != null ? "GroupDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(realmGet$online());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingId:");
        stringBuilder.append(realmGet$meetingId());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; fields are separated by commas with no spaces.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, table name and object key, the same parts that equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing, so the order of the three parts matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves, e.g. key 5 contributes 5 and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal, so an unmanaged AllPeople never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy aAllPeople = (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy)o;

        BaseRealm otherRealm = aAllPeople.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are never equal, and a null path matches only another
        // null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        // A frozen view and a live view of the same row are not equal.
        if (frozen != otherFrozen) return false;
        // Two views of the same row at different versions of the Realm are not equal either.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAllPeople.proxyState.getRow$realm().getTable().getName();
        // Rows with the same key in different tables are told apart here.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; together with the checks above this identifies one
        // row at one version.
        if (proxyState.getRow$realm().getObjectKey() != aAllPeople.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
