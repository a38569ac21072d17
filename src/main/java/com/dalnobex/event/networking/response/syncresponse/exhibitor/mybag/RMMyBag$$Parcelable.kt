/*
 * Writes an RMMyBag to an Android Parcel and rebuilds it, following the same key-then-fields
 * scheme that the brochure wrapper uses when it nests a bag. write and read can share an
 * IdentityCollection with a caller. This lets a bag referenced twice in one parcel come back as
 * one instance.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Generated implementation of Parcelable for RMMyBag
 */
class `RMMyBag$$Parcelable`(private val bag: RMMyBag) : Parcelable, ParcelWrapper<RMMyBag> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(bag, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMMyBag {
        return bag
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMMyBag$$Parcelable`> = object : Parcelable.Creator<`RMMyBag$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMMyBag$$Parcelable` {
                return `RMMyBag$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMMyBag$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(bag: RMMyBag, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val identityKey = identity.getKey(bag)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // The bag is registered before its fields so that a repeat reference in the same
                // parcel is written as this key only.
                val parcelableId = identity.put(bag)
                parcel.writeInt(parcelableId)
                // A flag written as 1 comes back true; read treats 0, or any value other than 1,
                // as false.
                parcel.writeInt(if (bag.isSynced) 1 else 0)
                parcel.writeInt(bag.editionId)
                parcel.writeInt(bag.id)
                parcel.writeInt(bag.userId)
                // Both dates go through Java serialization and may be null; read must take them in
                // this same order, UTC field first.
                parcel.writeSerializable(bag.updatedAtForUtc)
                parcel.writeSerializable(bag.updatedAt)
                parcel.writeInt(bag.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMMyBag {
            // When the first int is a key already seen in this read, no fields follow it in the
            // parcel and the earlier bag is returned.
            val existingParcelableId = parcel.readInt()
            if (identity.containsKey(existingParcelableId)) {
                if (identity.isReserved(existingParcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(existingParcelableId) as RMMyBag
            }

            // The empty bag is reserved and stored before any field is read, so nested reads using
            // the same collection can find it.
            val reservation = identity.reserve()
            val bag = RMMyBag()
            identity.put(reservation, bag)
            bag.isSynced = parcel.readInt() == 1
            bag.editionId = parcel.readInt()
            bag.id = parcel.readInt()
            bag.userId = parcel.readInt()
            bag.updatedAtForUtc = parcel.readSerializable() as Date?
            bag.updatedAt = parcel.readSerializable() as Date?
            bag.status = parcel.readInt()
            // Storing the bag under the parcel's own key is what lets later repeats of that key
            // return this instance.
            identity.put(existingParcelableId, bag)
            return bag
        }
    }
}
