/*
 * Drives the B2B people list screen. It requests a page of people from the network, orders it for
 * the chosen sort, can store it in Realm, builds section headers and hands the list and sections
 * to the view. fetchAllPeople renders the network page directly, after an asynchronous Realm
 * insert when saveDataLocally is set. callAllPeopleApi instead saves to Realm, and
 * fetchDataFromRealm then re-queries the stored rows and renders those. loadDataFromRealm shows
 * stored rows with no network call. The latest Retrofit call, the current RealmResults and its
 * listener live in fields shared by these paths, and each entry point returns early once the view
 * is detached.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection
import com.dalnobex.event.utils.getAsJsonElement
import com.dalnobex.event.utils.getString
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import java.util.Locale
import retrofit2.Call

class AllPeoplePresenter(view: AllPeopleContract.View) : BasePresenter<AllPeopleContract.View>(view),
    AllPeopleContract.Presenter {
    /**
     * offset is passed to the API, to showLoader and hideLoader, and to the result handler. In the
     * handler, offset 0 marks the first page, which decides between replacing and appending the
     * list.
     */
    override fun fetchAllPeople(
        registrationId: Int,
        editionId: Int,
        sortBy: Int,
        offset: Int,
        searchedString: String?,
        lastItemPosition: Int,
        saveDataLocally: Boolean,
        filters: MutableList<AnswerB2B>?
    ) {
        if (!isViewAttached) {
            return
        }
        view?.let { v ->
            v.showLoader(offset,v.getStringRes(R.string.please_wait))
            // Maps the menu id to the API sort code. For example, sort_by_alphabet sends 2 and
            // sort_by_company sends 3. sort_by_country and recommendation both fall to 1, so a
            // country order is applied only on the client below.
            val sortType = when (sortBy) {
                R.id.sort_by_alphabet -> 2
                R.id.sort_by_company -> 3
                else -> 1
            }
            // The call is stored before it is enqueued so that cancelApiCalls can cancel it. A
            // later fetch overwrites the field, so only the most recent request can be cancelled.
            callPeopleListing = NetworkController.getInstance().b2BApi.fetchUserListing(
                registrationId, editionId, offset, searchedString, sortType,filters?.getString()?.getAsJsonElement()
            )
            NetworkController.getInstance().NetworkCall(callPeopleListing, object : IApiResponse<BaseResponse<List<AllPeople>>> {
                override fun onSuccess(response: BaseResponse<List<AllPeople>>) {

                    // Alphabetical order is taken as returned by the server. Company and country
                    // orders are recomputed locally. compareBy puts null keys before non-null
                    // ones, so people with no country sort first and form the "Others" group at
                    // the top.
                    val sortedList = when (sortBy) {
                        R.id.sort_by_alphabet -> response.data
                        R.id.sort_by_company -> response.data.sortedWith(
                            compareBy(
                                { it.entityName },
                                {
                                    it.firstName
                                }
                            )
                        )
                        R.id.sort_by_country -> response.data.sortedWith(
                            compareBy({ it.country?.countryName },
                                { it.clientMatchmakingCriterias?.matchmakingCriteriaPercentage },
                                { it.firstName })
                        )
                        else -> response.data
                    }

                    // The unsorted response.data is what gets stored. The sorted copy is rendered
                    // only after the insert reports success.
                    if (saveDataLocally) {
                        insertIntoRealm(
                            list = response.data,
                            view = v,
                            sortedList = sortedList.toMutableList(),
                            sortBy = sortBy,
                            offset = offset,
                            lastItemPosition = lastItemPosition,
                            filters = filters,
                            searchedString = searchedString


                        )

                    } else {
                        // When not saving, the page is rendered immediately, without waiting on
                        // Realm.
                        handlerDataResponse(
                            v,
                            offset,
                            sortedList.toMutableList(),
                            searchedString,
                            lastItemPosition,
                            sortBy,
                            filters = filters
                        )
                    }
                }

                // On a failed request only the loader is hidden and a generic failure message is
                // shown. Any list already on screen stays as it was.
                override fun onError(throwable: Throwable) {
                    v.hideLoader(offset)
                    v.showCustomMessage(v.getStringRes(R.string.failed), false)
                }
            })
        }
    }

    /**
     * These two fields hold the current Realm query and its listener. They are reassigned by both
     * loadDataFromRealm and fetchDataFromRealm, so the later load replaces the reference to the
     * earlier one.
     */
    private lateinit var peoples: RealmResults<AllPeople>
    private lateinit var peoplesChangeListener: RealmChangeListener<RealmResults<AllPeople>>
    /**
     * Nullable because no request exists until the first fetch. cancelApiCalls uses a safe call on
     * it for that reason.
     */
    private var callPeopleListing: Call<BaseResponse<List<AllPeople>>>? = null
    /**
     * Picks the view callback from three things: whether the page is empty, whether it is the
     * first page (offset 0), and whether a search or filters are active. Sections are built only
     * for the alphabet, company and country sorts. Any other sort gets an empty SparseArray, so no
     * headers are shown.
     */
    private fun handlerDataResponse(
        v: AllPeopleContract.View,
        offset: Int,
        sortedList: List<AllPeople>,
        searchedString: String?,
        lastItemPosition: Int,
        sortBy: Int = R.id.sort_by_recommendation,
        fromRealm: Boolean = true,
        filters: MutableList<AnswerB2B>? = null
    ) {
        if (!isViewAttached) {
            return
        }

        v.hideLoader(offset)
        val sectionMap = when (sortBy) {
            R.id.sort_by_alphabet -> createAlphabeticalSections(sortedList)
            R.id.sort_by_company -> createSectionsByCompany(sortedList)
            R.id.sort_by_country -> createSectionsByCountry(sortedList)
            else -> SparseArray<AllPeopleSection>()
        }

        // For an empty page, only offset and searchedString matter; filters are not checked. An
        // empty first page with no search shows the empty layout. An empty first page with a
        // search shows "no record found". Any later empty page shows "no more people".
        if (sortedList.isEmpty()) {

            if (offset == 0 && searchedString == null) {
                v.emptyLayoutVisibility(true)
            } else if (offset == 0 && searchedString != null) {
                v.showCustomMessage(v.getStringRes(R.string.no_record_found), true)
            } else {
                v.showCustomMessage(v.getStringRes(R.string.no_more_people_found), true)
            }

        } else {
            // A first page with no search and no filters replaces the whole list, with
            // lastItemPosition forced to 0.
            if (offset == 0 && searchedString == null && (filters == null || filters.isEmpty())) {
                v.populateAllPeople(
                    sections = sectionMap,
                    allPeoples = sortedList,
                    offset = offset,
                    lastItemPosition = 0,
                    searchedString = searchedString,
                    filters = filters

                )
            } else if (searchedString == null && (filters == null || filters.isEmpty())) {
                // A later page with no search and no filters is appended. The caller's
                // lastItemPosition is passed through.
                v.updatePeopleList(
                    sections = sectionMap,
                    allPeoples = sortedList,
                    offset = offset,
                    lastItemPosition = lastItemPosition
                )

            } else {
                // Any active search text or non-empty filter list routes here, whatever the
                // offset.
                v.updateSearchResult(
                    sections = sectionMap,
                    allPeoples = sortedList,
                    offset = offset
                )
            }
        }

    }

    override fun cancelApiCalls() {
        callPeopleListing?.cancel()
    }


    /**
     * Builds one header per distinct upper-cased first letter. Input must already be grouped by
     * that letter: a repeated key only increments the most recently created section. Each header's
     * key is its firstPosition plus the number of headers made before it, which places the headers
     * between the data rows. For example, with Anna, Alex and Ben, section "A" ends with count 2.
     * The "B" section is then made at index 2, and 1 is added to its firstPosition for its key.
     */
    override fun createAlphabeticalSections(sorted: List<AllPeople>):
            SparseArray<AllPeopleSection> {
        return try {
            val mSectionsArray = SparseArray<AllPeopleSection>()

            val groupSet = HashSet<String>()
            var groupCount = 0
            var sectionedPosition = 0

            var section: AllPeopleSection? = null

            sorted?.forEachIndexed { index, data ->

                val name = data.firstName.take(1).toUpperCase(Locale.ENGLISH)
                // HashSet.add returns true only the first time a letter is seen, which is what
                // starts a new section.
                if (groupSet.add(name)) {
                    groupCount = 1
                    section = AllPeopleSection(index, name, 1).apply {
                        this.image = data.profilePicture
                        this.sectionedPosition = firstPosition + sectionedPosition
                    }
                    sectionedPosition++
                    mSectionsArray.append(section!!.sectionedPosition, section)
                } else {
                    groupCount++
                    section?.count = groupCount
                }


            }
            // Any exception while grouping yields an empty SparseArray instead of a partial one.
            mSectionsArray
        } catch (e: Exception) {
            e.printStackTrace()
            SparseArray()
        }
    }


    /**
     * Reads stored people without any network call. The row limit applies only when there is no
     * search and no filters; otherwise 0 is passed as the limit.
     */
    override fun loadDataFromRealm(
        limit: Long,
        sortBy: Int,
        offset: Int,
        searchedString: String?,
        lastItemPosition: Int,
        filters: MutableList<AnswerB2B>?
    ) {
        Log.d(TAG, "loadDataFromRealm: $limit")
        val max = if (searchedString == null && (filters == null || filters.isEmpty())) {
            limit
        } else {
            0L
        }
        if (!isViewAttached) {
            return
        }
        view?.let { v ->
            var sort: Array<Sort>? = null
            var fields: Array<String>? = null
            if (sortBy == R.id.sort_by_country) {
                // Here the country name is sorted before the percentage. fetchDataFromRealm uses
                // the same order.
                sort = arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                fields = arrayOf(
                    "country.countryName",
                    "clientMatchmakingCriterias.matchmakingCriteriaPercentage",
                    "firstName"
                )
            }
            // The result is kept in a field so the listener registered below stays attached to a
            // live reference.
            peoples = RealmSingleton.fetchRealmResultWithOutStatusAndSort(
                AllPeople::class.java,
                searchValue = searchedString,
                limit = max,
                fieldNames = fields, fieldSorts = sort
            )
            // The listener removes itself on its first notification, so it renders exactly once
            // per load. copyFromRealm detaches the rows so the view receives plain objects rather
            // than live managed ones.
            peoplesChangeListener = object : RealmChangeListener<RealmResults<AllPeople>> {
                override fun onChange(response: RealmResults<AllPeople>) {
                    response.removeChangeListener(this)
                    val mDataResponse = RealmSingleton.getRealm().copyFromRealm(response)
                    handleResponseFromLocalDb(
                        v = v,
                        response = mDataResponse,
                        offset = offset,
                        lastItemPosition = lastItemPosition,
                        sortBy = sortBy,
                        filters = filters, searchedString = searchedString
                    )


                }
            }

            peoples.addChangeListener(peoplesChangeListener)
        }

    }

    /**
     * Show the results loaded from the local db
     */
    fun handleResponseFromLocalDb(
        v: AllPeopleContract.View,
        offset: Int,
        response: List<AllPeople>,
        lastItemPosition: Int,
        sortBy: Int = R.id.sort_by_recommendation,
        searchedString: String?,
        filters: MutableList<AnswerB2B>? = null
    ) {
        Log.d(
            TAG,
            "handlerDataResponseNew: " + offset + "//" + lastItemPosition + "//" + sortBy
        )

        if (!isViewAttached) {
            return
        }
        v.resetLocalRecords()
        v.hideLoader(offset)

        val sectionMap = when (sortBy) {
            R.id.sort_by_alphabet -> createAlphabeticalSections(response)
            R.id.sort_by_company -> createSectionsByCompany(response)
            R.id.sort_by_country -> createSectionsByCountry(response)
            else -> SparseArray<AllPeopleSection>()
        }

        v.populateAllPeople(
            sections = sectionMap,
            allPeoples = response,
            offset = offset,
            lastItemPosition = 0,
            searchedString = searchedString,
            filters = filters

        )
    }

    /**
     * Same grouping as the alphabetical sections, keyed by country name, with "Others" used when
     * the country or its name is null. The header image is the country flag. Input must be ordered
     * so that each country's rows are contiguous.
     */
    override fun createSectionsByCountry(sorted: List<AllPeople>): SparseArray<AllPeopleSection> {
        return try {

            val mSectionsArray = SparseArray<AllPeopleSection>()

            val groupSet = HashSet<String>()
            var groupCount = 0
            var sectionedPosition = 0

            var section: AllPeopleSection? = null

            sorted?.forEachIndexed { index, data ->

                val name = data.country?.countryName ?: "Others"
                if (groupSet.add(name)) {
                    groupCount = 1
                    section = AllPeopleSection(index, name, 1).apply {
                        this.image = data.country?.flagImage
                        this.sectionedPosition = firstPosition + sectionedPosition
                    }
                    sectionedPosition++
                    mSectionsArray.append(section!!.sectionedPosition, section)
                } else {
                    groupCount++
                    section?.count = groupCount
                }
            }
            mSectionsArray
        } catch (e: Exception) {
            e.printStackTrace()
            SparseArray()
        }
    }

    /**
     * Groups by entityName, with "Others" when it is null. The header image is still the person's
     * country flag. The company sort orders by entityName first, so the rows for each company are
     * contiguous as the grouping requires.
     */
    override fun createSectionsByCompany(sorted: List<AllPeople>): SparseArray<AllPeopleSection> {

        return try {

            val mSectionsArray = SparseArray<AllPeopleSection>()

            val groupSet = HashSet<String>()
            var groupCount = 0
            var sectionedPosition = 0

            var section: AllPeopleSection? = null

            sorted?.forEachIndexed { index, data ->

                val name = data.entityName ?: "Others"
                if (groupSet.add(name)) {
                    groupCount = 1
                    section = AllPeopleSection(index, name, 1).apply {
                        this.image = data.country?.flagImage
                        this.sectionedPosition = firstPosition + sectionedPosition
                    }
                    sectionedPosition++
                    mSectionsArray.append(section!!.sectionedPosition, section)
                } else {
                    groupCount++
                    section?.count = groupCount
                }
            }
            mSectionsArray
        } catch (e: Exception) {
            e.printStackTrace()
            SparseArray()
        }
    }


    /**
     * Fetch API to save data in the realm
     */
    override fun callAllPeopleApi(
        registrationId: Int,
        editionId: Int,
        sortBy: Int,
        offset: Int,
        searchedString: String?,
        lastItemPosition: Int
    ) {
        if (!isViewAttached) {
            return
        }
        view?.let { v ->

            v.showLoader(offset,v.getStringRes(R.string.please_wait))
            callPeopleListing = NetworkController.getInstance().b2BApi.fetchUserListing(
                registrationId,
                editionId,
                offset,
                searchedString)
            NetworkController.getInstance().NetworkCall(callPeopleListing,object : IApiResponse<BaseResponse<List<AllPeople>>> {
                override fun onSuccess(response: BaseResponse<List<AllPeople>>) {
                    // Rendering is deferred until the insert finishes and fetchDataFromRealm
                    // re-reads the database.
                    saveDataToRealm(
                        list = response.data,
                        sortBy = sortBy,
                        offset = offset,
                        lastItemPosition = lastItemPosition,
                        searchedString = searchedString)

                }

                override fun onError(throwable: Throwable) {
                    v.hideLoader(offset)
                    v.showCustomMessage(v.getStringRes(R.string.failed), false)
                }
            })
        }

    }

    /**
     *  Insert data into the realm in background
     */
    override fun insertIntoRealm(
        list: List<AllPeople>,
        view: AllPeopleContract.View,
        sortedList: List<AllPeople>,
        sortBy: Int,
        offset: Int,
        searchedString: String?,
        lastItemPosition: Int,
        filters: MutableList<AnswerB2B>?
    ) {
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                Log.d(TAG, "onSuccess: ")
                handlerDataResponse(view, offset, sortedList, searchedString, lastItemPosition, sortBy, filters = filters)
            }

            override fun onFailed(error: Throwable) {
                Log.d(TAG, "onFailed: $error")
            }
        })
    }

    /**
     * After a successful insert the loader is hidden before the re-query begins. The loader is
     * also hidden on failure, so it is not left showing either way.
     */
    fun saveDataToRealm(
        list: List<AllPeople>,
        searchedString: String?,
        sortBy: Int = R.id.sort_by_recommendation,
        offset: Int,
        lastItemPosition: Int
    ) {
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                view?.hideLoader(offset)
                fetchDataFromRealm(
                    searchedString = searchedString,
                    sortBy = sortBy,
                    offset = offset,
                    lastItemPosition = lastItemPosition
                )
            }

            override fun onFailed(error: Throwable) {
                view?.hideLoader(offset)
                error.stackTrace
            }
        })

    }

    /**
     * Fetch data for the search query and sort order from the realm database
     */
    override fun fetchDataFromRealm(
        searchedString: String?,
        sortBy: Int,
        offset: Int,
        lastItemPosition: Int
    ) {

        if (!isViewAttached) {
            return
        }
        view?.let { v ->
            var max = (offset + 15).toLong()
            var offset1: Long
            if (searchedString != null) {
                offset1 = -1
                max = -1
            } else {
                offset1 = offset.toLong()
            }
            var sort: Array<Sort>? = null
            var fields: Array<String>? = null
            // Country name comes before percentage here, the same as loadDataFromRealm.
            if (sortBy == R.id.sort_by_country) {
                sort = arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                fields = arrayOf(
                    "country.countryName", "clientMatchmakingCriterias.matchmakingCriteriaPercentage",
                    "firstName")
            }

            Log.d(
                TAG,
                "fetchDataFromRealm: $offset1--$max -- $lastItemPosition"
            )
            peoples = RealmSingleton.fetchRealmResultWithOutStatusAndSort(
                AllPeople::class.java,
                searchValue = searchedString, fieldNames = fields, fieldSorts = sort)
            peoplesChangeListener = object : RealmChangeListener<RealmResults<AllPeople>> {
                override fun onChange(response: RealmResults<AllPeople>) {
                    response.removeChangeListener(this)
                    val mDataResponse = RealmSingleton.getRealm().copyFromRealm(response)

                    // Only alphabetical and country headers are built on this path. A company sort
                    // gets no sections here.
                    val sectionMap = when (sortBy) {
                        R.id.sort_by_alphabet -> createAlphabeticalSections(mDataResponse)
                        R.id.sort_by_country -> createSectionsByCountry(mDataResponse)
                        else -> SparseArray<AllPeopleSection>()
                    }


                    // An empty result at offset 1 shows the empty layout. Other empty results show
                    // "no record found" at offset 0 without a search, and "no more people"
                    // otherwise.
                    if (offset == 1 && mDataResponse.isEmpty()) {
                        v.emptyLayoutVisibility(true)
                    } else if (mDataResponse.isEmpty()) {

                        if (offset == 0 && searchedString == null) {
                            v.showCustomMessage(v.getStringRes(R.string.no_record_found), true)
                        } else {
                            v.showCustomMessage(v.getStringRes(R.string.no_more_people_found), true)
                        }

                    } else {
                        // Filters are passed as null, since this path never applies filters to the
                        // query.
                        v.populateAllPeople(
                            sections = sectionMap,
                            allPeoples = mDataResponse,
                            offset = offset,
                            lastItemPosition = lastItemPosition,
                            searchedString = searchedString,
                            filters = null
                        )
                    }


                }
            }

            peoples.addChangeListener(peoplesChangeListener)
        }
    }

    companion object {
        /**
         * Log tag used by all of the debug logging in this presenter.
         */
        private const val TAG = "AllPeoplePresenter"
    }

}
