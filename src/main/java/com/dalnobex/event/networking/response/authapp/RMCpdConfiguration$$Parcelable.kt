/*
 * Wraps an RMCpdConfiguration for an Android Parcel, writing its three int fields after an
 * identity key and reading them back in the same order. An IdentityCollection maps each instance
 * to an integer key. An instance met a second time in the same pass is written as its key only and
 * read back as the object already built. RMAppEdition$$Parcelable calls write and read directly
 * with its own collection to embed this object inside an edition.
 */
package com.dalnobex.event.networking.response.authapp

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMCpdConfiguration$$Parcelable`(private val rMCpdConfiguration: RMCpdConfiguration?) : Parcelable, ParcelWrapper<RMCpdConfiguration> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(rMCpdConfiguration, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMCpdConfiguration? {
        return rMCpdConfiguration
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMCpdConfiguration$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMCpdConfiguration$$Parcelable` {
                return `RMCpdConfiguration$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMCpdConfiguration$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(rMCpdConfiguration: RMCpdConfiguration?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val id = identityCollection.getKey(rMCpdConfiguration)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val idNew = identityCollection.put(rMCpdConfiguration)
                parcel.writeInt(idNew)
                // editionId, sessionBased and lectureBased must stay in this order to match read.
                // The !! makes a null configuration that reaches this branch throw here.
                parcel.writeInt(rMCpdConfiguration!!.editionId)
                parcel.writeInt(rMCpdConfiguration.sessionBased)
                parcel.writeInt(rMCpdConfiguration.lectureBased)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMCpdConfiguration {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as RMCpdConfiguration
                }
            } else {
                // The item is reserved first, then its three ints are filled, then it is
                // registered under the parcel key. When the key is already present, read returns
                // the stored object instead, or throws if that key is still only reserved.
                val reservation = identityCollection.reserve()
                val item = RMCpdConfiguration()
                identityCollection.put(reservation, item)
                item.editionId = parcel.readInt()
                item.sessionBased = parcel.readInt()
                item.lectureBased = parcel.readInt()
                identityCollection.put(id, item)
                return item
            }
        }
    }
}
