/*
 * Parcels an RMVotingQuestion by identity only: each instance is recorded in an IdentityCollection
 * and represented in the parcel by a single int key. The wrapper's writeToParcel and the CREATOR
 * each use a fresh collection, so instances are shared only within one parcel. Because write emits
 * no question fields and read sets none, a round trip produces a default-constructed
 * RMVotingQuestion that carries none of the original's data.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RMVotingQuestion$$Parcelable`(private val rMVotingQuestion: RMVotingQuestion?): Parcelable, ParcelWrapper<RMVotingQuestion> {

    override fun getParcel(): RMVotingQuestion? {
        return rMVotingQuestion
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val collection = IdentityCollection()
        write(rMVotingQuestion, dest, flags, collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<`RMVotingQuestion$$Parcelable`> = object : Parcelable.Creator<`RMVotingQuestion$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMVotingQuestion$$Parcelable` {
                return `RMVotingQuestion$$Parcelable`(`RMVotingQuestion$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMVotingQuestion$$Parcelable`?> {
                return kotlin.arrayOfNulls<`RMVotingQuestion$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(entity: RMVotingQuestion?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // Within one collection, the first write of an instance stores it and writes its new
            // key, and every later write of the same instance writes that key again, so each call
            // adds exactly one int to the stream.
            val id = collection.getKey(entity)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(collection.put(entity))
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMVotingQuestion {
            // A key already in the collection resolves to the instance created by its first read;
            // otherwise a new empty question is built and registered under that same key.
            val __id = source.readInt()
            if (collection.containsKey(__id)) {
                if (collection.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(__id) as RMVotingQuestion
            }
            val reservation = collection.reserve()
            val entity = RMVotingQuestion()
            collection.put(reservation, entity)
            collection.put(__id, entity)
            return entity
        }
    }
}
