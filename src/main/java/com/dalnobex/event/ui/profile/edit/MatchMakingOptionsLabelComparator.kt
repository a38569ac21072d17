/*
 * Orders MatchMakingOptions by their label, using compareValues; an element of another type throws
 * ClassCastException.
 */
package com.dalnobex.event.ui.profile.edit

import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions

class MatchMakingOptionsLabelComparator<T> : Comparator<T> {
   override fun compare(o1: T, o2: T): Int {
      return compareValues((o1 as MatchMakingOptions).label, (o2 as MatchMakingOptions).label)
   }

}
