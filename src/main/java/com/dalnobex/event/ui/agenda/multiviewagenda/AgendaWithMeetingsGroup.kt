package com.dalnobex.event.ui.agenda.multiviewagenda

import io.realm.RealmList

/**
 * One date section of the merged agenda with its rows in time order.
 */
class AgendaWithMeetingsGroup {
    var sectionLabel: String = ""
    /**
     * Null until the rows are set, so readers must check it. The label defaults to "".
     */
    var agendasWithMeetings: RealmList<AgendaWithMeeting>? = null
}
