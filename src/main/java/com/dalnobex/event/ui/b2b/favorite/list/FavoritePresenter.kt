/*
 * Loads two favourite lists for a B2B screen, "my favorites" and "favorited me", and passes them
 * to a FavoriteContract.View. The lists come either from a paged network call or from a Realm
 * query. Both fetch methods keep their pending request in a single shared call field, so
 * cancelApiCalls cancels only the newest request. Network pages go through handlerDataResponse,
 * which populates the view on offset 0 and appends on later offsets. Realm results go through
 * handlerDataResponseNew, which always repopulates. Either path can add letter headers from
 * createAlphabeticalSections when sortBy matches the alphabet sort id.
 */
package com.dalnobex.event.ui.b2b.favorite.list

import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSection
import io.realm.RealmChangeListener
import io.realm.RealmResults
import retrofit2.Call
import java.util.HashSet
import java.util.Locale

class FavoritePresenter(view: FavoriteContract.View) : BasePresenter<FavoriteContract.View>(view), FavoriteContract.Presenter {
    private val TAG = "FavoritePresenter"
    /**
     * Shared by both fetch methods, so each new request replaces the reference to the previous
     * one.
     */
    private var callFavoritesApi: Call<BaseResponse<List<AllPeople>>>? = null
    internal lateinit var peoples: RealmResults<AllPeople>
    /**
     * Stored as a field so the listener can remove itself from peoples by reference when it first
     * runs.
     */
    internal lateinit var peoplesChangeListener: RealmChangeListener<RealmResults<AllPeople>>

    override fun fetchMyFavorites(registrationId: Int, editionId: Int, sortBy: Int, offset: Int, lastItemPosition: Int) {
        if (!isViewAttached)
            return
        getView()?.apply {
            showLoader(offset, getStringRes(R.string.please_wait))
            // The loader is shown before the call starts, so every callback path must hide it
            // using the same offset.
            callFavoritesApi = NetworkController.getInstance().b2BApi.fetchUserFavourite(registrationId, editionId, offset)
            NetworkController.getInstance().NetworkCall(callFavoritesApi, object : IApiResponse<BaseResponse<List<AllPeople>>> {
                override fun onSuccess(response: BaseResponse<List<AllPeople>>) {
                    handlerDataResponse(this@apply, offset, response.data ?: emptyList(),lastItemPosition)
                }

                override fun onError(throwable: Throwable) {
                    hideLoader(offset)
                    showCustomMessage(getStringRes(R.string.failed), false)
                }
            })
        }
    }

    override fun fetchFavoritedMe(registrationId: Int, editionId: Int, sortBy: Int, offset: Int, lastItemPosition: Int) {
        if (!isViewAttached)
            return
        getView()?.apply {
            showLoader(offset, getStringRes(R.string.please_wait))
            callFavoritesApi = NetworkController.getInstance().b2BApi.fetchUserFavouritedYou(registrationId, editionId, offset)
            NetworkController.getInstance().NetworkCall(callFavoritesApi, object : IApiResponse<BaseResponse<List<AllPeople>>> {
                override fun onSuccess(response: BaseResponse<List<AllPeople>>) {
                    handlerDataResponse(this@apply, offset, response.data ?: emptyList(),lastItemPosition)
                }

                override fun onError(throwable: Throwable) {
                    // Unlike fetchMyFavorites, a failure here only hides the loader and shows no
                    // message.
                    hideLoader(offset)
                }
            })
        }
    }

