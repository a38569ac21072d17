/*
 * Loads one floor plan's details and then its map image, passing each result to the view.
 * initialize shows a progress dialog, stores the refresh flag and asks the DAO for the plan, with
 * this presenter as the callback. The DAO answers through handleData. That method binds the
 * details and then calls loadBitmap, whose Handler receives the image on the main looper. Both
 * steps hide the progress dialog when they end.
 */
package com.dalnobex.event.ui.map

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.FloorPlanDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import java.io.File
import java.io.IOException

class FloorPlanPresenter(view: FloorPlanContract.View) : BasePresenter<FloorPlanContract.View>(view),
        FloorPlanContract.Presenter, IPassData<RMFloorPlan> {
    private val dao = FloorPlanDao(view)
    /**
     * Stays null until initialize runs; while it is null, handleData binds the details but never
     * starts the bitmap load.
     */
    var refresh:Boolean?=null
    override fun handleData(response: PassDataObject<RMFloorPlan>) {
        // Responses that arrive after the view has detached are dropped, so no UI call reaches a
        // gone screen.
        if (!isViewAttached) return
        view?.showEmptyLayoutVisibility(false, null)
        if (response.isSuccess) {
            Log.d("Response", response.getData().toString())
            response.getData()?.let { floorPlanDetail ->
                view?.onBindFloorPlanDetail(floorPlanDetail)
                try {
                    refresh?.let {
                        // The view is assumed non-null here because isViewAttached was checked
                        // above.
                        loadBitmap(view!!.getFloorPlanDir(),floorPlanDetail,it)
                    }
                } catch (e: IOException) {
                    view?.hideProgressDialog()
                    view?.showToastMessage(e.message?:"")
                    view?.closeActivity()
                }
            }
        } else {
            // The progress dialog is hidden on this path because no bitmap load follows a failed
            // detail lookup.
            view?.showEmptyLayoutVisibility(true, view?.getStringRes(R.string.no_floor_plan_found))
            view?.hideProgressDialog()
        }
    }

    override fun initialize(editionId: Int, floorPlanId: Int, refreshLocation: Boolean, refresh: Boolean) {
        view?.showProgressDialog(R.string.loading)
        this.refresh = refresh
        // A positive id loads that exact plan. Zero or a negative id, e.g. floorPlanId 0, falls
        // back to getParentFloorPlanDetail for the edition.
        if (floorPlanId > 0) dao.getFloorPlanDetail(editionId, floorPlanId, this)
        else dao.getParentFloorPlanDetail(editionId, this)
    }

    private fun loadBitmap(floorPlanDir:File,floorPlanDetail: RMFloorPlan,refresh:Boolean) {
        // The floor plan bitmap is delivered back on the main thread
        dao.getBitmap(floorPlanDir,floorPlanDetail, refresh,
            Handler(Looper.getMainLooper(),object: MyHandlerImpl(view) {
                override fun receiveMessage(msg:Message) {
                    super.receiveMessage(msg)
                    // The image can arrive after the screen is gone, so attachment is checked
                    // again before touching the view.
                    if (!isViewAttached) return
                    view?.showEmptyLayoutVisibility(false, null)
                    view?.hideProgressDialog()

                    if (isSuccess) {
                        // On success, msg.obj is cast directly to Bitmap.
                        view?.onLoadBitmap(msg.obj as Bitmap)
                    } else {
                        view?.showEmptyLayoutVisibility(true, view?.getStringRes(R.string.floor_map_not_found))
                    }
                    // The offline warning shows only when a refresh was requested.
                    if (view?.isNetworkConnected() != true && refresh) {
                        view?.showToastMessage(R.string.no_internet)
                    }
                }
            })
        )
    }

}
