/*
 * Wraps a people list adapter in a RecyclerView adapter that puts section header rows between its
 * rows and rebuilds those headers when the list is filtered by name. View type 0 is a header, and
 * any other type goes to the wrapped adapter shifted down by one. Item positions are mapped
 * through getSectionedPosition before the wrapped adapter binds them. The filter methods walk the
 * wrapped adapter's backupList and keep people whose full name contains the keyword. They group
 * those people by first initial or by country according to sortBy, fill mSections keyed by header
 * position, and then hand the kept people back through addFilterItems.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.gone

import java.util.HashSet
import java.util.Locale

class AllPeopleSectionAdapter(context: Context, allPeopleListAdapter: AllPeopleAdapter) :
    BaseSectionRecyclerViewAdapter<AllPeopleSection, AllPeople, RecyclerView.ViewHolder>(
        context,
        allPeopleListAdapter
    ) {
  /**
   * Top and bottom margin for country headers, read once when the adapter is built.
   */
  private val dimensionPixelSize: Int =
      mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
  /**
   * Holds a resource id such as R.id.sort_by_alphabet or R.id.sort_by_country, not an index, and
   * both header creation and the filters read it.
   */
  var sortBy = 0

  override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
    Log.d("AllPeopleSectionAdapter", "onCreateViewHolder: $typeView")
    // The header kind is chosen from sortBy when the holder is created, so a recycled type 0
    // holder keeps its original kind; onBindViewHolder therefore checks for both kinds.
    return if (typeView == 0) {
      if (sortBy != R.id.sort_by_country) {
        SectionViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.section_header_item_view, parent, false)
        )
      } else {
        val layout =
            LayoutInflater.from(mContext).inflate(R.layout.country_sec_header_item_view, parent, false)
        // The cast works because inflate was given the RecyclerView parent with attachToRoot
        // false, so the root carries RecyclerView.LayoutParams.
        val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
        layoutParams.setMargins(
            0, dimensionPixelSize, 0, dimensionPixelSize
        )
        layout.layoutParams = layoutParams
        CountrySectionViewHolder(layout)
      }
    } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
  }

  override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
    if (isSectionHeaderPosition(position)) {
      if (sectionViewHolder is SectionViewHolder) {
        // mSections is keyed by each header's adapter position, so the raw position finds the
        // section.
        sectionViewHolder.textTitle.text = mSections[position].title
      } else if (sectionViewHolder is CountrySectionViewHolder) {
        val section = mSections[position]
        sectionViewHolder.textCountryName.text = section.title
        // The count view is hidden, yet its text is still filled with people_text formatted with
        // section.count.
        gone(sectionViewHolder.textCount)
        sectionViewHolder.textCount.text =
            String.format(Locale.ENGLISH, mContext.getString(R.string.people_text), section.count)
        val image = section.image
        sectionViewHolder.onBindFlagImage(mContext, baseStorageURL + image)
      }
    } else {
      // Non-header positions are mapped first so that the wrapped adapter sees positions in its
      // own list.
      mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
    }
  }

  /**
   * Ids equal positions, so an id belongs to a slot, not a person, and changes owner when
   * filtering shifts rows.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  fun filterNew(keyword: String) {
    val lowerKeyword = keyword.lowercase(Locale.getDefault())
    val oldList = mBaseAdapter.backupList

    val newList = ArrayList<AllPeople>()
    val formattedKeyword = lowerKeyword.lowercase(Locale.getDefault())

    // The keyword is stored on the wrapped adapter before its items are replaced.
    mBaseAdapter.filterKeyword = formattedKeyword
    mSections.clear()
    newList.clear()
    if (formattedKeyword.isEmpty()) {
      // An empty keyword restores a copy of the saved sections and the whole backup list instead
      // of regrouping.
      mSections = mBackupSections.clone()
      newList.addAll(oldList)
    } else {
      var sectionedPositionCount = 0
      var sectionItemCount = 0
      var sectionFirstPosition = 0
      var section: AllPeopleSection? = null
      var eachSection: String
      val flagsAdded: MutableSet<String> = HashSet()

      for (people in oldList) {
        if (people == null) return
        var name = people.completeName
        if (name.lowercase(Locale.ENGLISH).contains(formattedKeyword)) {
          newList.add(people)
          // Alphabet sort keys by uppercased first letter, country sort by country name, and any
          // other sortBy puts every match in one "Other" section.
          when(sortBy) {
              R.id.sort_by_alphabet -> {
                // An empty firstName gives an empty section key.
                eachSection =
                      people.firstName.take(1).uppercase(Locale.ENGLISH)
              }
              R.id.sort_by_country -> {
                eachSection = people.country?.countryName?: "Other"
              }
              else -> {
                eachSection = "Other"
              }
          }
          // The first match for a key opens a section. A key seen earlier and met again only
          // raises the latest section's count, so counts match only while people sharing a key are
          // adjacent in backupList.
          if (flagsAdded.add(eachSection)) {
            // new section, shifted by the headers already added
            section = AllPeopleSection(
              sectionFirstPosition,
              eachSection
            )
            // The header flag comes from the first matched person of the section.
            section.image = people.country?.flagImage
            section.count = 1
            // Example: matches A, A, B under alphabet sort give A firstPosition 0 and key 0, and B
            // firstPosition 2 and key 3.
            section.sectionedPosition = section.firstPosition + sectionedPositionCount
            mSections.append(section.sectionedPosition, section)
            sectionedPositionCount++
            sectionItemCount = 1
          } else {
            // same section, just increase count
            sectionItemCount++
            section?.count = sectionItemCount
          }

          // Counts kept people only, so firstPosition indexes the filtered list without headers.
          sectionFirstPosition++
        }
      }
    }
    // The wrapped adapter gets the kept people only after mSections is complete.
    mBaseAdapter.addFilterItems(newList)
  }


  /**
   * Same as filterNew, except null entries are skipped instead of ending the build.
   */
  fun filter(keyword: String) {
    // Here the keyword and the names are both lowercased with Locale.ENGLISH.
    val lowerKeyword = keyword.lowercase(Locale.ENGLISH)
    val oldList = mBaseAdapter.backupList
    val newList = ArrayList<AllPeople>()
    mBaseAdapter.filterKeyword = lowerKeyword.lowercase(Locale.ENGLISH)
    mSections.clear()
    newList.clear()
    // An empty keyword skips grouping and restores the saved sections and the full list.
    if (lowerKeyword.isEmpty()) {
      mSections = mBackupSections.clone()
      newList.addAll(oldList)
    } else {
      var sectionedPositionCount = 0
      var sectionItemCount = 0
      var sectionFirstPosition = 0
      var section: AllPeopleSection? = null
      var eachSection: String
      val flagsAdded: MutableSet<String> = HashSet()

      for (people in oldList) {
        if (people == null) continue
        var name = people.completeName

        if (name.lowercase(Locale.ENGLISH).contains(lowerKeyword)) {
          newList.add(people)
          when(sortBy) {
              R.id.sort_by_alphabet -> {
                eachSection =
                  people.firstName.take(1).uppercase(Locale.ENGLISH)
              }
              R.id.sort_by_country -> {
                // A null country and a null country name both fall into "Other".
                eachSection = people.country?.countryName?: "Other"
              }
              else -> {
                eachSection = "Other"
              }
          }

          // Each key opens a section only once, and later matches for it add to the count of the
          // most recent section.
          if (flagsAdded.add(eachSection)) {
            // new section, add it with the flag of this person's country
            section = AllPeopleSection(
              sectionFirstPosition,
              eachSection
            )
            section.image = people.country?.flagImage
            section.count = 1
            // Shifted by the headers already added, so sections starting at items 0 and 1 get
            // keys 0 and 2.
            section.sectionedPosition = section.firstPosition + sectionedPositionCount
            mSections.append(section.sectionedPosition, section)
            sectionedPositionCount++
            sectionItemCount = 1
          } else {
            // same section, just increase count
            sectionItemCount++
            section?.count = sectionItemCount
          }

          // Advances only for matches, keeping firstPosition in filtered-list terms.
          sectionFirstPosition++
        }
      }
    }
    // The kept people are handed to the wrapped adapter last, once sections are rebuilt.
    mBaseAdapter.addFilterItems(newList)
  }
}
