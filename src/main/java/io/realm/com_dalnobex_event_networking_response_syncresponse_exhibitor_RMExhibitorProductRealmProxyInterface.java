/*
 * Lists the accessors Realm uses for a stored exhibitor product. The fields are scalar ids and
 * flags, a name and description, an update time with a sync flag, a to-one favorite link and a
 * to-many image list. The three RealmResults getters have no setters because they are inverse
 * links. Realm computes them from the objects that point at the product, so they can only be read,
 * and they change when those other objects change.
 */
package io.realm;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage;

import java.util.Date;

public interface com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxyInterface {
    public int realmGet$exhibitorProductId();
    public void realmSet$exhibitorProductId(int value);
    public int realmGet$productCategoryId();
    public void realmSet$productCategoryId(int value);
    public int realmGet$exhibitorId();
    public void realmSet$exhibitorId(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$owned();
    public void realmSet$owned(int value);
    public int realmGet$published();
    public void realmSet$published(int value);
    public int realmGet$approved();
    public void realmSet$approved(int value);
    public int realmGet$createdByRegistrationId();
    public void realmSet$createdByRegistrationId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * This is a single link, and it is null when no favorite object is attached.
     */
    public RMFavoriteProduct realmGet$favoriteProduct();
    public void realmSet$favoriteProduct(RMFavoriteProduct value);
    /**
     * This is an ordered to-many link. It is read and replaced as a whole list through this pair.
     */
    public RealmList<RMProductImage> realmGet$productImages();
    public void realmSet$productImages(RealmList<RMProductImage> value);
    /**
     * These read-only backlink results are live. Realm keeps them current as linking objects are
     * added or removed, so a size read earlier can differ from one read later.
     */
    public RealmResults<RMExhibitor> realmGet$exhibitorList();
    public RealmResults<RMLead> realmGet$productLeads();
    public RealmResults<RMProductCategory> realmGet$exProductsCategoriesList();
}
