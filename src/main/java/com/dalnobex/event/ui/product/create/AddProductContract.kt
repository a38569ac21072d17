/*
 * Pairs the product form with its presenter. The presenter loads categories, the exhibitor and a
 * product, and saves, updates or deletes; it answers through the View's onBind methods,
 * productSaved with a message, or deleteProductSuccess.
 */
package com.dalnobex.event.ui.product.create

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

interface AddProductContract {

    interface View : IBaseView {
        fun onBindProductCategories(categories: List<MasterData>, isButtonPressed: Boolean)
        fun onBindMyExhibitorDetail(exhibitorDetail: RMExhibitor)
        fun onBindProductDetail(productDetail: RMExhibitorProduct)
        fun productSaved(message: String)
        fun deleteProductSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchProductCategories(appEditionId: Int, isButtonPressed: Boolean)
        fun fetchMyExhibitorDetails(appEditionId: Int, productId: Int, updateProduct: Boolean)
        fun fetchProductDetail(appEditionId: Int, productId: Int)
        /**
         * oldProduct is the stored product the form was filled from, or null if none was loaded.
         */
        fun saveOrUpdateProduct(updateProduct: Boolean, newProduct: AddProductDetail, oldProduct: RMExhibitorProduct?)
        fun deleteProduct(productDetail: RMExhibitorProduct)
    }
}
