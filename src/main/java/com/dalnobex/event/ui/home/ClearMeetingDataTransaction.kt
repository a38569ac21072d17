/*
 * Deletes every stored object of eight meeting-related Realm model classes inside one Realm
 * transaction, so the whole set of deletes commits together or not at all.
 */
package com.dalnobex.event.ui.home

import com.dalnobex.event.networking.b2b.meeting.Details
import com.dalnobex.event.networking.b2b.meeting.Host
import com.dalnobex.event.networking.b2b.meeting.Invitee
import com.dalnobex.event.networking.b2b.meeting.Location
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.Participant
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.b2b.meeting.SubLocation
import io.realm.Realm

object ClearMeetingDataTransaction: Realm.Transaction {

    /**
     * If any delete throws, Realm cancels the transaction and none of the classes is left half
     * cleared.
     */
    override fun execute(realm: Realm) {
        realm.delete(ReserveMeetingTime::class.java)
        realm.delete(Details::class.java)
        realm.delete(Host::class.java)
        realm.delete(Invitee::class.java)
        realm.delete(Location::class.java)
        realm.delete(Meeting::class.java)
        realm.delete(Participant::class.java)
        realm.delete(SubLocation::class.java)
    }
}
