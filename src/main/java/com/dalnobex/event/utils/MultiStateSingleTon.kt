/*
 * Helpers that reach into a MultiStateView's state views and customise them. Each looks up the
 * view for one state and finds children by id; when that state has no view, loadingLoaderTint and
 * setEmptySate do nothing.
 */
package com.dalnobex.event.utils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dalnobex.dihad032019.R
import com.dalnobex.event.application.MyApp

object MultiStateSingleTon {

    fun setCustomLoadingMessage(multiStateView: MultiStateView, msg: String?) {
        val loadView = multiStateView.getView(MultiStateView.VIEW_STATE_LOADING)!!
    }

    fun loadingLoaderTint(multiStateView: MultiStateView, color: Int) {
        val loadView = multiStateView.getView(MultiStateView.VIEW_STATE_LOADING)
        loadView?.let {
            val tsProgressBar = it.findViewById<TSProgressBar>(R.id.tsProgressbar)
            tsProgressBar.setOuterColor(color)
        }
    }

    /**
     * Children missing from the empty view are skipped one by one. The default subtitle is read
     * from the application context on each call; passing null explicitly calls gone() on the
     * subtitle view instead of setting text.
     */
    fun setEmptySate(multiStateView: MultiStateView, drawable: Int, color: Int, pathName: String = "vector_icon", title: String, subTitle: String? = MyApp.getMyAppContext().getString(com.dalnobex.event.R.string.wait_for_some_time_and_retry)) {
        val emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)
        emptyView?.let { view ->
            val img_icon = view.findViewById<AppCompatImageView>(R.id.img_icon)
            val tv_title = view.findViewById<AppCompatTextView>(R.id.text_title)
            val tv_sub_title = view.findViewById<AppCompatTextView>(R.id.text_sub_title)
            img_icon?.let { fillVectorColor(it, drawable, color, pathName) }
            tv_title?.let { it.text = title }
            subTitle?.let { tv_sub_title?.text = it } ?: kotlin.run { tv_sub_title?.gone() }
        }
    }

}
