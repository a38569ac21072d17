/*
 * Wraps HomeFragment's meetings property as a mutable property reference bound to one fragment;
 * get reads it from the receiver and set writes it back as RealmResults of Meeting.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.networking.b2b.meeting.Meeting
import io.realm.RealmResults
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class HomeFragmentMeetingsReference(fragment: HomeFragment) :
    MutablePropertyReference0Impl(fragment, HomeFragment::class.java, "meetings", "getMeetings()Lio/realm/RealmResults;", 0) {
    override fun get(): Any? {
        return (this.receiver as HomeFragment).meetings
    }

    override fun set(value: Any?) {
        (this.receiver as HomeFragment).meetings = value as RealmResults<Meeting>
    }
}
