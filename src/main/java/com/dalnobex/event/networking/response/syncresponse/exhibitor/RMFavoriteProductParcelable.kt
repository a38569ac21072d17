/*
 * Parcels a favourite product the way the favourite exhibitor wrapper parcels its object: an id
 * from Parceler's identity map, then, on first sight only, the flat fields in a fixed order. Here
 * the product id sits between the converted and the raw update time, so this layout differs from
 * the exhibitor wrapper's. read builds a new RMFavoriteProduct, applies the converted time through
 * setUpdatedAtForUtc, and then sets updatedAt from the raw value.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMFavoriteProduct$$Parcelable`(private val product: RMFavoriteProduct) : Parcelable, ParcelWrapper<RMFavoriteProduct> {

    override fun getParcel(): RMFavoriteProduct {
        return product
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses a fresh identity map for each top-level write, matching CREATOR's read.
        write(product, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMFavoriteProduct$$Parcelable`> = object : Parcelable.Creator<`RMFavoriteProduct$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMFavoriteProduct$$Parcelable` {
                return `RMFavoriteProduct$$Parcelable`(
                        `RMFavoriteProduct$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMFavoriteProduct$$Parcelable`?> {
                return arrayOfNulls<`RMFavoriteProduct$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(product: RMFavoriteProduct, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            var id = identity.getKey(product)
            // The object was already written in this parcel, so only its id is emitted.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = identity.put(product)
                parcel.writeInt(id)
                // The field order from here on must match read; the sync flag goes as 1 or 0.
                parcel.writeInt(if (product.isSynced()) 1 else 0)
                parcel.writeInt(product.editionId)
                parcel.writeInt(product.userId)
                // The converted time is written before the product id and the raw time.
                parcel.writeSerializable(product.updatedAtForUtc)
                parcel.writeInt(product.exhibitorProductId)
                parcel.writeSerializable(product.updatedAt)
                parcel.writeInt(product.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMFavoriteProduct {
            val id = parcel.readInt()
            // A known id returns the finished instance, or fails if it is only reserved, since
            // that marks a reference loop.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as RMFavoriteProduct
            }
            // Registers the new object under a reservation before any of its fields are read.
            val reservation = identity.reserve();
            val result = RMFavoriteProduct()
            identity.put(reservation, result)
            result.setSynced(parcel.readInt() == 1)
            result.editionId = parcel.readInt()
            result.userId = parcel.readInt()
            // The converted value is applied first, then the raw one overwrites updatedAt, as in
            // the exhibitor wrapper.
            result.setUpdatedAtForUtc(parcel.readSerializable() as Date)
            result.exhibitorProductId = parcel.readInt()
            result.updatedAt = parcel.readSerializable() as Date
            result.status = parcel.readInt()
            // Maps the parcel's id to the finished object for later back-references.
            identity.put(id, result)
            return result
        }
    }
}
