package com.dalnobex.event.ui.cpd.list

import androidx.recyclerview.widget.RecyclerView

/**
 * The CME code list's own scroll listener; the list reacts to no scroll event beyond the
 * bottom-bar listeners added beside it.
 */
class CPDScrollListener(fragment: FragmentCPDList) : RecyclerView.OnScrollListener()
