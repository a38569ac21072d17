/*
 * Writes an RMSalutation into an Android Parcel and rebuilds it from one, so it can travel as a
 * Parcelable. writeToParcel and CREATOR each start a new IdentityCollection and pass the work to
 * the companion's write and read. The collection gives each object an integer key, so an instance
 * already written is sent as just its key and read back as the same object. write and read must
 * handle the fields in the same order.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for [RMSalutation].
 */
open class `RMSalutation$$Parcelable`(private val salutation: RMSalutation) : Parcelable, ParcelWrapper<RMSalutation> {

    override fun writeToParcel(destination: Parcel, flags: Int) {
        // A new identity map for each top-level write means repeats are only detected within this
        // one parcel.
        write(salutation, destination, flags, IdentityCollection())
    }

    override fun getParcel(): RMSalutation {
        return salutation
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMSalutation$$Parcelable`> = object : Parcelable.Creator<`RMSalutation$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMSalutation$$Parcelable` {
                return `RMSalutation$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMSalutation$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(salutation: RMSalutation, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet written; a repeat writes only its key and no
            // fields.
            val key = identityMap.getKey(salutation)

            if (key != -1) {
                parcel.writeInt(key)
                return
            }

            val newKey = identityMap.put(salutation)
            parcel.writeInt(newKey)
            parcel.writeInt(salutation.salutationId)
            parcel.writeString(salutation.salutation)
            parcel.writeSerializable(salutation.updatedAt)
            parcel.writeInt(salutation.getStatus())
            // The Boolean is sent as an int; read treats only 1 as true.
            parcel.writeInt(if (salutation.isSynced()) 1 else 0)
            parcel.writeInt(salutation.getEditionId())
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RMSalutation {
            val parcelIdentity = parcel.readInt()
            if (identityMap.containsKey(parcelIdentity)) {
                // A reserved key belongs to an object that is still being built, so it cannot be
                // returned.
                if (identityMap.isReserved(parcelIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelIdentity) as RMSalutation
                }
            }
            val reservation = identityMap.reserve()
            val item = RMSalutation()
            identityMap.put(reservation, item)
            item.salutationId = parcel.readInt()
            item.salutation = parcel.readString()!!
            item.updatedAt = parcel.readSerializable() as Date
            item.setStatus(parcel.readInt())
            item.setSynced(parcel.readInt() == 1)
            item.setEditionId(parcel.readInt())
            // Any later occurrence of parcelIdentity in this parcel now resolves to this same
            // item.
            identityMap.put(parcelIdentity, item)
            return item
        }
    }
}
