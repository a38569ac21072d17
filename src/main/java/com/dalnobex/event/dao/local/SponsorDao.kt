/*
 * Loads sponsors of one app edition from the local SQLite database on background threads and
 * reports each result to the caller's Handler as a single Message. The Message's Bundle carries
 * "SUCCESS", "MESSAGE" and, for web service errors, "response_code"; the list result also carries
 * "data". The public getSponsorList may sync from the network before reading. It then reads rows
 * through the private query, which orders and groups them, and createSection turns them into
 * header sections. All threads started here share the database taken from dataManager at
 * construction.
 */
package com.dalnobex.event.dao.local

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.dao.model.sponsor.SponsorDetail
import com.dalnobex.event.dao.remote.SponsorDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection

class SponsorDao
constructor(private val dataManager: IDataManager) {

    private var db: SQLiteDatabase

    init {
        db = dataManager.sqLiteDatabase
    }


    // Each call starts one thread that sends exactly one message. A failed sync does not stop the
    // local read: the error is held in responseMsg and surfaces only if no local rows exist, so
    // cached rows win over network errors.
    fun getSponsorList(appEditionId: Int, isRefresh: Boolean, handler: Handler) {
        Thread(Runnable {
            var responseMsg: Exception? = null
            val bundle = Bundle()
            val message = Message.obtain()
            message.data = bundle
            var sponsorSize = 0

            try {
                val sql = "SELECT COUNT(sponsor_web_id) FROM sponsor" +
                        "  WHERE app_edition_id = $appEditionId"
                sponsorSize = DatabaseUtils.longForQuery(db, sql, null).toInt()

                // A sync runs only when the device is online and either a refresh is requested or
                // the count is zero. For example, isRefresh false with 5 stored rows reads the
                // cache without touching the network.
                if (dataManager.isNetworkConnected && (isRefresh || sponsorSize <= 0)) {
                    val apiDownloadManager = ApiDownloadManager(dataManager)
                    apiDownloadManager.syncData(SponsorDownload::class.java)
                }
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.statusCode)
                    // An unauthorized error ends the call at once, with MESSAGE and response_code
                    // set but no SUCCESS and no data.
                    if (e.isUnAuthorized) {
                        handler.sendMessage(message)
                        return@Runnable
                    }
                }
                responseMsg = e
            }

            val sponsorList: MutableList<SponsorDetail>
            try {
                sponsorList = getSponsorList(appEditionId)
                if (!sponsorList.isNullOrEmpty()) {
                    val sponsorSections = createSection(sponsorList)
                    message.obj = sponsorList
                    bundle.putSparseParcelableArray("data", sponsorSections)
                    bundle.putString("MESSAGE", "")
                    bundle.putBoolean("SUCCESS", true)
                } else if (responseMsg != null)
                    throw responseMsg
                else {
                    message.obj = sponsorList
                    bundle.putSparseParcelableArray("data", SparseArray())
                    bundle.putString("MESSAGE", "")
                    bundle.putBoolean("SUCCESS", true)
                }
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.statusCode)
                }
            }
            handler.sendMessage(message)
        }).start()
    }

    // Rows with a null category_order get 9999, so they sort after the ordered categories. Within
    // the same order, names sort case-insensitively. A null category is grouped under "Others",
    // the same key createSection uses.
    private fun getSponsorList(appEditionId: Int): MutableList<SponsorDetail> {
        val sponsorList = mutableListOf<SponsorDetail>()
        var cursor: Cursor? = null
        try {
            val sql = "SELECT * FROM sponsor" +
                    " WHERE app_edition_id = $appEditionId" +
                    "  ORDER BY CASE WHEN category_order IS NULL THEN 9999" +
                    " ELSE category_order END, " +
                    " name COLLATE NOCASE ASC"
            cursor = db.rawQuery(sql, null)
            if (cursor?.moveToFirst() == true) {
                while (cursor.isAfterLast.not()) {
                    val sponsorDetail = SponsorDetail().parseCursorDetail(cursor)
                    sponsorList.add(sponsorDetail)
                    cursor.moveToNext()
                }
            }
        } finally {
            cursor?.close()
        }

        // Rows of one category are kept together, in order of first appearance
        return sponsorList.groupBy { it.category ?: "Others" }.values.flatten().toMutableList()
    }

    // Builds one header per category, keyed by the header's position in a list where headers sit
    // between rows. Example: category A has 2 rows and category B has 3. A's header gets position
    // 0 and count 2. B starts at row index 2 and one header precedes it, so its header gets
    // position 3 and count 3. If any exception occurs, an empty array is returned.
    private fun createSection(sponsorList: MutableList<SponsorDetail>): SparseArray<SponsorHeaderSection> {
        try {
            val sectionList = SparseArray<SponsorHeaderSection>()
            val categorySet = mutableSetOf<String>()

            var tempSection: SponsorHeaderSection? = null
            var sectionCount = 0
            var headerCount = 0

            sponsorList.forEachIndexed { index, detail ->
                val categoryName = detail.category ?: "Others"

                // Assumes the list is grouped by category, as getSponsorList arranges it; a
                // category seen again later only raises the count of the most recent section.
                if (categorySet.add(categoryName)) {
                    // The count is reset to zero and then raised to one for the first row of the
                    // new category, which matches the initial count of 1 passed to the section.
                    sectionCount = 0
                    tempSection = SponsorHeaderSection(index, categoryName, 1)
                    val category = detail.sponsorCategory
                    tempSection?.imageUrl = category?.image
                    // Each header already placed shifts the following positions by one
                    tempSection?.sectionedPosition = (tempSection?.firstPosition ?: 0) + headerCount
                    sectionList.append(tempSection?.sectionedPosition ?: 0, tempSection)
                    headerCount++
                    sectionCount++
                } else {
                    sectionCount++
                    tempSection?.count = sectionCount
                }
            }
            return sectionList
        } catch (ex: Exception) {
            return SparseArray()
        }
    }


    // Matches on both the sponsor id and the edition id. If no row is found, the localized
    // not-found text becomes MESSAGE and SUCCESS is left unset.
    fun getSponsorDetail(appEditionId: Int, sponsorId: Int, handler: Handler) {
        Thread(Runnable {
            val bundle = Bundle()
            val message = Message.obtain()
            message.data = bundle
            var cursor: Cursor? = null
            try {
                val sql = "SELECT * FROM sponsor " +
                        " WHERE sponsor_web_id = $sponsorId" +
                        " AND app_edition_id = $appEditionId"
                cursor = db.rawQuery(sql, null)

                var sponsorDetail: SponsorDetail? = null
                if (cursor?.moveToFirst() == true) {
                    sponsorDetail = SponsorDetail().parseCursorDetail(cursor)
                }
                // The cursor is closed before the message is filled, since only the parsed object
                // is passed on.
                cursor?.close()

                if (sponsorDetail != null) {
                    message.obj = sponsorDetail
                    bundle.putBoolean("SUCCESS", true)
                    bundle.putString("MESSAGE", "Success")
                } else throw Exception(dataManager.getStringRes(R.string.sponsor_details_not_found))
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }).start()
    }

    companion object {
        private const val TAG = "SponsorDao"
    }
}
