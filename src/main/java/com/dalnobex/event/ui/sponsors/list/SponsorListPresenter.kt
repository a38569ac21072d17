/*
 * Builds the sectioned sponsor list for one edition from local Realm data only. fetchSponsorList
 * reads sponsors and categories and lets updateSponsorsData attach categories and order the list.
 * sectionsCreation then derives header positions from that order before both go to the view.
 * Headers start only when a category name first appears, so the sort must keep each category's
 * sponsors adjacent.
 */
package com.dalnobex.event.ui.sponsors.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.SponsorDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection

class SponsorListPresenter(view: SponsorListContract.View, dataManager: IDataManager) :
    BasePresenter<SponsorListContract.View>(view), SponsorListContract.Presenter {

    private val sponsorDao = SponsorDao(dataManager)

    /**
     * refresh only controls the offline toast; the list always comes from Realm, whatever the
     * network state.
     */
    override fun fetchSponsorList(appEditionId: Int, refresh : Boolean) {
        if (!isViewAttached) return
        view?.swipeRefreshing(true)
        val sponsorCategory = getSponsorCategories(appEditionId)
        val sponsorsList = updateSponsorsData(getSponsors(appEditionId), sponsorCategory)
        val sectionHeader = sectionsCreation(sponsorsList)
        if (sponsorsList.isNotEmpty()) {
            view?.emptyLayoutVisibility(false)
            view?.swipeRefreshing(false)
            view?.populateSponsorList(sectionHeader, sponsorsList)
        } else {
            view?.swipeRefreshing(false)
            view?.emptyLayoutVisibility(true)
        }
        // Comparing with != true also treats a detached view as offline.
        if (view?.isNetworkConnected() != true && refresh) {
            view?.showToastMessage(R.string.no_internet)
        }
    }

    private fun getSponsors(appEditionId: Int): MutableList<RMSponsor> {
        return RealmSingleton.fetchAsMutableList(RMSponsor::class.java, "editionId", appEditionId)
    }

    private fun getSponsorCategories(appEditionId: Int): MutableList<RMSponsorCategory> {
        return RealmSingleton.fetchAsMutableList(
            RMSponsorCategory::class.java,
            "editionId",
            appEditionId
        )
    }

    /**
     * Sponsors are sorted by name first, and the stable sortBy on order then keeps name order
     * inside each category. A null order sorts first. For example, Zeta(1), Alpha(2), Beta(1)
     * becomes Alpha, Beta, Zeta, then Beta, Zeta, Alpha.
     */
    private fun updateSponsorsData(
        sponsorsList: MutableList<RMSponsor>,
        sponsorCategoryList: MutableList<RMSponsorCategory>
    ): MutableList<RMSponsor> {
        if (sponsorsList.size > 1)
            sponsorsList.sortBy { it.name }

        // The copy holds the same objects in the same order, so index j matches in both lists and
        // categories set through it also show on sponsorsList.
        val sponsorsListCopy = ArrayList<RMSponsor>()
        sponsorsListCopy.addAll(sponsorsList)
        val size = sponsorCategoryList.size - 1
        // Checks every category against every sponsor; an empty list makes the range 0..-1, which
        // runs no passes.
        for (i in 0..size) {
            val sponsorSize = sponsorsList.size - 1
            for (j in 0..sponsorSize) {
                if (sponsorsList[j].sponsorCategoryId == sponsorCategoryList[i].sponsorCategoryId) {
                    sponsorsListCopy[j].sponsorCategory = sponsorCategoryList[i]
                }
            }
        }
        if (sponsorsListCopy.size > 1)
            sponsorsListCopy.sortBy { it.sponsorCategory?.order }

        return sponsorsListCopy
    }


    /**
     * ==================THIS FUNCTION CREATE SECTIONS(HEADERS)
     * @param sponsorDetails is the list of RMSponsor Object.
     * */
    private fun sectionsCreation(sponsorDetails: MutableList<RMSponsor>): SparseArray<SponsorHeaderSection> {
        val sections = SparseArray<SponsorHeaderSection>()
        var header: SponsorHeaderSection? = null
        val existedCategories = HashSet<String>()
        var counter = 0
        var index = 0
        // Looping over every item of the list and marking the section
        sponsorDetails.forEachIndexed { pos, sponsorDetail ->
            val category = sponsorDetail.sponsorCategory
            // Grouping is by name, so sponsors with no category share the "Others" header, and two
            // categories with the same name share one header.
            val sectionCustomName = category?.name ?: "Others"
            // making section for item if the section doesn't exist
            if (existedCategories.add(sectionCustomName)) {
                header = SponsorHeaderSection(pos, sectionCustomName, 1)
                header?.imageUrl = category?.image
                // The combined position is the first item's index plus the number of headers
                // already placed before it.
                header?.sectionedPosition = header?.firstPosition!! + counter
                // appending in the sections array
                sections.append(header?.sectionedPosition!!, header)
                // Increase the counter for indexing the sections
                counter++
                //actual item counter
                index = 1
            } else {
                // Only the most recent header's count grows, which relies on items of one name
                // being adjacent.
                index++
                header?.count = index
            }
        }
        return sections
    }
}
