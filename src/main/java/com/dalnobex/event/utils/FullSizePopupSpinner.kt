/*
 * A full-screen drop-down window that closes with an animation. The dimming overlay fades while
 * the item list folds up to its top edge, and only when the fold ends does the window really
 * close.
 */
package com.dalnobex.event.utils

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** The list screens' filter drop-down that covers the screen below its anchor. */
object FullSizePopupSpinner {

    /**
     * The drop-down window: the dimming overlay fades and the item list folds up before the window
     * closes.
     */
    class SpinnerPopupWindow(
        contentView: View,
        private val overlay: View,
        private val itemsContainer: View
    ) : PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {

        /**
         * Set from the first dismiss until the window has actually closed.
         */
        private var dismissing = false

        override fun dismiss() {
            // Ignores repeated dismiss calls while the 150 ms animation runs, so the animations
            // are not restarted.
            if (dismissing) return
            dismissing = true
            overlay.animate().alpha(0f).setDuration(150).start()
            // A pivot at the top edge makes the scale to 0 fold the list upward toward the anchor.
            itemsContainer.pivotY = 0f
            itemsContainer.animate().scaleY(0f).setDuration(150).withEndAction { dismissRightAway() }.start()
        }

        /** Closes the window without the animation. */
        fun dismissRightAway() {
            // While super.dismiss runs, any call to dismiss returns at once. Resetting the flag
            // afterwards lets a window that is shown again animate its next close.
            dismissing = true
            super.dismiss()
            dismissing = false
        }
    }
}
