/*
 * Realm transaction that records adding a lecture to the user's agenda or removing it. It builds
 * an RMAgenda row for the lecture, the edition and the user's registration number, marks the row
 * unsynced, writes it, links it to the lecture or unlinks it, and then notifies the view. The
 * presenter's updateAgenda runs it through executeTransaction.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.utils.forceDateToDubai

import io.realm.Realm

import java.util.Date

class UpdateAgendaTransaction(private val lectureObj: RMLecture, private val presenter: LectureDetailPresenter, private val lectureId: Int, private val status: Int, private val editionID: Int, private val add: Boolean) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val agenda = RMAgenda()
        agenda.lectureId = lectureId
        agenda.status = status
        agenda.editionId = editionID
        agenda.userId = presenter.sessionDao.dataManager.appPreferenceManager.registrationNumber
        agenda.updatedAt = Date().forceDateToDubai()
        val agendaObj = realm.where(RMAgenda::class.java).equalTo("lectureId", agenda.lectureId).findFirst()
        Log.d("AgendaAlreadyLecture", "$agendaObj")
        // The status argument is overwritten here: adding stores status 1, and removing keeps an
        // unsynced row with status 3 instead of deleting it, then clears lectureObj.agenda.
        if (add) {
            agenda.status = 1
            agenda.synced = false
            val copy = realm.copyToRealmOrUpdate(agenda)
            lectureObj.agenda = copy
        } else {
            agenda.status = 3
            agenda.synced = false
            realm.insertOrUpdate(agenda)
            lectureObj.agenda = null
        }
        presenter.getView()?.onUpdateAgendaStatus(lectureObj)
    }
}
