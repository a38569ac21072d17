/*
 * Maps the RMVotingOption model onto one row of a Realm table and converts between that row and
 * JSON or unmanaged objects. Each proxy instance reads and writes its 17 columns through a
 * ProxyState whose realm, row, default-value flag and excluded fields come from the thread-local
 * BaseRealm.objectContext, which callers set just before construction and clear afterwards. Column
 * keys are resolved once per schema into RMVotingOptionColumnInfo and shared by the accessors and
 * the static helpers. The static helpers build rows from JSON objects, JSON streams or unmanaged
 * objects, and createDetachedCopy builds unmanaged objects back from rows. The votingAnswer list
 * is passed element by element to the matching RMVotingAnswer proxy methods, and most helpers
 * carry a cache so each source object maps to a single row. Equality and hashing depend on the
 * realm path, the table name and the row's object key, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption;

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
 * Managed subclass of RMVotingOption. Every realmGet$/realmSet$ override goes to the bound row
 * rather than to Java fields, so a value is visible only after the row is written and within a
 * valid Realm.
 */
public class com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy extends RMVotingOption
    implements RealmObjectProxy, com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface {

    /**
     * Holds the numeric column key of each of the 17 RMVotingOption properties, looked up by name.
     * The accessors and the static helpers use these keys so that no column is resolved by name on
     * each access.
     */
    static final class RMVotingOptionColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled either from the schema lookup in the first constructor or by
         * the copy method. None is assigned anywhere else.
         */
        long idColKey;
        long eventIdColKey;
        long editionIdColKey;
        long subjectIdColKey;
        long questionIdColKey;
        long nameColKey;
        long optionOrderColKey;
        long answerCountColKey;
        long perBatchCountsColKey;
        long updatedAtColKey;
        long answerIdColKey;
        long totalAnswerCountColKey;
        long totalPercentageColKey;
        long checkedColKey;
        long statusColKey;
        long isSyncedColKey;
        long votingAnswerColKey;

        /**
         * Resolves every key from the "RMVotingOption" object schema. super(17) sizes the base
         * ColumnInfo for exactly the 17 properties registered below, so adding a property means
         * changing this count, the schema builder and the copy method together.
         */
        RMVotingOptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMVotingOption");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.subjectIdColKey = addColumnDetails("subjectId", "subjectId", objectSchemaInfo);
            this.questionIdColKey = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.optionOrderColKey = addColumnDetails("optionOrder", "optionOrder", objectSchemaInfo);
            this.answerCountColKey = addColumnDetails("answerCount", "answerCount", objectSchemaInfo);
            this.perBatchCountsColKey = addColumnDetails("perBatchCounts", "perBatchCounts", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.answerIdColKey = addColumnDetails("answerId", "answerId", objectSchemaInfo);
            this.totalAnswerCountColKey = addColumnDetails("totalAnswerCount", "totalAnswerCount", objectSchemaInfo);
            this.totalPercentageColKey = addColumnDetails("totalPercentage", "totalPercentage", objectSchemaInfo);
            this.checkedColKey = addColumnDetails("checked", "checked", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSyncedColKey = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.votingAnswerColKey = addColumnDetails("votingAnswer", "votingAnswer", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag, then
         * copy(src, this) carries over the 17 keys, since the base constructor only knows about
         * the generic column details.
         */
        RMVotingOptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with the mutability requested by the
         * caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMVotingOptionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMVotingOptionColumnInfo src = (RMVotingOptionColumnInfo) rawSrc;
            final RMVotingOptionColumnInfo dst = (RMVotingOptionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.subjectIdColKey = src.subjectIdColKey;
            dst.questionIdColKey = src.questionIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.optionOrderColKey = src.optionOrderColKey;
            dst.answerCountColKey = src.answerCountColKey;
            dst.perBatchCountsColKey = src.perBatchCountsColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.answerIdColKey = src.answerIdColKey;
            dst.totalAnswerCountColKey = src.totalAnswerCountColKey;
            dst.totalPercentageColKey = src.totalPercentageColKey;
            dst.checkedColKey = src.checkedColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSyncedColKey = src.isSyncedColKey;
            dst.votingAnswerColKey = src.votingAnswerColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. It is the resolved key set the accessors use to
     * address the row.
     */
    private RMVotingOptionColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Almost every instance method dereferences
     * it, so calling one before injection throws NullPointerException.
     */
    private ProxyState<RMVotingOption> proxyState;
    /**
     * Lazily created wrapper around the votingAnswer link list. It is kept so repeated calls to
     * realmGet$votingAnswer return the same RealmList instance.
     */
    private RealmList<RMVotingAnswer> votingAnswerRealmList;

    /**
     * The body dereferences proxyState, so it has to be populated before this point. Each creation
     * site in this file sets BaseRealm.objectContext before calling new and clears it afterwards.
     * setConstructionFinished ends the phase in which the setters treat writes as default values.
     */
    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm and row published in the thread-local object context. The null
     * check makes repeated calls harmless, because only the first call copies the column info,
     * realm, row, default-value flag and excluded-field list.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMVotingOptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMVotingOption>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters check that the Realm is still valid, then read the column. Integer columns are
     * stored as long, so the cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) comes
     * back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, because the primary key was already fixed when the
     * row was created. A field initializer writing 0 must not replace it. After construction the
     * call validates the Realm and then always throws, so id can never be changed on a managed
     * object.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventIdColKey);
    }

    /**
     * Shared setter pattern. While under construction, the write is dropped unless the context
     * accepts default values. When it is accepted, it goes through the table with the trailing
     * true flag that marks it as a default value. After construction, the Realm is validated and
     * the row is written directly.
     */
    public void realmSet$eventId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventIdColKey, value);
    }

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

    @SuppressWarnings("cast")
    public int realmGet$subjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subjectIdColKey);
    }

    public void realmSet$subjectId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subjectIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subjectIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$questionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionIdColKey);
    }

    public void realmSet$questionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.questionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.questionIdColKey, value);
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * name is a required column, so null throws IllegalArgumentException in both phases. One
     * exception: under construction with default values rejected, the method returns before the
     * null check, so a null initializer passes silently.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The null check comes after fetching the row but before any write, so a rejected
            // value leaves the column untouched.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The Realm is checked before the null test, so on a closed Realm the validity error takes
        // priority over the null-argument error.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$optionOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionOrderColKey);
    }

    public void realmSet$optionOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.optionOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.optionOrderColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$answerCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerCountColKey);
    }

    public void realmSet$answerCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerCountColKey, value);
    }

    /**
     * perBatchCounts is optional in the schema, so this can return null.
     */
    public String realmGet$perBatchCounts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.perBatchCountsColKey);
    }

    /**
     * Nullable string setter. In either phase, null is stored as a real null via setNull rather
     * than as an empty string, and non-null values are stored unchanged.
     */
    public void realmSet$perBatchCounts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perBatchCountsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perBatchCountsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perBatchCountsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.perBatchCountsColKey, value);
        }
    }

    /**
     * updatedAt is required, so for a valid row this returns a Date and not null.
     */
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Required Date column. Null throws IllegalArgumentException, except under construction with
     * default values rejected, where the method returns before any check.
     */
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

    /**
     * answerId is optional in the schema, so this can return null.
     */
    public String realmGet$answerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerIdColKey);
    }

    /**
     * Same nullable pattern as perBatchCounts: null becomes setNull, anything else is stored as
     * given.
     */
    public void realmSet$answerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$totalAnswerCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalAnswerCountColKey);
    }

    public void realmSet$totalAnswerCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalAnswerCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalAnswerCountColKey, value);
    }

    /**
     * The float column is returned as stored. No narrowing applies here, unlike the int getters.
     */
    public float realmGet$totalPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalPercentageColKey);
    }

    public void realmSet$totalPercentage(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.totalPercentageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.totalPercentageColKey, value);
    }

    /**
     * Required boolean column, so a valid row always yields true or false.
     */
    public boolean realmGet$checked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedColKey);
    }

    public void realmSet$checked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.checkedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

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

    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColKey);
    }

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
     * Returns a live RealmList over the row's link list. It is built once from the OsList on first
     * use and cached in votingAnswerRealmList, so every later call returns the same object, which
     * reflects changes made to the underlying list.
     */
    public RealmList<RMVotingAnswer> realmGet$votingAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (votingAnswerRealmList != null) {
            return votingAnswerRealmList;
        } else {
            // getModelList returns the native list of links stored in the votingAnswer column.
            // Wrapping it ties the RealmList to this realm, so its elements resolve to managed
            // RMVotingAnswer objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.votingAnswerColKey);
            votingAnswerRealmList = new RealmList<RMVotingAnswer>(RMVotingAnswer.class, osList, proxyState.getRealm$realm());
            return votingAnswerRealmList;
        }
    }

    /**
     * Replaces the contents of the link list. Under construction, the call is skipped when default
     * values are rejected or when "votingAnswer" is in the excluded fields. The JSON-object path
     * adds that name so that it can fill the list itself afterwards.
     */
    public void realmSet$votingAnswer(RealmList<RMVotingAnswer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("votingAnswer")) {
                return;
            }
            // An unmanaged list is rebuilt before linking. Null items and items already managed
            // are kept as they are, while each unmanaged item is first added to the Realm with
            // copyToRealm, so every element has a row key to link to.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RMVotingAnswer> original = value;
                value = new RealmList<RMVotingAnswer>();
                for (RMVotingAnswer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no return after the construction block, so both phases reach the link update
        // below.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.votingAnswerColKey);
        // A null value counts as zero elements. So a null on an empty list changes nothing, while
        // a null on a non-empty list takes the else branch, which empties the list and returns.
        int objects = (value == null) ? 0 : value.size();
        @SuppressWarnings("unchecked") RealmModel linkedObject;
        // When the sizes match, slots are overwritten in place with setRow instead of clearing.
        // For example, 3 existing links and 3 new items give three setRow calls, while 3 existing
        // and 2 new clear the list and append 2.
        if (objects == links.size()) {
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    linkedObject = value.get(i);
                    // checkValidObject validates each element before its proxy state is read. The
                    // cast that follows requires every element to be a managed proxy.
                    proxyState.checkValidObject(linkedObject);
                    Row linkedRow = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                    links.setRow(i, linkedRow.getObjectKey());
                }
            }
        } else {
            // Size mismatch: all existing links are removed first, then each element is appended
            // in order, so the result matches value exactly.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                Row linkedRow = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                links.addRow(linkedRow.getObjectKey());
            }
        }
    }

    /**
     * Describes the table as 17 persisted properties and no computed ones. The flags after the
     * type are primary key, indexed and required: id is the indexed primary key, perBatchCounts
     * and answerId are the only nullable columns, and votingAnswer is a list of links to
     * RMVotingAnswer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMVotingOption", 17, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("eventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("editionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subjectId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("questionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("optionOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("perBatchCounts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("answerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalAnswerCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalPercentage", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("checked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("votingAnswer", RealmFieldType.LIST, "RMVotingAnswer");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded. Callers receive that same object,
     * not a copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The result is valid only for a Realm opened
     * with that schema.
     */
    public static RMVotingOptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMVotingOptionColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema lookup and for ClassNameHelper.INTERNAL_CLASS_NAME, so
     * all three must agree.
     */
    public static String getSimpleClassName() {
        return "RMVotingOption";
    }

    /**
     * Exposes the table's internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMVotingOption";
    }

    /**
     * Creates or updates a managed RMVotingOption from a JSON object. With update set, an existing
     * row whose id matches is reused; otherwise a new row is created with the JSON id. Then each
     * key present in the JSON is written through the setters, and keys that are absent leave the
     * stored values alone.
     */
    @SuppressWarnings("cast")
    public static RMVotingOption createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields to skip while the new object is being constructed. Only "votingAnswer"
        // is ever added, and only when the JSON contains it.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RMVotingOption.class);
            long pkColumnKey = ((RMVotingOptionColumnInfo) realm.getSchema().getColumnInfo(RMVotingOption.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for a JSON null, so in both
            // cases no lookup happens and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Publishes the matched row in the thread-local context so the proxy constructor
                // can bind to it. Default values are rejected, and the finally block clears the
                // context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMVotingOption.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id. A missing "id" key throws. An
        // explicit null id is passed to createObjectInternal as a null primary key, and any other
        // id is read as an int.
        if (obj == null) {
            // Excluding the list here keeps the construction-time setter from touching
            // votingAnswer, because the list is rebuilt from the JSON array at the end of this
            // method.
            if (json.has("votingAnswer")) {
                excludeFields.add("votingAnswer");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy) realm.createObjectInternal(RMVotingOption.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy) realm.createObjectInternal(RMVotingOption.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) obj;
        // Each non-nullable number or boolean follows the same rule: an absent key is skipped, a
        // JSON null throws IllegalArgumentException, and any other value is converted with getInt,
        // getBoolean or getDouble before being set.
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
        if (json.has("subjectId")) {
            if (json.isNull("subjectId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subjectId' to null.");
            } else {
                objProxy.realmSet$subjectId((int) json.getInt("subjectId"));
            }
        }
        if (json.has("questionId")) {
            if (json.isNull("questionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionId' to null.");
            } else {
                objProxy.realmSet$questionId((int) json.getInt("questionId"));
            }
        }
        // A JSON null here reaches realmSet$name(null), which throws because name is a required
        // column. Only non-null strings are stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("optionOrder")) {
            if (json.isNull("optionOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionOrder' to null.");
            } else {
                objProxy.realmSet$optionOrder((int) json.getInt("optionOrder"));
            }
        }
        if (json.has("answerCount")) {
            if (json.isNull("answerCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerCount' to null.");
            } else {
                objProxy.realmSet$answerCount((int) json.getInt("answerCount"));
            }
        }
        if (json.has("perBatchCounts")) {
            if (json.isNull("perBatchCounts")) {
                objProxy.realmSet$perBatchCounts(null);
            } else {
                objProxy.realmSet$perBatchCounts((String) json.getString("perBatchCounts"));
            }
        }
        // A JSON null is passed to the setter, which throws for this required column. A string
        // value is parsed by JsonUtils.stringToDate, and any other value is read as a long of
        // milliseconds since the epoch.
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
        if (json.has("answerId")) {
            if (json.isNull("answerId")) {
                objProxy.realmSet$answerId(null);
            } else {
                objProxy.realmSet$answerId((String) json.getString("answerId"));
            }
        }
        if (json.has("totalAnswerCount")) {
            if (json.isNull("totalAnswerCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalAnswerCount' to null.");
            } else {
                objProxy.realmSet$totalAnswerCount((int) json.getInt("totalAnswerCount"));
            }
        }
        // The JSON number is read as a double and then narrowed to float. For example,
        // 33.333333333 is stored as about 33.333332.
        if (json.has("totalPercentage")) {
            if (json.isNull("totalPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPercentage' to null.");
            } else {
                objProxy.realmSet$totalPercentage((float) json.getDouble("totalPercentage"));
            }
        }
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
            } else {
                objProxy.realmSet$checked((boolean) json.getBoolean("checked"));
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
        // A JSON null empties the link list through the setter. An array first clears the list,
        // then creates or updates each element through the RMVotingAnswer proxy with the same
        // update flag, and appends the elements in array order.
        if (json.has("votingAnswer")) {
            if (json.isNull("votingAnswer")) {
                objProxy.realmSet$votingAnswer(null);
            } else {
                objProxy.realmGet$votingAnswer().clear();
                JSONArray array = json.getJSONArray("votingAnswer");
                for (int i = 0; i < array.length(); i++) {
                    RMVotingAnswer item = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$votingAnswer().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses a single JSON object from a stream into a new unmanaged RMVotingOption, then adds it
     * to the Realm with copyToRealm. Keys this method does not recognise are skipped. The primary
     * key must appear somewhere in the object or an exception is thrown after parsing.
     */
    @SuppressWarnings("cast")
    public static RMVotingOption createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RMVotingOption obj = new RMVotingOption();
        final com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // On a null for a required field, the token is consumed with skipValue before the
                // exception is thrown, so the reader is not left sitting on the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Records that id was seen. The check is made only once the whole object has been
                // read, so id may appear in any position among the keys.
                hasPrimaryKey = true;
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
            } else if (name.equals("subjectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subjectId' to null.");
                } else {
                    objProxy.realmSet$subjectId((int) reader.nextInt());
                }
            } else if (name.equals("questionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionId' to null.");
                } else {
                    objProxy.realmSet$questionId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("optionOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optionOrder' to null.");
                } else {
                    objProxy.realmSet$optionOrder((int) reader.nextInt());
                }
            } else if (name.equals("answerCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerCount' to null.");
                } else {
                    objProxy.realmSet$answerCount((int) reader.nextInt());
                }
            } else if (name.equals("perBatchCounts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perBatchCounts(null);
                } else {
                    objProxy.realmSet$perBatchCounts((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                // A null value is passed to the setter. A number is taken as milliseconds, but
                // only values of zero or more are applied: -1 or lower leaves the field as it was.
                // Any other token is parsed as a date string.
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
            } else if (name.equals("answerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$answerId(null);
                } else {
                    objProxy.realmSet$answerId((String) reader.nextString());
                }
            } else if (name.equals("totalAnswerCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalAnswerCount' to null.");
                } else {
                    objProxy.realmSet$totalAnswerCount((int) reader.nextInt());
                }
            } else if (name.equals("totalPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPercentage' to null.");
                } else {
                    objProxy.realmSet$totalPercentage((float) reader.nextDouble());
                }
            } else if (name.equals("checked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
                } else {
                    objProxy.realmSet$checked((boolean) reader.nextBoolean());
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
            } else if (name.equals("votingAnswer")) {
                // A null clears the field. Otherwise a fresh RealmList is installed, and each
                // array element is parsed by the RMVotingAnswer proxy from the same reader and
                // appended. The elements are consumed in order between beginArray and endArray.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$votingAnswer(null);
                } else {
                    objProxy.realmSet$votingAnswer(new RealmList<RMVotingAnswer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMVotingAnswer item = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$votingAnswer().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so parsing stays aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only here does the object become managed. Until this point all setters write to the
        // plain unmanaged instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row by publishing the realm, the row and this table's
     * column info in the thread-local context just for the duration of the constructor call.
     * Default values are rejected, and no fields are excluded.
     */
    private static com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMVotingOption.class), false, Collections.<String> emptyList());
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy obj = new io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into this Realm. A live proxy from another thread throws.
     * A live proxy already in a Realm at the same path is returned unchanged. An object already in
     * the cache returns its earlier copy, and anything else is copied or updated.
     */
    public static RMVotingOption copyOrUpdate(Realm realm, RMVotingOptionColumnInfo columnInfo, RMVotingOption object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the checks below and are always copied, even when they come from the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMVotingOption) cachedRealmObject;
        }

        RMVotingOption realmObject = null;
        boolean canUpdate = update;
        // With update set, the object's id is looked up in the table. For example, if id 7 exists,
        // a proxy over that row is cached and passed to update; if it does not exist, canUpdate
        // turns false and copy inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(RMVotingOption.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy();
                    // The source is cached before update runs, so references that lead back to
                    // this object during the list update resolve to this proxy instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row built from all scalar fields of newObject, then links its votingAnswer
     * items. If the cache already holds a copy of newObject, that copy is returned and nothing is
     * written.
     */
    public static RMVotingOption copy(Realm realm, RMVotingOptionColumnInfo columnInfo, RMVotingOption newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMVotingOption) cachedRealmObject;
        }

        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface unmanagedSource = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) newObject;

        Table table = realm.getTable(RMVotingOption.class);
        // The builder gathers every column value so the row is created in one step. The flags
        // passed in are applied to that creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, unmanagedSource.realmGet$eventId());
        builder.addInteger(columnInfo.editionIdColKey, unmanagedSource.realmGet$editionId());
        builder.addInteger(columnInfo.subjectIdColKey, unmanagedSource.realmGet$subjectId());
        builder.addInteger(columnInfo.questionIdColKey, unmanagedSource.realmGet$questionId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.optionOrderColKey, unmanagedSource.realmGet$optionOrder());
        builder.addInteger(columnInfo.answerCountColKey, unmanagedSource.realmGet$answerCount());
        builder.addString(columnInfo.perBatchCountsColKey, unmanagedSource.realmGet$perBatchCounts());
        builder.addDate(columnInfo.updatedAtColKey, unmanagedSource.realmGet$updatedAt());
        builder.addString(columnInfo.answerIdColKey, unmanagedSource.realmGet$answerId());
        builder.addInteger(columnInfo.totalAnswerCountColKey, unmanagedSource.realmGet$totalAnswerCount());
        builder.addFloat(columnInfo.totalPercentageColKey, unmanagedSource.realmGet$totalPercentage());
        builder.addBoolean(columnInfo.checkedColKey, unmanagedSource.realmGet$checked());
        builder.addInteger(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, unmanagedSource.realmGet$isSynced());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null list on the source leaves the new row's list untouched. Otherwise the managed
        // list is cleared and rebuilt in source order, reusing cached copies and sending each
        // other item to the RMVotingAnswer proxy's copyOrUpdate with the same update flag.
        RealmList<RMVotingAnswer> votingAnswerList = unmanagedSource.realmGet$votingAnswer();
        if (votingAnswerList != null) {
            RealmList<RMVotingAnswer> votingAnswerManagedCopy = realmObjectCopy.realmGet$votingAnswer();
            votingAnswerManagedCopy.clear();
            for (int i = 0; i < votingAnswerList.size(); i++) {
                RMVotingAnswer votingAnswerItem = votingAnswerList.get(i);
                RMVotingAnswer cacheVotingAnswer = (RMVotingAnswer) cache.get(votingAnswerItem);
                if (cacheVotingAnswer != null) {
                    votingAnswerManagedCopy.add(cacheVotingAnswer);
                } else {
                    votingAnswerManagedCopy.add(io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.RMVotingAnswerColumnInfo) realm.getSchema().getColumnInfo(RMVotingAnswer.class), votingAnswerItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table without creating proxies and returns the row key.
     * An object that is already live in a Realm at the same path returns its existing key and
     * writes nothing.
     */
    public static long insert(Realm realm, RMVotingOption object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMVotingOption.class);
        long tableNativePtr = table.getNativePtr();
        RMVotingOptionColumnInfo columnInfo = (RMVotingOptionColumnInfo) realm.getSchema().getColumnInfo(RMVotingOption.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
        }
        // Creates the row only when the id is not in the table yet. An existing id makes
        // throwDuplicatePrimaryKeyException throw, so insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so a nested insert that reaches this
        // object again reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$eventId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$subjectId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.questionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$questionId(), false);
        // A null name, perBatchCounts or updatedAt is simply not written. The new row keeps
        // whatever value it was created with in that column.
        String realmGet$name = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.optionOrderColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$optionOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerCount(), false);
        String realmGet$perBatchCounts = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$perBatchCounts();
        if (realmGet$perBatchCounts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perBatchCountsColKey, rowIndex, realmGet$perBatchCounts, false);
        }
        Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        String realmGet$answerId = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerId();
        if (realmGet$answerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIdColKey, rowIndex, realmGet$answerId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAnswerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalAnswerCount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalPercentageColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalPercentage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$checked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$isSynced(), false);

        // A null list writes nothing. Otherwise each answer is appended, reusing the cached row
        // key when present and otherwise inserting it through the RMVotingAnswer proxy, which adds
        // its key to the same cache.
        RealmList<RMVotingAnswer> votingAnswerList = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$votingAnswer();
        if (votingAnswerList != null) {
            OsList votingAnswerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.votingAnswerColKey);
            for (RMVotingAnswer votingAnswerItem : votingAnswerList) {
                Long cacheItemIndexvotingAnswer = cache.get(votingAnswerItem);
                if (cacheItemIndexvotingAnswer == null) {
                    cacheItemIndexvotingAnswer = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insert(realm, votingAnswerItem, cache);
                }
                votingAnswerOsList.addRow(cacheItemIndexvotingAnswer);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert using one table handle and one column-info lookup for all objects.
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMVotingOption.class);
        long tableNativePtr = table.getNativePtr();
        RMVotingOptionColumnInfo columnInfo = (RMVotingOptionColumnInfo) realm.getSchema().getColumnInfo(RMVotingOption.class);
        long pkColumnKey = columnInfo.idColKey;
        RMVotingOption object = null;
        while (objects.hasNext()) {
            object = (RMVotingOption) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already in this Realm is not written again. Its existing
                        // key is recorded so later references in the batch link to it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws partway through the loop. Objects earlier in the
                    // iterator have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$eventId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$editionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$subjectId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.questionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$questionId(), false);
                String realmGet$name = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.optionOrderColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$optionOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerCount(), false);
                String realmGet$perBatchCounts = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$perBatchCounts();
                if (realmGet$perBatchCounts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.perBatchCountsColKey, rowIndex, realmGet$perBatchCounts, false);
                }
                Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                }
                String realmGet$answerId = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerId();
                if (realmGet$answerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIdColKey, rowIndex, realmGet$answerId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAnswerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalAnswerCount(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPercentageColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalPercentage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$checked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$isSynced(), false);

                RealmList<RMVotingAnswer> votingAnswerList = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$votingAnswer();
                if (votingAnswerList != null) {
                    OsList votingAnswerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.votingAnswerColKey);
                    for (RMVotingAnswer votingAnswerItem : votingAnswerList) {
                        Long cacheItemIndexvotingAnswer = cache.get(votingAnswerItem);
                        if (cacheItemIndexvotingAnswer == null) {
                            cacheItemIndexvotingAnswer = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insert(realm, votingAnswerItem, cache);
                        }
                        votingAnswerOsList.addRow(cacheItemIndexvotingAnswer);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of causing an error. Every column is written, and nullable fields that are null are
     * explicitly set to null, so stale values do not survive.
     */
    public static long insertOrUpdate(Realm realm, RMVotingOption object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMVotingOption.class);
        long tableNativePtr = table.getNativePtr();
        RMVotingOptionColumnInfo columnInfo = (RMVotingOptionColumnInfo) realm.getSchema().getColumnInfo(RMVotingOption.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$eventId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$editionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$subjectId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.questionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$questionId(), false);
        String realmGet$name = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.optionOrderColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$optionOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerCount(), false);
        String realmGet$perBatchCounts = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$perBatchCounts();
        if (realmGet$perBatchCounts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perBatchCountsColKey, rowIndex, realmGet$perBatchCounts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perBatchCountsColKey, rowIndex, false);
        }
        Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$answerId = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerId();
        if (realmGet$answerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIdColKey, rowIndex, realmGet$answerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAnswerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalAnswerCount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalPercentageColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalPercentage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$checked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$isSynced(), false);

        // Links are reconciled against the row's current list. With equal sizes, slots are
        // overwritten in place; otherwise the list is emptied and refilled. For example, 2 stored
        // links and 2 new items give two setRow calls, while a null source list leaves the stored
        // list empty.
        OsList votingAnswerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.votingAnswerColKey);
        RealmList<RMVotingAnswer> votingAnswerList = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$votingAnswer();
        if (votingAnswerList != null && votingAnswerList.size() == votingAnswerOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a backlink.
            int objects = votingAnswerList.size();
            for (int i = 0; i < objects; i++) {
                RMVotingAnswer votingAnswerItem = votingAnswerList.get(i);
                Long cacheItemIndexvotingAnswer = cache.get(votingAnswerItem);
                // Answers not yet in the cache are inserted or updated through the RMVotingAnswer
                // proxy, which returns the key to link here.
                if (cacheItemIndexvotingAnswer == null) {
                    cacheItemIndexvotingAnswer = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, votingAnswerItem, cache);
                }
                votingAnswerOsList.setRow(i, cacheItemIndexvotingAnswer);
            }
        } else {
            votingAnswerOsList.removeAll();
            if (votingAnswerList != null) {
                for (RMVotingAnswer votingAnswerItem : votingAnswerList) {
                    Long cacheItemIndexvotingAnswer = cache.get(votingAnswerItem);
                    if (cacheItemIndexvotingAnswer == null) {
                        cacheItemIndexvotingAnswer = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, votingAnswerItem, cache);
                    }
                    votingAnswerOsList.addRow(cacheItemIndexvotingAnswer);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the cache either has its key recorded,
     * when it is already live in this Realm, or gets its row found or created and then every
     * column and the link list overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMVotingOption.class);
        long tableNativePtr = table.getNativePtr();
        RMVotingOptionColumnInfo columnInfo = (RMVotingOptionColumnInfo) realm.getSchema().getColumnInfo(RMVotingOption.class);
        long pkColumnKey = columnInfo.idColKey;
        RMVotingOption object = null;
        while (objects.hasNext()) {
            object = (RMVotingOption) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
                }
                // Unlike the batch insert, an existing id is reused instead of throwing, so an id
                // repeated across distinct objects leaves the values of the last one written.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$eventId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$editionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$subjectId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.questionIdColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$questionId(), false);
                String realmGet$name = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.optionOrderColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$optionOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerCount(), false);
                String realmGet$perBatchCounts = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$perBatchCounts();
                if (realmGet$perBatchCounts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.perBatchCountsColKey, rowIndex, realmGet$perBatchCounts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.perBatchCountsColKey, rowIndex, false);
                }
                Date realmGet$updatedAt = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                String realmGet$answerId = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$answerId();
                if (realmGet$answerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIdColKey, rowIndex, realmGet$answerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAnswerCountColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalAnswerCount(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPercentageColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$totalPercentage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$checked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColKey, rowIndex, ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface)object).realmGet$isSynced(), false);

                OsList votingAnswerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.votingAnswerColKey);
                RealmList<RMVotingAnswer> votingAnswerList = ((com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) object).realmGet$votingAnswer();
                if (votingAnswerList != null && votingAnswerList.size() == votingAnswerOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a backlink.
                    int objectCount = votingAnswerList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RMVotingAnswer votingAnswerItem = votingAnswerList.get(i);
                        Long cacheItemIndexvotingAnswer = cache.get(votingAnswerItem);
                        if (cacheItemIndexvotingAnswer == null) {
                            cacheItemIndexvotingAnswer = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, votingAnswerItem, cache);
                        }
                        votingAnswerOsList.setRow(i, cacheItemIndexvotingAnswer);
                    }
                } else {
                    votingAnswerOsList.removeAll();
                    if (votingAnswerList != null) {
                        for (RMVotingAnswer votingAnswerItem : votingAnswerList) {
                            Long cacheItemIndexvotingAnswer = cache.get(votingAnswerItem);
                            if (cacheItemIndexvotingAnswer == null) {
                                cacheItemIndexvotingAnswer = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, votingAnswerItem, cache);
                            }
                            votingAnswerOsList.addRow(cacheItemIndexvotingAnswer);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to at most maxDepth levels. It
     * returns null when realmObject is null or currentDepth already exceeds maxDepth. The cache
     * keeps one unmanaged instance per source object, together with the smallest depth at which it
     * was filled.
     */
    public static RMVotingOption createDetachedCopy(RMVotingOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMVotingOption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMVotingOption();
            // A new copy is cached before its fields are filled, so a cycle back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 with maxDepth 2 got a null list.
                // When it is met again at depth 0, the same instance is refilled with the deeper
                // budget, and its minDepth drops to 0.
                return (RMVotingOption) cachedObject.object;
            }
            unmanagedObject = (RMVotingOption) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) realmObject;
        // realmSet$id is called on the unmanaged copy, so the managed rule that id cannot change
        // does not apply here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$subjectId(realmSource.realmGet$subjectId());
        unmanagedCopy.realmSet$questionId(realmSource.realmGet$questionId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$optionOrder(realmSource.realmGet$optionOrder());
        unmanagedCopy.realmSet$answerCount(realmSource.realmGet$answerCount());
        unmanagedCopy.realmSet$perBatchCounts(realmSource.realmGet$perBatchCounts());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$answerId(realmSource.realmGet$answerId());
        unmanagedCopy.realmSet$totalAnswerCount(realmSource.realmGet$totalAnswerCount());
        unmanagedCopy.realmSet$totalPercentage(realmSource.realmGet$totalPercentage());
        unmanagedCopy.realmSet$checked(realmSource.realmGet$checked());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        // Deep copy of votingAnswer
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of an empty list, so a caller can
            // tell a list that was never copied from one that is empty.
            unmanagedCopy.realmSet$votingAnswer(null);
        } else {
            // The unmanaged list is installed before it is filled. Each element is copied one
            // level deeper through the RMVotingAnswer proxy, and a null result from that call is
            // still appended.
            RealmList<RMVotingAnswer> managedvotingAnswerList = realmSource.realmGet$votingAnswer();
            RealmList<RMVotingAnswer> unmanagedvotingAnswerList = new RealmList<RMVotingAnswer>();
            unmanagedCopy.realmSet$votingAnswer(unmanagedvotingAnswerList);
            int nextDepth = currentDepth + 1;
            int size = managedvotingAnswerList.size();
            for (int i = 0; i < size; i++) {
                RMVotingAnswer item = io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createDetachedCopy(managedvotingAnswerList.get(i), nextDepth, maxDepth, cache);
                unmanagedvotingAnswerList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with every field of newObject and returns realmObject,
     * the proxy copyOrUpdate created for the matched row. id is written with the same value the
     * row was matched by.
     */
    static RMVotingOption update(Realm realm, RMVotingOptionColumnInfo columnInfo, RMVotingOption realmObject, RMVotingOption newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxyInterface) newObject;
        Table table = realm.getTable(RMVotingOption.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addInteger(columnInfo.subjectIdColKey, realmObjectSource.realmGet$subjectId());
        builder.addInteger(columnInfo.questionIdColKey, realmObjectSource.realmGet$questionId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.optionOrderColKey, realmObjectSource.realmGet$optionOrder());
        builder.addInteger(columnInfo.answerCountColKey, realmObjectSource.realmGet$answerCount());
        builder.addString(columnInfo.perBatchCountsColKey, realmObjectSource.realmGet$perBatchCounts());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.answerIdColKey, realmObjectSource.realmGet$answerId());
        builder.addInteger(columnInfo.totalAnswerCountColKey, realmObjectSource.realmGet$totalAnswerCount());
        builder.addFloat(columnInfo.totalPercentageColKey, realmObjectSource.realmGet$totalPercentage());
        builder.addBoolean(columnInfo.checkedColKey, realmObjectSource.realmGet$checked());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSyncedColKey, realmObjectSource.realmGet$isSynced());

        // The replacement list resolves each answer through the cache or through the
        // RMVotingAnswer proxy's copyOrUpdate. Here update is always true, whatever flag the
        // caller used. A null source list writes an empty list, so existing links are removed.
        RealmList<RMVotingAnswer> votingAnswerList = realmObjectSource.realmGet$votingAnswer();
        if (votingAnswerList != null) {
            RealmList<RMVotingAnswer> votingAnswerManagedCopy = new RealmList<RMVotingAnswer>();
            for (int i = 0; i < votingAnswerList.size(); i++) {
                RMVotingAnswer votingAnswerItem = votingAnswerList.get(i);
                RMVotingAnswer cacheVotingAnswer = (RMVotingAnswer) cache.get(votingAnswerItem);
                if (cacheVotingAnswer != null) {
                    votingAnswerManagedCopy.add(cacheVotingAnswer);
                } else {
                    votingAnswerManagedCopy.add(io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.RMVotingAnswerColumnInfo) realm.getSchema().getColumnInfo(RMVotingAnswer.class), votingAnswerItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.votingAnswerColKey, votingAnswerManagedCopy);
        } else {
            builder.addObjectList(columnInfo.votingAnswerColKey, new RealmList<RMVotingAnswer>());
        }

        // Applies all collected values to the existing object in one step. Nothing is written
        // before this call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders every field as {name:value} inside "RMVotingOption = proxy[...]". The list appears
     * only as its size, for example RealmList<RMVotingAnswer>[2]. An invalid object, such as a
     * deleted one, yields "Invalid object" instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMVotingOption = proxy[");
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
        stringBuilder.append("{subjectId:");
        stringBuilder.append(realmGet$subjectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionOrder:");
        stringBuilder.append(realmGet$optionOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerCount:");
        stringBuilder.append(realmGet$answerCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perBatchCounts:");
        // null values for the nullable strings are printed as the text "null".
        stringBuilder.append(realmGet$perBatchCounts() != null ? realmGet$perBatchCounts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerId:");
        stringBuilder.append(realmGet$answerId() != null ? realmGet$answerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAnswerCount:");
        stringBuilder.append(realmGet$totalAnswerCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPercentage:");
        stringBuilder.append(realmGet$totalPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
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
        stringBuilder.append("{votingAnswer:");
        stringBuilder.append("RealmList<RMVotingAnswer>[").append(realmGet$votingAnswer().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state so other code can reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17/31 scheme. The
     * 64-bit key is folded into an int by XOR-ing its high and low halves. Field values are not
     * included, so edits do not change the hash.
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
     * Two proxies are equal only when they are the same class and share the realm path, frozen
     * state, Realm version, table name and object key. So the same row read from two different
     * frozen versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged RMVotingOption has a different class, so it never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy aRMVotingOption = (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMVotingOption.proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of one Realm file taken at different points in
        // time.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMVotingOption.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRMVotingOption.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
