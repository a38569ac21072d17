package com.dalnobex.event.ui.exhibitor.detail.adapter

/**
 * One row of the members list: a section header (type 0) or a member (type 1); the adapter picks
 * the view holder by type.
 */
abstract class DataItem {
    /**
     * Must be 0 or 1, matching the view types the adapter builds.
     */
    abstract val type: Int
}
