/*
 * Parcels an RMSponsor together with the RMExhibitor and RMSponsorCategory it references. The
 * wrapper's writeToParcel and CREATOR create one IdentityCollection per parcel and pass it down
 * through write and read. The nested exhibitor and category codecs use that same collection, so an
 * object reached twice within one parcel is written once and restored as one shared instance. The
 * field order in write is the wire format: read walks it in exactly the same sequence, including
 * where the nested objects sit between sponsor fields.
 */
package com.dalnobex.event.networking.response.syncresponse.sponsors

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.networking.response.syncresponse.exhibitor.`RMExhibitor$$Parcelable`

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RMSponsor$$Parcelable`(private val rMSponsor: RMSponsor?): Parcelable, ParcelWrapper<RMSponsor> {

    override fun getParcel(): RMSponsor? {
        return rMSponsor
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val collection = IdentityCollection()
        // The !! requires a non-null wrapped sponsor; parcelling a wrapper built with null throws
        // NullPointerException here.
        write(rMSponsor!!, dest, flags, collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMSponsor$$Parcelable`> = object : Parcelable.Creator<`RMSponsor$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMSponsor$$Parcelable` {
                val collection = IdentityCollection()
                return `RMSponsor$$Parcelable`(`RMSponsor$$Parcelable`.read(parcel, collection))
            }

            override fun newArray(size: Int): Array<`RMSponsor$$Parcelable`?> {
                return kotlin.arrayOfNulls<`RMSponsor$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(entity: RMSponsor, dest: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(entity)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(collection.put(entity))
                // exhibitorId is nullable, so it is written as a marker followed by the value:
                // null gives the single int -1, while 42 gives 1 then 42.
                if (entity.exhibitorId == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(entity.exhibitorId!!)
                }
                dest.writeInt((if (entity.isSynced) 1 else 0))
                // The nested exhibitor is written in place with the shared collection, so its
                // whole encoding sits between isSynced and sponsorId, and read calls the matching
                // exhibitor read at the same point.
                `RMExhibitor$$Parcelable`.write(entity.exhibitor, dest, flags, collection)
                dest.writeInt(entity.sponsorId)
                dest.writeString(entity.entityPhone)
                dest.writeInt(entity.editionId)
                dest.writeString(entity.logoThumbnail)
                dest.writeString(entity.description)
                dest.writeInt(entity.entityId)
                dest.writeString(entity.entityEmail)
                dest.writeInt(entity.sponsorCategoryId)
                // The category is likewise written inline; if another sponsor in the same parcel
                // already wrote the same category instance, only its key is emitted here.
                `RMSponsorCategory$$Parcelable`.write(entity.sponsorCategory, dest, flags, collection)
                dest.writeString(entity.entityWebsite)
                dest.writeString(entity.entityName)
                dest.writeString(entity.name)
                dest.writeInt(entity.ePoster)
                dest.writeString(entity.logoDefinedSize)
                dest.writeSerializable(entity.updatedAt)
                dest.writeInt(entity.status)
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMSponsor {
            // __id is the key the writer assigned; a key already in the collection means this
            // sponsor was written earlier in the same parcel, so the existing instance is
            // returned.
            val __id = source.readInt()
            if (collection.containsKey(__id)) {
                if (collection.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(__id) as RMSponsor
            }
            // Reserving a key before reading fields marks this sponsor as under construction; a
            // nested read that meets that key throws ParcelerRuntimeException rather than
            // recursing forever.
            val reservation = collection.reserve()
            val entity = RMSponsor()
            collection.put(reservation, entity)

            // Mirrors the marker in write: a negative marker means null and no value follows;
            // otherwise the second readInt takes the value, since the two reads happen in wire
            // order.
            entity.exhibitorId = if(source.readInt()<0) null else source.readInt()
            entity.isSynced = source.readInt() == 1
            entity.exhibitor = `RMExhibitor$$Parcelable`.read(source, collection)
            entity.sponsorId = source.readInt()
            entity.entityPhone = source.readString()
            entity.editionId = source.readInt()
            entity.logoThumbnail = source.readString()
            entity.description = source.readString()
            entity.entityId = source.readInt()
            entity.entityEmail = source.readString()
            entity.sponsorCategoryId = source.readInt()
            entity.sponsorCategory = `RMSponsorCategory$$Parcelable`.read(source, collection)
            entity.entityWebsite = source.readString()
            entity.entityName = source.readString()
            entity.name = source.readString()
            entity.ePoster = source.readInt()
            entity.logoDefinedSize = source.readString()
            entity.updatedAt = source.readSerializable() as Date
            entity.status = source.readInt()
            // Registers the finished sponsor under the writer's key so later references in the
            // same parcel resolve to this instance.
            collection.put(__id, entity)
            return entity
        }
    }
}
