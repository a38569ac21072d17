/*
 * Sorts EBadgeSponsorsAndPartners by name, nulls first; other element types throw on the cast.
 */
package com.dalnobex.event.ui.home

import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners

class EBadgeNameComparator<T>: Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as EBadgeSponsorsAndPartners).name, (b as EBadgeSponsorsAndPartners).name)
}
