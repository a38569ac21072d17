/*
 * A Section for the people list that also carries an image string and can be passed through a
 * Parcel. writeToParcel stores firstPosition, sectionedPosition, count and image in that order.
 * The parcel constructor, which CREATOR calls, reads them back in the same order, and title is not
 * written.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

class AllPeopleSection : Section, Parcelable {
    /**
     * count defaults to 0 and is applied through setCount.
     */
    constructor(firstPosition: Int, title: String, count: Int = 0) : super() {
        this.title = title
        this.firstPosition = firstPosition
        setCount(count)
    }

    var image: String? = null

    /**
     * The read order must match writeToParcel exactly, or the fields receive each other's values.
     */
    protected constructor(parcel: Parcel) : super() {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        count = parcel.readInt()
        image = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstPosition)
        parcel.writeInt(sectionedPosition)
        parcel.writeInt(count)
        parcel.writeString(image)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPeopleSection> = object : Parcelable.Creator<AllPeopleSection> {
            override fun createFromParcel(parcel: Parcel): AllPeopleSection {
                return AllPeopleSection(parcel)
            }

            override fun newArray(size: Int): Array<AllPeopleSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
