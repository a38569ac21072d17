/*
 * Wraps an RMVotingOption for Android parcelling using the same keyed-identity scheme as the other
 * codecs: write emits a key from an IdentityCollection and read maps that key back to an instance.
 * Only the key crosses the parcel, and no option fields are written or read. createFromParcel
 * therefore yields a new RMVotingOption with constructor defaults. Two references to the same
 * option within one parcel come back as one shared object.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RMVotingOption$$Parcelable`(private val rMVotingOption: RMVotingOption?): Parcelable, ParcelWrapper<RMVotingOption> {

    override fun getParcel(): RMVotingOption? {
        return rMVotingOption
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val collection = IdentityCollection()
        write(rMVotingOption, dest, flags, collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMVotingOption$$Parcelable`> = object : Parcelable.Creator<`RMVotingOption$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMVotingOption$$Parcelable` {
                return `RMVotingOption$$Parcelable`(`RMVotingOption$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMVotingOption$$Parcelable`?> {
                return kotlin.arrayOfNulls<`RMVotingOption$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(entity: RMVotingOption?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey returns -1 when the option has not yet been written through this collection;
            // either branch writes exactly one int.
            val id = collection.getKey(entity)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(collection.put(entity))
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMVotingOption {
            // The int read here is the key the writer assigned; if it is already known, the
            // instance built at its first occurrence is returned.
            val __id = source.readInt()
            if (collection.containsKey(__id)) {
                if (collection.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(__id) as RMVotingOption
            }
            // The reservation is followed at once by registration under __id. With no fields read
            // in between, no nested read can see the reserved state here.
            val reservation = collection.reserve()
            val entity = RMVotingOption()
            collection.put(reservation, entity)
            collection.put(__id, entity)
            return entity
        }
    }
}
