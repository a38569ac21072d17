package com.dalnobex.event.ui.voting.subject

import androidx.recyclerview.widget.RecyclerView

/**
 * The subject list's own scroll listener; the list reacts to no scroll event beyond the bottom-bar
 * listener it adds beside this one.
 */
class ScrollListener(fragment: SubjectListActivity) : RecyclerView.OnScrollListener()
