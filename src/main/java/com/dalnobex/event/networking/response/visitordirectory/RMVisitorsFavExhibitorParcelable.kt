/*
 * Writes an RMVisitorsFavExhibitor into an Android Parcel and rebuilds it from one. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and call write or read, which must handle the
 * same fields in the same order. The nested registration goes through RMVisitorInfo$$Parcelable
 * with the same collection. An instance met twice in one parcel is therefore written once and
 * afterwards referenced by its key.
 */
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
            val key = parcel.readInt()
            // A known key refers back to an instance already read from this parcel. If that key is
            // still only reserved, the instance is mid-build and reading stops with an exception.
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(key) as RMVisitorsFavExhibitor

            } else {
                // The new instance is registered in the map before its fields, including the
                // nested registration, are read.
                val reservation = identityMap.reserve()
                val exhibitor = RMVisitorsFavExhibitor()
                identityMap.put(reservation, exhibitor)
                exhibitor.exhibitorId = parcel.readInt()
                exhibitor.createdAt = parcel.readString()
                exhibitor.registrationId = parcel.readInt()
                exhibitor.editionId = parcel.readInt()
                exhibitor.registration = `RMVisitorInfo$$Parcelable`.read(parcel, identityMap)
                exhibitor.id = parcel.readInt()
                exhibitor.status = parcel.readInt()
                // Storing it under the parcel's key lets later back-references to that key return
                // this same object.
                identityMap.put(key, exhibitor)
                return exhibitor

            }
        }

        @JvmStatic
        public fun write(exhibitor: RMVisitorsFavExhibitor, parcel: Parcel, parcelableFlags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(exhibitor)
            // getKey gives -1 for an instance not yet written. An instance that is already known
            // costs a single int, its key, and nothing else.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put assigns the new key, which is written ahead of the fields in the order read
                // expects.
                parcel.writeInt(identityMap.put(exhibitor))
                parcel.writeInt(exhibitor.exhibitorId)
                parcel.writeString(exhibitor.createdAt)
                parcel.writeInt(exhibitor.registrationId)
                parcel.writeInt(exhibitor.editionId)
                `RMVisitorInfo$$Parcelable`.write(exhibitor.registration, parcel, parcelableFlags, identityMap)
                parcel.writeInt(exhibitor.id)
                parcel.writeInt(exhibitor.status)
            }
        }

    }

}
