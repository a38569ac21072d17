/*
 * Flattens a MatchMaking question, with its option lists and answers, into a Parcel and rebuilds
 * it. write and read thread one IdentityCollection through every nested
 * MatchMakingOptions$$Parcelable call. An option object that appears in several lists, say both
 * options and checkedOptions, is therefore stored once and comes back as one shared instance. read
 * must consume fields in exactly the order write emits them: filter, displayTitle, question id,
 * allowedOptions, options, answers, profileCheckedOptions, userProfileTitle, checkedOptions, type,
 * title, cmmcType. displayOrder, profilePercentage and isUserOnline are not part of this layout,
 * so a rebuilt copy holds them at null.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList
import java.util.HashSet

/**
 * Parceler wrapper that flattens a [MatchMaking] into a [Parcel] and back.
 */
class `MatchMaking$$Parcelable`(private val matchMaking: MatchMaking) : Parcelable, ParcelWrapper<MatchMaking> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new collection per top-level write restarts the keys for each parcel; CREATOR does the
        // same on the read side.
        `MatchMaking$$Parcelable`.write(matchMaking, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun getParcel(): MatchMaking {
        return matchMaking
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MatchMaking$$Parcelable`> = object : Parcelable.Creator<`MatchMaking$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MatchMaking$$Parcelable` {
                return `MatchMaking$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MatchMaking$$Parcelable`?> {
                // The slots start null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(matchMaking: MatchMaking, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 from getKey means this question is new to the pass; a repeat writes only its
            // earlier key and none of its fields.
            val identityKey = identity.getKey(matchMaking)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                parcel.writeInt(identity.put(matchMaking))

                parcel.writeInt(matchMaking.filter)

                parcel.writeString(matchMaking.displayTitle)

                parcel.writeInt(matchMaking.matchMakingQuestionId)

                // Each list goes out as its size, or -1 for null, then one nested write per
                // element; that nested write may shrink to a key if the option was already
                // written.
                if (matchMaking.allowedOptions == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(matchMaking.allowedOptions.size)
                    for (matchMakingOptions in matchMaking.allowedOptions) {
                        `MatchMakingOptions$$Parcelable`.write(matchMakingOptions, parcel, flags, identity)
                    }
                }

                if (matchMaking.options == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(matchMaking.options.size)
                    for (matchMakingOptions in matchMaking.options) {
                        `MatchMakingOptions$$Parcelable`.write(matchMakingOptions, parcel, flags, identity)
                    }
                }

                if (matchMaking.answers == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(matchMaking.answers.size)
                    // Answers are plain strings written in the set's iteration order; read
                    // rebuilds a set, so that order carries no meaning.
                    for (matchMakingAnswersSet in matchMaking.answers) {
                        parcel.writeString(matchMakingAnswersSet)
                    }
                }



                if (matchMaking.profileCheckedOptions == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(matchMaking.profileCheckedOptions.size)
                    // profileCheckedOptions comes before userProfileTitle and checkedOptions comes
                    // after it, and the read side mirrors this interleaving.
                    for (matchMakingAnswersSet in matchMaking.profileCheckedOptions) {
                        `MatchMakingOptions$$Parcelable`.write(matchMakingAnswersSet, parcel, flags, identity)
                    }
                }
                parcel.writeString(matchMaking.userProfileTitle)

                if (matchMaking.checkedOptions == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(matchMaking.checkedOptions.size)
                    for (matchMakingAnswersSet in matchMaking.checkedOptions) {
                        `MatchMakingOptions$$Parcelable`.write(matchMakingAnswersSet, parcel, flags, identity)
                    }
                }
                parcel.writeString(matchMaking.type)
                parcel.writeString(matchMaking.title)
                parcel.writeString(matchMaking.cmmcType)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): MatchMaking {
            val identityKey = parcel.readInt()
            // A known key returns the question already rebuilt in this pass; a still-reserved key
            // means it is being built, and read throws rather than loop.
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as MatchMaking
            }

            // The slot is reserved before the nested option reads, so any back-reference to this
            // question is seen as still in progress.
            val reservation = identity.reserve()
            val matchMaking = MatchMaking()
            identity.put(reservation, matchMaking)


            matchMaking.filter = parcel.readInt()


            matchMaking.displayTitle = parcel.readString()!!


            matchMaking.matchMakingQuestionId = parcel.readInt()


            val allowedOptionsSize = parcel.readInt()
            val allowedOptionsCollection: MutableList<MatchMakingOptions>
            if (allowedOptionsSize < 0) {
                allowedOptionsCollection = null!!
            } else {
                allowedOptionsCollection = ArrayList<MatchMakingOptions>(allowedOptionsSize)
                for (i in 0 until allowedOptionsSize) {
                    // Nested reads share identity, so a key first met in allowedOptions yields the
                    // same MatchMakingOptions object in options or the checked lists.
                    allowedOptionsCollection.add(`MatchMakingOptions$$Parcelable`.read(parcel, identity))
                }
            }

            matchMaking.allowedOptions = allowedOptionsCollection

            val optionsSize = parcel.readInt()
            val optionsCollection: MutableList<MatchMakingOptions>
            if (optionsSize < 0) {
                optionsCollection = null!!
            } else {
                optionsCollection = ArrayList<MatchMakingOptions>(optionsSize)
                for (i in 0 until optionsSize) {
                    optionsCollection.add(`MatchMakingOptions$$Parcelable`.read(parcel, identity))
                }
            }

            matchMaking.options = optionsCollection

            val answersSize = parcel.readInt()
            val answersCollection: HashSet<String?>
            if (answersSize < 0) {
                answersCollection = null!!
            } else {
                // Sized from the count that write emitted; since write iterated a set, no string
                // repeats.
                answersCollection = HashSet<String?>(answersSize)
                for (i in 0 until answersSize) {
                    answersCollection.add(parcel.readString())
                }
            }

            // The cast holds when the parcel came from write, because answers only ever contains
            // non-null Strings.
            matchMaking.answers = answersCollection as HashSet<String>


            val profileCheckedOptionsSize = parcel.readInt()
            val profileCheckedOptionsCollection: MutableList<MatchMakingOptions>
            if (profileCheckedOptionsSize < 0) {
                profileCheckedOptionsCollection = null!!
            } else {
                profileCheckedOptionsCollection = ArrayList<MatchMakingOptions>(profileCheckedOptionsSize)
                for (i in 0 until profileCheckedOptionsSize) {
                    profileCheckedOptionsCollection.add(`MatchMakingOptions$$Parcelable`.read(parcel, identity))
                }
            }
            matchMaking.profileCheckedOptions = profileCheckedOptionsCollection


            // These !! assertions hold for parcels produced by write, because every string field
            // of MatchMaking is a non-null String.
            matchMaking.userProfileTitle = parcel.readString()!!


            val checkedOptionsSize = parcel.readInt()
            val checkedOptionsCollection: MutableList<MatchMakingOptions>
            if (checkedOptionsSize < 0) {
                checkedOptionsCollection = null!!
            } else {
                checkedOptionsCollection = ArrayList<MatchMakingOptions>(checkedOptionsSize)
                for (i in 0 until checkedOptionsSize) {
                    checkedOptionsCollection.add(`MatchMakingOptions$$Parcelable`.read(parcel, identity))
                }
            }
            matchMaking.checkedOptions = checkedOptionsCollection
            matchMaking.type = parcel.readString()!!
            matchMaking.title = parcel.readString()!!
            matchMaking.cmmcType = parcel.readString()!!
            // Registering under the parcel's key only after every field is read marks the question
            // as complete for later lookups by that key.
            identity.put(identityKey, matchMaking)
            return matchMaking
        }
    }

}
