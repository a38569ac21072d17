/*
 * Reads an edition's abstracts from the local Realm database and hands them to the list view,
 * either in type order with one header per abstract type or sorted by title with no headers.
 * Header sections are built in a single pass that tracks, for each type, its first row and its
 * adapter position once the earlier headers are counted in. The view gets the list or the empty
 * layout, and the refresh spinner is switched off in both cases. This method does no network work;
 * a refresh made while offline only adds a toast.
 */
package com.dalnobex.event.ui.epostersabstracts.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractHeaderSection
import io.realm.RealmResults

class AbstractListPresenter(view: AbstractListContract.View, dataManager: IDataManager) : BasePresenter<AbstractListContract.View>(view), AbstractListContract.Presenter {

    override fun fetchAbstracts(sortBy: Int, appEditionId: Int, refresh: Boolean) {

        if (!isViewAttached) return

        // The spinner is turned off again in both branches below.
        view?.swipeRefreshing(true)

        //fetch the abstracts of the given edition from Realm DB
        val rmAbstracts = if (sortBy == R.id.sort_by_alphabet) getAbstracts(appEditionId).sort("title") else getAbstracts(appEditionId)


        //Creating headers
        val listSection = if (sortBy == R.id.sort_by_alphabet) {
            // Sorting by title mixes the types together, so an empty section map is passed and no
            // headers are drawn.
            SparseArray<AbstractHeaderSection>()
        } else {
            sectionsCreation(rmAbstracts)
        }

        if (rmAbstracts.size > 0) {

            view?.emptyLayoutVisibility(false)
            view?.swipeRefreshing(false)
            view?.populateAbstracts(listSection, rmAbstracts)

        } else {
            view?.swipeRefreshing(false)
            view?.emptyLayoutVisibility(true)
        }

        // A null view counts as not connected here; the local list is still shown and the toast
        // only reports that no refresh happened.
        if (view?.isNetworkConnected != true && refresh) {
            view?.showToastMessage(R.string.no_internet)
        }
    }

    private fun getAbstracts(appEditionId: Int): RealmResults<RMAbstract> {
        // Sorting by the linked type's order field places each type's abstracts next to one
        // another, which sectionsCreation needs to count them per header.
        return RealmSingleton.fetchRealmResults(RMAbstract::class.java, "editionId", appEditionId, "linkOfAbstractType.order")
    }

    /**
     * Creating sections by AbstractType
     *
     */

    private fun sectionsCreation(rmAbstracts: RealmResults<RMAbstract>): SparseArray<AbstractHeaderSection> {

        val listSection = SparseArray<AbstractHeaderSection>()
        // add returns true only the first time a type name appears, and that is what opens a new
        // section.
        val duplicate_Check: MutableSet<String?> = HashSet()

        var currentSection: AbstractHeaderSection? = null
        var count = 0
        // This is the number of headers placed so far, used to move each later header down past
        // the earlier ones.
        var countHeader = 0

        // Example with types A, A, B: row 0 opens A at firstPosition 0 and sectionedPosition 0;
        // row 1 raises A's count to 2; row 2 opens B at firstPosition 2 and sectionedPosition 3.
        for (i in rmAbstracts.indices) {
            // Abstracts with no linked type are grouped under "Others".
            val typeName = rmAbstracts[i]?.linkOfAbstractType?.name ?: "Others"

            if (duplicate_Check.add(typeName)) {

                // we  need to add new section
                currentSection = AbstractHeaderSection(i, typeName, 1)

                currentSection.imageUrl = rmAbstracts[i]?.linkOfAbstractType?.image ?: ""

                // shifted by the number of headers placed before this one
                currentSection.sectionedPosition = currentSection.firstPosition + countHeader

                // Keys grow with every new header, so append always adds at the end of the
                // SparseArray.
                listSection.append(currentSection.sectionedPosition, currentSection)
                countHeader++
                count = 1
            } else {
                // count belongs to the section opened most recently, so currentSection is never null here.
                count++
                currentSection?.count = count
            }
        }

        return listSection
    }
}
