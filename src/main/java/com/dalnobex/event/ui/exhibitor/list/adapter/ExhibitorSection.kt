/*
 * Describes one header section of the exhibitor list by adding a flag image URL to Section, and
 * lets it be written to and restored from a Parcel. writeToParcel and the private Parcel
 * constructor must keep the same field order: firstPosition, sectionedPosition, count, title,
 * flagUrl. If either side changes on its own, restored sections get their values in the wrong
 * fields.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.helper.recyclerview.section.Section

class ExhibitorSection : Section, Parcelable
{
    var flagUrl: String? = null

    @SuppressLint("ParcelClassLoader")
    private constructor(parcel: Parcel) : super() {
        setFirstPosition(parcel.readInt())
        setSectionedPosition(parcel.readInt())
        setCount(parcel.readInt())
        setTitle(parcel.readString())
        flagUrl = parcel.readString()
    }

    @SuppressLint("ParcelClassLoader")
    constructor() : super()

    @SuppressLint("ParcelClassLoader")
    constructor(firstPosition: Int, title: String, count: Int) : super(firstPosition, title) {
        setFirstPosition(firstPosition)
        setTitle(title)
        setCount(count)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstPosition)
        dest.writeInt(sectionedPosition)
        dest.writeInt(count)
        // title is written through toString, so a CharSequence title is stored and read back as a
        // plain string.
        dest.writeString(title?.toString())
        dest.writeString(flagUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorSection?> =
            object : Parcelable.Creator<ExhibitorSection?> {
                @SuppressLint("ParcelClassLoader")
                override fun createFromParcel(parcel: Parcel): ExhibitorSection? {
                    return ExhibitorSection(parcel)
                }

                override fun newArray(size: Int): kotlin.Array<ExhibitorSection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
