/*
 * Fetches B2B meeting-scheduling choices (locations, sub-locations, dates, durations, time slots
 * and time zones) from the remote API and passes them to a caller's Handler. Each public method
 * starts its own thread and reads the token and edition id from the edition preferences. It then
 * runs a blocking call, checks the response and maps the body's data list into MasterData entries,
 * or fills in TimeSlots objects in place. Results and errors travel on a single Message: on
 * success obj holds the list and the data Bundle has SUCCESS set to true; on failure what carries
 * a status code and the Bundle holds MESSAGE. Callers must therefore handle results on the
 * Handler's thread, and calls made one after another may finish in any order.
 */
package com.dalnobex.event.master

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiB2B
import com.dalnobex.event.networking.b2b.onboarding.response.TimeZone
import com.dalnobex.event.networking.b2b.schedulemeeting.MeetingAllLocation
import com.dalnobex.event.networking.b2b.schedulemeeting.MeetingLocation
import com.dalnobex.event.networking.b2b.schedulemeeting.SubLocation
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.ServiceValidationUtil
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.pascalCaseWithFirstCapitalAndSpace
import java.io.File
import java.util.Collections
import java.util.Locale

/**
 * Holds no per-request state, so several fetches can run at once; each one builds its own Message
 * and Bundle on its own thread.
 */
