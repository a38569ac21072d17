/*
 * Orders items by AllPeople.firstName with null names first; an item that is not an AllPeople
 * makes compare throw ClassCastException.
 */
package com.dalnobex.event.ui.exhibitor.detail

import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import kotlin.comparisons.compareValues

class ShowMembersLayoutSortedBy1<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as AllPeople).firstName,(b as AllPeople).firstName)

}
