/*
 * Hides the soft keyboard through the input method service.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Closes the soft keyboard that the view brought up. */
    @JvmStatic
    fun hideSoftInput(activity: Activity, view: View?) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view, else the focused one; with neither, it returns without hiding
        // anything.
        imm.hideSoftInputFromWindow((view ?: activity.currentFocus ?: return).windowToken, 0)
    }
}
