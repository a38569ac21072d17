package com.dalnobex.event.ui.agenda;

import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;

import io.realm.RealmList;

/**
 * One date section of the personal agenda: its label (and the day, month and year it splits into)
 * with the lectures, sessions, meetings and reserved times of that date. Written in Java because
 * SessionDao fills the lists with nullable and non-null elements alike and the adapters read them
 * as lists of non-null rows.
 */
public class AgendaGroup {
    /**
     * The label shown over the section; day, month and year hold its parts. None of the list
     * fields below is initialised here, so each stays null until set, and readers must expect null
     * as well as empty.
     */
    public String sectionLabel;
    public String day;
    public String month;
    public String year;
    public RealmList<RMLecture> lectureDetails;
    public RealmList<RMSession> sessionDetails;
    public RealmList<Meeting> pendingMeetings;
    public RealmList<ReserveMeetingTime> reservations;
    public RealmList<Meeting> meetings;
}
