/*
 * Describes one header in the abstract list, made of the inherited section fields plus an image
 * URL. It can be written to a Parcel and rebuilt from one.
 */
package com.dalnobex.event.ui.epostersabstracts.list.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class AbstractHeaderSection : Section, Parcelable {


    /**
     * The list presenter sets this after construction; it stays null until then.
     */
    var imageUrl: String? = null

    /**
     * sectionedPosition is not set here; the caller assigns it once the earlier headers are
     * counted.
     */
    constructor(firstPosition: Int, title: String, count: Int = 0) {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    /**
     * The write order must match the read order in the Parcel constructor below, or the fields are
     * restored into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.firstPosition)
        dest.writeInt(this.sectionedPosition)
        dest.writeString(this.title)
        dest.writeString(this.imageUrl)
        dest.writeInt(this.count)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }


    protected constructor(parcel: Parcel) {
        this.firstPosition = parcel.readInt()
        this.sectionedPosition = parcel.readInt()
        this.title = parcel.readString()
        this.imageUrl = parcel.readString()
        this.count = parcel.readInt()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AbstractHeaderSection> = object : Parcelable.Creator<AbstractHeaderSection> {
            override fun createFromParcel(`in`: Parcel): AbstractHeaderSection {
                return AbstractHeaderSection(`in`)
            }

            override fun newArray(size: Int): Array<AbstractHeaderSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
