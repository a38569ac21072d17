/*
 * Lets an RMApp be put into an Android Parcel through Parceler, keeping a per-pass
 * IdentityCollection of integer keys. Only the key is written and no fields, so read hands back a
 * new RMApp with default field values. The companion write and read accept an outside
 * IdentityCollection, so a larger graph written by another wrapper can share keys with this one.
 */
package com.dalnobex.event.networking.response.authapp

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMApp$$Parcelable`(private val rMApp: RMApp?) : Parcelable, ParcelWrapper<RMApp> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(rMApp, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMApp? {
        return rMApp
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMApp$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMApp$$Parcelable` {
                return `RMApp$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMApp$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(rMApp: RMApp?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val id = identityCollection.getKey(rMApp)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val idNew = identityCollection.put(rMApp)
                parcel.writeInt(idNew)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMApp {
            val id = parcel.readInt()
            // A key that is present but still reserved is reported as an instance loop and throws.
            // A key already filled returns the stored object, so repeated references in one parcel
            // come back as one instance.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as RMApp
                }
            } else {
                val reservation = identityCollection.reserve()
                val item = RMApp()
                identityCollection.put(reservation, item)
                identityCollection.put(id, item)
                return item
            }
        }
    }
}
