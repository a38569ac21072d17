/*
 * Orders MatchMaking items by their title; casting an element of any other type throws
 * ClassCastException.
 */
package com.dalnobex.event.ui.profile.edit

import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

class MatchMakingTitleComparator<T> : Comparator<T> {
   override fun compare(o1: T, o2: T): Int {
      return compareValues((o1 as MatchMaking).title, (o2 as MatchMaking).title)
   }

}
