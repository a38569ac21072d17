package com.dalnobex.event.networking.response.visitordirectory

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.networking.response.messaging.`RMVisitorInfo$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

public class `RMVisitorsFavExhibitor$$Parcelable`(private var mExhibitor: RMVisitorsFavExhibitor) : Parcelable, ParcelWrapper<RMVisitorsFavExhibitor> {

    public override fun getParcel(): RMVisitorsFavExhibitor {
        return mExhibitor
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mExhibitor, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<`RMVisitorsFavExhibitor$$Parcelable`> = object : Parcelable.Creator<`RMVisitorsFavExhibitor$$Parcelable`> {

            public override fun createFromParcel(parcel: Parcel): `RMVisitorsFavExhibitor$$Parcelable` {
                return `RMVisitorsFavExhibitor$$Parcelable`(read(parcel, IdentityCollection()))
            }

            public override fun newArray(size: Int): Array<`RMVisitorsFavExhibitor$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        public fun read(parcel: Parcel, identityMap: IdentityCollection): RMVisitorsFavExhibitor {
            // The first int is either a key already seen in this parcel or a new one; a known key
            // returns the shared instance so repeated references stay one object.
            val RMVisitorsFavExhibitor_key = parcel.readInt()
            if (identityMap.containsKey(RMVisitorsFavExhibitor_key)) {
                // A reserved key means the object is still being built higher up the stack, so a
                // cycle cannot be resolved here.
                if (identityMap.isReserved(RMVisitorsFavExhibitor_key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(RMVisitorsFavExhibitor_key) as RMVisitorsFavExhibitor

            } else {
                // The slot is reserved before fields are read so that a nested read of the same
                // object finds it and is caught as a loop.
                val RMVisitorsFavExhibitor_key1 = identityMap.reserve()
                val RMVisitorsFavExhibitor_ourInstance = RMVisitorsFavExhibitor()
                identityMap.put(RMVisitorsFavExhibitor_key1, RMVisitorsFavExhibitor_ourInstance)
                // Fields must be read in exactly the order write emits them: exhibitorId,
                // createdAt, registrationId, editionId, registration, id, status.
                RMVisitorsFavExhibitor_ourInstance.exhibitorId = parcel.readInt()
                RMVisitorsFavExhibitor_ourInstance.createdAt = parcel.readString()
                RMVisitorsFavExhibitor_ourInstance.registrationId = parcel.readInt()
                RMVisitorsFavExhibitor_ourInstance.editionId = parcel.readInt()
                val RMVisitorsFavExhibitor_selfSerializedValue1 = `RMVisitorInfo$$Parcelable`.read(parcel, identityMap)
                RMVisitorsFavExhibitor_ourInstance.registration = RMVisitorsFavExhibitor_selfSerializedValue1
                RMVisitorsFavExhibitor_ourInstance.id = parcel.readInt()
                RMVisitorsFavExhibitor_ourInstance.status = parcel.readInt()
                // Also records the instance under the key from the stream, so later references to
                // that key in the same parcel return this object.
                identityMap.put(RMVisitorsFavExhibitor_key, RMVisitorsFavExhibitor_ourInstance)
                return RMVisitorsFavExhibitor_ourInstance

            }
        }

        @JvmStatic
        public fun write(RMVisitorsFavExhibitor: RMVisitorsFavExhibitor, parcel: Parcel, parcelableFlags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an object not yet written; otherwise only its key is written and
            // read returns the earlier instance.
            val RMVisitorsFavExhibitor_key = identityMap.getKey(RMVisitorsFavExhibitor)
            if (RMVisitorsFavExhibitor_key != -1) {
                parcel.writeInt(RMVisitorsFavExhibitor_key)
            } else {
                // put returns the new key, written first so read can match it before the fields
                // that follow.
                parcel.writeInt(identityMap.put(RMVisitorsFavExhibitor))
                parcel.writeInt(RMVisitorsFavExhibitor.exhibitorId)
                parcel.writeString(RMVisitorsFavExhibitor.createdAt)
                parcel.writeInt(RMVisitorsFavExhibitor.registrationId)
                parcel.writeInt(RMVisitorsFavExhibitor.editionId)
                `RMVisitorInfo$$Parcelable`.write(RMVisitorsFavExhibitor.registration, parcel, parcelableFlags, identityMap)
                parcel.writeInt(RMVisitorsFavExhibitor.id)
                parcel.writeInt(RMVisitorsFavExhibitor.status)
            }
        }

    }

}
