/*
 * Uses the same firstName ordering as ShowMembersLayoutSortedBy1, with nulls first; each argument
 * is cast to AllPeople, and the cast throws for any other type.
 */
package com.dalnobex.event.ui.exhibitor.detail

import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import kotlin.comparisons.compareValues

class ShowMembersLayoutSortedBy2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
       return compareValues((a as AllPeople).firstName, (b as AllPeople).firstName)
    }
}
