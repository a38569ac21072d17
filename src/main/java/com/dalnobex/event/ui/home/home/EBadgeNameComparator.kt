/*
 * Orders EBadgeSponsorsAndPartners items by name using compareValues, where a null name sorts
 * before any non-null name.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners

//sort alphabetically

class EBadgeNameComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as EBadgeSponsorsAndPartners).name, (o2 as EBadgeSponsorsAndPartners).name)
    }
}
