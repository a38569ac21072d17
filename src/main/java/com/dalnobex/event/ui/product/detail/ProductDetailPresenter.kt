/*
 * Connects the product detail screen to local data access: it loads one product, deletes it,
 * toggles its favorite flag and saves a lead. The view is cast to IDataManager and shared by both
 * DAOs, so any view passed in must implement that interface. Results come back asynchronously,
 * through an IPassData callback or a Handler on the main looper. Each callback checks
 * isViewAttached() first, so a result that arrives after the view has detached is dropped.
 * changeFavorite works on productDao.productDetail, so it does nothing while the DAO holds no
 * product.
 */
package com.dalnobex.event.ui.product.detail

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.forceDateToDubai

import io.realm.Realm

import java.util.Date

class ProductDetailPresenter(view: ProductDetailContract.View) : BasePresenter<ProductDetailContract.View>(view), ProductDetailContract.Presenter {
    val productDao: ProductDao
    private val leadDao: LeadDao

    /**
     * The cast throws ClassCastException when the view does not also implement IDataManager.
     */
    init {
        // The view also acts as the data manager
        val manager = view as IDataManager
        productDao = ProductDao(manager)
        leadDao = LeadDao(manager)
    }

    /**
     * On success with null data the view is left unchanged. On failure the message is shown and
     * the screen is closed.
     */
    override fun populateProductDetail(appEditionId: Int, exProductId: Int) {

        productDao.getProductDetail(appEditionId, exProductId, object : IPassData<RMExhibitorProduct> {
            override fun handleData(response: PassDataObject<RMExhibitorProduct>) {
                if (!isViewAttached()) return
                if (response.isSuccess) {
                    if (response.data != null)
                        view?.onBindProductDetail(response.data!!)
                } else {
                    view?.showToastMessage(response.message)
                    view?.closeActivity()
                }
            }

        })
    }

    /**
     * This only runs when the view reports a network connection; otherwise it shows the
     * no-internet toast. The Handler is bound to the main looper, so receiveMessage runs on the UI
     * thread. isSuccess and message come from the MyHandlerImpl base, and the progress dialog is
     * hidden before either outcome is shown.
     */
    override fun deleteProduct(productDetail: RMExhibitorProduct) {
        if (view?.isNetworkConnected == true) {
            view?.showProgressDialog(R.string.deleting)
            productDao.deleteProduct(productDetail.exhibitorProductId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
                override fun receiveMessage(msg: Message) {
                    if (!isViewAttached()) return
                    view?.hideProgressDialog()
                    if (isSuccess) {
                        view?.deleteProductSuccess()
                    } else {
                        view?.showToastMessage(message)
                    }
                }

            }))
        } else view?.showToastMessage(view?.getStringRes(R.string.no_internet))
    }

    /**
     * Favorite rows carry a status: 1 is a new, unsynced favorite, 2 re-favorites a row that is
     * already synced, and 3 is a pending removal marked unsynced. For example, a null
     * previousReference gives status 1 and isSynced false, while a synced reference with status 2
     * gives status 2 and isSynced true. A reference with status 3, or one that is unsynced, leaves
     * the new object's defaults untouched.
     */
    override fun changeFavorite(previousReference: RMFavoriteProduct?, editionId: Int, productId: Int, prodCategoryId: Int, favorite: Boolean) {
        if (!isViewAttached()) return
        val productDetail = productDao.productDetail
        if (productDetail != null) {
            // Running inside executeTransaction on the product's own Realm allows the managed
            // productDetail to be modified. All writes commit together, or roll back if execute
            // throws.
            productDetail.realm.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val product = RMFavoriteProduct()
                    product.exhibitorProductId = productDetail.exhibitorProductId
                    product.editionId = editionId
                    EasyPreference.with(MyApp.getMyAppContext()).getString("event_time_zone", "Asia/Dubai")
                    product.updatedAt = forceDateToDubai(Date())
                    product.userId = productDao.dataManager.appPreferenceManager.registrationNumber
                    if (favorite) {
                        // Product item is marked as favorite
                        if (null == previousReference) {
                            product.status = 1
                            product.isSynced = false
                        } else if (previousReference.status != 3 && previousReference.isSynced) {
                            product.status = 2
                            product.isSynced = true
                        }
                        // copyToRealmOrUpdate returns the managed copy, and that copy is what gets
                        // linked to the product.
                        productDetail.favoriteProduct = realm.copyToRealmOrUpdate(product)
                    } else {
                        // Product item is marked as Unfavorite
                        val favorite = productDetail.favoriteProduct

                        // An unsynced favorite is deleted locally outright. A synced one is
                        // instead rewritten as a status-3 row with isSynced false, so the removal
                        // is kept as pending rather than lost.
                        if (!favorite!!.isSynced)
                            realm.where(RMFavoriteProduct::class.java)
                                    .equalTo("exhibitorProductId", product.exhibitorProductId)
                                    .findFirst()?.deleteFromRealm()
                        else {
                            product.status = 3
                            product.isSynced = false
                            realm.insertOrUpdate(product)
                        }
                        productDetail.favoriteProduct = null
                    }

                    // Here favorite is the Boolean parameter again, because the shadowing val
                    // exists only inside the else branch.
                    view?.favoriteUpdated(favorite, productDao.dataManager.getStringRes(if (favorite) R.string.added else R.string.removed))
                }
            })
        }
    }

    /**
     * The progress text depends on isCreate, but on success the same "added" string is shown for
     * both create and update. The outcome is read from the "SUCCESS" and "MESSAGE" keys of the
     * message bundle, and the dialog is hidden only after the message is shown.
     */
    override fun saveLead(exhibitorId: Int, leadDetail: RMLead) {
        if (view?.isNetworkConnected == true) {
            if (leadDetail.isCreate)
                view?.showProgressDialog(view?.getStringRes(R.string.registering) ?: null)
            else view?.showProgressDialog(view?.getStringRes(R.string.updating) ?: null)
            leadDao.saveRegistration(exhibitorId, leadDetail, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
                override fun receiveMessage(msg: Message) {
                    if (!isViewAttached()) return
                    val b = msg.data
                    val isSuccess = b.getBoolean("SUCCESS")
                    val message = b.getString("MESSAGE")
                    if (isSuccess) {
                        view?.showCustomMessage(view?.getStringRes(R.string.added), true)
                    } else {
                        view?.showCustomMessage(message, true)
                    }
                    view?.hideProgressDialog()
                }
            }))
        } else view!!.showToastMessage(view!!.getStringRes(R.string.no_internet))
    }
}
