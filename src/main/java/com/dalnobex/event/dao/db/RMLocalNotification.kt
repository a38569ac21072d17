package com.dalnobex.event.dao.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A reminder scheduled on the device for a lecture or session; the worker or alarm that
 * fires it checks that the row is still there for the same user.
 */
open class RMLocalNotification : RealmObject() {

    /**
     * The primary key: Realm keeps at most one stored reminder for each id.
     */
    @PrimaryKey
    var id: Int = 0

    /**
     * The firing check compares this with the signed-in user.
     */
    var userId: Int = 0

    var editionId: Int = 0

    var notificationTag: String = ""

    var notificationTitle: String = ""

    var notificationLocation: String = ""

    var type: String = ""
}
