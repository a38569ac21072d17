/*
 * Adds section header rows on top of a Realm results adapter for the people list. Header positions
 * come from mSections and are bound here, while every other row is created and bound by the base
 * adapter. sortBy picks the header layout, with country headers getting a flag image and vertical
 * margins, and it also sets how the two filter methods group matches. Both filters match complete
 * names from the base adapter's backupList and rebuild mSections. They then give the matches to
 * addFilterItems, and an empty keyword restores a copy of mBackupSections.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.allpeople.Country
import com.dalnobex.event.utils.gone

import java.util.HashSet
import java.util.Locale

class AllPeopleRealmSectionAdapter(
    context: Context,
    allPeopleListAdapter: AllPeopleRealmResultsAdapter
) : BaseRealmSectionRecyclerViewAdapter<AllPeopleSection, AllPeople, RecyclerView.ViewHolder>(
    context,
    allPeopleListAdapter
) {

    /**
     * Used as both the top and bottom margin of each country header.
     */
    private val dimensionPixelSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
    /**
     * Android resource ids are never 0, so the default matches no sort id: non-country headers are
     * used and filter keys fall to "Other".
     */
    var sortBy: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        var sectionViewHolder: RecyclerView.ViewHolder?

        Log.d("AllPeopleSectionAdapter", "onCreateViewHolder: $typeView")
        // View type 0 is a section header, the rest are shifted item types of the base adapter
        if (typeView == 0) {
            // The holder type is fixed when it is created, and onBindViewHolder picks the binding
            // by that type, not by the current sortBy.
            if (sortBy != R.id.sort_by_country) {
                val view: View =
                    LayoutInflater.from(mContext).inflate(R.layout.section_header_item_view, parent, false)
                sectionViewHolder = SectionViewHolder(view)
            } else {
                val view: View =
                    LayoutInflater.from(mContext).inflate(R.layout.country_sec_header_item_view, parent, false)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                view.layoutParams = layoutParams
                sectionViewHolder = CountrySectionViewHolder(view)
            }
        } else {
            sectionViewHolder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
        return sectionViewHolder!!
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            if (sectionViewHolder is SectionViewHolder) {
                sectionViewHolder.textTitle.text = mSections.get(position).title
            } else if (sectionViewHolder is CountrySectionViewHolder) {

                val sec = mSections.get(position)
                sectionViewHolder.textCountryName.text = sec.title
                // The count label is hidden, but its text is still formatted from the people_text
                // string and the section count.
                sectionViewHolder.textCount.gone()
                sectionViewHolder.textCount.text = String.format(
                    Locale.ENGLISH,
                    mContext.getString(R.string.people_text),
                    sec.count
                )
                val image: String? = sec.image
                sectionViewHolder.onBindFlagImage(
                    mContext,
                    baseStorageURL + image
                )
            }
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    fun filterNew(key: String) {
        // The keyword is lowercased here, while names are lowercased with Locale.ENGLISH before
        // the contains check.
        val keyword = key.toLowerCase(Locale.getDefault())
        val tempList: MutableList<AllPeople> = mBaseAdapter.backupList
        val filteredList: MutableList<AllPeople> = mutableListOf()

        mBaseAdapter.filterKeyword = keyword.toLowerCase(Locale.getDefault())
        mSections.clear()
        filteredList.clear()

        var countryAdded = false
        var index = 0
        var itemCount = 0

        if (keyword.isEmpty()) {
            // A clone is used so that the next clear() on mSections does not empty the backup
            // sections.
            mSections = mBackupSections.clone()
            filteredList.addAll(tempList)
        } else {
            var sameHeaderItemCount = 0
            val sectionsNames = HashSet<String>()
            var sectionModel: AllPeopleSection? = null
            for (index1 in tempList.indices) {
                val person: AllPeople = tempList[index1] ?: return
                if (!person.completeName.toLowerCase(Locale.ENGLISH).contains(keyword)) {
                    continue
                }

                filteredList.add(person)
                // For example, with alphabet sort, Ann, Alex and Bob give the keys A, A and B, so
                // one header holds two people.
                val key: String = when (sortBy) {
                    // An empty first name gives an empty key.
                    R.id.sort_by_alphabet -> person.firstName.take(1).toUpperCase(Locale.ENGLISH)
                    R.id.sort_by_country -> person.country?.countryName ?: "Other"
                    else -> "Other"
                }

                // HashSet.add returns false for a key already seen, so only the first match of
                // each key opens a section; later matches raise the count of the latest section.
                if (sectionsNames.add(key)) {
                    // Header position is the item index shifted by the headers already added
                    sectionModel = AllPeopleSection(index, key)
                    sectionModel.image = person.country?.flagImage
                    sectionModel.count = 1
                    // Tracing Ann, Alex and Bob: A gets index 0 plus 0 headers = 0, then Bob gets
                    // index 2 plus 1 header = 3. The rows are header, Ann, Alex, header, Bob.
                    sectionModel.sectionedPosition = sectionModel.firstPosition + sameHeaderItemCount
                    mSections.append(sectionModel.sectionedPosition, sectionModel)
                    sameHeaderItemCount += 1
                    itemCount = 1
                    countryAdded = true
                } else {
                    itemCount++
                    if (countryAdded)
                        sectionModel?.count = itemCount
                }
                // index counts only matched people, so it equals the person's position in
                // filteredList.
                index++
            }
        }

        // The section positions above assume the base adapter shows filteredList in this same
        // order.
        mBaseAdapter.addFilterItems(filteredList)
    }

    /**
     * Unlike filterNew, this skips null entries instead of stopping.
     */
    fun filter(key: String) {
        // Both the keyword and the names use Locale.ENGLISH here, unlike filterNew.
        val keyword = key.toLowerCase(Locale.ENGLISH)
        val tempList: MutableList<AllPeople> = mBaseAdapter.backupList
        val filteredList: MutableList<AllPeople> = mutableListOf()

        mBaseAdapter.filterKeyword = keyword.toLowerCase(Locale.ENGLISH)
        mSections.clear()
        filteredList.clear()

        if (keyword.isEmpty()) {
            mSections = mBackupSections.clone()
            filteredList.addAll(tempList)
        } else {
            val sectionsNames = HashSet<String>()
            var countryAdded = false
            var index = 0
            var itemCount = 0
            var sectionModel: AllPeopleSection? = null
            for (index1 in tempList.indices) {
                // A null entry is skipped and the loop goes on, so it adds no row and no section.
                val person: AllPeople = tempList[index1] ?: continue
                if (!person.completeName.toLowerCase(Locale.ENGLISH).contains(keyword)) {
                    continue
                }

                filteredList.add(person)
                val key: String = when (sortBy) {
                    R.id.sort_by_alphabet -> person.firstName.take(1).toUpperCase(Locale.ENGLISH)
                    R.id.sort_by_country -> person.country?.countryName ?: "Other"
                    else -> "Other"
                }

                // The first match of a new key resets the running count to 1 for that section.
                if (sectionsNames.add(key)) {
                    itemCount = 1

                    sectionModel = AllPeopleSection(index, key)
                    sectionModel.image = person.country?.flagImage
                    sectionModel.count = 1
                    // Header position is the filtered item index plus the headers already placed.
                    sectionModel.sectionedPosition = sectionModel.firstPosition + sectionsNames.size - 1
                    mSections.append(sectionModel.sectionedPosition, sectionModel)

                    countryAdded = true
                } else {
                    itemCount++
                    if (countryAdded)
                        // Since sectionModel always points to the latest section, matches with the
                        // same key must be consecutive for the counts to be correct, which holds
                        // when backupList is sorted by that key.
                        sectionModel?.count = itemCount
                }
                index++
            }
        }

        mBaseAdapter.addFilterItems(filteredList)
    }
}
