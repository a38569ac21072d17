/*
 * Loads published exhibitors of one edition from Realm and turns them into a sectioned list for
 * the view. fetchExhibitorList chooses the ordering from the sort id and builds headers either by
 * the first letter of the catalog name or by country. It then hands the sections and the results
 * to the view together. Both builders place a header before each new key and count the items under
 * it, so they need results ordered by that key.
 */
package com.dalnobex.event.ui.exhibitor.list

import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection
import io.realm.RealmResults
import io.realm.Sort
import java.util.Locale

class ExhibitorListPresenter(view: ExhibitorListContract.View) :
    BasePresenter<ExhibitorListContract.View>(view),
    ExhibitorListContract.Presenter {

    override fun fetchExhibitorList(editionId: Int, filterType: Int, isRefresh: Boolean) {
        Log.d("EXHIBITOR_LIST", "fetchExhibitorList: ${isViewAttached()}")
        // With no view attached nothing happens, not even the refresh indicator.
        if (!isViewAttached()) return
        view?.swipeRefreshing(true)

        if (filterType == R.id.sort_by_alphabet) {
            // Only rows of this edition with publish equal to 1 are kept, ordered by catalogName
            // so that names with the same first letter sit next to each other.
            val results: RealmResults<RMExhibitor>? = RealmSingleton.fetchRealmResults(
                RMExhibitor::class.java,
                arrayOf("editionId", "publish"),
                arrayOf(editionId, 1),
                "catalogName"
            )
            if (!results!!.isEmpty()) {
                val sparseArray = if (filterType == R.id.sort_by_alphabet) {
                    createAlphabeticalSections(
                        getExhibitorListByType(
                            results,
                            filterType
                        )
                    )
                } else {
                    SparseArray()
                }
                view?.populateExhibitorList(filterType, sparseArray, results)
            } else {
                view?.populateExhibitorList(filterType, SparseArray(), results)
                view?.showToastMessage(view?.getStringRes(R.string.no_record_found))
            }
            view?.emptyLayoutVisibility(results.isEmpty())
            view?.swipeRefreshing(false)
            // The no-internet toast appears only when isRefresh is set and the view does not
            // report a connection; the local list has already been shown by then.
            if (view?.isNetworkConnected() != true && isRefresh) {
                view?.showToastMessage(R.string.no_internet)
            }
        }else if (filterType == R.id.sort_by_country) {
            // Rows are ordered by country name, then by catalog name, both ascending, so each
            // country's exhibitors are contiguous and alphabetical; getCountrySortBy relies on
            // that grouping.
            val array  = arrayOf(Sort.ASCENDING, Sort.ASCENDING)
            val fields = arrayOf("rmCountry.countryName", "catalogName")
            val results: RealmResults<RMExhibitor>? = RealmSingleton.fetchRealmResults(
                RMExhibitor::class.java,
                arrayOf("editionId", "publish"),
                arrayOf(editionId,1),
                fields,
                array
            )
            if (!results!!.isEmpty()){
                val sortedArray = if(filterType == R.id.sort_by_country){
                    getCountrySortBy(getExhibitorListByType(results,filterType))
                }
                else{
                    SparseArray()
                }
                view?.populateExhibitorList(filterType,sortedArray,results)
            }
            else{
                view?.populateExhibitorList(filterType, SparseArray(), results)
                view?.showToastMessage(view?.getStringRes(R.string.no_record_found))
            }
            view?.emptyLayoutVisibility(results.isEmpty())
            view?.swipeRefreshing(false)
            if (view?.isNetworkConnected() != true && isRefresh) {
                view?.showToastMessage(R.string.no_internet)
            }
        }
    }

    /**
     * Builds one header per distinct first letter, upper-cased with the English locale, keyed by
     * the row the header takes once headers are interleaved with items. A header's
     * sectionedPosition is its firstPosition plus the number of earlier headers. With
     * firstPosition being the index passed in, Apple, Avon, Bolt give A at row 0 with count 2 and
     * B at row 3 (index 2 plus one header) with count 1. Any exception gives an empty array.
     */
    private fun createAlphabeticalSections(
        exhibitorDetailList: RealmResults<RMExhibitor>?
    ): SparseArray<ExhibitorSection> {
        return try {
            val mSections = SparseArray<ExhibitorSection>()
            val mapControl: MutableSet<String?> = HashSet()
            // number of headers inserted so far; each one shifts the following items by one
            var sectionCount = 0
            var currentItemCount = 0
            var mExhibitorSection: ExhibitorSection? = null
            for (i in 0 until exhibitorDetailList!!.size) {
                val exhibitor = exhibitorDetailList[i]
                val catalogName = exhibitor?.catalogName ?: ""
                // A name of zero or one character, or a missing name, goes into a section titled
                // with an empty string.
                val sectionText: String = if (catalogName.length > 1) {
                    catalogName.substring(0, 1).uppercase(Locale.ENGLISH)
                } else {
                    ""
                }
                // The set's add returns true only for an unseen key; any repeat is credited to the
                // most recently created header.
                if (mapControl.add(sectionText)) {
                    mExhibitorSection = ExhibitorSection(i, sectionText, 1)
                    mExhibitorSection.flagUrl = exhibitor?.rmCountry?.flagImage
                    mExhibitorSection.sectionedPosition =
                        mExhibitorSection.firstPosition + sectionCount
                    mSections.append(mExhibitorSection.sectionedPosition, mExhibitorSection)
                    sectionCount++
                    currentItemCount = 1
                } else {
                    currentItemCount++
                    mExhibitorSection?.count = currentItemCount
                }
            }
            mSections

        } catch (e: Exception) {
            e.printStackTrace()
            SparseArray()
        }
    }

    /**
     * Uses the same placement and counting as createAlphabeticalSections, keyed by the full
     * country name. Exhibitors without a country, or whose country has no name, go under Others. A
     * failure returns an empty array without logging.
     */
    private fun getCountrySortBy(
        exhibitorDetailList: RealmResults<RMExhibitor>?
    ): SparseArray<ExhibitorSection> {
        return try{
            val mSections = SparseArray<ExhibitorSection>()
            val mapControl: MutableSet<String?> = HashSet()
            // number of headers inserted so far; each one shifts the following items by one
            var sectionCount = 0
            var currentItemCount = 0
            var mExhibitorSection:ExhibitorSection? = null
            for (i in 0 until exhibitorDetailList!!.size){
                val exhibitor = exhibitorDetailList[i]
                val sectionText = exhibitor?.rmCountry?.countryName ?: "Others"
                if (mapControl.add(sectionText)){
                    mExhibitorSection = ExhibitorSection(i,sectionText,1)
                    mExhibitorSection.flagUrl = exhibitor?.rmCountry?.flagImage
                    mExhibitorSection.sectionedPosition = mExhibitorSection.firstPosition + sectionCount
                    mSections.append(mExhibitorSection.sectionedPosition,mExhibitorSection)
                    sectionCount++
                    currentItemCount = 1
                }else{
                    currentItemCount++
                    mExhibitorSection?.count = currentItemCount
                }
            }
            mSections
        }catch (e:Exception){
            SparseArray()
        }
    }

    /**
     * Returns the results unchanged, whatever filterType is.
     */
    private fun getExhibitorListByType(
        exhibitorDetailList: RealmResults<RMExhibitor>,
        filterType: Int
    ): RealmResults<RMExhibitor> {
        return exhibitorDetailList
    }

}
