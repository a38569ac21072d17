/*
 * Moves an RMTrack through an Android Parcel, keeping object identity within one parcel by keying
 * each instance in an IdentityCollection. writeToParcel and the CREATOR each open a fresh
 * collection and delegate to the companion's write and read. A parent codec can call those two
 * with its own collection instead. Unlike the sponsor codecs, status, the synced flag and the
 * edition id are reached through getter and setter methods rather than properties.
 */
package com.dalnobex.event.networking.response.syncresponse.tracks

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps an RMTrack for Android parcelling; the field order in write and read must match exactly.
 */
open class `RMTrack$$Parcelable`(private val rMTrack: RMTrack?): Parcelable, ParcelWrapper<RMTrack> {

    override fun getParcel(): RMTrack? {
        return rMTrack
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val collection = IdentityCollection()
        // write takes a nullable entity, so no check happens here; if no key is found for a null
        // track, the field branch dereferences it with !! and throws.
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
            // A repeated track writes its existing id; a new one writes its newly assigned id and
            // then its fields.
            val id = collection.getKey(entity)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(collection.put(entity))
                // The six fields follow the key in this order: id, trackName, updatedAt, status,
                // synced flag as 1 or 0, and edition id, and read consumes them identically.
                dest.writeInt(entity!!.id)
                dest.writeString(entity.trackName)
                dest.writeSerializable(entity.updatedAt)
                dest.writeInt(entity.getStatus())
                dest.writeInt(if (entity.isSynced()) 1 else 0)
                dest.writeInt(entity.getEditionId())
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMTrack {
            // A key already present returns the shared instance, unless it is only reserved, which
            // means the track is referenced again while it is still being built.
            val __id = source.readInt()
            if (collection.containsKey(__id)) {
                if (collection.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(__id) as RMTrack
            }
            val reservation = collection.reserve()
            val entity = RMTrack()
            collection.put(reservation, entity)
            entity.id = source.readInt()
            // readString() returns String?, and the !! makes a non-null trackName in the parcel a
            // precondition; a null name throws NullPointerException.
            entity.trackName = source.readString()!!
            // A null updatedAt in the parcel fails this cast, so the writer must have a date set.
            entity.updatedAt = source.readSerializable() as Date
            entity.setStatus(source.readInt())
            entity.setSynced(source.readInt() == 1)
            entity.setEditionId(source.readInt())
            // Stores the fully read track under the writer's key, after its reservation, so
            // further references in the same parcel return it.
            collection.put(__id, entity)
            return entity
        }
    }
}
