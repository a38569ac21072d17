/*
 * Orders speakers by first name using compareValues, which places null names first. Every compared
 * element must be an RMSpeaker, or the cast throws.
 */
package com.dalnobex.event.ui.session.lecture.detail

import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker

class SpeakerFirstNameComparator<T> : java.util.Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as RMSpeaker).speakerFirstName,
            (second as RMSpeaker).speakerFirstName)
    }
}
