/*
 * Drives the add/edit product screen by asking ProductDao and ExhibitorDao for data and pushing
 * the results to AddProductContract.View. Most DAO calls answer through a Handler wrapping a
 * MyHandlerImpl, whose isSuccess and message fields carry the outcome; fetchProductDetail uses an
 * IPassData callback instead. In edit mode, fetchMyExhibitorDetails chains into fetchProductDetail
 * only after the exhibitor lookup succeeds, and any failure in either step closes the screen. Save
 * and delete first check connectivity, show a progress dialog, and hide it when the DAO replies.
 */
package com.dalnobex.event.ui.product.create

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

class AddProductPresenter internal constructor(view: AddProductContract.View) :
        BasePresenter<AddProductContract.View>(view), AddProductContract.Presenter {

    /**
     * One DAO, built from the view, is shared by every product call below.
     */
    private val productDao = ProductDao(view)

    override fun fetchProductCategories(appEditionId: Int, isButtonPressed: Boolean) {

        // Silent background loads show no dialog, and no toast appears when the list is empty.
        if (isButtonPressed) {
            getView()?.showProgressDialog(R.string.loading)
        }

        productDao.getMasterProductCategories(appEditionId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(getView()) {

            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                // Stays false on failure as well as on an empty list, so both cases produce the
                // "no categories" toast after a button press.
                var isDataAvailable = false

                // Replies arriving after the view has detached are dropped before any view call.
                if (!isViewAttached()) {
                    return
                }

                if (isSuccess) {
                    val categories = msg.obj as List<MasterData>
                    isDataAvailable = !categories.isEmpty()
                    getView()?.onBindProductCategories(categories, isButtonPressed)
                }
                if (isButtonPressed) {
                    getView()?.hideProgressDialog()
                    if (!isDataAvailable) {
                        getView()?.showToastMessage(getView()?.getStringRes(R.string.no_product_categories))
                    }
                }
            }
        }))
    }

    override fun fetchMyExhibitorDetails(appEditionId: Int, productId: Int, updateProduct: Boolean) {

        // Built with getView()!!, so this throws if the view is already gone when the call starts.
        val exhibitorDataManager = ExhibitorDao(getView()!!)
        exhibitorDataManager.getMyExhibitorDetail(appEditionId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(getView()) {

            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)

                if (!isViewAttached()) {
                    return
                }

                if (isSuccess) {
                    val registration = msg.obj as RMRegistration
                    // A registration without an exhibitorId yields null, which skips the bind but
                    // still lets the product fetch below run.
                    val myExhibitor = registration.exhibitorId?.let { exhibitorDataManager.getExhibitorDetail(appEditionId, it) }

                    if (myExhibitor != null) {
                        getView()?.onBindMyExhibitorDetail(myExhibitor)
                    }
                    // Loading the product only after the exhibitor reply means edit mode never
                    // binds a product before the exhibitor details.
                    if (updateProduct) {
                        fetchProductDetail(appEditionId, productId)
                    }
                } else {
                    getView()?.showToastMessage(message)
                    getView()?.closeActivity()
                }
            }
        }))
    }

    override fun fetchProductDetail(appEditionId: Int, productId: Int) {

        getView()?.showProgressDialog(R.string.loading)
        productDao.getProductDetail(appEditionId, productId, object : IPassData<RMExhibitorProduct> {

            override fun handleData(response: PassDataObject<RMExhibitorProduct>) {

                if (!isViewAttached()) {
                    return
                }

                // The dialog is hidden on both branches. Successful data that comes back null
                // leaves the form unbound without a message.
                if (response.isSuccess) {
                    getView()?.hideProgressDialog()
                    val productDetail = response.data
                    if (productDetail != null) {
                        getView()!!.onBindProductDetail(productDetail)
                    }
                } else {
                    getView()?.hideProgressDialog()
                    getView()!!.showToastMessage(response.message)
                    getView()!!.closeActivity()
                }
            }

        })

    }

    override fun saveOrUpdateProduct(updateProduct: Boolean, newProduct: AddProductDetail, oldProduct: RMExhibitorProduct?) {

        // Short-circuits on a null view, so the toast call below is then a no-op.
        if (getView() == null || !getView()!!.isNetworkConnected) {
            getView()?.showToastMessage(R.string.no_internet)
            return
        }

        getView()!!.showProgressDialog(R.string.saving)

        if (!updateProduct) {
            // Unlike the fetch calls, these handlers are created without an explicit main Looper,
            // so they bind to the Looper of the calling thread.
            productDao.addProductDetail(newProduct, Handler(object : MyHandlerImpl(getView()) {

                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)

                    // message is the text MyHandlerImpl extracted from the reply and is shown
                    // either as the saved confirmation or as the error toast.
                    if (isSuccess) {
                        getView()?.productSaved(message)
                    } else {
                        getView()?.showToastMessage(message)
                    }
                    getView()?.hideProgressDialog()
                }
            }))
        } else {
            // The edit runs on a detached copy of the managed object, so updateProductDetail can
            // change it outside a write transaction. With no old product or realm, nothing is sent
            // and the saving dialog is hidden.
            val updateNewProduct = oldProduct?.realm?.copyFromRealm(oldProduct)
            if (updateNewProduct != null) {
                productDao.updateProductDetail(newProduct, updateNewProduct, Handler(object : MyHandlerImpl(getView()) {

                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)

                        if (isSuccess) {
                            getView()?.productSaved(message)
                        } else {
                            getView()?.showToastMessage(message)
                        }
                        getView()?.hideProgressDialog()
                    }
                }))
            } else {
                getView()?.hideProgressDialog()
            }
        }
    }

    override fun deleteProduct(productDetail: RMExhibitorProduct) {

        if (getView() == null || !getView()!!.isNetworkConnected) {
            getView()?.showToastMessage(getView()?.getStringRes(R.string.no_internet))
            return
        }

        getView()?.showProgressDialog(R.string.deleting)
        // The product is removed by its exhibitorProductId, so only the id of the passed object is
        // used.
        productDao.deleteProduct(productDetail.exhibitorProductId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(getView()) {

            public override fun receiveMessage(msg: Message) {

                if (!isViewAttached()) {
                    return
                }

                // The dialog is closed before either outcome is shown, so a failure toast appears
                // over the screen instead of behind the dialog.
                getView()?.hideProgressDialog()
                if (isSuccess) {
                    getView()?.deleteProductSuccess()
                } else {
                    getView()?.showToastMessage(message)
                }
            }
        }))
    }
}
