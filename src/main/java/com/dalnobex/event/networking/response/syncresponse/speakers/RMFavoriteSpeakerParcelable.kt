/*
 * Converts an RMFavoriteSpeaker to and from an Android Parcel using Parceler's identity keys.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the companion
 * write and read, which take a collection as a parameter so a caller that is already parceling can
 * pass its own. write emits an integer key, followed by the field values only the first time an
 * instance is seen. read consumes that key and either returns the instance it already built or
 * reads the fields back. The fields must be read in exactly the order they were written.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler wrapper for RMFavoriteSpeaker; an instance already written is referenced by its identity key
class `RMFavoriteSpeaker$$Parcelable`(private val speaker: RMFavoriteSpeaker?) :
        Parcelable, ParcelWrapper<RMFavoriteSpeaker> {

    /**
     * A new IdentityCollection per top-level write means keys only refer back to objects written
     * earlier in this same parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(speaker, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMFavoriteSpeaker? {
        return speaker
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMFavoriteSpeaker$$Parcelable`> =
            object : Parcelable.Creator<`RMFavoriteSpeaker$$Parcelable`> {
                // Reading starts with its own empty collection, mirroring the fresh one used by
                // writeToParcel, so the keys line up.
                override fun createFromParcel(`in`: Parcel): `RMFavoriteSpeaker$$Parcelable` =
                    `RMFavoriteSpeaker$$Parcelable`(
                        read(
                            `in`,
                            IdentityCollection()
                        )
                    )

                override fun newArray(size: Int): Array<`RMFavoriteSpeaker$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(speaker: RMFavoriteSpeaker?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written; a repeat is written as its key
            // alone, so the same speaker appearing twice is rebuilt once as one shared object.
            val key = collection.getKey(speaker)
            if (key != -1) {
                dest.writeInt(key)
            } else {
                val newKey = collection.put(speaker)
                dest.writeInt(newKey)
                // The boolean is stored as 1 or 0, and read maps only 1 back to true.
                dest.writeInt(if (speaker!!.isSynced) 1 else 0)
                dest.writeInt(speaker.editionId)
                dest.writeInt(speaker.speakerId)
                dest.writeInt(speaker.userId)
                // Dates go through writeSerializable and are cast back to Date? on read, so a null
                // date is read back as null.
                dest.writeSerializable(speaker.updatedAtForUtc)
                dest.writeSerializable(speaker.updatedAt)
                dest.writeInt(speaker.status)
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMFavoriteSpeaker {
            val key = source.readInt()
            // A key already in the collection was produced earlier in this read.
            if (collection.containsKey(key)) {
                // A key that is still reserved belongs to an instance whose fields are still being
                // read.
                if (collection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(key) as RMFavoriteSpeaker
                }
            } else {
                // The new instance is registered under a reservation before any field is read,
                // then under the parcel key once it is complete, so later references to that key
                // return this same object.
                val reservation = collection.reserve()
                val speaker = RMFavoriteSpeaker()
                collection.put(reservation, speaker)
                // These reads follow the write order exactly: sync flag, edition id, speaker id,
                // user id, the two dates, then status.
                speaker.isSynced = source.readInt() == 1
                speaker.editionId = source.readInt()
                speaker.speakerId = source.readInt()
                speaker.userId = source.readInt()
                speaker.updatedAtForUtc = source.readSerializable() as Date?
                speaker.updatedAt = source.readSerializable() as Date?
                speaker.status = source.readInt()
                collection.put(key, speaker)
                return speaker
            }
        }
    }
}
