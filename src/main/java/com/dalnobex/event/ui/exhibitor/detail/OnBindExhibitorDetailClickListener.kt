/*
 * One shared, stateless instance serves every view it is attached to.
 */
package com.dalnobex.event.ui.exhibitor.detail

import android.view.View

internal object OnBindExhibitorDetailClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks are intentionally ignored
    }
}
