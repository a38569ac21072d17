package com.dalnobex.event.ui.base

import android.os.Bundle
import com.dalnobex.event.R

/**
 * A screen that slides in from the right when it opens and slides out to the right when it closes.
 */
abstract class BaseAnimationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The opening slide is set right after super.onCreate so it replaces the default entry
        // animation.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish() so the closing slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }
}
