/*
 * Realm model of a voting subject. Gson fills its settings, texts and counts from the sync
 * response, Realm stores it under id, and two lists link it to its RMVotingQuestion and
 * RMVotingCategory rows. Those rows reach this subject back through @LinkingObjects fields named
 * after these lists, so renaming votingQuestions or categories breaks those backlinks. Status,
 * sync flag and edition id are kept locally for SyncRequired and SaveEditionId.
 */
package com.dalnobex.event.networking.response.syncresponse.voting;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A voting (poll or quiz) with its questions and the registration categories it is open to.
 */
public class RMVotingSubject extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Realm key: two subjects with one id cannot both be stored.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("event_id")
    private int eventId;

    /**
     * Holds the build time until the response's updated_at value replaces it.
     */
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    /**
     * Kept as the raw string from the response; nothing here checks its value.
     */
    @Expose
    @SerializedName("voting_status")
    private String votingStatus;

    /**
     * visible, availableForAll, isBatch, accessFlag and showOnLogin arrive as integers and are
     * stored as sent; none is turned into a boolean here.
     */
    @Expose
    @SerializedName("visible")
    private int visible;

    @Expose
    @SerializedName("available_for_all")
    private int availableForAll;

    @Expose
    @SerializedName("is_batch")
    private int isBatch;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Taken from the response; it is not derived from any list held here.
     */
    @Expose
    @SerializedName("batches_count")
    private int batchesCount;

    /**
     * Nullable string from the response, stored and returned as it is.
     */
    @Expose
    @SerializedName("access_code")
    private String accessCode;

    @Expose
    @SerializedName("access_flag")
    private int accessFlag;

    @Expose
    @SerializedName("show_on_login")
    private int showOnLogin;

    /**
     * Starts as an empty unmanaged list; the questions it holds become linked rows once the
     * subject is stored in Realm. RMVotingQuestion.subjects reads this field by name.
     */
    private RealmList<RMVotingQuestion> votingQuestions = new RealmList<>();

    /**
     * Links to RMVotingCategory rows. RMVotingCategory.subjects is computed from this list, so a
     * category missing here has no subject even if its subjectId matches.
     */
    private RealmList<RMVotingCategory> categories = new RealmList<>();

    /**
     * Local fields with no JSON annotations: status starts at 1, the sync flag at true and the
     * edition id at 0.
     */
    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getVotingStatus() {
        return votingStatus;
    }

    public void setVotingStatus(String votingStatus) {
        this.votingStatus = votingStatus;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getAvailableForAll() {
        return availableForAll;
    }

    public void setAvailableForAll(int availableForAll) {
        this.availableForAll = availableForAll;
    }

    /**
     * Returns the raw int read from is_batch.
     */
    public int isBatch() {
        return isBatch;
    }

    public void setBatch(int isBatch) {
        this.isBatch = isBatch;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getBatchesCount() {
        return batchesCount;
    }

    public void setBatchesCount(int batchesCount) {
        this.batchesCount = batchesCount;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public int getAccessFlag() {
        return accessFlag;
    }

    public void setAccessFlag(int accessFlag) {
        this.accessFlag = accessFlag;
    }

    public int getShowOnLogin() {
        return showOnLogin;
    }

    public void setShowOnLogin(int showOnLogin) {
        this.showOnLogin = showOnLogin;
    }

    public RealmList<RMVotingQuestion> getVotingQuestions() {
        return votingQuestions;
    }

    public void setVotingQuestions(RealmList<RMVotingQuestion> votingQuestions) {
        this.votingQuestions = votingQuestions;
    }

    public RealmList<RMVotingCategory> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<RMVotingCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean isSynced() {
        return isSynced;
    }

    @Override
    public void setSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public int getEditionId() {
        return editionId;
    }

    @Override
    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }
}
