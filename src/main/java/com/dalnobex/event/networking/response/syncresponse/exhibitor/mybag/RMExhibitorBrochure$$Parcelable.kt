/*
 * Lets an RMExhibitorBrochure travel inside an Android Parcel by writing it field by field and
 * rebuilding it in the same order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Other wrappers can call write and
 * read directly, so one collection can cover a whole object graph. write puts an identity key in
 * front of the fields, and writes only that key when the same instance has already been written.
 * read uses that key to return the earlier instance instead of building a copy.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Generated implementation of Parcelable for RMExhibitorBrochure
 */
class `RMExhibitorBrochure$$Parcelable`(private val brochure: RMExhibitorBrochure) : Parcelable, ParcelWrapper<RMExhibitorBrochure> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts with an empty collection, so shared instances are only
        // recognised within this one parcel.
        write(brochure, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMExhibitorBrochure {
        return brochure
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMExhibitorBrochure$$Parcelable`> = object : Parcelable.Creator<`RMExhibitorBrochure$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMExhibitorBrochure$$Parcelable` {
                return `RMExhibitorBrochure$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMExhibitorBrochure$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(brochure: RMExhibitorBrochure, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet written with this collection; any other
            // value is the key it was given before, and that key alone is written with no fields.
            val identityKey = identity.getKey(brochure)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // The brochure is registered before its fields are written, so a nested object
                // that refers back to it is written as just this key.
                val parcelableId = identity.put(brochure)
                parcel.writeInt(parcelableId)
                parcel.writeInt(brochure.exhibitorId)
                parcel.writeInt(brochure.approved)
                parcel.writeInt(if (brochure.isSynced) 1 else 0)
                // The nested bag shares this identity collection. A bag referenced by several
                // brochures in one parcel is therefore written once and later appears only as its
                // key. A brochure not in the bag has none, marked -1.
                val myBag = brochure.myBag
                if (myBag == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    `RMMyBag$$Parcelable`.write(myBag, parcel, flags, identity)
                }
                // The parcel carries no field names, so this order must match read exactly; a
                // write added or moved without the matching read shifts every later value.
                parcel.writeString(brochure.name)
                parcel.writeInt(brochure.editionId)
                parcel.writeString(brochure.description)
                parcel.writeString(brochure.files)
                parcel.writeInt(brochure.id)
                parcel.writeSerializable(brochure.updatedAt)
                parcel.writeInt(brochure.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMExhibitorBrochure {
            val existingParcelableId = parcel.readInt()
            if (identity.containsKey(existingParcelableId)) {
                // A known key whose object is still only reserved cannot be returned as a finished
                // brochure, so the read stops with an exception.
                if (identity.isReserved(existingParcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(existingParcelableId) as RMExhibitorBrochure
            }

            val reservation = identity.reserve()
            val brochure = RMExhibitorBrochure()
            identity.put(reservation, brochure)
            brochure.exhibitorId = parcel.readInt()
            brochure.approved = parcel.readInt()
            brochure.isSynced = parcel.readInt() == 1
            // Any negative marker means no bag and nothing more is consumed; otherwise the bag's
            // own key and fields follow.
            brochure.myBag = if (parcel.readInt() < 0) null else `RMMyBag$$Parcelable`.read(parcel, identity)
            brochure.name = parcel.readString()
            brochure.editionId = parcel.readInt()
            brochure.description = parcel.readString()
            brochure.files = parcel.readString()
            brochure.id = parcel.readInt()
            brochure.updatedAt = parcel.readSerializable() as Date?
            brochure.status = parcel.readInt()
            // Once all fields are read, the brochure is also stored under the key taken from the
            // parcel, so later occurrences of that key resolve to this instance.
            identity.put(existingParcelableId, brochure)
            return brochure
        }
    }
}
