package com.dalnobex.event.ui.base

import android.content.Context

/**
 * The app's bottom sheet: the material one, under the name the home screens use.
 */
open class BottomSheetDialog(context: Context) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context)
