/*
 * Defines the MVP contract for the speaker list screen. The presenter loads speakers, category
 * filters, favorites, track availability and user details, and it can cancel pending API calls. It
 * reports back to the View by toggling the filter, dropdown, refresh and empty states, handing
 * over grouped speaker data, and requesting navigation to a speaker's detail screen.
 */
package com.dalnobex.event.ui.speaker.list

import android.util.SparseArray

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection

import io.realm.RealmResults

interface SpeakerListContract {
    interface View : IBaseView {
        fun filterVisibility(visibility: Boolean)
        fun dropDownEnabled(enabled: Boolean)
        fun onTrackMenuItemValidate(count: Int)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * Hands over the section headers, keyed by position, together with the speaker results
         * they group.
         */
        fun populateSpeakerList(mSections: SparseArray<SpeakerSection>, speakers: RealmResults<RMSpeaker>)
        fun updateCategoryList(sortByTypeId: Int, categoryList: MutableList<SessionFilterDetail>)
        fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int)

    }

    interface Presenter : IBasePresenter<View> {
        /**
         * The sortBy parameter takes a layout id as the sort key, and it defaults to
         * R.id.sort_by_alphabet.
         */
        fun fetchSpeakers(
            session_course_id: Int,
            editionId: Int,
            sortBy: Int = R.id.sort_by_alphabet,
            isRefresh: Boolean
        )
        /**
         * The recommendation value defaults to 2 when the caller leaves it out, and it is passed
         * on to navigateToDetailScreen.
         */
        fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int = 2)
        fun cancelApiCalls()
        fun fetchCategoryList(sortByTypeId: Int, isRefresh: Boolean)
        fun isTrackAvailable(appEditionId: Int)
        fun fetchFavoriteSpeakers(editionId: Int)
    }
}
