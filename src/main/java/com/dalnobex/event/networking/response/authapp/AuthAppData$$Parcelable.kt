/*
 * Wraps an AuthAppData so it can travel through an Android Parcel, with Parceler's
 * IdentityCollection giving each instance an integer key. The writer emits only that key and no
 * field values, so the reader builds a freshly constructed AuthAppData with default fields.
 * writeToParcel and CREATOR each start a new IdentityCollection. The static write and read take
 * one passed in, so other wrappers can share it across a whole object graph.
 */
package com.dalnobex.event.networking.response.authapp

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AuthAppData$$Parcelable`(private val authAppData: AuthAppData?) : Parcelable, ParcelWrapper<AuthAppData> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(authAppData, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): AuthAppData? {
        return authAppData
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`AuthAppData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AuthAppData$$Parcelable` {
                return `AuthAppData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AuthAppData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(authAppData: AuthAppData?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an instance not yet recorded in this collection; any other value
            // means it was already written in this pass, so only its key is repeated.
            val id = identityCollection.getKey(authAppData)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val idNew = identityCollection.put(authAppData)
                parcel.writeInt(idNew)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): AuthAppData {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as AuthAppData
                }
            } else {
                // The new instance is stored under a reserved key and then under the key read from
                // the parcel, so a later occurrence of the same key returns this instance instead
                // of building another.
                val reservation = identityCollection.reserve()
                val item = AuthAppData()
                identityCollection.put(reservation, item)
                identityCollection.put(id, item)
                return item
            }
        }
    }
}
