/*
 * Flattens a MatchMakingAnswers into a Parcel and rebuilds it. Static write and read helpers share
 * an IdentityCollection, so one instance written twice in a pass is stored once. The layout is the
 * identity key, followed by fieldValue only when the key is new, and read must consume the same
 * order.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that flattens a [MatchMakingAnswers] into a [Parcel] and back.
 */
class `MatchMakingAnswers$$Parcelable`(private val matchMakingAnswers: MatchMakingAnswers) : Parcelable, ParcelWrapper<MatchMakingAnswers> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `MatchMakingAnswers$$Parcelable`.write(matchMakingAnswers, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MatchMakingAnswers {
        return matchMakingAnswers
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MatchMakingAnswers$$Parcelable`> = object : Parcelable.Creator<`MatchMakingAnswers$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MatchMakingAnswers$$Parcelable` {
                return `MatchMakingAnswers$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MatchMakingAnswers$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(matchMakingAnswers: MatchMakingAnswers, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means not yet written in this pass; otherwise only the earlier key goes out.
            val identityKey = identity.getKey(matchMakingAnswers)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                parcel.writeInt(identity.put(matchMakingAnswers))

                // Written only after a fresh key, so a reader seeing a repeated key must not read
                // a string.
                parcel.writeString(matchMakingAnswers.fieldValue)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): MatchMakingAnswers {
            val identityKey = parcel.readInt()
            // A known key returns the instance already built; a key still reserved means the
            // object is mid-construction, and read throws.
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as MatchMakingAnswers
            }

            // The slot is reserved before any fields are read, so a nested read that meets this
            // object detects it as still in progress.
            val reservation = identity.reserve()
            val matchMakingAnswers = MatchMakingAnswers()
            identity.put(reservation, matchMakingAnswers)

            // fieldValue is a non-null String, so a matching write never stores null here.
            matchMakingAnswers.fieldValue = parcel.readString()!!
            identity.put(identityKey, matchMakingAnswers)
            return matchMakingAnswers
        }
    }

}
