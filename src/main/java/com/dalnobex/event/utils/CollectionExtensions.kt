package com.dalnobex.event.utils

/** The list sorted by the comparator, as a new mutable list. */
fun <T> MutableList<T>.sortedWithMutable(comparator: Comparator<in T>): MutableList<T> =
    sortedWith(comparator).toMutableList()

/** Runs the block only when the list has items. */
fun <T> populateIfNotNullOrEmpty(list: Collection<T>?, block: () -> Unit) {
    // A null list and an empty one both skip the block.
    if (!list.isNullOrEmpty()) block()
}
