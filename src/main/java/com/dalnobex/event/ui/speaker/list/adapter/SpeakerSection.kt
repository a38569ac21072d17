/*
 * A list section header that holds a start position, a title, a count and an optional flagUrl, and
 * can be passed through a Parcel. writeToParcel writes firstPosition, sectionedPosition, count and
 * flagUrl, and the Parcel constructor reads them back in that same order, so the two must change
 * together. CREATOR is the static entry point Android uses to rebuild instances.
 */
package com.dalnobex.event.ui.speaker.list.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

class SpeakerSection : Section, Parcelable {
    /**
     * The count defaults to 0 when the caller leaves it out.
     */
    constructor(pStartPositionOfListItems: Int, pTitle: String, pCount: Int = 0) {
        firstPosition = pStartPositionOfListItems
        title = pTitle
        count = pCount
    }

    protected constructor(`in`: Parcel) {
        firstPosition = `in`.readInt()
        sectionedPosition = `in`.readInt()
        count = `in`.readInt()
        flagUrl = `in`.readString()

    }

    var flagUrl: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(sectionedPosition)
        dest.writeInt(count)
        dest.writeString(flagUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakerSection> = object : Parcelable.Creator<SpeakerSection> {
            override fun createFromParcel(`in`: Parcel): SpeakerSection {
                return SpeakerSection(`in`)
            }

            override fun newArray(size: Int): Array<SpeakerSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
