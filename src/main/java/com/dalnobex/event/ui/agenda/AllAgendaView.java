package com.dalnobex.event.ui.agenda;

import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;

import io.realm.RealmList;

/**
 * Everything of one agenda date while SessionDao collects it: each kind starts as an empty list so
 * the collector can add to whichever kind the date already holds. Java for the same reason as
 * {@link AgendaGroup}.
 */
public class AllAgendaView {
    /**
     * Every kind starts as an empty list, never null, unlike in AgendaGroup. Adding needs no
     * check, and an empty list means the date has nothing of that kind.
     */
    public RealmList<Meeting> pendingMeetings = new RealmList<>();
    public RealmList<ReserveMeetingTime> reservations = new RealmList<>();
    public RealmList<RMLecture> lectureDetails = new RealmList<>();
    public RealmList<RMSession> sessionDetails = new RealmList<>();
    public RealmList<Meeting> meetings = new RealmList<>();
}
