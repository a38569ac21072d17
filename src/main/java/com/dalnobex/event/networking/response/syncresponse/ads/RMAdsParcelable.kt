/*
 * Flattens one RMAds into an Android Parcel and rebuilds it, so an ad can travel in an Intent or
 * Bundle. writeToParcel and CREATOR each start a fresh IdentityCollection, which keys every
 * instance written or read by an integer. When the same instance comes up a second time, only its
 * key is written, and read returns the instance already built for that key. write and read handle
 * the fields in one fixed sequence, so a field added, removed or moved in one must change the same
 * way in the other.
 */
package com.dalnobex.event.networking.response.syncresponse.ads

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMAds$$Parcelable`(private val ads: RMAds) : Parcelable, ParcelWrapper<RMAds> {
    override fun describeContents(): Int {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `RMAds$$Parcelable`.write(ads, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMAds$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMAds$$Parcelable` {
                return `RMAds$$Parcelable`(`RMAds$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMAds$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(rMAds: RMAds, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            var identity: Int = identityCollection.getKey(rMAds)
            // getKey returns -1 for an instance not yet written; one already written is sent as
            // just its key.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                identity = identityCollection.put(rMAds)
                parcel.writeInt(identity)
                parcel.writeString(rMAds.getImage())
                // Booleans go as 1 or 0, and read treats any value other than 1 as false.
                parcel.writeInt(if (rMAds.isSynced()) 1 else 0)
                parcel.writeString(rMAds.getFullImagePath())
                // These times are written raw, as read passes them to the raw setters.
                parcel.writeLong(rMAds.showTime)
                parcel.writeInt(rMAds.getEditionId())
                parcel.writeInt(rMAds.isSkippable())
                parcel.writeString(rMAds.getTitle())
                parcel.writeInt(rMAds.getType())
                parcel.writeString(rMAds.getUrl())
                parcel.writeLong(rMAds.stayTime)
                parcel.writeInt(rMAds.getId())
                parcel.writeSerializable(rMAds.getUpdatedAt())
                parcel.writeInt(rMAds.getStatus())
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMAds {
            val identity = parcel.readInt()
            val value: RMAds
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                value = identityCollection.get(identity) as RMAds
            } else {
                // The new ad is registered under a reserved key before its fields are read, and
                // under the parcel's key only once all of them are set. Finding an identity that
                // is still reserved means a loop, which raises the exception above.
                val tempIdentity = identityCollection.reserve()
                val rMAds = RMAds()
                identityCollection.put(tempIdentity, rMAds)
                // The non-null setters need !!, so a null string here throws NullPointerException.
                // write emits non-null image, fullImagePath and url because those properties are
                // non-null; only title may be null.
                rMAds.setImage(parcel.readString()!!)
                rMAds.setSynced(parcel.readInt() == 1)
                rMAds.setFullImagePath(parcel.readString()!!)
                rMAds.setShowTime(parcel.readLong())
                rMAds.setEditionId(parcel.readInt())
                rMAds.setSkippable(parcel.readInt())
                rMAds.setTitle(parcel.readString())
                rMAds.setType(parcel.readInt())
                rMAds.setUrl(parcel.readString()!!)
                rMAds.setStayTime(parcel.readLong())
                rMAds.setId(parcel.readInt())
                rMAds.setUpdatedAt(parcel.readSerializable() as Date)
                rMAds.setStatus(parcel.readInt())
                identityCollection.put(identity, rMAds)

                value = rMAds
            }
            return value
        }
    }

    override fun getParcel(): RMAds {
        return ads
    }

}
