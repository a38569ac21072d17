/*
 * Holds the exhibitor of a logged-in exhibitor user as a Realm object with Java getters and
 * setters. Gson bypasses those accessors and fills the private fields from JSON by reflection,
 * while Parceler's bean mode uses them to copy the object.
 */
package com.dalnobex.event.networking.response.authuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.parceler.Parcel;

/**
 * The exhibitor a logged-in exhibitor user works for, as the login answer gives it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMUserExhibitor extends RealmObject {
    @Expose
    @SerializedName("exhibitor_id")
    private int exhibitorId;

    /**
     * The string fields have no initializer and stay null when their key is missing from the JSON.
     */
    @Expose
    @SerializedName("company_name")
    private String companyName;

    @Expose
    @SerializedName("catalog_name")
    private String catalogName;

    @Expose
    @SerializedName("country_name")
    private String countryName;

    @Expose
    @SerializedName("logo")
    private String logo;

    public int getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
