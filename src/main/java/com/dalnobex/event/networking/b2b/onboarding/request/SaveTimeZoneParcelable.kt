/*
 * Wraps a SaveTimeZone so it can travel in an Android Parcel, using Parceler's IdentityCollection
 * to track instances. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off
 * to the companion write and read. Those two must handle the same fields in the same order:
 * identity id, editionId, timeZone, token.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SaveTimeZone$$Parcelable` ( private var saveTimeZone : SaveTimeZone? ) : Parcelable, ParcelWrapper<SaveTimeZone> {
     override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(saveTimeZone, dest, flags, IdentityCollection())
    }

    override fun getParcel(): SaveTimeZone? {
        return saveTimeZone
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SaveTimeZone$$Parcelable`> = object : Parcelable.Creator<`SaveTimeZone$$Parcelable`>  {
            override fun createFromParcel(source: Parcel): `SaveTimeZone$$Parcelable` {
                return `SaveTimeZone$$Parcelable` (read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SaveTimeZone$$Parcelable` ?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: SaveTimeZone?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 when this collection has not seen the object yet. Otherwise only
            // the earlier id is written, and read returns the instance already registered under
            // it.
            val existingId = identity.getKey(`object`)
            if (existingId != -1) {
                dest.writeInt(existingId)
                return
            }
            val id = identity.put(`object`)
            dest.writeInt(id)

            // Field order here must match read exactly, because Parcel values carry no names.
            dest.writeInt(`object`!!.editionId)
            dest.writeString(`object`.timeZone)
            dest.writeString(`object`.token)
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): SaveTimeZone {
            val `__id`: Int = source.readInt()

            if (identity.containsKey(`__id`)) {
                // An id that is present but still only reserved belongs to an object that is being
                // built. Getting it again means a reference cycle, which cannot be resolved.
                if (identity.isReserved(`__id`)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identity.get(`__id`) as SaveTimeZone
            }
            // The id is reserved and the empty instance is registered before any field is read, so
            // a nested reference back to it is caught by isReserved.
            val reservation: Int = identity.reserve()
            val saveTimeZone = SaveTimeZone()
            identity.put(reservation, saveTimeZone)
            saveTimeZone.editionId = source.readInt()
            saveTimeZone.timeZone = source.readString()
            saveTimeZone.token = source.readString()
            // The instance is registered under the id read from the parcel, so later occurrences
            // of that id resolve to this same object.
            identity.put(`__id`, saveTimeZone)

            return saveTimeZone
        }
    }


}
