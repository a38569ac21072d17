/*
 * Describes one header in a sectioned product list. It holds the item index where the section
 * starts, its title and how many items follow it, all in fields inherited from Section. It can be
 * written to a Parcel and rebuilt from one, so sections can travel with saved screen state.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.helper.recyclerview.section.Section

open class ProductSection : Section, Parcelable {
    @JvmOverloads
    constructor(firstPosition : Int, title: String, count: Int = 0) : super() {
        super.firstPosition = firstPosition
        super.title = title
        super.count = count
    }

    protected constructor(parcel : Parcel) : super() {
        // Reads must keep the order used in writeToParcel: firstPosition, sectionedPosition, then
        // count.
        super.firstPosition = parcel.readInt()
        super.sectionedPosition = parcel.readInt()
        super.count = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(super.firstPosition)
        dest.writeInt(super.sectionedPosition)
        dest.writeInt(super.count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSection> = object : Parcelable.Creator<ProductSection> {
            override fun createFromParcel(parcel: Parcel): ProductSection {
                return ProductSection(parcel)
            }

            override fun newArray(size: Int): Array<ProductSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
