package com.dalnobex.event.networking.response.authuser

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler finds this wrapper by the "$$Parcelable" suffix, so the class name must keep it.
 */
class `RMRegistration$$Parcelable`(private val registration: RMRegistration) : Parcelable, ParcelWrapper<RMRegistration> {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write means repeats are only detected inside
        // one parcel.
        write(registration, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMRegistration {
        return registration
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMRegistration$$Parcelable`> = object : Parcelable.Creator<`RMRegistration$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RMRegistration$$Parcelable` {
                return `RMRegistration$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMRegistration$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(registration: RMRegistration, parcel: Parcel, flags: Int, parcelableCollection: IdentityCollection) {
            // -1 means first occurrence; any other key means the instance was already written and
            // only its key is repeated.
            val key = parcelableCollection.getKey(registration)
            if (key != -1) {
                parcel.writeInt(key)
                return
            } else {
                // Only the key is written and no fields follow, so read returns an RMRegistration
                // holding just its init defaults.
                val mapKey = parcelableCollection.put(registration)
                parcel.writeInt(mapKey)
            }


        }

        @JvmStatic
        fun read(parcel: Parcel, parcelableCollection: IdentityCollection): RMRegistration {
            // Reads the identity key that write always puts first.
            val key = parcel.readInt()
            if (parcelableCollection.containsKey(key)) {
                // A reserved key belongs to an object still under construction, so seeing it again
                // signals a reference cycle.
                if (parcelableCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelableCollection.get<Any>(key) as RMRegistration
            }

            // Reserving before filling lets nested reads that point back here be detected as a
            // loop.
            val reservedKey = parcelableCollection.reserve()
            val target = RMRegistration()
            parcelableCollection.put(reservedKey, target)

            // Mapping the stream key to the instance makes later repeats of that key return the
            // same object.
            parcelableCollection.put(key, target)
            return target

        }
    }


}
