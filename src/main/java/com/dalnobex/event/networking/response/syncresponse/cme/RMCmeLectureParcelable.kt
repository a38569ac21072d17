/*
 * Writes one RMCmeLecture into an Android Parcel and reads it back. An IdentityCollection ensures
 * that an instance met twice in one parcel is written once and afterwards referred to by its key.
 * Each writeToParcel and createFromParcel call starts a fresh collection, so keys only mean
 * something within one parcel. write and read cover the same nine fields in the same order, and
 * that shared order is what lines the values up on the way back.
 */
package com.dalnobex.event.networking.response.syncresponse.cme

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one RMCmeLecture for passing in a Bundle or Intent. The linked lecture has no wrapper and
 * is not written; lectureId names it.
 */
class `RMCmeLecture$$Parcelable`(private val lecture: RMCmeLecture) : Parcelable, ParcelWrapper<RMCmeLecture> {
    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `RMCmeLecture$$Parcelable`.write(lecture, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMCmeLecture {
        return lecture
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMCmeLecture$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMCmeLecture$$Parcelable` {
                return `RMCmeLecture$$Parcelable`(`RMCmeLecture$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMCmeLecture$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(rMCmeLecture: RMCmeLecture, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means the lecture is not yet written; otherwise only its existing key goes into
            // the parcel.
            var identity: Int = identityCollection.getKey(rMCmeLecture)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                identity = identityCollection.put(rMCmeLecture)
                parcel.writeInt(identity)
                parcel.writeString(rMCmeLecture.id)
                parcel.writeString(rMCmeLecture.cmeCode)
                parcel.writeInt(rMCmeLecture.userId)
                parcel.writeInt(rMCmeLecture.lectureId)
                // Dates go through Java serialization, and read casts each result back to Date.
                parcel.writeSerializable(rMCmeLecture.createdAt)
                parcel.writeSerializable(rMCmeLecture.updatedAt)
                parcel.writeInt(rMCmeLecture.status)
                // Stored as 1 or 0; read treats anything but 1 as false.
                parcel.writeInt(if (rMCmeLecture.isSynced) 1 else 0)
                parcel.writeInt(rMCmeLecture.editionId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMCmeLecture {
            val identity = parcel.readInt()
            val value: RMCmeLecture
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                value = identityCollection.get(identity) as RMCmeLecture
            } else {
                // The lecture is registered under a reserved key before any field is read, and
                // under the parcel's key only after the last field. The containsKey check above
                // therefore finds it by that key only once it is complete.
                val tempIdentity = identityCollection.reserve()
                val rMCmeLecture = RMCmeLecture()
                identityCollection.put(tempIdentity, rMCmeLecture)
                rMCmeLecture.id = parcel.readString()
                rMCmeLecture.cmeCode = parcel.readString()
                rMCmeLecture.userId = parcel.readInt()
                rMCmeLecture.lectureId = parcel.readInt()
                rMCmeLecture.createdAt = parcel.readSerializable() as Date
                rMCmeLecture.updatedAt = parcel.readSerializable() as Date
                rMCmeLecture.status = parcel.readInt()
                rMCmeLecture.isSynced = parcel.readInt() == 1
                rMCmeLecture.editionId = parcel.readInt()

                identityCollection.put(identity, rMCmeLecture)

                value = rMCmeLecture
            }
            return value
        }
    }
}
