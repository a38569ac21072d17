/*
 * Converts an RMSponsorCategory to and from an Android Parcel so it can travel in a Bundle or
 * Intent. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the
 * companion's write and read. Other codecs call write and read directly with a shared collection
 * when a category is nested inside a larger object. write emits the instance's key followed by
 * nine fields, and read must consume them in the same order and with the same types, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.dalnobex.event.networking.response.syncresponse.sponsors

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RMSponsorCategory$$Parcelable`(private val rMSponsorCategory: RMSponsorCategory?): Parcelable, ParcelWrapper<RMSponsorCategory> {

    override fun getParcel(): RMSponsorCategory? {
        return rMSponsorCategory
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val collection = IdentityCollection()
        // The !! makes a non-null wrapped category a precondition: wrapping null and then
        // parcelling it throws NullPointerException here.
        write(rMSponsorCategory!!, dest, flags, collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMSponsorCategory$$Parcelable`> = object : Parcelable.Creator<`RMSponsorCategory$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMSponsorCategory$$Parcelable` {
                return `RMSponsorCategory$$Parcelable`(`RMSponsorCategory$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMSponsorCategory$$Parcelable`?> {
                return kotlin.arrayOfNulls<`RMSponsorCategory$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(entity: RMSponsorCategory, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written through this collection; a known
            // instance is written as its key alone so the reader can hand back the same object
            // instead of a copy.
            val id = collection.getKey(entity)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(collection.put(entity))
                dest.writeInt(entity.sponsorCategoryId)
                dest.writeString(entity.image)
                // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
                dest.writeInt((if (entity.isSynced) 1 else 0))
                dest.writeString(entity.name)
                dest.writeInt(entity.editionId)
                dest.writeString(entity.description)
                dest.writeInt(entity.order)
                // updatedAt goes through Java serialization, and read casts the result to Date, so
                // a null written here makes the read side throw.
                dest.writeSerializable(entity.updatedAt)
                dest.writeInt(entity.status)
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMSponsorCategory {
            val __id = source.readInt()
            if (collection.containsKey(__id)) {
                if (collection.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(__id) as RMSponsorCategory
            }
            // The reservation is registered before any field is read so that a nested read meeting
            // the same key finds it reserved and throws instead of recursing; the finished entity
            // is then stored under the writer's key at the end.
            val reservation = collection.reserve()
            val entity = RMSponsorCategory()
            collection.put(reservation, entity)

            entity.sponsorCategoryId = source.readInt()
            entity.image = source.readString()
            entity.isSynced = source.readInt() == 1
            entity.name = source.readString()
            entity.editionId = source.readInt()
            entity.description = source.readString()
            entity.order = source.readInt()
            entity.updatedAt = source.readSerializable() as Date
            entity.status = source.readInt()
            collection.put(__id, entity)
            return entity
        }
    }
}
