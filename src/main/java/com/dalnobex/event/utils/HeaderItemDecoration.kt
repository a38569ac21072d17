package com.dalnobex.event.utils

import android.view.View

/**
 * Unlike a one-shot listener, this stays attached and fires on every later layout, never removing
 * itself.
 */
inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> action(view) }
}
