/*
 * Loads speakers, speaker categories, favorite speakers and one person's details for a speaker
 * screen, and passes each result on to the view. Each fetch starts a loading state on the view and
 * queries SpeakerDao, SessionDao or the B2B network API with a callback. Callbacks that check
 * isViewAttached return early once the view is gone; the rest update the list, the empty layout,
 * the refresh spinner and the no-internet toast. fetchUserDetail stores its Retrofit call in
 * callUserDetail so that cancelApiCalls can cancel it. The person record is saved to Realm before
 * the detail screen opens.
 */
package com.dalnobex.event.ui.speaker.list

import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.SessionDao
import com.dalnobex.event.dao.local.SpeakerDao
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassList
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.IPassRealmResultsAndSections
import com.dalnobex.event.helper.mvp.PassList
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResultsAndSections
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import retrofit2.Call

/**
 * Presenter class for speaker screen. Include all business logic for screen and update view as per the response
 * @property speakerDao SpeakerDao
 * @property sessionDao SessionDao
 * @property callUserDetail Call<BaseResponse<AllPeople>>?
 */
class SpeakerListPresenter(view: SpeakerListContract.View) : BasePresenter<SpeakerListContract.View>(view),
    SpeakerListContract.Presenter {

    /**
     * Both DAOs get the view cast to IDataManager, and the cast throws ClassCastException here if
     * the view does not implement it.
     */
    private val speakerDao: SpeakerDao = SpeakerDao(view as IDataManager)
    private val sessionDao: SessionDao = SessionDao(view as IDataManager)

    /**
     * Method to fetch speakers based on session course id and sort by id
     * @param session_course_id Int
     * @param editionId Int
     * @param sortBy Int
     * @param isRefresh Boolean
     */
    override fun fetchSpeakers(session_course_id: Int, editionId: Int, sortBy: Int, isRefresh: Boolean) {
        // This avoids starting a DAO query and a spinner for a view that is already detached; the
        // callback checks again because the view can detach while the query runs.
        if (!isViewAttached()) return
        getView()?.swipeRefreshing(true)
        Log.d("Speakers", "Called")
        speakerDao.getSpeakerList(session_course_id, editionId, sortBy, isRefresh,
            object : IPassRealmResultsAndSections<SpeakerSection, RMSpeaker> {
                override fun handleData(response: PassRealmResultsAndSections<SpeakerSection, RMSpeaker>) {
                    if (!isViewAttached()) return
                    // The list is filled only for a successful, non-empty result, with the DAO's
                    // section headers passed alongside the rows.
                    if (response.isSuccess && !response.data.isNullOrEmpty()) {
                        response.data?.let {
                            getView()?.apply {
                                populateSpeakerList(response.sections, it)
                            }
                        } ?: kotlin.run {
                            getView()?.emptyLayoutVisibility(response.data.isNullOrEmpty())
                        }
                    }
                    // This runs for every outcome: the empty layout shows whenever data is null or
                    // empty, whether or not isSuccess is true.
                    getView()?.emptyLayoutVisibility(response.data.isNullOrEmpty())
                    getView()?.swipeRefreshing(false)
                    // The toast needs an explicit false, so a null view shows nothing, while an
                    // offline device shows it even after local data was displayed.
                    if (getView()?.isNetworkConnected() == false) {
                        getView()?.showToastMessage(R.string.no_internet)
                    }
                }
            })
    }

    override fun isTrackAvailable(appEditionId: Int) {

    }


    /**
     * Method to fetch the category list based on sort by type id
     * @param sortByTypeId Int
     * @param isRefresh Boolean
     */
    override fun fetchCategoryList(sortByTypeId: Int, isRefresh: Boolean) {
        // The dropdown is disabled for the whole load and re-enabled in the callback on both
        // success and failure.
        getView()?.dropDownEnabled(false)
        getView()?.swipeRefreshing(true)
        sessionDao.getCategoryListByType(sortByTypeId, isRefresh,
            object : IPassList<SessionFilterDetail> {
                override fun handleData(response: PassList<SessionFilterDetail>) {
                    if (!isViewAttached()) return
                    if (response.isSuccess) {
                        // sortByTypeId is passed back so the view can tell which type the
                        // categories belong to; on success the spinner is not stopped in this
                        // method.
                        getView()?.updateCategoryList(sortByTypeId, response.list)
                    } else {
                        getView()?.emptyLayoutVisibility(true)
                        getView()?.swipeRefreshing(false)
                    }
                    getView()?.dropDownEnabled(true)
                    // The filter shows only when there is more than one category, so a list of 1
                    // or 0 hides it.
                    getView()?.filterVisibility(response.list.size > 1)
                    // This toast is limited to user refreshes and fires whenever connectivity is
                    // not confirmed true.
                    if (getView()?.isNetworkConnected() != true && isRefresh) {
                        getView()!!.showToastMessage(R.string.no_internet)
                    }
                }
            })
    }


    /**
     * Fetch only favorite speaker
     * @param editionId Int
     */
    override fun fetchFavoriteSpeakers(editionId: Int) {
        if (!isViewAttached()) return
        getView()?.swipeRefreshing(true)
        // This overload takes only the edition and returns plain results without section data.
        speakerDao.getSpeakerList(editionId, object : IPassRealmResults<RMSpeaker> {
            override fun handleData(response: PassRealmResults<RMSpeaker>) {
                if (!isViewAttached()) return
                if (response.isSuccess && !response.data.isNullOrEmpty()) {
                    response.data?.let {
                        getView()?.apply {
                            // An empty SparseArray means the favorites list has no section
                            // headers.
                            populateSpeakerList(SparseArray(), it)
                        }
                    } ?: kotlin.run {
                        getView()?.emptyLayoutVisibility(response.data.isNullOrEmpty())
                    }
                }
                getView()?.emptyLayoutVisibility(response.data.isNullOrEmpty())
                getView()?.swipeRefreshing(false)
                if (getView()?.isNetworkConnected() == false) {
                    getView()?.showToastMessage(R.string.no_internet)
                }
            }
        })
    }

    /**
     * Each fetchUserDetail overwrites this field, so cancelApiCalls cancels only the most recent
     * request.
     */
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null

    /**
     * Method to fetch person detail based on registration id, store it and open the detail screen
     * @param token String
     * @param editionId Int
     * @param speakerId Int
     * @param registrationId Int
     * @param recommendation Int
     */
    override fun fetchUserDetail(
        token: String,
        editionId: Int,
        speakerId: Int,
        registrationId: Int,
        recommendation: Int
    ) {
        if (!isViewAttached()) return
        // Inside apply, the callbacks below call hideProgressDialog and navigation on this
        // captured view reference.
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callUserDetail =
                NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance().NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                override fun onSuccess(response: BaseResponse<AllPeople>) {
                    // Navigation waits until the asynchronous Realm insert reports success; if the
                    // insert fails, the dialog closes without any message.
                    RealmSingleton.insertObjectASyncT(response.data, object : RealmSingleton.RealmCallBack {
                        override fun onSuccess() {
                            hideProgressDialog()
                            navigateToDetailScreen(speakerId, registrationId, recommendation)
                        }

                        override fun onFailed(error: Throwable) {
                            hideProgressDialog()
                        }

                    })
                }

                override fun onError(throwable: Throwable) {
                    // A network failure closes the dialog and shows the throwable's localized
                    // message, and no navigation happens.
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)
                }

            })
        }
    }

    override fun cancelApiCalls() {
        // The safe call makes this a no-op when no detail request was ever made.
        callUserDetail?.cancel()
    }

}
