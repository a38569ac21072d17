/*
 * Interleaves section header rows with the rows of a wrapped speaker list adapter, sending header
 * positions to its own view holders and all other positions to the wrapped adapter. The header
 * style depends on sortBy: a plain title, or for country sorting a country name with a flag image.
 * filter rebuilds the section list from the wrapped adapter's backup list and then hands the
 * matching speakers back to that adapter, so the headers and the items stay in step. sortBy should
 * be set before headers are created and before filtering, because both read it.
 */
package com.dalnobex.event.ui.speaker.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.utils.gone
import java.util.Locale

class SpeakerSectionAdapter(context: Context, speakerListAdapter: SpeakerListAdapter) :
    BaseRealmSectionRecyclerViewAdapter<SpeakerSection, RMSpeaker, RecyclerView.ViewHolder>(

        context, speakerListAdapter
    ) {

    /**
     * Holds a menu item id that is compared with R.id.sort_by_country and R.id.sort_by_alphabet.
     * The default 0 matches neither, so filtering then puts every match under "Other".
     */
    var sortBy = 0

    /**
     * Read once at construction and used as both the top and bottom margin of country headers.
     */
    private val dimensionPixelSize = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // View type 0 is a section header; item view types are shifted up by one
        return if (typeView == 0) {
            // The header layout is chosen when the holder is created, so holders created before a
            // change to sortBy keep their old style.
            if (sortBy != R.id.sort_by_country) {
                SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.section_header_item_view, parent, false))
            } else {
                val layout = LayoutInflater.from(mContext).inflate(R.layout.country_sec_header_item_view, parent, false)
                val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
                // Only the vertical margins are set; the left and right margins become zero.
                layoutParams.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                layout.layoutParams = layoutParams
                CountrySectionViewHolder(layout)
            }
        } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            if (sectionViewHolder is SectionViewHolder)
                // mSections is indexed by adapter position, the key it was stored under.
                sectionViewHolder.textTitle.text = mSections[position].title
            else if (sectionViewHolder is CountrySectionViewHolder) {
                with(sectionViewHolder) {
                    val section = mSections[position]

                    textCountryName.text = section.title
                    textCount.gone()
                    textCount.text = String.format(Locale.ENGLISH, mContext.getString(R.string.speakers_text), section.count)

                    // The flag address is the storage base joined with the section's relative flag
                    // path.
                    onBindFlagImage(mContext, baseStorageURL + section.flagUrl)
                }
            }
        } else
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
    }

    fun filter(keyword: String) {
        // The keyword is lowercased with the default locale, but names are lowercased with English
        // rules before matching.
        val caseKeyword = keyword.toLowerCase(Locale.getDefault())
        val masterList = mBaseAdapter.backupList
        val resultList = ArrayList<@JvmSuppressWildcards RMSpeaker>()

        val temp = caseKeyword.toLowerCase(Locale.getDefault())

        mBaseAdapter.setFilterKeyword(temp)

        mSections.clear()
        resultList.clear()

        // An empty keyword restores the saved sections and the full speaker list instead of
        // grouping again.
        if (temp.isEmpty()) {
            mSections = mBackupSections.clone()
            resultList.addAll(masterList)
        } else {
            val sectionCountry = HashSet<String>()
            val size = masterList.size
            var sectionIndex = 0

            var section: SpeakerSection? = null

            var sectionSize = 0
            var count = 0

            for (index in 0 until size) {

                val item = masterList[index] ?: return

                val name = if ("dihad" == "derma")
                    item.fullName
                else
                    item.fullNameWithSalutation

                if (name.toLowerCase(Locale.ENGLISH).contains(temp)) {
                    resultList.add(item)
                    // The grouping key is the country name, or the uppercase first letter of the
                    // first name, which must not be empty.
                    val country = when (sortBy) {
                        R.id.sort_by_country -> item.spCountry?.countryName ?: "Other"
                        R.id.sort_by_alphabet -> item.speakerFirstName.substring(0, 1).toUpperCase(Locale.ENGLISH)
                        else -> "Other"
                    }
                    // HashSet.add returns true only for a key not seen yet, so each key gets one
                    // header at its first match.
                    if (sectionCountry.add(country)) {
                        section = SpeakerSection(sectionIndex, country)
                        section.flagUrl = item.spCountry?.flagImage
                        section.count = 1
                        // sectionSize counts the headers already added, so each header shifts down
                        // one slot for every earlier header.
                        section.sectionedPosition = section.firstPosition + sectionSize
                        mSections.append(section.sectionedPosition, section)
                        sectionSize++
                        count = 1
                    } else {
                        // count is the running total for the most recently created section. The
                        // totals are right only when matches with the same key come one after
                        // another.
                        section?.count = ++count
                    }
                    // sectionIndex counts matched items only, not items in the master list.
                    ++sectionIndex
                }
            }
        }
        // The matches go to the wrapped adapter, which shows them under the sections built above.
        mBaseAdapter.addFilterItems(resultList)
    }

}
