package com.dalnobex.event.dao.local

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import io.realm.RealmList

/**
 * The user's favourite exhibitors and products of an edition, read from Realm. A favourite is the
 * record linked to the exhibitor or product (the sync and the detail screens keep that link);
 * status 3 marks one removed but not yet synced. isRefreshing is true when the list is shown again
 * after a change; the read is the same.
 */
class FavoriteDao(private val dataManager: IDataManager) {

    fun getFavoriteExhibitorList(
        editionId: Int,
        isRefreshing: Boolean,
        handler: IPassRealmList<RMExhibitor>
    ) {
        // A null favoriteExhibitor link means the exhibitor was never a favourite. Status 3 drops
        // favourites removed here but not yet synced.
        val results = RealmSingleton.getRealm().where(RMExhibitor::class.java)
            .equalTo("editionId", editionId)
            .and()
            .isNotNull("favoriteExhibitor")
            .and()
            .notEqualTo("favoriteExhibitor.status", 3)
            .sort("catalogName")
            .findAll()
        val data = PassRealmList<RMExhibitor>()
        // Copies the results into the list handed to the caller, keeping the catalogName order.
        data.list = RealmList<RMExhibitor>().also { it.addAll(results.subList(0, results.size)) }
        // An empty list is reported as a failure with the no-record message, not as a success with
        // nothing in it.
        data.isSuccess = data.list.isNotEmpty()
        if (!data.isSuccess) data.message = dataManager.getStringRes(R.string.no_record_found)
        // The handler is called on the caller's thread before this returns.
        handler.handleData(data)
    }

    fun getFavoriteProductList(
        editionId: Int,
        isRefreshing: Boolean,
        handler: IPassRealmList<RMExhibitorProduct>
    ) {
        // Same filter as the exhibitor list, through the product's favoriteProduct link, sorted by
        // name.
        val results = RealmSingleton.getRealm().where(RMExhibitorProduct::class.java)
            .equalTo("editionId", editionId)
            .and()
            .isNotNull("favoriteProduct")
            .and()
            .notEqualTo("favoriteProduct.status", 3)
            .sort("name")
            .findAll()
        val data = PassRealmList<RMExhibitorProduct>()
        data.list = RealmList<RMExhibitorProduct>().also { it.addAll(results.subList(0, results.size)) }
        data.isSuccess = data.list.isNotEmpty()
        if (!data.isSuccess) data.message = dataManager.getStringRes(R.string.no_record_found)
        handler.handleData(data)
    }
}
