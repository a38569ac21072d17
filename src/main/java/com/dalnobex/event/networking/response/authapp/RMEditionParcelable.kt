/*
 * Wraps an RMEdition as an Android Parcelable. writeToParcel and createFromParcel each start a new
 * IdentityCollection and hand off to write and read, which track instances by integer key within
 * that one pass. write emits the key and then the fields in a fixed order of types, and read must
 * take them back in exactly that order. Any field that is added or moved therefore has to change
 * in both.
 */
package com.dalnobex.event.networking.response.authapp

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMEdition$$Parcelable`(private val edition: RMEdition) : Parcelable, ParcelWrapper<RMEdition> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(edition, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMEdition {
        return edition
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMEdition$$Parcelable`> = object : Parcelable.Creator<`RMEdition$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMEdition$$Parcelable` {
                return `RMEdition$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMEdition$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(edition: RMEdition, parcel: Parcel, flags: Int, collection: IdentityCollection) {

            // getKey gives -1 for an instance not yet in this collection. An instance already
            // written is sent as its key alone, without its fields.
            val mapped = collection.getKey(edition)
            if (mapped != -1) {
                parcel.writeInt(mapped)
                return
            } else {
                val key = collection.put(edition)
                parcel.writeInt(key)

            }
            // From here on, each writeX must match the readX at the same step in read, or every
            // later value is read at the wrong position.
            parcel.writeInt(edition.eventId)
            // The Boolean goes out as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(if (edition.isSynced) 1 else 0)
            parcel.writeInt(edition.isSessionBase)
            parcel.writeInt(edition.editionId)
            // Dates go through writeSerializable and come back in read through a cast to Date.
            parcel.writeSerializable(edition.start)
            parcel.writeString(edition.description)
            parcel.writeString(edition.timeZone)
            parcel.writeString(edition.editionManagerPhone)
            parcel.writeString(edition.termsUrl)
            parcel.writeString(edition.editionManagerEmail)
            parcel.writeString(edition.name)
            parcel.writeString(edition.twitterMention)
            parcel.writeString(edition.addressLine1)
            parcel.writeString(edition.editionManagerName)
            parcel.writeString(edition.logo)
            parcel.writeString(edition.addressLine2)
            parcel.writeSerializable(edition.end)
            parcel.writeSerializable(edition.updatedAt)
            parcel.writeInt(edition.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): RMEdition {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved key means that instance is still being built further up this read.
                // The code throws instead of returning a half-filled object.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id)
            }

            // The new object is registered under a reserved key before its fields are read, so a
            // repeat of this instance met during the read is caught as a loop.
            val reservation = collection.reserve()
            val edition = RMEdition()
            collection.put(reservation, edition)
            edition.eventId = parcel.readInt()
            edition.isSynced = parcel.readInt() == 1
            edition.isSessionBase = parcel.readInt()
            edition.editionId = parcel.readInt()
            edition.start = parcel.readSerializable() as Date
            edition.description = parcel.readString()
            // timeZone, name and logo are non-null properties, so a null string in the parcel
            // throws NullPointerException here.
            edition.timeZone = parcel.readString()!!
            edition.editionManagerPhone = parcel.readString()
            edition.termsUrl = parcel.readString()
            edition.editionManagerEmail = parcel.readString()
            edition.name = parcel.readString()!!
            edition.twitterMention = parcel.readString()
            edition.addressLine1 = parcel.readString()
            edition.editionManagerName = parcel.readString()
            edition.logo = parcel.readString()!!
            edition.addressLine2 = parcel.readString()
            edition.end = parcel.readSerializable() as Date
            edition.updatedAt = parcel.readSerializable() as Date
            edition.status = parcel.readInt()
            // The object is stored under the key taken from the parcel, so a later occurrence of
            // that key in the same read returns this instance.
            collection.put(id, edition)
            return edition
        }
    }

}
