/*
 * Writes a favourite exhibitor to an Android Parcel and reads it back with Parceler's identity
 * map, so an object met twice in one parcel is written once and then referenced by id. It has no
 * nested objects: seven plain values follow the id, in an order that read must follow exactly.
 * Both the converted and the raw update time are written. On read, the converted one goes through
 * setUpdatedAtForUtc first, and updatedAt is then assigned the raw value.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMFavoriteExhibitor$$Parcelable`(private val exhibitor: RMFavoriteExhibitor) : Parcelable, ParcelWrapper<RMFavoriteExhibitor> {

    override fun getParcel(): RMFavoriteExhibitor {
        return exhibitor
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses a fresh identity map for each top-level write; CREATOR reads with a fresh one too.
        write(exhibitor, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMFavoriteExhibitor$$Parcelable`> = object : Parcelable.Creator<`RMFavoriteExhibitor$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMFavoriteExhibitor$$Parcelable` {
                return `RMFavoriteExhibitor$$Parcelable`(
                        `RMFavoriteExhibitor$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMFavoriteExhibitor$$Parcelable`?> {
                return arrayOfNulls<`RMFavoriteExhibitor$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(exhibitor: RMFavoriteExhibitor, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means not yet written in this parcel; otherwise only the id goes out.
            var id = identity.getKey(exhibitor)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = identity.put(exhibitor)
                parcel.writeInt(id)
                parcel.writeInt(exhibitor.exhibitorId)
                // Writes the sync flag as 1 or 0; read treats only 1 as true.
                parcel.writeInt(if (exhibitor.isSynced()) 1 else 0)
                parcel.writeInt(exhibitor.editionId)
                parcel.writeInt(exhibitor.userId)
                // updatedAtForUtc is written before updatedAt, and read takes them in this order.
                parcel.writeSerializable(exhibitor.updatedAtForUtc)
                parcel.writeSerializable(exhibitor.updatedAt)
                parcel.writeInt(exhibitor.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMFavoriteExhibitor {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                // An id that is reserved but not finished means this object refers back to itself
                // while being built, so the read stops with an exception.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as RMFavoriteExhibitor
            }
            // The slot is reserved and filled with the new object before its fields are read.
            val reservation = identity.reserve();
            val result = RMFavoriteExhibitor()
            identity.put(reservation, result)
            result.exhibitorId = parcel.readInt()
            result.setSynced(parcel.readInt() == 1)
            result.editionId = parcel.readInt()
            result.userId = parcel.readInt()
            // This runs before the raw assignment below, so updatedAt ends up as the raw written
            // value whatever this setter stores.
            result.setUpdatedAtForUtc(parcel.readSerializable() as Date)
            result.updatedAt = parcel.readSerializable() as Date
            result.status = parcel.readInt()
            // Maps the parcel's id to the finished object.
            identity.put(id, result)
            return result
        }
    }
}
