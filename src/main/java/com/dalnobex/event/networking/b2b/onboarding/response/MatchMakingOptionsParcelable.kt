/*
 * Flattens a MatchMakingOptions into a Parcel and rebuilds it. write and read are static so
 * MatchMaking$$Parcelable can call them per list element with its own IdentityCollection. One
 * option object shared between lists is therefore stored once and comes back as one instance.
 * After the identity key, the layout is industries, isChecked as 1 or 0, id, label and value; read
 * must take them in exactly this order, or every later field shifts.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList

/**
 * Parceler wrapper that flattens a [MatchMakingOptions] into a [Parcel] and back.
 */
class `MatchMakingOptions$$Parcelable`(private val matchMakingOptions: MatchMakingOptions) : Parcelable, ParcelWrapper<MatchMakingOptions> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `MatchMakingOptions$$Parcelable`.write(matchMakingOptions, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MatchMakingOptions {
        return matchMakingOptions
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MatchMakingOptions$$Parcelable`> = object : Parcelable.Creator<`MatchMakingOptions$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MatchMakingOptions$$Parcelable` {
                return `MatchMakingOptions$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MatchMakingOptions$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(matchMakingOptions: MatchMakingOptions, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 marks an option not yet written in this pass; otherwise only its earlier key goes
            // out, with none of its fields.
            val identityKey = identity.getKey(matchMakingOptions)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                parcel.writeInt(identity.put(matchMakingOptions))

                // A size of -1 stands for a null list, so an empty list (size 0) stays distinct
                // from null.
                if (matchMakingOptions.industries == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(matchMakingOptions.industries.size)
                    // Each entry is a flag, -1 for null or 1 for present, followed by the value
                    // when present; for example [3, null] is written as 2, 1, 3, -1.
                    for (_ndx in matchMakingOptions.industries.indices) {
                        if (matchMakingOptions.industries[_ndx] == null) {
                            parcel.writeInt(-1)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt((matchMakingOptions.industries[_ndx]!!.toInt()))
                        }
                    }
                }

                // The boolean travels as an int, and read turns it back into true only for 1.
                parcel.writeInt(if (matchMakingOptions.isChecked) 1 else 0)

                parcel.writeInt(matchMakingOptions.id)

                parcel.writeString(matchMakingOptions.label)

                parcel.writeString(matchMakingOptions.value)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): MatchMakingOptions {
            val identityKey = parcel.readInt()
            // A known key returns the option already rebuilt, possibly while reading an earlier
            // list; a still-reserved key means it is mid-construction, and read throws.
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as MatchMakingOptions
            }

            val reservation = identity.reserve()
            val matchMakingOptions = MatchMakingOptions()
            identity.put(reservation, matchMakingOptions)

            val industriesSize = parcel.readInt()
            val industriesCollection: MutableList<Int?>
            if (industriesSize < 0) {
                industriesCollection = null!!
            } else {
                industriesCollection = ArrayList<Int?>(industriesSize)
                for (i in 0 until industriesSize) {
                    // each entry is a presence flag followed by the value when present
                    val presenceFlag = parcel.readInt()
                    // Any negative flag means null, so the value int is read only for a
                    // non-negative flag, matching the -1 or 1 that write emits.
                    val industry = if (presenceFlag < 0) null else parcel.readInt()

                    industriesCollection.add(industry)
                }
            }

            matchMakingOptions.industries = industriesCollection


            matchMakingOptions.isChecked = parcel.readInt() == 1


            matchMakingOptions.id = parcel.readInt()


            // label and value are non-null Strings, so a matching write never stores null here.
            matchMakingOptions.label = parcel.readString()!!


            matchMakingOptions.value = parcel.readString()!!
            // Registering under the parcel's key after all fields are read lets later references
            // to that key return this same object.
            identity.put(identityKey, matchMakingOptions)
            return matchMakingOptions
        }
    }

}
