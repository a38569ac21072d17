/*
 * Fills the header of the session detail screen from an RMSession: the title, the read-more
 * description and a course label taken from the first session item. The header is shown last.
 * Every view is read through activity.view, which must be non-null when this runs.
 */
package com.dalnobex.event.ui.session.detail

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dalnobex.event.R
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.DrawableUtil

internal class SessionDetailNameRunnable(val activity: SessionDetailActivity, val sessionDetail: RMSession) : Runnable {

    override fun run() {
        var name = sessionDetail.name

        // A heading is appended as a suffix, so name "Opening" with heading "Keynote" gives
        // "Opening: Keynote".
        if(sessionDetail.heading != null)
            name = "$name: ${sessionDetail.heading}"

        val tvSessionName = activity.view!!.findViewById<AppCompatTextView>(R.id.text_session_name)
        tvSessionName.text = name

        val layoutDescription = activity.layoutDescription
        // A null or empty description hides both the description layout and the viewDescription
        // view.
        layoutDescription.visibility = if(TextUtils.isEmpty(sessionDetail.description)) View.GONE else View.VISIBLE
        activity.view!!.findViewById<View>(R.id.viewDescription).visibility = if(TextUtils.isEmpty(sessionDetail.description)) View.GONE else View.VISIBLE
        layoutDescription.addReadMoreAsHtml(sessionDetail.description,activity.mPrimaryColor,SessionDetailReadMoreClick(this))

        // getOrNull(0) turns an empty itemsList into a null course name, which hides text_course.
        val sessionItem = sessionDetail.itemsList.getOrNull(0)

        val courseName = sessionItem?.name

        activity.view!!.findViewById<AppCompatTextView>(R.id.text_course).visibility = if (!TextUtils.isEmpty(courseName)) View.VISIBLE else View.GONE

        activity.view!!.findViewById<AppCompatTextView>(R.id.text_course).text = courseName

        DrawableUtil.changeDrawableColor(activity.view!!.findViewById<AppCompatTextView>(R.id.text_course), activity.mPrimaryColor)

        activity.layoutHeader.visibility = View.VISIBLE
    }
}
