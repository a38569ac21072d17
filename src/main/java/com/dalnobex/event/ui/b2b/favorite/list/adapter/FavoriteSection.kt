/*
 * A Section subclass that adds an optional image and is Parcelable, so instances can be written to
 * a Parcel and rebuilt from it.
 */
package com.dalnobex.event.ui.b2b.favorite.list.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class FavoriteSection : Section, Parcelable {
    var image: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other would misassign values.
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * count defaults to 0 when omitted.
     */
    constructor(firstPosition:Int,title: String, count: Int = 0) : super() {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteSection> = object : Parcelable.Creator<FavoriteSection> {
            override fun createFromParcel(parcel: Parcel): FavoriteSection {
                return FavoriteSection(parcel)
            }

            override fun newArray(size: Int): Array<FavoriteSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
