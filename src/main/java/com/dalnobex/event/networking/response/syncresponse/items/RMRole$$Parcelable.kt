/*
 * Carries an RMRole across an Android Parcel using the same scheme as the other item wrappers.
 * Each record starts with an identity key, followed by synced flag, name, editionId, description,
 * id, updatedAt and status in a fixed order. read must follow that order exactly. A shared
 * IdentityCollection makes repeated references to one role collapse to a single object.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for [RMRole].
 */
open class `RMRole$$Parcelable`(private val role: RMRole) : Parcelable, ParcelWrapper<RMRole> {

    /**
     * A new identity collection per call means duplicates are folded only inside this one parcel
     * write.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        write(role, destination, flags, IdentityCollection())
    }

    override fun getParcel(): RMRole {
        return role
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMRole$$Parcelable`> = object : Parcelable.Creator<`RMRole$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMRole$$Parcelable` {
                return `RMRole$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMRole$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(role: RMRole, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(role)

            // For a role already written in this pass, only its earlier key is emitted, and no
            // fields follow it.
            if (key != -1) {
                parcel.writeInt(key)
                return
            }

            val newKey = identityMap.put(role)
            parcel.writeInt(newKey)
            // isSynced is encoded as 1 or 0, because read compares the int with 1.
            parcel.writeInt(if (role.isSynced) 1 else 0)
            parcel.writeString(role.name)
            parcel.writeInt(role.editionId)
            parcel.writeString(role.description)
            parcel.writeInt(role.id)
            parcel.writeSerializable(role.updatedAt)
            parcel.writeInt(role.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RMRole {
            val parcelIdentity = parcel.readInt()
            if (identityMap.containsKey(parcelIdentity)) {
                // A reserved slot is one whose object is still being read. Meeting it again means
                // a reference cycle that this reader cannot resolve, so it throws.
                if (identityMap.isReserved(parcelIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelIdentity) as RMRole
                }
            }
            // The blank role is registered under a reservation before its fields are read, so a
            // nested read that meets the same key detects the cycle rather than recursing.
            val reservation = identityMap.reserve()
            val item = RMRole()
            identityMap.put(reservation, item)
            item.isSynced = parcel.readInt() == 1
            item.name = parcel.readString()
            item.editionId = parcel.readInt()
            item.description = parcel.readString()
            item.id = parcel.readInt()
            item.updatedAt = parcel.readSerializable() as Date
            item.status = parcel.readInt()
            // This links the parcel key to the finished role for later back-references in the same
            // pass.
            identityMap.put(parcelIdentity, item)
            return item
        }
    }
}
