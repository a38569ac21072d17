/*
 * Describes one section header in a sectioned list, holding a first position, a section position,
 * a title and a count, and lets it be written to and rebuilt from an Android Parcel.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

class ChatHeaderSection: Section, Parcelable {

    constructor(firstPosition: Int, title: String, count: Int = 0){
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    /**
     * Rebuilds a header from a Parcel. Fields are read in the same order writeToParcel writes
     * them: firstPosition, sectionedPosition, title, count. Changing either order alone shifts
     * every later value.
     */
    protected constructor(parcel: Parcel) {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        title = parcel.readString()
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstPosition)
        parcel.writeInt(sectionedPosition)
        parcel.writeString(title)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatHeaderSection> = object : Parcelable.Creator<ChatHeaderSection> {
            override fun createFromParcel(parcel: Parcel): ChatHeaderSection {
                return ChatHeaderSection(parcel)
            }

            override fun newArray(size: Int): Array<ChatHeaderSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
