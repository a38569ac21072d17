/*
 * A Parcelable section header for the bag list that carries a first position, a title, a count and
 * an optional image URL. Parcelable lets a header be written to a Parcel and rebuilt through
 * CREATOR.
 */
package com.dalnobex.event.ui.bag.list.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class MyBagHeaderSection : Section, Parcelable {
    var imageUrl: String? = null

    /**
     * sectionedPosition is not set here and keeps whatever value Section gives it.
     */
    constructor(firstPosition: Int, title: String, count: Int = 0) {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    /**
     * The write order (firstPosition, sectionedPosition, title, imageUrl, count) must match the
     * reads in the Parcel constructor, or the values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(sectionedPosition)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        title = parcel.readString()
        imageUrl = parcel.readString()
        count = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyBagHeaderSection> = object : Parcelable.Creator<MyBagHeaderSection> {
            override fun createFromParcel(parcel: Parcel): MyBagHeaderSection {
                return MyBagHeaderSection(parcel)
            }

            override fun newArray(size: Int): Array<MyBagHeaderSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
