/*
 * Loads the partners of one edition from Realm and hands them to the list view, either grouped
 * under partner type headers or as a flat alphabetical list. fetchData reads the RealmResults
 * through getData and builds header sections with sectionsCreation unless alphabetical order was
 * chosen. It then shows either the data or the empty layout. sectionsCreation walks the results in
 * the order getData returns them, so the grouping depends on that order.
 */
package com.dalnobex.event.ui.partners.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.partners.list.adapter.PartnerHeaderSection
import io.realm.RealmResults

class PartnerListPresenter(view: PartnerListContract.View, dataManager: IDataManager) : BasePresenter<PartnerListContract.View>(view), PartnerListContract.Presenter {

    override fun fetchData(sortBy: Int, appEditionId: Int, refresh: Boolean ) {
        if (!isViewAttached()) {
            return
        }
        view?.swipeRefreshing(true)
        // For alphabetical order the results are re-sorted by name and the section array stays
        // empty, so the view gets no headers.
        val data = if (sortBy == R.id.sort_by_alphabet) getData(appEditionId).sort("name") else getData(appEditionId)
        var sections: SparseArray<PartnerHeaderSection> = SparseArray()
        if (sortBy != R.id.sort_by_alphabet) {
            sections = sectionsCreation(data)
        }
        if (data.size > 0) {
            view?.emptyLayoutVisibility(false)
            view?.swipeRefreshing(false)
            view?.populateData(sections, data)
        } else {
            view?.swipeRefreshing(false)
            view?.emptyLayoutVisibility(true)
        }
        // This warns only when the user asked for a refresh. A missing view also counts as offline
        // because of the != true check, but the toast call then does nothing.
        if (view?.isNetworkConnected() != true && refresh) {
            view?.showToastMessage(R.string.no_internet)
        }
    }

    private fun getData(appEditionId: Int): RealmResults<RMPartner> {
        return RealmSingleton.fetchRealmResults(RMPartner::class.java, "editionId",
                appEditionId, "linkOfPartnerType.order")
    }

    // Groups consecutive partners by partner type name into header sections.
    private fun sectionsCreation(partners: RealmResults<RMPartner>): SparseArray<PartnerHeaderSection>{
        // A name equal to the current section's name only extends that section; a type that
        // reappears after another type starts a new section.
        val labelSet: MutableSet<String> = HashSet()
        val sections: SparseArray<PartnerHeaderSection> = SparseArray()
        val it = partners.listIterator()
        var section: PartnerHeaderSection? = null
        var count = 0
        var sectionedPosition = 0
        while (it.hasNext()) {
            val model: RMPartner? = it.next()
            val orderBy = model?.linkOfPartnerType?.name ?: "Others"
            val isDifferent: Boolean = !labelSet.contains(orderBy)
            if (isDifferent) {
                labelSet.clear()
                labelSet.add(orderBy)
                // it.nextIndex() - 1 is the index of the partner just read, so that partner
                // becomes the section's first position.
                section = PartnerHeaderSection(it.nextIndex() - 1, orderBy, 1)
                val image = model?.linkOfPartnerType?.image ?: ""
                section.imageUrl = image
                // sectionedPosition counts the headers added before this one, so adding
                // firstPosition gives the header's row in the list that includes headers. For
                // types A, A, B, A: the first A gets row 0 with count 2, B has firstPosition 2 and
                // row 1 + 2 = 3, and the second A has firstPosition 3 and row 2 + 3 = 5.
                section.sectionedPosition = sectionedPosition + section.firstPosition
                sections.append(section.sectionedPosition, section)
                sectionedPosition++
                count = 1
            } else {
                // count was reset to 1 when the section started, so the pre-increment gives 2 for
                // the section's second partner.
                section?.count = ++count
            }
        }
        return sections
    }
}
