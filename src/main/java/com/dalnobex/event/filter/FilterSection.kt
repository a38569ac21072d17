/*
 * Adds Parcelable to Section so that a section's first position, sectioned position and count can
 * be saved and restored. The secondary constructor sets the first position, title and count. Only
 * those three ints are written to the parcel, and the title is not.
 */
package com.dalnobex.event.filter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

open class FilterSection() : Section(), Parcelable {

    @JvmOverloads
    constructor(firstPosition: Int, title: String, count: Int = 0) : this() {
        firstPosition.also { this.firstPosition = it }
        this.title = title
        setCount(count)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(sectionedPosition)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSection> = object : Parcelable.Creator<FilterSection> {
            override fun createFromParcel(parcel: Parcel): FilterSection {
                return FilterSection(parcel)
            }

            override fun newArray(size: Int): Array<FilterSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the ints in the same order writeToParcel writes them. Changing the order on one side
     * without the other shifts every field.
     */
    protected constructor(parcel: Parcel) : this() {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        setCount(parcel.readInt())
    }
}
