/*
 * A section header holding a first position, a title, an item count and an optional image URL,
 * which can be written to a Parcel and rebuilt from one. The parcel constructor reads the fields
 * in the same order that writeToParcel writes them, so a field added to one must be added to the
 * other at the same place.
 */
package com.dalnobex.event.ui.product.category.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

class CategoryHeaderSection : Section, Parcelable {
    var imageUrl: String? = null

    /**
     * sectionedPosition is left unset here, and the caller sets it once it knows how many headers
     * come earlier.
     */
    constructor(
        firstPosition: Int,
        title: String,
        count: Int = 0
    ) {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    protected constructor(parcel: Parcel) {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        title = parcel.readString()
        imageUrl = parcel.readString()
        count = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(getSectionedPosition())
        dest.writeString(getTitle())
        dest.writeString(imageUrl)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryHeaderSection> =
            object : Parcelable.Creator<CategoryHeaderSection> {
                override fun createFromParcel(`in`: Parcel): CategoryHeaderSection {
                    return CategoryHeaderSection(`in`)
                }

                override fun newArray(size: Int): Array<CategoryHeaderSection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
