package com.dalnobex.event.utils

import android.content.Context

/** The list divider the profile screen tints (the framework's line between rows). */
class DividerItemDecoration(context: Context, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation)
