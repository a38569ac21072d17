/*
 * Wraps an RMLead for an Android Parcel and uses Parceler's IdentityCollection to give each
 * instance an integer key. Writing records only that key. Reading builds a new default RMLead for
 * each key not seen before, so none of the lead's field values cross the parcel.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMLead$$Parcelable`(private val lead: RMLead?) : Parcelable, ParcelWrapper<RMLead> {

    override fun getParcel(): RMLead? {
        return lead
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `RMLead$$Parcelable`.Companion.write(lead, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMLead$$Parcelable`> = object : Parcelable.Creator<`RMLead$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMLead$$Parcelable` {
                return `RMLead$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMLead$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: RMLead?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet in the map. A repeated object writes its
            // existing key; a new one is registered with put, and the key put returns is written.
            val id = identityMap.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(identityMap.put(`object`))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RMLead? {
            val id = parcel.readInt()

            // A key seen earlier in the same read returns the entity already built for it, so one
            // lead referenced twice becomes one object.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as RMLead?
            }

            // The reservation slot and the key read from the parcel both map to the same new
            // entity, so later references to id return it.
            val reservation = identityMap.reserve()
            val entity = RMLead()
            identityMap.put(reservation, entity)
            identityMap.put(id, entity)
            return entity
        }
    }
}
