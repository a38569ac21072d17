/*
 * Gives the database-backed proxy for a stored exhibitor one get/set pair per field. Besides
 * scalars, the record holds two to-many lists for brochures and products, and to-one links to a
 * country and a favorite. It also has a read-only floor-plan backlink. Position is stored
 * separately from that backlink, as nullable Double coordinates plus a nullable floor plan id.
 */
package io.realm;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;

import java.util.Date;

public interface com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface {
    public int realmGet$exhibitorId();
    public void realmSet$exhibitorId(int value);
    public int realmGet$countryId();
    public void realmSet$countryId(int value);
    public String realmGet$boothNumber();
    public void realmSet$boothNumber(String value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public String realmGet$profile();
    public void realmSet$profile(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public String realmGet$catalogName();
    public void realmSet$catalogName(String value);
    public int realmGet$productNeedApproval();
    public void realmSet$productNeedApproval(int value);
    public int realmGet$publish();
    public void realmSet$publish(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public RealmList<RMExhibitorBrochure> realmGet$exBrochureList();
    public void realmSet$exBrochureList(RealmList<RMExhibitorBrochure> value);
    public RealmList<RMExhibitorProduct> realmGet$exProductList();
    public void realmSet$exProductList(RealmList<RMExhibitorProduct> value);
    /**
     * The country object is linked in a column separate from countryId. The two are written
     * independently, so setting one does not update the other.
     */
    public RMCountry realmGet$rmCountry();
    public void realmSet$rmCountry(RMCountry value);
    public RMFavoriteExhibitor realmGet$favoriteExhibitor();
    public void realmSet$favoriteExhibitor(RMFavoriteExhibitor value);
    /**
     * This backlink has no setter. It is filled from floor plan objects that link to this
     * exhibitor and stays live like any RealmResults.
     */
    public RealmResults<RMFloorPlan> realmGet$floorPlan();
    /**
     * The coordinate is a boxed Double so it can be absent. Unboxing a null value into a double
     * throws NullPointerException.
     */
    public Double realmGet$xAxis();
    public void realmSet$xAxis(Double value);
    public Double realmGet$yAxis();
    public void realmSet$yAxis(Double value);
    /**
     * This id is nullable and independent of the floorPlan backlink above. A value here does not
     * make that backlink non-empty.
     */
    public Integer realmGet$floorPlanId();
    public void realmSet$floorPlanId(Integer value);
}
