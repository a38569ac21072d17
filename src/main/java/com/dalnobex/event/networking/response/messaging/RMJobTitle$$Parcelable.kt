/*
 * Writes an RMJobTitle into an Android Parcel and reads it back in Parceler's wrapper layout: an
 * identity key, then the id, name and status in that order. The static write and read can be
 * called directly with a caller's IdentityCollection. That is how a visitor's job title is nested
 * into the visitor's parcel, so a title already written there is emitted as its key only.
 */
package com.dalnobex.event.networking.response.messaging

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMJobTitle$$Parcelable`(private val title: RMJobTitle) : Parcelable, ParcelWrapper<RMJobTitle> {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMJobTitle$$Parcelable`> = object : Parcelable.Creator<`RMJobTitle$$Parcelable`> {

            override fun newArray(size: Int): Array<`RMJobTitle$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `RMJobTitle$$Parcelable` {
                return `RMJobTitle$$Parcelable`(`RMJobTitle$$Parcelable`.read(parcel, IdentityCollection()))
            }

        }

        @JvmStatic
        fun write(objectToWrite: RMJobTitle, parcel: Parcel, parcelableFlags: Int, identityCollection: IdentityCollection) {
            val key = identityCollection.getKey(objectToWrite)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val pointer = identityCollection.put(objectToWrite)
                parcel.writeInt(pointer)
                // jobTitleId and status are written without a null flag, so read takes the three
                // values in this fixed order; adding a field means adding it at the same position
                // in both methods.
                parcel.writeInt(objectToWrite.jobTitleId)
                parcel.writeString(objectToWrite.name)
                parcel.writeInt(objectToWrite.status)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMJobTitle {
            val id = parcel.readInt()
            // A key that is found and not reserved was written earlier in this parcel, so the
            // stored instance is returned and two references to one title stay one object after
            // reading.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as RMJobTitle
                }
            } else {
                val reservation = identityCollection.reserve()
                val entity = RMJobTitle()
                identityCollection.put(reservation, entity)
                entity.jobTitleId = parcel.readInt()
                entity.name = parcel.readString()
                entity.status = parcel.readInt()
                identityCollection.put(id, entity)
                return entity
            }
        }

    }

    override fun getParcel(): RMJobTitle {
        return title
    }

    override fun describeContents(): Int {
        return 0 // No special object types
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(title, parcel, flags, IdentityCollection())
    }
}
