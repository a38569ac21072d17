package com.dalnobex.event.ui.agenda.multiviewagenda

import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import java.util.Date

/**
 * One row of the merged agenda: exactly one of the five kinds is set; sortDate orders the rows of
 * a date (null for pending meetings).
 */
class AgendaWithMeeting {
    var lectureDetail: RMLecture? = null
    var sessionDetail: RMSession? = null
    /**
     * Both this and meeting hold a Meeting. Which of the two is set marks the kind of row, so fill
     * only one.
     */
    var pendingMeeting: Meeting? = null
    var meeting: Meeting? = null
    var reservations: ReserveMeetingTime? = null
    var sortDate: Date? = null
}
