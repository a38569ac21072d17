package com.dalnobex.event.ui.map

import android.graphics.Bitmap
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import java.io.File
import java.io.IOException

/**
 * The MVP contract between the floor plan screen and its presenter.
 */
interface FloorPlanContract {

    interface View : IBaseView {
        /**
         * The plan record itself. Its image arrives separately through onLoadBitmap.
         */
        fun onBindFloorPlanDetail(floorPlan: RMFloorPlan)

        /**
         * The folder the plan images are cached in; it throws when the folder cannot be made.
         */
        @Throws(IOException::class)
        fun getFloorPlanDir(): File

        /**
         * The plan image, ready to show.
         */
        fun onLoadBitmap(floorPlanBitmap: Bitmap)

        /**
         * emptyMsg is null when the empty layout is hidden.
         */
        fun showEmptyLayoutVisibility(show: Boolean, emptyMsg: String?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * A floorPlanId of 0 or less loads the edition's parent floor plan.
         */
        fun initialize(editionId: Int, floorPlanId: Int, refreshLocation: Boolean, refresh: Boolean)
    }
}
