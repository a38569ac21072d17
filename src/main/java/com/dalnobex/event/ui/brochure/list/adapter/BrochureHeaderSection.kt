/*
 * Holds one header row of a sectioned list (its position among the underlying items, its title,
 * how many items it covers and an optional image URL) and can write itself to and rebuild itself
 * from a Parcel. The Parcel constructor and writeToParcel must handle the five fields in the same
 * order.
 */
package com.dalnobex.event.ui.brochure.list.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

class BrochureHeaderSection : Section, Parcelable {

    /**
     * count defaults to 0; sectionedPosition is not set here, and BrochureSectionAdapter.filter
     * assigns it after construction.
     */
    constructor(firstPosition: Int, title: String, count: Int = 0) : super() {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    /**
     * The read order must match writeToParcel exactly, since Parcel values are positional; moving
     * one field shifts every later one.
     */
    private constructor(parcel: Parcel) {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        title = parcel.readString()
        imageUrl = parcel.readString()
        count = parcel.readInt()
    }

    var imageUrl: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(sectionedPosition)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeInt(count)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrochureHeaderSection?> =
            object : Parcelable.Creator<BrochureHeaderSection?> {

                override fun createFromParcel(parcel: Parcel): BrochureHeaderSection {
                    return BrochureHeaderSection(
                        parcel
                    )
                }

                // The returned array is filled with nulls, which is why the Creator is typed with
                // a nullable element.
                override fun newArray(size: Int): Array<BrochureHeaderSection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
