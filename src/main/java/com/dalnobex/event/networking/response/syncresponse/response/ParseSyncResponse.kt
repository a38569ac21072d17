/*
 * Turns the sync response's JSON lists into Realm model lists and updates local records the server
 * has acknowledged. The "create", "update" and "delete" arrays are deserialized with Gson, stamped
 * with the shared editionId and, when sync is required, with a status and the synced flag, then
 * merged into one list for the caller. The mutable-list variant also reads "client", which can
 * hold full records, bare ids of local records, or an object mapping local keys to server ids
 * along with update and delete id lists. Local rewrites go through RealmBackground, and editionId
 * and userRegistrationId must be set before parsing for stamping to take effect.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.exhibitor.ClientBase
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.utils.forceDateToDubai
import io.realm.RealmList
import io.realm.RealmModel

object ParseSyncResponse {


    /**
     * Shared across all parses; -1 means no edition is known, so the list parsers skip edition
     * stamping. The record-rewrite helpers below copy it onto new records without that check.
     */
    var editionId: Int = -1


    /**
     * Written onto favorite, agenda, bag, speaker and note records that saveClientData marks as
     * synced; if it is never assigned, 0 is written.
     */
    var userRegistrationId: Int = 0



    /**
     * Reified shortcut that passes T::class.java to the Class-based overload below.
     */
    inline fun <reified T : RealmModel> responseAsRealmList(syncResponse: SyncInnerObject, isSyncRequired: Boolean): RealmList<T> =
        responseAsRealmList(syncResponse, T::class.java, isSyncRequired)

    inline fun <reified T : RealmModel> responseAsMutableList(syncResponse: SyncInnerObject, isSyncRequired: Boolean): MutableList<T> =
        responseAsMutableList(syncResponse, T::class.java, isSyncRequired)

    /**
     * Returns server records in a fixed order: all creates, then updates, then deletes. No Realm
     * writes happen here; the caller decides how to store the list.
     */
    fun <T : RealmModel?> responseAsRealmList(syncResponse: SyncInnerObject, type: Class<T>, isSyncRequired: Boolean): RealmList<T> {
        // Unlike responseAsMutableList, this asks NetworkController for a Gson built for the given
        // type.
        val gson = NetworkController.getInstance().getGsonWithDateForSync(type)
        val create: RealmList<T> = gson.fromJson(syncResponse.data.asJsonObject["create"], GetTypeOfRealm(type))
        val update: RealmList<T> = gson.fromJson(syncResponse.data.asJsonObject["update"], GetTypeOfRealm(type))
        val delete: RealmList<T> = gson.fromJson(syncResponse.data.asJsonObject["delete"], GetTypeOfRealm(type))

        val client = RealmList<T>()
        val server = RealmList<T>()


        // Created records are stamped with editionId whatever isSyncRequired is, but they get no
        // status and no synced flag.
        if (create.size != 0) {
            for (realmModel in create) {
                if (editionId != -1 && realmModel is SaveEditionId) {
                    realmModel.setEditionId(editionId)
                }
            }
            server.addAll(create)
        }

        if (update.size != 0) {
            // With isSyncRequired false, updated records are added exactly as parsed, with no
            // status, synced flag or edition id.
            if (isSyncRequired) {
                for (realmModel in update) {
                    if (realmModel is SyncRequired) {
                        // Status 2 tags a record that came from the update list; the delete list
                        // below uses 3, so one merged list still tells the two apart.
                        realmModel.setStatus(2)
                        realmModel.setSynced(true)
                    }
                    if (editionId != -1 && realmModel is SaveEditionId) {
                        realmModel.setEditionId(editionId)
                    }
                }
            }
            server.addAll(update)
        }

        if (delete.size != 0) {
            if (isSyncRequired) {
                // Deleted records stay in the returned list, tagged with status 3, so the caller
                // can remove or hide them.
                for (realmModel in delete) {
                    if (realmModel is SyncRequired) {
                        realmModel.setStatus(3)
                        realmModel.setSynced(true)
                    }
                    if (editionId != -1 && realmModel is SaveEditionId) {
                        realmModel.setEditionId(editionId)
                    }
                }
            }
            server.addAll(delete)
        }

        if (client.size != 0) {
            if (isSyncRequired) {
                for (realmModel in client) {
                    if (realmModel is SyncRequired) {
                       realmModel.setSynced(true)
                    }
                    if (editionId != -1 && realmModel is SaveEditionId) {
                        realmModel.setEditionId(editionId)
                    }
                }
            }
            server.addAll(client)
        }

        return server
    }

    /**
     * Same create/update/delete handling as responseAsRealmList, plus handling of the "client"
     * section, which may write to Realm directly before the list is returned.
     */
    fun <T : RealmModel?> responseAsMutableList(syncResponse: SyncInnerObject, type: Class<T>, isSyncRequired: Boolean): MutableList<T> {
        val gson = NetworkController.getInstance().getGsonWithDate()
        val create= gson.fromJson<List<T>>(syncResponse.data.asJsonObject["create"], GetTypeOf(type))
        val update= gson.fromJson<List<T>>(syncResponse.data.asJsonObject["update"], GetTypeOf(type))
        val delete = gson.fromJson<List<T>>(syncResponse.data.asJsonObject["delete"], GetTypeOf(type))

        // client gets full records that are appended to the result, needsUpdate gets ids of local
        // records to mark as synced, and server is the list that is returned.
        var client: MutableList<T> = ArrayList()
        var needsUpdate = ArrayList<Int>()
        var server = ArrayList<T>()


        if (create.size != 0) {
            for (realmModel in create) {
                if (editionId != -1 && realmModel is SaveEditionId) {
                    realmModel.setEditionId(editionId)
                }
            }
            server.addAll(create)
        }

        if (update.size != 0) {
            if (isSyncRequired) {
                for (realmModel in update) {
                    if (realmModel is SyncRequired) {
                        realmModel.setStatus(2)
                        realmModel.setSynced(true)
                    }
                    if (editionId != -1 && realmModel is SaveEditionId) {
                        realmModel.setEditionId(editionId)
                    }
                }
            }
            server.addAll(update)
        }

        if (delete.size != 0) {
            if (isSyncRequired) {
                for (realmModel in delete) {
                    if (realmModel is SyncRequired) {
                        realmModel.setStatus(3)
                        realmModel.setSynced(true)
                    }
                    if (editionId != -1 && realmModel is SaveEditionId) {
                        realmModel.setEditionId(editionId)
                    }
                }
            }
            server.addAll(delete)
        }
        // "client" is either an array of records, an array of ids, or an object with create/update/delete lists
        if(syncResponse.data.asJsonObject["client"].isJsonArray ){
            // An empty client array adds nothing and marks nothing.
            if(syncResponse.data.asJsonObject["client"].asJsonArray.size()!=0){
                val firstElement=syncResponse.data.asJsonObject["client"].asJsonArray.get(0)
                // Only the first element decides how the whole array is read: for example [12, 15]
                // puts 12 and 15 into needsUpdate, while an array of objects is parsed as records
                // of the requested type.
                if(firstElement.isJsonObject){
                    client = gson.fromJson<MutableList<T>>(syncResponse.data.asJsonObject["client"], GetTypeOf(type))
                }else{
                    for(e in syncResponse.data.asJsonObject["client"].asJsonArray){
                        needsUpdate.add(e.asInt)
                    }
                }
            }

        }else {
            if(syncResponse.data.asJsonObject["client"].isJsonObject){
                // The object form is parsed into ClientBase, whose create, update and delete lists
                // are handled one after another.
                val exhibitorClient = gson.fromJson<ClientBase>(syncResponse.data.asJsonObject["client"], ClientBase::class.java)

                val createList = exhibitorClient.createList
                for (anyElement in createList) {
                    // Each create entry is serialized to text and parsed again as a
                    // string-to-string map. Each key is the id a record was stored under locally
                    // and each value is the id the server assigned, e.g. {"tmp-key": "57"}
                    // rewrites the local record "tmp-key" as "57".
                    val map: HashMap<String, String> = gson.fromJson(anyElement.toString(), object : TypeToken<HashMap<String, String>>() {}.type)
                    for (entry in map.entries) {

                        // The type is matched by simple class name, and only these four types are
                        // handled; entries for any other type are read but nothing is done with
                        // them.
                        if (type.simpleName == RMVotingAnswer::class.java.simpleName) {
                            Log.d("AnswerResponse1", "Answer")
                            saveAnswersWithId(entry.key, entry.value)
                        }else if (type.simpleName == RMCmeSession::class.java.simpleName) {
                            Log.d("AnswerResponse1", "Answer")
                            saveRMCmeSession(entry.key, entry.value)
                        }else if (type.simpleName == RMCmeLecture::class.java.simpleName) {
                            Log.d("AnswerResponse1", "Answer")
                            saveRMCmeLecture(entry.key, entry.value)
                        }else if (type.simpleName == RMNote::class.java.simpleName) {
                            Log.d("AnswerResponse1", "Answer")
                            saveOfflineNotes(entry.key, entry.value)
                        }
                    }

                }

                // Ids in the update and delete lists are handled the same way: the matching local
                // record is only marked as synced and is not removed.
                val updateList = exhibitorClient.udpateList
                for (id in updateList) {
                    handleClientUpdateAndDelete(type, id.toInt())
                }

                val deleteList = exhibitorClient.deleteList
                for (id in deleteList) {
                    handleClientUpdateAndDelete(type, id.toInt())
                }
            }

        }



        // Full client records get the synced flag when sync is required but, unlike server
        // records, no edition id; they are appended after the server records.
        if (client.size != 0) {
            if (isSyncRequired) {
                for (realmModel in client) {
                    if (realmModel is SyncRequired) {
                        realmModel.setSynced(true)
                    }
                }
            }
            server.addAll(client)
        }

        // Runs after the returned list is built and changes stored records directly, so its effect
        // does not appear in the returned list.
        if (needsUpdate.size != 0) {
            saveClientData(needsUpdate, type)
        }

        return server
    }

    /**
     * Sends a client id to the setSynced helper for its type, using the same simple-name matching
     * as the create handling. The id is turned back into a string because those helpers look
     * records up by a string "id" field.
     */
    private fun <T : RealmModel?> handleClientUpdateAndDelete(type: Class<T>, clientId: Int) {
        if (type.simpleName == RMVotingAnswer::class.java.simpleName) {
            updateAnswersStatus(clientId.toString())
        }else if (type.simpleName == RMCmeSession::class.java.simpleName) {
            updateCmeSession(clientId.toString())
        }else if (type.simpleName == RMCmeLecture::class.java.simpleName) {
            updateCmeLecture(clientId.toString())
        }else if (type.simpleName == RMNote::class.java.simpleName) {
            updateNotes(clientId.toString())
            }
    }

    /**
     * Marks the local records whose ids the server reported as synced. Types are tested with
     * isAssignableFrom in a fixed order and the first match wins; a class matching none of them
     * changes nothing. The first six types are fetched with one inQuery on their own id field,
     * such as "exhibitorProductId" or "speakerId".
     */
    private fun <T : RealmModel?> saveClientData(clientIds: MutableList<Int>, clazz: Class<T>) {

        if (RMFavoriteProduct::class.java.isAssignableFrom(clazz)) {
            val records =
                RealmBackground.getSingleton().inQuery<RMFavoriteProduct>(RMFavoriteProduct::class.java,"exhibitorProductId",clientIds.toTypedArray())
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }else if (RMFavoriteExhibitor::class.java.isAssignableFrom(clazz)) {
            val records =
                RealmBackground.getSingleton().inQuery<RMFavoriteExhibitor>(RMFavoriteExhibitor::class.java,"exhibitorId",clientIds.toTypedArray())
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }else if (RMAgenda::class.java.isAssignableFrom(clazz)) {
            val records =
                RealmBackground.getSingleton().inQuery<RMAgenda>(RMAgenda::class.java,"lectureId",clientIds.toTypedArray())
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }else if (RMAgendaSession::class.java.isAssignableFrom(clazz)) {
            val records =
                RealmBackground.getSingleton().inQuery<RMAgendaSession>(RMAgendaSession::class.java,"sessionId",clientIds.toTypedArray())
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }else if (RMMyBag::class.java.isAssignableFrom(clazz)) {
            val records =
                RealmBackground.getSingleton().inQuery<RMMyBag>(RMMyBag::class.java,"id",clientIds.toTypedArray())
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }else if (RMFavoriteSpeaker::class.java.isAssignableFrom(clazz)) {
            val records =
                RealmBackground.getSingleton().inQuery<RMFavoriteSpeaker>(RMFavoriteSpeaker::class.java,"speakerId",clientIds.toTypedArray())
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }
        else if (RMNote::class.java.isAssignableFrom(clazz)) {
            val records =
                clientIds.mapNotNull { RealmBackground.getSingleton().selectRecordAsJavaModel(RMNote::class.java,"id", it.toString()) }
            for (record in records) {
                record.setSynced(true)
                record.setUserId(userRegistrationId)
            }
        }
        else if (RMVotingAnswer::class.java.isAssignableFrom(clazz)) {
            val records =
                clientIds.mapNotNull { RealmBackground.getSingleton().selectRecordAsJavaModel(RMVotingAnswer::class.java,"id", it.toString()) }
            // Voting answers only get the synced flag; unlike the other types, no user id is
            // written.
            for (record in records) {
                record.setSynced(true)
            }
        }
    }

    /**
     * Replaces the lead stored under a local guid with a copy stored under the server id. If no
     * lead has that guid, nothing happens.
     */
    private fun saveLeadData(guid: String, id: String) {
        val oldLead =
            RealmBackground.getSingleton().selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", guid)
        val newLead = RMLead()
        if (oldLead != null) {
            newLead.exhibitorLeadId = id
            newLead.registrationId = oldLead.registrationId
            newLead.name = oldLead.name
            newLead.email = oldLead.email
            newLead.phone = oldLead.phone
            newLead.company = oldLead.company
            newLead.note = oldLead.note
            newLead.leadStatus = oldLead.leadStatus
            newLead.createdAt = oldLead.createdAt
            newLead.updatedAt = oldLead.updatedAt
            newLead.createdByName = oldLead.createdByName
            newLead.setEditionId(oldLead.getEditionId())
            // All fields are copied before the delete because a managed Realm object can no longer
            // be read once it has been deleted from the Realm.
            oldLead.deleteFromRealm()
            RealmBackground.getSingleton().insertObjectSync(newLead)
        }
    }

    /**
     * Only marks the lead found under this id as synced; an unknown id is ignored.
     */
    private fun updateLeadStatus(id: String) {
        val obj = RealmBackground.getSingleton()
            .selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", id)
        if (obj != null) {
            obj.setSynced(true)
        }

    }


    /**
     * Despite the name, this only marks the lead as synced and leaves it stored.
     */
    private fun deleteLead(id: String) {
        val myBag = RealmBackground.getSingleton()
            .selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", id)
        if (myBag != null) {
            myBag.setSynced(true)
        }
    }

    /**
     * Rebuilds a voting answer under its server id, copying the answer fields from the record
     * stored under the local guid. The edition id comes from the shared editionId rather than from
     * the old record, so it is -1 if none was set.
     */
    private fun saveAnswersWithId(guid: String, id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMVotingAnswer::class.java,"id", guid)
        if (result != null) {
            val answer = RMVotingAnswer()
            answer.id = id
            answer.questionId = result.questionId
            answer.optionId = result.optionId
            answer.deviceId = result.deviceId
            answer.setEditionId(editionId)
            answer.batchNumber = result.batchNumber
            answer.updatedAt = result.updatedAt

            // Copying ends before the delete, as in saveLeadData, and the new record is inserted
            // only after the old one is removed.
            result.deleteFromRealm()
            RealmBackground.getSingleton().insertObjectSync(answer)
        }
    }



    /**
     * Same rebuild-under-new-id pattern for CME sessions, keeping the linked session and its id.
     */
    private fun saveRMCmeSession(guid: String, id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMCmeSession::class.java,"id", guid)
        if (result != null) {
            val answer = RMCmeSession()
            answer.setId(id)
            answer.setCmeCode(result.getCmeCode())
            answer.setUserId(result.getUserId())
            answer.setCreatedAt(result.getCreatedAt())
            answer.setUpdatedAt(result.getUpdatedAt())
            answer.setEditionId(editionId)
            answer.setSession(result.getSession())
            answer.setSessionId(result.getSessionId())

            result.deleteFromRealm()
            RealmBackground.getSingleton().insertObjectSync(answer)
        }
    }



    /**
     * Same pattern for CME lectures, keeping the linked lecture and its id.
     */
    private fun saveRMCmeLecture(guid: String, id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMCmeLecture::class.java,"id", guid)
        if (result != null) {
            val answer = RMCmeLecture()
            answer.setId(id)
            answer.setCmeCode(result.getCmeCode())
            answer.setUserId(result.getUserId())
            answer.setCreatedAt(result.getCreatedAt())
            // Unlike the session variant, updatedAt is passed through forceDateToDubai before it
            // is stored.
            answer.setUpdatedAt(forceDateToDubai(result.getUpdatedAt()))
            answer.setEditionId(editionId)
            answer.setLecture(result.getLecture())
            answer.setLectureId(result.getLectureId())

            result.deleteFromRealm()
            RealmBackground.getSingleton().insertObjectSync(answer)
        }
    }

    /**
     * Rebuilds a note under its server id. Unlike the answer and CME rebuilds, it keeps the old
     * record's edition id and sets the synced flag on the new record.
     */
    private fun saveOfflineNotes(guid: String, id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMNote::class.java,"id", guid)

        if (result != null) {
        val answer = RMNote ()
            answer.setId(id)
            answer.setTitle(result.getTitle())
            answer.setNotes(result.getNotes())
            answer.setEditionId(result.getEditionId())
            answer.setUserId(result.getUserId())
            answer.setSynced(true)
            answer.setUpdatedAt(result.getUpdatedAt())

            result.deleteFromRealm()
            RealmBackground.getSingleton().insertObjectSync(answer)
        }
    }

    /**
     * Marks as synced both the record stored under the local guid and the one stored under the
     * server id; either may be missing and is then skipped.
     */
    private fun updateAnswersWithIds(guid: String, id: String) {
        val answerByGuid = RealmBackground.getSingleton().selectRecordAsJavaModel(RMVotingAnswer::class.java,"id", guid)
        if (answerByGuid != null) {
            answerByGuid.setSynced(true)
        }

        val answerById = RealmBackground.getSingleton().selectRecordAsJavaModel(RMVotingAnswer::class.java,"id", id)
        if (answerById != null) {
            answerById.setSynced(true)
        }
    }

    /**
     * Marks one voting answer as synced by id; if no record has that id, nothing happens.
     */
    private fun updateAnswersStatus(id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMVotingAnswer::class.java,"id", id)
        if (result != null) {
            result.setSynced(true)
        }
    }


    /**
     * Same lookup-and-mark step for CME lectures.
     */
    private fun updateCmeLecture(id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMCmeLecture::class.java,"id", id)
        if (result != null) {
            result.setSynced(true)
        }
    }

    /**
     * Same lookup-and-mark step for CME sessions.
     */
    private fun updateCmeSession(id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMCmeSession::class.java,"id", id)
        if (result != null) {
            result.setSynced(true)
        }
    }

    /**
     * Same lookup-and-mark step for notes.
     */
    private fun updateNotes(id: String) {
        val result = RealmBackground.getSingleton().selectRecordAsJavaModel(RMNote::class.java,"id", id)

        if (result != null) {
            result.setSynced(true)
        }
    }

}
