/*
 * A section header that carries a position, title, count and optional image URL, and can be passed
 * between Android components as a Parcelable. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.dalnobex.event.ui.cpd.list.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class CPDHeaderSection : Section, Parcelable {
    var imageUrl: String? = null

    /**
     * The sectioned position is not set here; only the parcel constructor restores it.
     */
    constructor(firstPosition: Int, title: String, count: Int = 0) {
        setFirstPosition(firstPosition)
        setTitle(title)
        setCount(count)
    }

    /**
     * The write order is first position, sectioned position, title, image URL, count. Changing it
     * without changing the reading constructor would swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(getFirstPosition())
        dest.writeInt(getSectionedPosition())
        dest.writeString(getTitle())
        dest.writeString(imageUrl)
        dest.writeInt(getCount())
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) {
        setFirstPosition(parcel.readInt())
        setSectionedPosition(parcel.readInt())
        setTitle(parcel.readString())
        imageUrl = parcel.readString()
        setCount(parcel.readInt())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CPDHeaderSection> {
            override fun createFromParcel(parcel: Parcel): CPDHeaderSection {
                return CPDHeaderSection(parcel)
            }

            override fun newArray(size: Int): Array<CPDHeaderSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
