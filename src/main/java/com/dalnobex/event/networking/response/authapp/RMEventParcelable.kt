/*
 * Wraps an RMEvent as an Android Parcelable, using the same keyed scheme as RMEdition$$Parcelable.
 * write sends an identity key and, for an instance not seen before, eight fields in a fixed order.
 * read takes them back in that same order into a new RMEvent.
 */
package com.dalnobex.event.networking.response.authapp

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMEvent$$Parcelable`(private val event: RMEvent) : Parcelable, ParcelWrapper<RMEvent> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(event, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMEvent {
        return event
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMEvent$$Parcelable`> = object : Parcelable.Creator<`RMEvent$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMEvent$$Parcelable` {
                return `RMEvent$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMEvent$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(event: RMEvent, parcel: Parcel, flags: Int, collection: IdentityCollection) {

            // -1 means this instance has not been written in the current collection; otherwise
            // only its key is written.
            val mapped = collection.getKey(event)
            if (mapped != -1) {
                parcel.writeInt(mapped)
                return
            } else {
                val key = collection.put(event)
                parcel.writeInt(key)

            }
            // The order here is int, string, int, int, string, string, Serializable, int, and read
            // must match it step for step.
            parcel.writeInt(event.eventId)
            parcel.writeString(event.website)
            // isSynced travels as 1 or 0, and read maps any value other than 1 to false.
            parcel.writeInt(if (event.isSynced) 1 else 0)
            parcel.writeInt(event.editionId)
            parcel.writeString(event.logo)
            parcel.writeString(event.fullName)
            parcel.writeSerializable(event.updatedAt)
            parcel.writeInt(event.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): RMEvent {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved key is an instance still under construction in this read, so the code
                // throws rather than hand back an unfinished object.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id)
            }

            val reservation = collection.reserve()
            val event = RMEvent()
            collection.put(reservation, event)
            event.eventId = parcel.readInt()
            // website, logo and fullName are assigned without a non-null assertion, unlike the
            // string reads of timeZone, name and logo in RMEdition's read.
            event.website = parcel.readString()
            event.isSynced = parcel.readInt() == 1
            event.editionId = parcel.readInt()
            event.logo = parcel.readString()
            event.fullName = parcel.readString()
            event.updatedAt = parcel.readSerializable() as Date
            event.status = parcel.readInt()
            // Later references to this key in the same read get this instance.
            collection.put(id, event)
            return event
        }
    }

}
