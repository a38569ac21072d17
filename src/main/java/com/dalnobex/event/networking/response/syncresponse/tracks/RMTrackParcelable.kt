package com.dalnobex.event.networking.response.syncresponse.tracks

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps an RMTrack; only its identity id is parcelled, no fields, so a read gives a fresh default
 * RMTrack.
 */
open class `RMTrack$$Parcelable`(private val rMTrack: RMTrack?): Parcelable, ParcelWrapper<RMTrack> {

    override fun getParcel(): RMTrack? {
        return rMTrack
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val collection = IdentityCollection()
        // Unlike the sponsor wrappers, a null track is passed on to write without a check.
        write(rMTrack, dest, flags, collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMTrack$$Parcelable`> = object : Parcelable.Creator<`RMTrack$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMTrack$$Parcelable` {
                return `RMTrack$$Parcelable`(`RMTrack$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMTrack$$Parcelable`?> {
                return kotlin.arrayOfNulls<`RMTrack$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(entity: RMTrack?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // A repeated track writes its existing id; a new one writes only its newly assigned id
            // and nothing else.
            val id = collection.getKey(entity)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(collection.put(entity))
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMTrack {
            val __id = source.readInt()
            if (collection.containsKey(__id)) {
                if (collection.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(__id) as RMTrack
            }
            // Only the id Int is consumed from the parcel, matching write, which writes no fields.
            val reservation = collection.reserve()
            val entity = RMTrack()
            collection.put(reservation, entity)
            collection.put(__id, entity)
            return entity
        }
    }
}
