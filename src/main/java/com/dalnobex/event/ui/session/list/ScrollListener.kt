package com.dalnobex.event.ui.session.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the session list; scrolling needs no handling of its own there (the bottom
 * bar follows HideShowScrollListener).
 */
class ScrollListener : RecyclerView.OnScrollListener()
