/*
 * Stores one product a lead is tied to as a Realm record with a String key, filled by Gson and
 * wrappable by Parceler. The JSON carries the lead and product as ids, exhibitorLeadId and
 * exhibitorProductId. lead and exhibitorProduct hold the Realm objects, and ofLead is Realm's
 * reverse view of every RMLead whose products list contains this entry.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import org.parceler.Parcel;

/**
 * A product an exhibitor's lead showed interest in.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMLeadProduct extends RealmObject implements SyncRequired, SaveEditionId {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("exhibitor_lead_id")
    private String exhibitorLeadId = "";

    /**
     * Defaults to 0 when the JSON omits the key.
     */
    @Expose
    @SerializedName("exhibitor_product_id")
    private int exhibitorProductId;

    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private RMLead lead;

    private RMExhibitorProduct exhibitorProduct;

    /**
     * Read-only inverse of RMLead.products with no setter. Realm fills it only for a stored
     * object, so on an unmanaged copy getOfLead returns null.
     */
    @LinkingObjects("products")
    private RealmResults<RMLead> ofLead;

    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExhibitorLeadId() {
        return exhibitorLeadId;
    }

    public void setExhibitorLeadId(String exhibitorLeadId) {
        this.exhibitorLeadId = exhibitorLeadId;
    }

    public int getExhibitorProductId() {
        return exhibitorProductId;
    }

    public void setExhibitorProductId(int exhibitorProductId) {
        this.exhibitorProductId = exhibitorProductId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public RMLead getLead() {
        return lead;
    }

    public void setLead(RMLead lead) {
        this.lead = lead;
    }

    public RMExhibitorProduct getExhibitorProduct() {
        return exhibitorProduct;
    }

    public void setExhibitorProduct(RMExhibitorProduct exhibitorProduct) {
        this.exhibitorProduct = exhibitorProduct;
    }

    public RealmResults<RMLead> getOfLead() {
        return ofLead;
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
