package com.dalnobex.event.ui.b2b.schedulemeeting.interfaces

/**
 * Implemented by the schedule-meeting screen: step 1 hands over the registration ids of the
 * participants chosen besides the invitee.
 */
interface HandleData {
    /**
     * Kotlin's ArrayList<Int> is the java.util.ArrayList<Integer> that setSmMaestroRegistrationIds
     * takes.
     */
    fun passData(selectedIds: ArrayList<Int>)
}
