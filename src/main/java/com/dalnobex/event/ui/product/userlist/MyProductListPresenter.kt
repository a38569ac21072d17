/*
 * Connects the user's product list screen to the data layer. It loads the user's exhibitor record
 * through LoginDao or ExhibitorDao, loads the sectioned product list through ProductDao, and
 * changes a product's publish status. Each request turns the refresh spinner or progress dialog on
 * first. Results come back either on a main-looper Handler or through a section callback. Every
 * reply checks isViewAttached before touching the view, so late replies after detach are dropped.
 * The only shared state is the ProductDao built once from the view; the other DAOs are created per
 * call.
 */
package com.dalnobex.event.ui.product.userlist

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassSectionsRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassSectionsRealmListBackLinked
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection

class MyProductListPresenter(view: MyProductListContract.View) : BasePresenter<MyProductListContract.View>(view), MyProductListContract.Presenter {

    private val productDao: ProductDao = ProductDao(view)

    /**
     * Must be called while a view is set, because the DAO is built with view!!.
     */
    override fun fetchUserExhibitorInfo(appEditionId: Int) {

        view?.swipeRefreshing(true)
        LoginDao(view!!).getUserExhibitorInfo(appEditionId, Handler(
                Looper.getMainLooper(),
                object : MyHandlerImpl(view) {
                    override fun receiveMessage(msg: Message) {
                        // Runs the base handling first; isSuccess and message below are members
                        // inherited from MyHandlerImpl, not fields of msg.
                        super.receiveMessage(msg)
                        if (!isViewAttached) {
                            return
                        }
                        if (isSuccess) {
                            view?.onBindMyExhibitorDetail(msg.obj as RMRegistration)
                        } else {
                            view?.productEmptyVisibility(true)
                            view?.swipeRefreshing(false)
                            view?.showToastMessage(message)

                        }
                    }
                }
        ))
    }

    /**
     * Same request and reply shape as fetchUserExhibitorInfo, but the record comes from
     * ExhibitorDao, and the same bind method receives it.
     */
    override fun fetchMyExhibitorDetails(appEditionId: Int) {
        view?.swipeRefreshing(true)
        ExhibitorDao(view!!).getMyExhibitorDetail(
                appEditionId,
                Handler(
                        Looper.getMainLooper(),
                        object : MyHandlerImpl(view) {
                            override fun receiveMessage(msg: Message) {
                                super.receiveMessage(msg)
                                if (!isViewAttached) {
                                    return
                                }
                                if (isSuccess) {
                                    view?.onBindMyExhibitorDetail(msg.obj as RMRegistration)
                                } else {
                                    view?.productEmptyVisibility(true)
                                    view?.swipeRefreshing(false)
                                    view?.showToastMessage(message)
                                }
                            }
                        }
                )
        )

    }


    /**
     * The caller passes isRefresh, which both goes to the DAO and decides below whether an offline
     * toast is shown.
     */
    override fun getMyProductList(userExhibitorId: Int, sortByType: Int, isRefresh: Boolean) {
        Log.d("Called", "MyProductList Called")
        view?.swipeRefreshing(true)
        productDao.getMyProductList(
                userExhibitorId,
                sortByType,
                isRefresh,
                object : IPassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct> {
                    override fun handleData(data: PassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct>) {
                        if (!isViewAttached) {
                            return
                        }
                        if (data.isSuccess) {
                            view?.onBindProductList(sortByType, data.sections, data.list)
                        } else {
                            view?.showToastMessage(data.message)
                        }
                        // Emptiness is judged from data.list in both outcomes, so a failed load
                        // with no rows still shows the empty state.
                        val hasData = data.list.isNotEmpty()
                        view?.productEmptyVisibility(!hasData)
                        view?.swipeRefreshing(false)
                        //show toast message only when user pull to refresh the list.
                        if (view?.isNetworkConnected != true && isRefresh) {
                            view?.showToastMessage(R.string.no_internet)
                        }

                    }
                })
    }

    override fun changePublishStatus(productId: Int, status: Int, position: Int) {
        // Offline requests never reach the DAO; only the no_internet toast is shown.
        if (view?.isNetworkConnected == true) {
            view!!.showProgressDialog(R.string.updating)
            productDao.changePublishStatus(productId, status, Handler(
                    Looper.getMainLooper(),
                    object : MyHandlerImpl(view) {
                        // Unlike the other handlers, this one skips super and reads its result
                        // from the message Bundle instead.
                        override fun receiveMessage(msg: Message) {
                            if (!isViewAttached) {
                                return
                            }
                            val data = msg.data
                            // A missing SUCCESS key counts as failure, and a missing MESSAGE key
                            // yields "Unknown message".
                            val success = data.getBoolean("SUCCESS", false)
                            val message = data.getString("MESSAGE", "Unknown message")
                            view!!.hideProgressDialog()
                            // The view is told the outcome in both cases, with position
                            // identifying the row to update.
                            view!!.updatePublishStatusSuccess(productId, status, position, success)
                            if (!success) {
                                view!!.showToastMessage(message)
                            }
                        }
                    }
            ))
        } else {
            view?.showToastMessage(R.string.no_internet)
        }
    }

}
