/*
 * Stores one partner from the sync JSON in Realm, keyed by partnerId, through Java getters and
 * setters over private fields. The JSON carries the partner type and the exhibitor only as ids.
 * linkOfPartnerType and exhibitor are object links that local code sets, and setting
 * linkOfPartnerType is what places the partner in RMPartnerType.partners, which Realm derives.
 * Status, sync flag and edition id are stored with the row but never read from the JSON.
 */
package com.dalnobex.event.networking.response.syncresponse.partners;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A partner of the edition, optionally an exhibitor, grouped by partner type.
 */
public class RMPartner extends RealmObject implements SyncRequired, SaveEditionId {
    @PrimaryKey
    @Expose
    @SerializedName("partner_id")
    private int partnerId;

    @Expose
    @SerializedName("partner_type_id")
    private int partnerTypeId;

    @Expose
    @SerializedName("entity_id")
    private int entityId;

    /**
     * The text fields here default to an empty string, so an absent key reads as empty, not null.
     * The entity_* fields below have no default and stay null.
     */
    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("description")
    private String description = "";

    @Expose
    @SerializedName("logo_thumbnail")
    private String logoThumbnail = "";

    @Expose
    @SerializedName("logo_defined_size")
    private String logoDefinedSize = "";

    @Expose
    @SerializedName("e_poster")
    private int ePoster;

    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    @Expose
    @SerializedName("entity_name")
    private String entityName;

    @Expose
    @SerializedName("entity_email")
    private String entityEmail;

    @Expose
    @SerializedName("entity_phone")
    private String entityPhone;

    @Expose
    @SerializedName("entity_website")
    private String entityWebsite;

    /**
     * A boxed Integer, so an absent or null exhibitor_id stays null rather than 0; with null there
     * is no exhibitor id to link.
     */
    @Expose
    @SerializedName("exhibitor_id")
    private Integer exhibitorId;

    private RMPartnerType linkOfPartnerType;

    private RMExhibitor exhibitor;

    /**
     * Status starts at 1 and isSynced at true for every new instance, whether Gson or local code
     * builds it.
     */
    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    /**
     * On a managed object these methods read and write the Realm row rather than a plain field, so
     * the stored data must be reached through them.
     */
    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getPartnerTypeId() {
        return partnerTypeId;
    }

    public void setPartnerTypeId(int partnerTypeId) {
        this.partnerTypeId = partnerTypeId;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogoThumbnail() {
        return logoThumbnail;
    }

    public void setLogoThumbnail(String logoThumbnail) {
        this.logoThumbnail = logoThumbnail;
    }

    public String getLogoDefinedSize() {
        return logoDefinedSize;
    }

    public void setLogoDefinedSize(String logoDefinedSize) {
        this.logoDefinedSize = logoDefinedSize;
    }

    public int getEPoster() {
        return ePoster;
    }

    public void setEPoster(int ePoster) {
        this.ePoster = ePoster;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityEmail() {
        return entityEmail;
    }

    public void setEntityEmail(String entityEmail) {
        this.entityEmail = entityEmail;
    }

    public String getEntityPhone() {
        return entityPhone;
    }

    public void setEntityPhone(String entityPhone) {
        this.entityPhone = entityPhone;
    }

    public String getEntityWebsite() {
        return entityWebsite;
    }

    public void setEntityWebsite(String entityWebsite) {
        this.entityWebsite = entityWebsite;
    }

    /**
     * Returns null, not 0, when the JSON had no exhibitor id, and a caller that unboxes the result
     * to int throws.
     */
    public Integer getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(Integer exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public RMPartnerType getLinkOfPartnerType() {
        return linkOfPartnerType;
    }

    public void setLinkOfPartnerType(RMPartnerType linkOfPartnerType) {
        this.linkOfPartnerType = linkOfPartnerType;
    }

    public RMExhibitor getExhibitor() {
        return exhibitor;
    }

    public void setExhibitor(RMExhibitor exhibitor) {
        this.exhibitor = exhibitor;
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

    /**
     * Stays 0 unless setEditionId is called, since no serialized key maps to editionId.
     */
    @Override
    public int getEditionId() {
        return editionId;
    }

    @Override
    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }
}
