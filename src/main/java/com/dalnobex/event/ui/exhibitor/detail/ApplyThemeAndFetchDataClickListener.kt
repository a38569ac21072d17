/*
 * Clicking opens the Vimeo player activity for a result, passing it the activity's context, an
 * orientation request string and the activity's VimeoPlayerView.
 */
package com.dalnobex.event.ui.exhibitor.detail

import android.view.View
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R

internal class ApplyThemeAndFetchDataClickListener(
    private val video: String,
    private val activity: ExhibitorDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The result comes back under activity.REQUEST_CODE, and view!! throws when the activity
        // has no view.
        activity.startActivityForResult(
            VimeoPlayerActivity.createIntent(
                activity.requireContext(),
                "REQUEST_ORIENTATION_AUTO",
                activity.view!!.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)
            ),
            activity.REQUEST_CODE
        )
    }
}
