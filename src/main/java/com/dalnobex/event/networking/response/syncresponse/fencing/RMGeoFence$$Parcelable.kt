/*
 * Turns an RMGeoFence into a Parcel and back, flattening its coordinates, radius, messages and
 * bookkeeping fields in a fixed order. The same order appears in both write and read.
 * writeToParcel and the CREATOR each start a new IdentityCollection for a single round trip. The
 * static methods can also take a caller's collection, so repeated references to one fence come
 * back as the same object.
 */
package com.dalnobex.event.networking.response.syncresponse.fencing

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Generated implementation of Parcelable for RMGeoFence
 */
class `RMGeoFence$$Parcelable`(private val fence: RMGeoFence) : Parcelable, ParcelWrapper<RMGeoFence> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(fence, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMGeoFence {
        return fence
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMGeoFence$$Parcelable`> = object : Parcelable.Creator<`RMGeoFence$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMGeoFence$$Parcelable` {
                return `RMGeoFence$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMGeoFence$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(fence: RMGeoFence, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val identityKey = identity.getKey(fence)
            if (identityKey != -1) {
                // An already-written fence is reduced to its key; read sees the key as known and
                // returns the instance it built the first time.
                parcel.writeInt(identityKey)
            } else {
                val parcelableId = identity.put(fence)
                parcel.writeInt(parcelableId)
                // Booleans are stored as ints, 1 for true and 0 for false.
                parcel.writeInt(if (fence.isSynced) 1 else 0)
                // Latitude and longitude are not adjacent: latitude comes before the messages and
                // ids, while longitude follows radius. read mirrors exactly this interleaving.
                parcel.writeDouble(fence.latitude)
                parcel.writeString(fence.entryMessage)
                parcel.writeInt(fence.editionId)
                parcel.writeInt(fence.id)
                parcel.writeString(fence.exitMessage)
                parcel.writeDouble(fence.radius)
                parcel.writeDouble(fence.longitude)
                // A null updatedAt is serialized and comes back as null, since read casts to a
                // nullable Date.
                parcel.writeSerializable(fence.updatedAt)
                parcel.writeInt(fence.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMGeoFence {
            val existingParcelableId = parcel.readInt()
            if (identity.containsKey(existingParcelableId)) {
                if (identity.isReserved(existingParcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(existingParcelableId) as RMGeoFence
            }

            // The new fence is reserved and stored before the fields are read.
            val reservation = identity.reserve()
            val fence = RMGeoFence()
            identity.put(reservation, fence)
            // Only an int of exactly 1 gives true here.
            fence.isSynced = parcel.readInt() == 1
            fence.latitude = parcel.readDouble()
            fence.entryMessage = parcel.readString()
            fence.editionId = parcel.readInt()
            fence.id = parcel.readInt()
            fence.exitMessage = parcel.readString()
            fence.radius = parcel.readDouble()
            fence.longitude = parcel.readDouble()
            fence.updatedAt = parcel.readSerializable() as Date?
            fence.status = parcel.readInt()
            // Storing the fence under the key read at the start lets any later occurrence of that
            // key in the same parcel return this object.
            identity.put(existingParcelableId, fence)
            return fence
        }
    }
}
