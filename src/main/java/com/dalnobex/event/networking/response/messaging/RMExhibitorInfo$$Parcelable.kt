/*
 * Flattens an RMExhibitorInfo into an Android Parcel and rebuilds it using Parceler's wrapper
 * layout. The wrapper holds one instance. writeToParcel passes it to the static write, and
 * CREATOR.createFromParcel passes a parcel to the static read, each with a fresh
 * IdentityCollection, so identity keys are shared only within one top-level write or read. read
 * must consume values in exactly the order write emits them: key, first name, last name, flagged
 * registration id, full name, middle name, email.
 */
package com.dalnobex.event.networking.response.messaging

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMExhibitorInfo$$Parcelable`(private val info: RMExhibitorInfo) : Parcelable, ParcelWrapper<RMExhibitorInfo> {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMExhibitorInfo$$Parcelable`> = object : Parcelable.Creator<`RMExhibitorInfo$$Parcelable`> {

            override fun newArray(size: Int): Array<`RMExhibitorInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `RMExhibitorInfo$$Parcelable` {
                return `RMExhibitorInfo$$Parcelable`(`RMExhibitorInfo$$Parcelable`.read(parcel, IdentityCollection()))
            }

        }

        @JvmStatic
        fun write(objectToWrite: RMExhibitorInfo, parcel: Parcel, parcelableFlags: Int, identityCollection: IdentityCollection) {
            // A key other than -1 means this instance was already written into the same parcel, so
            // only its key is emitted and the reader resolves it to the instance it already built.
            val key = identityCollection.getKey(objectToWrite)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val pointer = identityCollection.put(objectToWrite)
                parcel.writeInt(pointer)
                parcel.writeString(objectToWrite.firstName)
                parcel.writeString(objectToWrite.lastName)
                // Nullable ints get a flag first. Null writes -1 alone, while 42 writes 1 then 42;
                // read sees that 1 is not below zero and reads 42.
                if (objectToWrite.registrationId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    objectToWrite.registrationId?.let {
                        parcel.writeInt(it)
                    }
                }
                parcel.writeString(objectToWrite.fullName)
                parcel.writeString(objectToWrite.middleName)
                parcel.writeString(objectToWrite.email)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMExhibitorInfo {
            val id = parcel.readInt()
            // A key that is present but still reserved belongs to an instance whose fields are
            // still being read, so returning it would hand back a half-built object; the read
            // throws instead.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as RMExhibitorInfo
                }
            } else {
                // The new entity is registered under a reserved slot before its fields are read,
                // and under the parcel's key only after every field is in.
                val reservation = identityCollection.reserve()
                val entity = RMExhibitorInfo()
                identityCollection.put(reservation, entity)
                entity.firstName = parcel.readString()
                entity.lastName = parcel.readString()
                entity.registrationId = if (parcel.readInt() < 0) null else parcel.readInt()
                entity.fullName = parcel.readString()
                entity.middleName = parcel.readString()
                entity.email = parcel.readString()
                identityCollection.put(id, entity)
                return entity
            }
        }

    }

    override fun getParcel(): RMExhibitorInfo {
        return info
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(info, parcel, flags, IdentityCollection())
    }
}
