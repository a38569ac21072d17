/*
 * Sorts NavigationMenuDetail items by ascending moduleOrder; other types throw on the cast.
 */
package com.dalnobex.event.ui.home

class ModuleOrderComparator1<T>: Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as NavigationMenuDetail).moduleOrder, (b as NavigationMenuDetail).moduleOrder)
}
