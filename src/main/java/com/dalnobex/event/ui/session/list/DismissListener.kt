package com.dalnobex.event.ui.session.list

import android.widget.PopupWindow

/**
 * Dismiss listener of the session list's category picker; closing it changes nothing.
 */
object DismissListener : PopupWindow.OnDismissListener {
    /**
     * A single object serves every picker because it holds no state.
     */
    override fun onDismiss() {
    }
}
