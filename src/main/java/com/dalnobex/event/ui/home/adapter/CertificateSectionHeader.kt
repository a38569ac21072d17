/*
 * Describes a titled section that starts at firstPosition and holds count items, and lets it be
 * written to and read back from a Parcel. writeToParcel and the protected Parcel constructor must
 * keep the same field order: firstPosition, sectionedPosition, title, count.
 */
package com.dalnobex.event.ui.home.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class CertificateSectionHeader : Section, Parcelable {
    /**
     * count defaults to 0, and sectionedPosition is not set by this constructor.
     */
    constructor(firstPosition: Int, title: String, count: Int = 0) {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(sectionedPosition)
        dest.writeString(title)
        dest.writeInt(count)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateSectionHeader> =
            object : Parcelable.Creator<CertificateSectionHeader> {
                override fun createFromParcel(`in`: Parcel): CertificateSectionHeader {
                    return CertificateSectionHeader(`in`)
                }

                override fun newArray(size: Int): Array<CertificateSectionHeader?> {
                    return arrayOfNulls(size)
                }
            }
    }

    protected constructor(parcel: Parcel) {
        firstPosition = parcel.readInt()
        sectionedPosition = parcel.readInt()
        title = parcel.readString()
        count = parcel.readInt()
    }
}
