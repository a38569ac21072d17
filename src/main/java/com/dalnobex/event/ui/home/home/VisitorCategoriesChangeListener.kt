/*
 * Turns a change on the fragment's product categories into an exhibitor list. When categories
 * arrive while the fragment is attached, it detaches the categories listener and gathers every
 * product's exhibitor id into the shared id set. It then starts an async exhibitor query on those
 * ids for the current edition and installs a listener that fills the exhibitor adapters or shows
 * an empty state. Empty categories show a custom empty layout and leave the categories listener
 * attached, so a later non-empty result still runs the main branch.
 */
package com.dalnobex.event.ui.home.home

import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import io.realm.RealmChangeListener
import io.realm.RealmResults

class VisitorCategoriesChangeListener(
    val homeFragment: HomeFragment,
    private val exhibitorIds: HashSet<Int>
) : RealmChangeListener<RealmResults<RMProductCategory>?> {
    override fun onChange(categories: RealmResults<RMProductCategory>) {
        if (homeFragment.isAdded()) {
            if (categories.size > 0 &&
                homeFragment.isAdded()
            ) {
                homeFragment.categrories
                    .removeChangeListener(homeFragment.categoriesChangeListener)
                Log.d("TotalProducts", homeFragment.categrories.size.toString())
                for (productCategory in categories) {
                    for (exhibitorProduct in productCategory.listofProducts) {
                        // The set drops duplicates and is not cleared here, so ids it already held
                        // stay in the query. For example, exhibitors 3 and 5 in one category and 5
                        // in another give {3, 5}.
                        exhibitorIds.add(exhibitorProduct.exhibitorId)
                    }
                }
                // Queries RMExhibitor by the collected exhibitorId values, with editionId and
                // publish paired with the activity's edition id and 1.
                homeFragment.exhibitors =
                    RealmSingleton.inQueryAsync(RMExhibitor::class.java,
                        "exhibitorId", exhibitorIds.toTypedArray(), arrayOf("editionId", "publish"),
                        arrayOf(homeFragment.baseActivity.getEditionID(), 1),
                        "catalogName", 10
                    )
                homeFragment.exhibitorChangeListener = object : RealmChangeListener<RealmResults<RMExhibitor?>?> {
                    override fun onChange(exhibitors: RealmResults<RMExhibitor?>) {
                        // Detaches itself through the fragment field that holds it, so it handles
                        // one delivery.
                        exhibitors.removeChangeListener(homeFragment.exhibitorChangeListener)
                        if (exhibitors.size > 0 &&
                            homeFragment.isAdded()
                        ) {
                            homeFragment.showContent(homeFragment.multiStateView)
                            val exhibitorListAdapter = homeFragment.exhibitorListAdapter
                            if (exhibitorListAdapter != null) {
                                exhibitorListAdapter
                                    .addRealmResultItems(exhibitors as RealmResults<RMExhibitor>)
                            }
                            val exToolGridAdapter = homeFragment.exToolGridAdapter
                            if (exToolGridAdapter != null) {
                                exToolGridAdapter.notifyDataSetChanged()
                            }
                        } else if (homeFragment.isAdded()) {
                            // A detached fragment gets neither content nor the empty state.
                            homeFragment.showEmptyState(homeFragment.getString(R.string.no_exhibitors))
                        }
                    }
                }
                // Registered only after exhibitorChangeListener is assigned, because the removal
                // inside the callback reads that field.
                homeFragment.exhibitors
                    .addChangeListener(homeFragment.exhibitorChangeListener)
            } else {
                homeFragment.showEmptyStateWithCustomLayout(homeFragment.getString(R.string.no_recommendations))
            }
        }
    }
}