    private fun handlerDataResponse(view: FavoriteContract.View, offset: Int, response: List<AllPeople>,lastItemPosition:Int,sortBy:Int = 0) {
        view.hideLoader(offset)
        // When sortBy is anything other than the alphabet sort id, the view gets an empty
        // SparseArray and the rows have no headers.
        val sections = if (sortBy == R.id.sort_by_alphabet) {
            createAlphabeticalSections(response)
        } else {
            SparseArray<FavoriteSection>()
        }
        // An empty first page shows the empty layout, and an empty later page shows a message
        // instead, which leaves rows that are already loaded in place.
        if (offset == 0 && response.isEmpty()) {
            view.emptyLayoutVisibility(true)
        } else if (response.isEmpty()) {
            if (offset == 0)
                view.showCustomMessage(view.getStringRes(R.string.no_record_found), true)
            else
                view.showCustomMessage(view.getStringRes(R.string.no_more_result_found), true)
        } else {
            // Offset 0 replaces the whole list, while a later offset appends and passes
            // lastItemPosition so the view can update from that row onward.
            if (offset == 0) {
                view.populateFavorites(sections, response, offset)
            } else view.updateFavorites(sections,response,offset,lastItemPosition)
        }
    }

    override fun cancelApiCalls() {
        callFavoritesApi?.cancel()
    }

    private fun createAlphabeticalSections(list: List<AllPeople>, alreadySorted: Boolean = false): SparseArray<FavoriteSection> {
        return try {

            val sortedList = if (alreadySorted) list else list.sortedBy { it.firstName }
            val sections = SparseArray<FavoriteSection>()
            var section: FavoriteSection? = null
            val alphabets = HashSet<String>()
            var sectionPos = 0
            // Equal first letters are counted into one section only if they are adjacent, so the
            // list must be sorted by firstName (or alreadySorted must be true).
            sortedList.forEachIndexed { index, model ->
                val alphabet = model.firstName.substring(0, 1).toUpperCase(Locale.ENGLISH)
                // HashSet.add returns true only for the first name with a given letter, and that
                // name opens a new header.
                if (alphabets.add(alphabet)) {
                    sectionPos += 1
                    section = FavoriteSection(index, alphabet, 1)
                    section?.image=model.profilePicture
                    // Each earlier header moves the rows after it down by one, so sectionPos - 1
                    // is added. If "A" starts at firstPosition 0 and "B" at 2, their headers land
                    // at keys 0 and 2 + 2 - 1 = 3.
                    section?.sectionedPosition = section?.firstPosition!! + sectionPos - 1
                    sections.append(section?.sectionedPosition!!, section)
                } else {
                    (section?.count)?.plus(1)?.let { section?.count = it }
                }
            }
            sections
        } catch (e: Exception) {
            e.printStackTrace()
            SparseArray()
        }
    }

    override fun loadDataFromRealm(limit: Long, sortBy: Int, offset: Int, favoriteType: Boolean,lastItemPosition:Int) {
        Log.d(TAG, "loadDataFromRealm: " + limit + " " + favoriteType)
        if (!isViewAttached)
            return
        getView()?.apply {
            // type 1 = my favorites, 2 = favorited me
            peoples=RealmSingleton.fetchDataWithOutStatus(AllPeople::class.java,
                    if (favoriteType) "myFavorite" else "favoritedMe",
                    if (favoriteType) 1 else 2,
                    limit,
                    null) as RealmResults<AllPeople>

            // Runs on the first change notification for the query results. It removes itself at
            // once, so later Realm updates do not repopulate the view.
            peoplesChangeListener= RealmChangeListener<RealmResults<AllPeople>> {
                peoples.removeChangeListener(peoplesChangeListener)

                // Copying gives a plain list detached from Realm, which can be held after the
                // results change.
                val list = RealmSingleton.realm.copyFromRealm(peoples)
                if (list==null || list.isEmpty()) {
                    getView()?.emptyLayoutVisibility(true)
                } else
                    handlerDataResponseNew(this@apply, offset, list,lastItemPosition)
            }
            peoples.addChangeListener(peoplesChangeListener)

        }
    }

    private fun handlerDataResponseNew(view: FavoriteContract.View, offset: Int, response: List<AllPeople>,lastItemPosition:Int, sortBy: Int = 0) {
        view.hideLoader(offset)
        val sections = if (sortBy == R.id.sort_by_alphabet) {
            createAlphabeticalSections(response)
        } else {
            SparseArray<FavoriteSection>()
        }
            // Always calls populateFavorites whatever the offset, so Realm data replaces the
            // displayed list instead of appending to it.
            view.populateFavorites(sections, response,offset)

    }
}
