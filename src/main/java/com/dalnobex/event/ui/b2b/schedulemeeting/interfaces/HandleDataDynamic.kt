package com.dalnobex.event.ui.b2b.schedulemeeting.interfaces

import com.dalnobex.event.networking.b2b.allpeople.AllPeople

/**
 * Implemented by the schedule-meeting screen: step 1 hands over the people it lists as chosen
 * participants, so that the summary step can name them.
 */
interface HandleDataDynamic {
    /**
     * Carries whole AllPeople records, not just their registration ids.
     */
    fun onDynamicData(data: List<AllPeople>)
}
