/*
 * Wraps an AbstractListAdapter so its abstracts appear grouped under header rows, one per abstract
 * type name. Header rows are created and bound here; item rows are created and bound by the
 * wrapped adapter, using the position passed through getSectionedPosition. filter rebuilds the
 * header table and the wrapped adapter's list from the same keyword, which keeps header positions
 * in line with the items. abstractBaseUrl is put in front of header image paths and is set apart
 * from the list adapter's own base URL.
 */
package com.dalnobex.event.ui.epostersabstracts.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.utils.loadImageWithRequestOptions

import java.util.Locale

class AbstractSectionAdapter(context: Context, listAdapter: AbstractListAdapter) :
        BaseRealmSectionRecyclerViewAdapter<AbstractHeaderSection, RMAbstract, RecyclerView.ViewHolder>(context, listAdapter) {

    var abstractBaseUrl = ""

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // View type 0 builds a header; any other type goes to the list adapter, minus one.
        return if (typeView != 0) {
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.sponsor_header_item_view, parent, false)
            SectionViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            // mSections is keyed by sectioned position, the same key used when headers are
            // appended in filter.
            val headerSection = mSections[position]
            val sectionViewHolder = viewHolder as SectionViewHolder
            sectionViewHolder.onBindThumbnail(mContext, "$abstractBaseUrl${headerSection.imageUrl}")
            sectionViewHolder.title.text = headerSection.title
        } else {
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {

        val newKeyword = keyword.toLowerCase(Locale.ENGLISH)


        val filterList = mBaseAdapter.backupList
        val filteredNewList = ArrayList<RMAbstract>()

        var i = 0

        var section: AbstractHeaderSection? = null

        var headerGroupCount = 0
        var filterCount = 0

        val categorySet: HashSet<String> = HashSet()

        val newKeywordLowerCase = newKeyword.toLowerCase(Locale.ENGLISH)

        // Gives the wrapped adapter the same keyword so item titles are highlighted to match.
        mBaseAdapter.setFilterKeyword(newKeywordLowerCase)

        mSections.clear()

        filteredNewList.clear()

        if (newKeywordLowerCase.isEmpty()) {
            //Display all poster
            mSections = mBackupSections.clone()
            filteredNewList.addAll(filterList)

        } else {
            for (j in 0 until filterList.size) {
                val rmAbstract = filterList[j]

                // A null entry or title gives an empty name, which cannot contain a non-empty
                // keyword, so the !! below only ever sees non-null entries.
                val name = rmAbstract?.title?.toLowerCase(Locale.ENGLISH) ?: ""

                if (name.contains(newKeywordLowerCase)) {

                    filteredNewList.add(rmAbstract!!)

                    val currentHeaderItem = rmAbstract.linkOfAbstractType

                    // Abstracts without a type are grouped under "Others".
                    val headerTitle = currentHeaderItem?.name ?: "Others"

                    // The set is keyed by header title, so two types with the same name share one
                    // header.
                    val isAdded = categorySet.add(headerTitle)

                    // A new type starts a header; further matches grow the latest header's count
                    if (isAdded) {
                        section = AbstractHeaderSection(i, headerTitle, 1)
                        section.imageUrl = rmAbstract.linkOfAbstractType?.image
                        // The sectioned position is the item index plus the number of earlier
                        // headers. For example, matches A and B of type X and then C of type Y
                        // give header X at 0 with count 2 (A at 1, B at 2); C has i = 2 and one
                        // earlier header, so header Y is at 3 and C is at 4.
                        section.sectionedPosition = section.firstPosition + headerGroupCount
                        mSections.append(section.sectionedPosition, section)
                        headerGroupCount++
                        filterCount = 1
                    } else {
                        filterCount++
                        section?.count = filterCount
                    }
                    i++

                }
            }
        }

        // Hands the matched items, in source order, to the wrapped adapter.
        mBaseAdapter.addFilterItems(filteredNewList)

    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_section_name)
        private var typeOrCategoryImage: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_sponsor_badge)
        private var parentLayout: ConstraintLayout = itemView.findViewById(R.id.parent_layout)

        init {
            // Header rows get a gray background so they stand apart from item rows.
            parentLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray_color));
        }

        fun onBindThumbnail(context: Context, imageUrl: String) {
            Log.d("PartnersListAdapter", "onBindViewHolder Categrory: $imageUrl")
            // Badges are loaded at a small 40-pixel target, keeping their aspect ratio.
            val requestOption = RequestOptions().override(40).centerInside()
            loadImageWithRequestOptions(context, imageUrl, typeOrCategoryImage, requestOption)
        }


    }

}
