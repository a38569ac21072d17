/*
 * Wraps a ScheduleMeeting so it can travel in an Android Parcel under Parceler's ParcelWrapper
 * contract. writeToParcel passes the object to write, and CREATOR rebuilds it through read. Both
 * share an IdentityCollection, so an object met twice is written once and later referred to by its
 * id. write and read must keep the same field order: meetingTypeId, minimumParticipants,
 * maximumParticipants.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ScheduleMeeting$$Parcelable`(private var scheduleMeeting: ScheduleMeeting?) : Parcelable, ParcelWrapper<ScheduleMeeting> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(scheduleMeeting, dest, flags, IdentityCollection())
    }

    override fun getParcel(): ScheduleMeeting? {
        return scheduleMeeting
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ScheduleMeeting$$Parcelable`> = object : Parcelable.Creator<`ScheduleMeeting$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ScheduleMeeting$$Parcelable` {
                return `ScheduleMeeting$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScheduleMeeting$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(scheduleMeeting: ScheduleMeeting?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an object not yet written. Any other value means the object was
            // written earlier, so only its id goes out and read returns the earlier instance.
            val existingId = identity.getKey(scheduleMeeting)
            if (existingId != -1) {
                dest.writeInt(existingId)
                return
            }
            // The newly assigned id is written before the fields so that read can register the
            // object before reading them.
            dest.writeInt(identity.put(scheduleMeeting))
            // !! throws NullPointerException if a null scheduleMeeting reaches this point.
            // writeValue keeps meetingTypeId's null, which writeInt could not.
            dest.writeValue(scheduleMeeting!!.meetingTypeId)
            dest.writeInt(scheduleMeeting.minimumParticipants)
            dest.writeInt(scheduleMeeting.maximumParticipants)
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): ScheduleMeeting {
            val id = source.readInt()
            if (identity.containsKey(id)) {
                // A reserved id means this object is still being built further up the same read,
                // so returning it would hand back an unfinished object; reading stops instead.
                if (identity.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identity.get(id) as ScheduleMeeting
            }
            // The reservation is taken before any field is read, so a nested reference back to
            // this object would be caught as a loop.
            val reservation = identity.reserve()
            val scheduleMeeting = ScheduleMeeting()
            identity.put(reservation, scheduleMeeting)
            // readValue mirrors writeValue and restores either null or a boxed Int. The two ints
            // that follow must be read in the order they were written.
            scheduleMeeting.meetingTypeId = source.readValue(Int::class.java.classLoader) as Int?
            scheduleMeeting.minimumParticipants = source.readInt()
            scheduleMeeting.maximumParticipants = source.readInt()
            // Registers the finished object under the id from the stream, so a later reference to
            // that id returns this same instance.
            identity.put(id, scheduleMeeting)
            return scheduleMeeting
        }
    }
}
