/*
 * Loads both favorite lists through DirectoryDao and passes them to the VisitorContract.View.
 * fetchFavoriteBy turns the spinner on and hands the refresh flag and a main-looper Handler to
 * getVisitors. The handler's receiveMessage unwraps the two Parcels-wrapped lists from the message
 * Bundle, binds them and decides whether to show the empty state. On success or failure it then
 * turns the spinner off, but only if the view is still attached.
 */
package com.dalnobex.event.ui.directory.visitor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable

import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct

import org.parceler.Parcels

/**
 * Presenter class for getting visitor list
 *
 * @see VisitorContract.Presenter
 *
 */
class VisitorListPresenter(view: VisitorContract.View) :
    BasePresenter<VisitorContract.View>(view), VisitorContract.Presenter {

    override fun fetchFavoriteBy(refresh: Boolean) {
        if (!isViewAttached) {
            return
        }
        // The view must also implement IDataManager, because it is cast here to build the dao.
        val dao = DirectoryDao(getView() as IDataManager)
        view?.setSwipeRefreshing(true)
        dao.getVisitors(
            refresh,
            Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    // The reply arrives later on the main looper, so attachment is checked again
                    // before the view is touched.
                    if (!isViewAttached) {
                        return
                    }
                    // isSuccess and getMessage are read after super.receiveMessage has handled the
                    // message.
                    val isHasData = if (isSuccess) {
                        val mBundle = msg.data
                        val exhibitorList: MutableList<RMVisitorsFavExhibitor> =
                            Parcels.unwrap(mBundle.getParcelable<Parcelable>("v_fav_ex"))
                        view?.onBindExhibitorFavoriteByList(exhibitorList)
                        val productList: MutableList<RMVisitorsFavProduct> =
                            Parcels.unwrap(mBundle.getParcelable<Parcelable>("v_fav_prod"))
                        view?.onBindFavoriteByList(productList)
                        // If either list has an entry, the screen counts as having data. For
                        // example, 0 exhibitors and 3 products gives true and hides the empty
                        // state, while two empty lists give false.
                        exhibitorList.isNotEmpty() || productList.isNotEmpty()
                    } else {
                        // On failure the lists are not rebound. A toast is shown and the empty
                        // state is turned on.
                        view?.showToastMessage(getMessage())
                        false
                    }
                    view?.emptyStateVisibility(!isHasData)
                    view?.setSwipeRefreshing(false)
                }
            })
        )
    }
}
