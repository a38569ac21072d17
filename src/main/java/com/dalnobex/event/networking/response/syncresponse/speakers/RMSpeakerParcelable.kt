/*
 * Converts an RMSpeaker to and from an Android Parcel using Parceler's identity keys.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, while the companion write and
 * read accept a collection so that a nested caller can share one. write emits the instance's
 * existing key, or registers the instance and emits a new key. read maps each key back to a single
 * instance and builds a default RMSpeaker the first time a key appears.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler wrapper for RMSpeaker; only the identity key is written, no field values
class `RMSpeaker$$Parcelable`(private val speaker: RMSpeaker?) : Parcelable, ParcelWrapper<RMSpeaker> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(speaker, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMSpeaker? {
        return speaker
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMSpeaker$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `RMSpeaker$$Parcelable` {
                return `RMSpeaker$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMSpeaker$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(speaker: RMSpeaker?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // -1 means this instance has not yet been registered in the collection.
            val key = collection.getKey(speaker)
            if (key != -1) {
                dest.writeInt(key)
            } else {
                val newKey = collection.put(speaker)
                dest.writeInt(newKey)
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): RMSpeaker {
            val key = source.readInt()
            // A key that was already read returns the same instance, so repeated references share
            // one object.
            return if (collection.containsKey(key)) {
                // A reserved key is still under construction, so reading it again is treated as an
                // instance loop and stops with an exception.
                if (collection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    collection.get(key) as RMSpeaker
                }
            } else {
                // Nothing is read between reserving and registering, so the returned speaker keeps
                // all of its default field values.
                val reservation = collection.reserve()
                val speaker = RMSpeaker()
                collection.put(reservation, speaker)
                collection.put(key, speaker)
                speaker
            }
        }
    }
}
