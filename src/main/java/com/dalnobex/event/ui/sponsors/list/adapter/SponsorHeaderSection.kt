/*
 * Holds one sponsor-category header for a sectioned list: its first index in the flat sponsor
 * list, its row among sectioned rows, its title, item count and image path. It can be written to
 * and rebuilt from a Parcel, and both directions must use the same field order.
 */
package com.dalnobex.event.ui.sponsors.list.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

/**
 * This class is for storing sponsor sections
 */
class SponsorHeaderSection : Section, Parcelable {

    /**
     * Not set by either constructor; callers assign it after construction, as
     * SponsorSectionAdapter.filter does with the category image path.
     */
    var imageUrl: String? = null


    constructor(firstPosition: Int, title: String, count: Int = 0) {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    /**
     * Reads must follow writeToParcel's order exactly (firstPosition, sectionedPosition, title,
     * imageUrl, count), or values land in the wrong fields.
     */
    protected constructor(parcel: Parcel) {
        this.firstPosition = parcel.readInt()
        this.sectionedPosition = parcel.readInt()
        this.title = parcel.readString()

        this.imageUrl = parcel.readString()

        this.count = parcel.readInt()

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.firstPosition)
        dest.writeInt(this.sectionedPosition)
        dest.writeString(this.title)

        dest.writeString(this.imageUrl)

        dest.writeInt(this.count)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SponsorHeaderSection> = object : Parcelable.Creator<SponsorHeaderSection> {
            override fun createFromParcel(`in`: Parcel): SponsorHeaderSection {
                return SponsorHeaderSection(`in`)
            }

            override fun newArray(size: Int): Array<SponsorHeaderSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
