/*
 * Builds the option lists shown in sort and filter choosers for exhibitors, speakers, people,
 * products, sessions, meetings and leads, each a list of FilterModel entries made of a section
 * title, a view id and a label. Labels come from the given Context's string resources, and the
 * application context is used when the caller omits one. The session list depends on a Realm count
 * query and the meeting list on counts the caller supplies, so both can vary in length. Two
 * helpers group such a list by section title into a SparseArray of FilterSection headers, keyed by
 * the adapter position each header takes once headers are interleaved with the items.
 */
package com.dalnobex.event.filter

import android.content.Context
import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack

object FilterData {
    /**
     * Selection state shared by every caller of this singleton; no method here reads or writes
     * these fields, so keeping them in step with the lists is left to the callers.
     */
    var selectedPosition: Int = 0
    var selectedPositions = HashSet<Int>()

    /**
     * Two alphabetical and country sort options that share one section title, so the sectioning
     * helpers produce a single header for them.
     */
    fun exhibitorFiltersArray(context: Context = MyApp.getMyAppContext()): List<FilterModel> {
        val filters = ArrayList<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_alphabet, context.getString(R.string.alphabetical_label)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_country, context.getString(R.string.item_country)))
        return filters
    }

    /**
     * Builds the same two entries as the exhibitor list, kept separately, so a change to one list
     * does not carry over to the other.
     */
    fun speakersFilterArray(context: Context = MyApp.getMyAppContext()): List<FilterModel> {
        val filters = ArrayList<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_alphabet, context.getString(R.string.alphabetical_label)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_country, context.getString(R.string.item_country)))
        return filters
    }

    /**
     * Puts the recommendation sort first, ahead of alphabetical and company.
     */
    fun allPeopleFilterArray(context: Context = MyApp.getMyAppContext()): List<FilterModel> {
        val filters = mutableListOf<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_recommendation, context.getString(R.string.alphabetical_recommended)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_alphabet, context.getString(R.string.alphabetical_label)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_company, context.getString(R.string.item_company)))
        return filters
    }

    fun productsFiltersArray(context: Context = MyApp.getMyAppContext()): List<FilterModel> {
        val filters = ArrayList<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_alphabet, context.getString(R.string.alphabetical_label)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_exhibitor, context.getString(R.string.exhibitors)))
        return filters
    }

    fun myProductsFiltersArray(context: Context = MyApp.getMyAppContext()): List<FilterModel> {
        val filters = ArrayList<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_alphabet, context.getString(R.string.alphabetical_label)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_product_category, context.getString(R.string.product_category)))
        return filters
    }

    /**
     * editionId has no default and follows a defaulted parameter, so a caller relying on the
     * default context must pass it by name; the result holds three or four entries.
     */
    fun sessionsFilterArray(context: Context = MyApp.getMyAppContext(), editionId :Int): List<FilterModel> {
        val filters = mutableListOf<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_course, context.getString(R.string.course)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_location, context.getString(R.string.location)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_date, context.getString(R.string.date)))
        // Sorting by track is only offered when the edition has tracks with lectures
        if (RealmSingleton
                        .getActiveWithNonEmptyCountOnly(RMTrack::class.java, "editionId", editionId, "lectures") > 0) {
            filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_track, context.getString(R.string.track)))
        }

        return filters
    }

    /**
     * Each countArray index maps to one status in this fixed order, 0 for ALL through 11 for
     * ROLE_AS_PARTICIPANT. A non-null array must hold at least twelve entries, because get is
     * called for every index up to 11.
     */
    fun meetingsFilters(context: Context = MyApp.getMyAppContext(), countArray: Array<Int>? = null): List<FilterModel> {
        val filters = ArrayList<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_all, EnumMeetingStatus.ALL.string, countArray?.get(0)?:0))

        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_pending, EnumMeetingStatus.PENDING.string, countArray?.get(1) ?:0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_confirmed, EnumMeetingStatus.CONFIRMED.string, countArray?.get(2)?:0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_rejected, EnumMeetingStatus.REJECTED.string, countArray?.get(3) ?:0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_attended, EnumMeetingStatus.ATTENDED.string, countArray?.get(4)?:0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_cancelled, EnumMeetingStatus.CANCELLED.string, countArray?.get(5) ?: 0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_no_show, EnumMeetingStatus.NO_SHOW.string, countArray?.get(6) ?: 0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_with_draw, EnumMeetingStatus.WITH_DRAW.string, countArray?.get(7) ?: 0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_can_t_attend, EnumMeetingStatus.CANT_ATTEND.string, countArray?.get(8) ?: 0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_as_host, EnumMeetingStatus.ROLE_AS_HOST.string, countArray?.get(9) ?: 0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_as_invitee, EnumMeetingStatus.ROLE_AS_INVITEE.string, countArray?.get(10) ?: 0))
        filters.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_as_participant, EnumMeetingStatus.ROLE_AS_PARTICIPANT.string, countArray?.get(11) ?: 0))
        // Drops every entry whose count is zero, so only statuses that occur are offered. For
        // example, counts 5, 2, 3 followed by nine zeros leave ALL, PENDING and CONFIRMED. A null
        // countArray turns every count into 0 and so returns an empty list.
        return filters.filter { it.resultsCount != 0 }
    }

    /**
     * Sorts leads by name, date or creator, all under the sort-by title.
     */
    fun leadsFilterArray(context: Context = MyApp.getMyAppContext()): List<FilterModel> {
        val filters = ArrayList<FilterModel>()
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_alphabet, context.getString(R.string.alphabetical_label)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_date, context.getString(R.string.date)))
        filters.add(FilterModel(context.getString(R.string.sort_by_label), R.id.sort_by_user, context.getString(R.string.created_by)))
        return filters
    }

    /**
     * Groups the exhibitor list into section headers and logs each entry's section title as it
     * goes.
     */
    fun getFiltersAndSortBySections(): SparseArray<FilterSection> {
        return try {
            val array = SparseArray<FilterSection>()
            val set = HashSet<String>()
            var sectionCount = 0
            var totalCount = 0
            val filterArray = exhibitorFiltersArray()

            filterArray.forEachIndexed { index, filterModel ->
                Log.d("FilterCREARE", "getFiltersAndSortBySections: " + filterModel.sectionTitle)
                // set.add returns true only the first time a title appears, and only then is a
                // header created.
                if (set.add(filterModel.sectionTitle)) {
                    val filterSection = FilterSection(index, filterModel.sectionTitle).apply {
                        count = 1
                    }

                    // totalCount is the number of headers already appended, so each header is
                    // shifted past the earlier ones. For example, a section whose firstPosition is
                    // 2 with one header before it is keyed at 3.
                    filterSection.sectionedPosition = filterSection.firstPosition + totalCount
                    array.append(filterSection.sectionedPosition, filterSection)
                    totalCount++
                    sectionCount = 1
                } else {
                    sectionCount++
                    FilterSection().apply {
                        count = sectionCount
                    }
                }
            }
            // With exhibitor entries sharing one title, the array holds a single header.
            array
        } catch (ex: Exception) {
            // Any exception yields an empty array, so callers get no headers rather than a crash.
            SparseArray<FilterSection>()
        }
    }

    /**
     * Applies the same grouping to any list, defaulting to the exhibitor entries. A title is
     * headed only where it first appears, so it should be contiguous in the input: in A, B, A the
     * second run of A gets no header of its own.
     */
    fun getFilterForCustomList(filtersList: List<FilterModel> = exhibitorFiltersArray()): SparseArray<FilterSection> {
        return try {
            val array = SparseArray<FilterSection>()
            val set = HashSet<String>()
            var sectionCount = 0
            var totalCount = 0
            filtersList.forEachIndexed { index, filterModel ->
                if (set.add(filterModel.sectionTitle)) {
                    val filterSection = FilterSection(index, filterModel.sectionTitle).apply {
                        count = 1
                    }

                    // Same offset as the no-argument helper: the item index plus the headers
                    // placed before it, so the first header lands at 0.
                    filterSection.sectionedPosition = filterSection.firstPosition + totalCount
                    array.append(filterSection.sectionedPosition, filterSection)
                    totalCount++
                    sectionCount = 1
                } else {
                    sectionCount++
                    FilterSection().apply {
                        count = sectionCount
                    }
                }
            }
            array
        } catch (ex: Exception) {
            // Falls back to an empty array, matching the other helper's failure result.
            SparseArray<FilterSection>()
        }
    }

}
