/*
 * Writes and reads a UserInterestRequest through an Android Parcel, tracking instances with
 * Parceler's IdentityCollection. writeToParcel and CREATOR each create a new collection and call
 * the companion write and read. Both follow this order: identity id, editionId, answer count, each
 * answer, token. Each answer is handled by the AnswerB2B wrapper with the same collection, so
 * identities are shared across the whole object graph.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.`AnswerB2B$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserInterestRequest$$Parcelable`(private var userInterestRequest : UserInterestRequest?) : Parcelable, ParcelWrapper<UserInterestRequest> {
     override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(userInterestRequest, dest, flags, IdentityCollection())
    }

    override fun getParcel(): UserInterestRequest? {
        return userInterestRequest
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserInterestRequest$$Parcelable`> = object : Parcelable.Creator<`UserInterestRequest$$Parcelable`>  {
            override fun createFromParcel(source: Parcel): `UserInterestRequest$$Parcelable` {
                return  `UserInterestRequest$$Parcelable` (read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserInterestRequest$$Parcelable` ?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: UserInterestRequest?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            // An object already written with this collection is stored only as its id.
            val existingId = identity.getKey(`object`)
            if (existingId != -1) {
                dest.writeInt(existingId)
                return
            }
            val id = identity.put(`object`)
            dest.writeInt(id)

            dest.writeInt(`object`!!.editionId)

            // A count of -1 lets read tell a missing list apart from an empty one, which is
            // written as 0.
            if (`object`.answers  == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(`object`.answers.size)
                for (answerB2B in `object`.answers) {
                    // Passing the same identity means an answer that appears twice is written in
                    // full once. For a list [a, a], the count 2 is followed by a's id and fields,
                    // then a's id alone.
                    `AnswerB2B$$Parcelable`.write(answerB2B, dest, flags, identity)
                }
            }

            // token comes after the answers, not in declaration order, and read mirrors this.
            dest.writeString(`object`.token)
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): UserInterestRequest {
            val `__id`: Int = source.readInt()

            if (identity.containsKey(`__id`)) {
                // A reserved id means the object is still being built, so resolving it here would
                // close a cycle.
                if (identity.isReserved(`__id`)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identity.get(`__id`) as UserInterestRequest
            }
            // Reserving the id and registering the empty instance first lets nested answers detect
            // a loop back to this object.
            val reservation: Int = identity.reserve()
            val userInterestRequest = UserInterestRequest()
            identity.put(reservation, userInterestRequest)
            // Reads must follow the write order exactly: editionId, then the answer count and
            // answers, then token.
            userInterestRequest.editionId = source.readInt()

            // A negative size marks a null list
            val size = source.readInt()
            val list: ArrayList<AnswerB2B>?
            if (size < 0) {
                list = null
            } else {
                // The list is created with capacity for the count read, then each answer is
                // rebuilt through the shared identity collection.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(`AnswerB2B$$Parcelable`.read(source, identity))
                }
            }
            userInterestRequest.answers = list!!
            userInterestRequest.token = source.readString()!!
            // The instance is registered under the parcel id so later references to that id return
            // this object.
            identity.put(`__id`, userInterestRequest)

            return userInterestRequest
        }
    }

}
