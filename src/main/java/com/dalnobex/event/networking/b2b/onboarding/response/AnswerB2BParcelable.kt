/*
 * Wraps an AnswerB2B so it can travel in an Android Parcel, pairing the Parcelable entry points
 * with static write and read helpers that other wrappers can call with a shared
 * IdentityCollection. writeToParcel and CREATOR each start a fresh collection, so identity keys
 * only mean something within one parcel pass. Only the identity key goes into the parcel; read
 * rebuilds the object with its no-argument constructor and registers it under that key.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that flattens an [AnswerB2B] into a [Parcel] and back.
 */
class `AnswerB2B$$Parcelable`(private val answerB2B: AnswerB2B) : Parcelable, ParcelWrapper<AnswerB2B> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AnswerB2B$$Parcelable`.write(answerB2B, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): AnswerB2B {
        return answerB2B
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AnswerB2B$$Parcelable`> = object : Parcelable.Creator<`AnswerB2B$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AnswerB2B$$Parcelable` {
                return `AnswerB2B$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AnswerB2B$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(answerB2B: AnswerB2B, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an object not yet written in this pass; a repeat writes just its
            // earlier key, so a shared instance is stored once.
            val identityKey = identity.getKey(answerB2B)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                parcel.writeInt(identity.put(answerB2B))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AnswerB2B {
            val identityKey = parcel.readInt()
            // A known key returns the instance already built in this pass; a key still marked
            // reserved means that object is mid-construction, which read treats as a loop.
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as AnswerB2B
            }

            val reservation = identity.reserve()
            val answerB2B = AnswerB2B()
            identity.put(reservation, answerB2B)
            identity.put(identityKey, answerB2B)
            return answerB2B
        }
    }

}