class MasterB2BDataManager(
    var dataManager: IDataManager,
    private var mCacheInterceptor: NetworkController.CacheInterceptor? = null,
    private var cacheDirectory: File? = null
) {

    /**
     * Read once when the object is built, so every fetch uses the same preferences object; token
     * and edition id are still read fresh inside each thread.
     */
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    /**
     * Returns the B2B API from the shared NetworkController instance; every fetch below gets its
     * endpoint through here.
     */
    private fun getMasterAPIForB2B(
        cacheDir: File? = cacheDirectory,
        cacheInterceptor: NetworkController.CacheInterceptor? = mCacheInterceptor,
        fileName: String? = null
    ): ApiB2B = NetworkController.getInstance().getB2BApi()

    /**
     * Fetches meeting locations for one invitee and sends a flat list of MasterData entries with
     * no children.
     */
    fun getLocations(inviteeId :Int,  handler: Handler) {
        Thread {
            // The Message is obtained from the target handler, so sendMessage at the end delivers
            // it to that handler's thread.
            val message = handler.obtainMessage()
            val data = Bundle()
            // The Bundle is attached before any work, so both success and failure paths write into
            // the same Bundle the receiver reads.
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId
                val call = getMasterAPIForB2B().getMeetingLocations(token, eventId ,inviteeId )
                // execute() blocks until the server answers, which is why the work runs on a new
                // Thread instead of the caller's.
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "Failed to download locations list"
                )
                // A null body throws here, and the catch below turns it into the fallback message
                // with status 500.
                val body: BaseResponse<List<MeetingLocation>> = response.body()!!
                // A null or empty data list is treated as a failure: the WebServiceException below
                // is caught by this method's own catch and reported through the same path as
                // network errors.
                if (body.data != null && body.data!!.isNotEmpty()) {
                    val locations: List<MeetingLocation> =
                        if (body.data == null) ArrayList() else body.data!!

                    val masterDataList = ArrayList<MasterData>(locations.size)
                    locations.forEach {
                        // Id and name come from the nested location object of each entry, not from
                        // the entry itself.
                        masterDataList.add(MasterData(it.location.locationId, it.location.locationName, true))
                    }
                    message.obj = masterDataList
                    data.putBoolean("SUCCESS", true)

                } else {
                    throw WebServiceException("Failed to download locations list", 500)
                }
            } catch (e: Exception) {
                // Whatever was thrown, validateDownloadException supplies the status code and text
                // that the receiver sees; 500 and the given text are the defaults passed in.
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to download locations list",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
            }
            // Sent on both paths; on success what stays at the value obtainMessage gave it.
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Fetches every location together with its sub-locations and sends a two-level list: each
     * location entry carries its own list of sub-location entries.
     */
    fun getAllLocations(inviteeId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId
                val call = getMasterAPIForB2B().getMeetingAllLocations(token, eventId,inviteeId)
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "Failed to download locations list"
                )
                val body: BaseResponse<List<MeetingAllLocation>> = response.body()!!
                if (body.data != null && body.data!!.isNotEmpty()) {
                    val locations: List<MeetingAllLocation> =
                        if (body.data == null) ArrayList() else body.data!!

                    val masterDataList = ArrayList<MasterData>(locations.size)

                    locations.forEach { loc ->
                        val subLocationList = ArrayList<MasterData>()
                        loc.subLocations.forEach {
                            // Each child stores the parent's locationId first, then its own id,
                            // name and organisationId, so a chosen sub-location can be traced back
                            // to its location without a lookup.
                            subLocationList.add(MasterData(loc.locationId,it.subLocationId, it.subLocationName,
                                true, it.organisationId))
                        }

                        masterDataList.add(MasterData(loc.locationId,loc.locationName, true, subLocationList))
                    }
                    message.obj = masterDataList
                    data.putBoolean("SUCCESS", true)

                } else {
                    throw WebServiceException("Failed to download locations list", 500)
                }
            } catch (e: Exception) {
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to download locations list",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
            }
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Fetches the sub-locations of one location for one invitee; note the API takes locationId
     * before inviteeId.
     */
    fun getSubLocations(inviteeId: Int, locationId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId
                val call = getMasterAPIForB2B().getMeetingSubLocations(token, eventId, locationId, inviteeId)
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "Failed to download locations list"
                )
                val body: BaseResponse<List<SubLocation>> = response.body()!!
                if (body.data != null && body.data!!.isNotEmpty()) {
                    val locations: List<SubLocation> =
                        if (body.data == null) ArrayList() else body.data!!

                    val masterDataList = ArrayList<MasterData>(locations.size)
                    locations.forEach {
                        // Names are reformatted by pascalCaseWithFirstCapitalAndSpace before
                        // display; ids pass through unchanged.
                        masterDataList.add(MasterData(it.subLocationId,it.subLocationName.pascalCaseWithFirstCapitalAndSpace(), true))
                    }
                    message.obj = masterDataList
                    data.putBoolean("SUCCESS", true)

                } else {
                    throw WebServiceException("Failed to download locations list", 500)
                }
            } catch (e: Exception) {
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to download locations list",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
            }
            handler.sendMessage(message)
        }.start()
    }


    // convertDateTo: -1 keeps the raw date, 0 converts to the selected time zone, 1 to the event time zone
    fun getDates(convertDateTo: Int= 0, locationId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId

                // Falls back to DateTimeUtil's currentTimeZone both when the key is absent and
                // when the stored value is null.
                val selectedTimeZone = appPreferences.getString("selected_time_zone",
                    DateTimeUtil.getInstance().currentTimeZone) ?: DateTimeUtil.getInstance().currentTimeZone

                // Same double fallback for the event zone, using DateTimeUtil's dubaiTimeZone
                // value.
                val eventTimeZone = appPreferences.getString("event_time_zone",
                    DateTimeUtil.getInstance().dubaiTimeZone) ?: DateTimeUtil.getInstance().dubaiTimeZone

                val call = getMasterAPIForB2B().getMeetingDates(token, eventId, locationId)
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "Failed to download locations list"
                )
                val body: BaseResponse<List<String>> = response.body()!!
                if (body.data != null && body.data!!.isNotEmpty()) {
                    val dates: List<String> = if (body.data == null) ArrayList() else body.data!!
                    Log.d("Meeting_Dates", "getDates: ${selectedTimeZone}")
                    val masterDataList = ArrayList<MasterData>(dates.size)
                    // Every date string is parsed with the same input pattern, microseconds and a
                    // literal Z included, and printed like "Mon, 05 Feb 2024"-style "E, dd MMM
                    // yyyy" text.
                    dates.forEach {
                        // Any value of convertDateTo other than 0 or 1 ends up in the final else
                        // branch, which gives the same result as -1.
                        val converted = if(convertDateTo == -1){
                            DateTimeUtil.getInstance().getMeetingDatesAsStringUsingWithOutUTCConversion(it, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "E, dd MMM yyyy")
                        } else if (convertDateTo == 0){
                            DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(it, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "E, dd MMM yyyy", selectedTimeZone)
                        } else if (convertDateTo == 1){
                            DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(it, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "E, dd MMM yyyy", eventTimeZone)
                        } else {
                            DateTimeUtil.getInstance().getMeetingDatesAsStringUsingWithOutUTCConversion(it, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "E, dd MMM yyyy")
                        }

                        // uiData is always the unconverted form, so each entry holds both the
                        // label shown for the chosen zone and the raw-zone label.
                        val uiData = DateTimeUtil.getInstance().getMeetingDatesAsStringUsingWithOutUTCConversion(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                            "E, dd MMM yyyy"
                        )
                        // Id is fixed at 0, since dates have no server id; receivers must identify
                        // a date by its text.
                        masterDataList.add(MasterData(0, converted, true, uiData))
                    }
                    message.obj = masterDataList
                    data.putBoolean("SUCCESS", true)

                } else {
                    throw WebServiceException("Failed to download locations list", 500)
                }
            } catch (e: Exception) {
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to download locations list",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
                // Only the date, duration and slot fetches print the stack trace in addition to
                // reporting the error.
                e.printStackTrace()
            }
            handler.sendMessage(message)
        }.start()
    }


    /**
     * Fetches the meeting lengths allowed at a location for an invitee, each returned as a bare
     * number string.
     */
    fun getDurations(locationId: Int, inviteeId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId
                val call =
                    getMasterAPIForB2B().getMeetingDurations(token, eventId, locationId, inviteeId)
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "Failed to download durations"
                )
                val body: BaseResponse<List<String>> = response.body()!!
                if (body.data != null && body.data!!.isNotEmpty()) {
                    val durations: List<String> = if (body.data == null) ArrayList() else body.data!!
                    val masterDataList = ArrayList<MasterData>(durations.size)
                    durations.forEach {
                        // Appends the localized mins string after a space, so "30" becomes "30 "
                        // plus that resource text; the number is not parsed or checked.
                        masterDataList.add(MasterData(0, "$it ${dataManager.getStringRes(R.string.mins)}", true))
                    }
                    message.obj = masterDataList
                    data.putBoolean("SUCCESS", true)

                } else {
                    throw WebServiceException("Failed to download durations", 500)
                }
            } catch (e: Exception) {
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to download durations",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
                e.printStackTrace()
            }
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Fetches the bookable slots for a location, sub-location, date and duration, and sends the
     * TimeSlots objects themselves after filling in their display fields.
     */
    fun getMeetingSlots(
        locationId: Int,
        subLocationId: Int,
        date: String,
        timeDuration: String,
        inviteeId : Int,
        handler: Handler
    ) {
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId

                // Unlike getDates, there is no second fallback here, so a stored null reaches the
                // conversion calls as is.
                val selectedTimeZone = appPreferences.getString("selected_time_zone",
                    DateTimeUtil.getInstance().currentTimeZone)

                val call =
                    getMasterAPIForB2B().getMeetingSlots(
                        token,
                        eventId,
                        locationId,
                        subLocationId,
                        date,
                        timeDuration,
                        inviteeId.toString()
                    )

                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "No Meetings Slots Available!"
                )
                val body: BaseResponse<List<TimeSlots>> = response.body()!!

                if (body.data != null && body.data!!.isNotEmpty()) {
                    val slots: List<TimeSlots> = if (body.data == null) ArrayList() else body.data!!

                    slots.forEach {

                        // Date and time are joined with a space to match the "yyyy-MM-dd HH:mm:ss"
                        // pattern, then shown in 12-hour form such as "09:00 AM" in the selected
                        // zone.
                        var starts = DateTimeUtil.getInstance().getMeetingSlotsFromUTC(it.date + " " + it.starts, "yyyy-MM-dd HH:mm:ss", "hh:mm aa", selectedTimeZone)
                        var ends = DateTimeUtil.getInstance().getMeetingSlotsFromUTC(it.date + " " + it.ends, "yyyy-MM-dd HH:mm:ss", "hh:mm aa", selectedTimeZone)

                        // Compares the requested date with the slot's own date, both as raw
                        // strings. Equal gives "09:00 AM - 09:30 AM"; otherwise a second line adds
                        // the slot's date converted into the selected zone, because the slot
                        // belongs to a different day.
                        val date = if(date == it.date) {
                            String.format(Locale.ENGLISH, "%s - %s", starts, ends)
                        } else {
                            String.format(Locale.ENGLISH, "%s - %s\n(%s)",
                                starts,
                                ends,
                                DateTimeUtil.getInstance().getMeetingSlotsFromUTC(it.date + " " + it.starts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", selectedTimeZone))
                        }

                        // The server objects are changed in place, so the list sent below is the
                        // same list the API returned.
                        it.startsForUI = starts
                        it.endsForUI = ends
                        it.timeStringWithDateForUi = date
                    }
                    message.obj = slots
                    data.putBoolean("SUCCESS", true)
                    Log.d("DATE_CONVERSION", "getMeetingSlots: ${slots.getString()}")

                } else {
                    // Unlike the other fetches, an empty result passes on the server's own message
                    // and code, and falls back to the fixed text only when the message is empty.
                    val msg = if (body.msg.isEmpty()) "No Meetings Slots Available!" else body.msg
                    throw WebServiceException(msg, body.code)
                }
            } catch (e: Exception) {
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "No Meetings Slots Available!",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
                e.printStackTrace()
            }
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Fetches the time zone list for the token alone, with no edition or invitee, and sends it
     * sorted.
     */
    fun getTimeZones(handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val call =
                    getMasterAPIForB2B(fileName = "time_zones").getTimeZones(token)
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "Failed to download TimeZones"
                )
                val body: BaseResponse<List<TimeZone>> = response.body()!!
                if (body.data != null && body.data!!.isNotEmpty()) {
                    val timeZones: List<TimeZone> =
                        if (body.data == null) ArrayList() else body.data!!
                    val masterDataList = ArrayList<MasterData>(timeZones.size)
                    // Sorted alphabetically by zone name before mapping; each entry gets id 0 and
                    // the zone name as its value.
                    timeZones.sortedBy { it.timeZone }.forEach {
                        masterDataList.add(MasterData(0, it.timeZone, true))
                    }
                    // The final order is the one MasterValueCompare gives; Collections.sort is
                    // stable, so entries it ranks equal keep the alphabetical order from sortedBy.
                    Collections.sort(masterDataList, MasterData.MasterValueCompare())
                    message.obj = masterDataList
                    data.putBoolean("SUCCESS", true)

                } else {
                    throw WebServiceException("Failed to download TimeZones", 500)
                }
            } catch (e: Exception) {
                ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to download TimeZones",
                    500
                ).also {
                    message.what = it.statusCode
                    data.putString("MESSAGE", it.message)
                }
            }
            // As in the other fetches, the message goes out on both paths, so the receiver must
            // check SUCCESS before reading obj.
            handler.sendMessage(message)
        }.start()
    }
}
