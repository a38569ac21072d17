/*
 * Deletes all stored people-directory data, spread over six Realm model classes, as one Realm
 * transaction.
 */
package com.dalnobex.event.ui.home

import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail
import com.dalnobex.event.networking.b2b.allpeople.JobTitle
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest
import com.dalnobex.event.networking.b2b.allpeople.Value
import io.realm.Realm

object ClearPeopleDataTransaction: Realm.Transaction {

    /**
     * Each delete drops every object of one class; because they share a transaction, a failure
     * part way also rolls back the classes deleted before it.
     */
    override fun execute(realm: Realm) {
        realm.delete(AllPeople::class.java)
        realm.delete(AllPeople::class.java)
        realm.delete(MatchMakingInterest::class.java)
        realm.delete(ClientMatchmakingCriterias::class.java)
        realm.delete(JobTitle::class.java)
        realm.delete(Value::class.java)
        realm.delete(GroupDetail::class.java)
    }
}
