/*
 * Flattens an RMLocation into an Android Parcel and rebuilds it from one, wrapping the instance so
 * it can go wherever a Parcelable is accepted. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the companion's write and read, which an enclosing wrapper can
 * also call with its own shared collection. Every record begins with an identity key, so an
 * instance met twice in one pass has its fields written only once. read must take values in
 * exactly the order write puts them.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for [RMLocation].
 */
open class `RMLocation$$Parcelable`(private val location: RMLocation) : Parcelable, ParcelWrapper<RMLocation> {

    override fun writeToParcel(destination: Parcel, flags: Int) {
        write(location, destination, flags, IdentityCollection())
    }

    override fun getParcel(): RMLocation {
        return location
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMLocation$$Parcelable`> = object : Parcelable.Creator<`RMLocation$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMLocation$$Parcelable` {
                return `RMLocation$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMLocation$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(location: RMLocation, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key of -1 means this instance has not been seen in the current pass. Any other key
            // means its fields are already in the parcel, so only the key is written again, and
            // read resolves it to the same object.
            val key = identityMap.getKey(location)

            if (key != -1) {
                parcel.writeInt(key)
                return
            }

            val newKey = identityMap.put(location)
            parcel.writeInt(newKey)
            parcel.writeDouble(location.yAxis)
            parcel.writeInt(location.floorPlanId)
            parcel.writeDouble(location.xAxis)
            // The boolean travels as an int, with true as 1 and false as 0, and read turns it back
            // with an == 1 test, so any other value reads as false.
            parcel.writeInt(if (location.isSynced) 1 else 0)
            parcel.writeString(location.name)
            parcel.writeInt(location.editionId)
            parcel.writeInt(location.sessionLocationId)
            parcel.writeSerializable(location.updatedAt)
            parcel.writeInt(location.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RMLocation {
            val parcelIdentity = parcel.readInt()
            if (identityMap.containsKey(parcelIdentity)) {
                // A reserved key whose object is not yet filled in means that object is still
                // being read further up the call stack. Returning it would hand back a half-built
                // instance, so read throws.
                if (identityMap.isReserved(parcelIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelIdentity) as RMLocation
                }
            }
            val reservation = identityMap.reserve()
            val item = RMLocation()
            identityMap.put(reservation, item)
            item.yAxis = parcel.readDouble()
            item.floorPlanId = parcel.readInt()
            item.xAxis = parcel.readDouble()
            item.isSynced = parcel.readInt() == 1
            item.name = parcel.readString()
            item.editionId = parcel.readInt()
            item.sessionLocationId = parcel.readInt()
            item.updatedAt = parcel.readSerializable() as Date
            item.status = parcel.readInt()
            // The item is stored under the parcel's own key only after every field is read, so any
            // later reference to that key in the same pass returns this exact object.
            identityMap.put(parcelIdentity, item)
            return item
        }
    }
}
