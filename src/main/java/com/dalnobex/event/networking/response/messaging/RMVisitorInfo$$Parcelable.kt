/*
 * Writes an RMVisitorInfo into an Android Parcel and rebuilds it, nesting its job title through
 * RMJobTitle$$Parcelable with the same IdentityCollection. A title already present in the parcel
 * is therefore written once and re-read as the same instance. The wrapper's writeToParcel and
 * CREATOR each start a fresh collection, while the static write and read can take one from a
 * caller. The layout is key, first and last name, flagged job title id, entity name, flagged job
 * title, flagged registration id, edition id, full name, middle name, flagged entity id, other
 * title, and read must follow it exactly.
 */
package com.dalnobex.event.networking.response.messaging

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMVisitorInfo$$Parcelable`(private val info: RMVisitorInfo) : Parcelable, ParcelWrapper<RMVisitorInfo> {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMVisitorInfo$$Parcelable`> = object : Parcelable.Creator<`RMVisitorInfo$$Parcelable`> {

            override fun newArray(size: Int): Array<`RMVisitorInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `RMVisitorInfo$$Parcelable` {
                return `RMVisitorInfo$$Parcelable`(read(parcel, IdentityCollection()))
            }

        }

        @JvmStatic
        fun write(objectToWrite: RMVisitorInfo, parcel: Parcel, parcelableFlags: Int, identityCollection: IdentityCollection) {
            // -1 means not yet written in this parcel; any other key writes just that int, and
            // read returns the instance it already built for it.
            val key = identityCollection.getKey(objectToWrite)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val pointer = identityCollection.put(objectToWrite)
                parcel.writeInt(pointer)
                parcel.writeString(objectToWrite.firstName)
                parcel.writeString(objectToWrite.lastName)
                // Every nullable int here uses the same flag scheme: -1 alone for null, or 1
                // followed by the value. read tests the flag with < 0 and reads the value only
                // when the flag is not negative.
                if (objectToWrite.jobTitleId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    objectToWrite.jobTitleId?.let {
                        parcel.writeInt(it)
                    }
                }
                parcel.writeString(objectToWrite.entityName)
                // jobTitle is preceded by a flag like the nullable ints, so a visitor without a job
                // title can be written.
                val jobTitle = objectToWrite.jobTitle
                if (jobTitle == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // Passing the same collection lets the nested writer emit only a key when this
                    // title object was already written elsewhere in the parcel.
                    `RMJobTitle$$Parcelable`.write(jobTitle, parcel, parcelableFlags, identityCollection)
                }
                if (objectToWrite.registrationId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    objectToWrite.registrationId?.let {
                        parcel.writeInt(it)
                    }
                }
                // editionId is a non-null Int and carries no flag.
                parcel.writeInt(objectToWrite.editionId)
                // fullName goes through its getter, so when the field is unset, the name built
                // from the parts (or the unknown string) is what lands in the parcel and becomes
                // the stored field after reading.
                parcel.writeString(objectToWrite.fullName)
                parcel.writeString(objectToWrite.middleName)
                if (objectToWrite.entityId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    objectToWrite.entityId?.let {
                        parcel.writeInt(it)
                    }
                }
                parcel.writeString(objectToWrite.otherTitle)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMVisitorInfo {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as RMVisitorInfo
                }
            } else {
                // The entity is placed under a reserved key before its fields are read, and under
                // the parcel key only once every field is in; a key still marked reserved triggers
                // the loop error above.
                val reservation = identityCollection.reserve()
                val entity = RMVisitorInfo()
                identityCollection.put(reservation, entity)
                entity.firstName = parcel.readString()
                entity.lastName = parcel.readString()
                entity.jobTitleId = if (parcel.readInt() < 0) null else parcel.readInt()
                entity.entityName = parcel.readString()
                // The nested read shares this collection and consumes the title's key and fields
                // in the middle of the visitor's layout, so the following registration flag is
                // read only after it returns.
                entity.jobTitle = if (parcel.readInt() < 0) null else `RMJobTitle$$Parcelable`.read(parcel, identityCollection)
                entity.registrationId = if (parcel.readInt() < 0) null else parcel.readInt()
                entity.editionId = parcel.readInt()
                entity.fullName = parcel.readString()
                entity.middleName = parcel.readString()
                entity.entityId = if (parcel.readInt() < 0) null else parcel.readInt()
                entity.otherTitle = parcel.readString()
                identityCollection.put(id, entity)
                return entity
            }

        }

    }

    override fun getParcel(): RMVisitorInfo {
        return info
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(info, parcel, flags, IdentityCollection())
    }
}
