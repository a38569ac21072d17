/*
 * Lets an RMCmeSession pass through an Android Parcel with the same identity scheme as the other
 * wrappers, but without writing any of the session's fields. write emits only the instance's key.
 * read answers that key with the instance already built for it, or else with a new RMCmeSession
 * holding just what its no-argument constructor sets. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so keys apply within one parcel only.
 */
package com.dalnobex.event.networking.response.syncresponse.cme

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMCmeSession$$Parcelable`(private val session: RMCmeSession) : Parcelable, ParcelWrapper<RMCmeSession> {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMCmeSession$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMCmeSession$$Parcelable` {
                return `RMCmeSession$$Parcelable`(`RMCmeSession$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMCmeSession$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(rMCmeSession: RMCmeSession, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            var identity: Int = identityCollection.getKey(rMCmeSession)
            // A repeat instance is sent as its existing key, and a new one gets a fresh key; in
            // both cases the key is all that is written.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                identity = identityCollection.put(rMCmeSession)
                parcel.writeInt(identity)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMCmeSession {
            val identity = parcel.readInt()
            val value: RMCmeSession
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                value = identityCollection.get(identity) as RMCmeSession
            } else {
                // With no fields to read, the reserved key and the parcel's key are set one after
                // the other on the same new instance.
                val tempIdentity = identityCollection.reserve()
                val rMCmeSession = RMCmeSession()
                identityCollection.put(tempIdentity, rMCmeSession)

                identityCollection.put(identity, rMCmeSession)

                value = rMCmeSession
            }
            return value
        }
    }

    override fun getParcel(): RMCmeSession {
        return session
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `RMCmeSession$$Parcelable`.write(session, parcel, flags, IdentityCollection())
    }
}
