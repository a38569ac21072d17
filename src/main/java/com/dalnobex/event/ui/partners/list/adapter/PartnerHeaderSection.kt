/*
 * Holds one partner type header for the sectioned list, together with its image URL, and lets it
 * travel through a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: firstPosition, sectionedPosition, title, imageUrl, count.
 */
package com.dalnobex.event.ui.partners.list.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class PartnerHeaderSection(firstPosition: Int, title: String, count: Int = 0) : Section(), Parcelable {
    var imageUrl: String? = null
    init {
        this.firstPosition = firstPosition
        this.title= title
        this.count = count
    }

    /**
     * The first int read becomes firstPosition. The placeholder title and count passed to the
     * primary constructor are overwritten by the reads that follow.
     */
    protected constructor(parcel: Parcel) : this(parcel.readInt(), "", 0) {
        sectionedPosition = parcel.readInt()
        title = parcel.readString()
        imageUrl = parcel.readString()
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstPosition)
        parcel.writeInt(sectionedPosition)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartnerHeaderSection> {
            override fun createFromParcel(parcel: Parcel): PartnerHeaderSection {
                return PartnerHeaderSection(parcel)
            }

            override fun newArray(size: Int): Array<PartnerHeaderSection?> {
                return arrayOfNulls(size)
            }
        }
    }


}
