/*
 * Copies an RMRegistration into an Android Parcel and back, with the same key-then-fields layout
 * as the AuthData wrapper. write sends a fresh key or a back-reference key, then every field in a
 * fixed sequence that read consumes one for one. The nested exhibitor goes through
 * RMUserExhibitor's wrapper on the same IdentityCollection. country is not in the stream, so it
 * comes back null, and any field added to the model must be added to both methods at the same
 * position.
 */
package com.dalnobex.event.networking.response.authuser

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMRegistration$$Parcelable`(private val registration: RMRegistration) : Parcelable, ParcelWrapper<RMRegistration> {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh identity table is used only for this top-level write; nested calls reuse the
        // caller's.
        write(registration, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMRegistration {
        return registration
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMRegistration$$Parcelable`> = object : Parcelable.Creator<`RMRegistration$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RMRegistration$$Parcelable` {
                return `RMRegistration$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMRegistration$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(registration: RMRegistration, parcel: Parcel, flags: Int, parcelableCollection: IdentityCollection) {
            // -1 means this registration is not yet in the stream; otherwise only its key is
            // written and the fields are skipped.
            val key = parcelableCollection.getKey(registration)
            if (key != -1) {
                parcel.writeInt(key)
                return
            } else {
                val mapKey = parcelableCollection.put(registration)
                parcel.writeInt(mapKey)
            }
            // The field order here must match the read order exactly. Nullable ints and the
            // nullable exhibitor are sent as -1 for null, or 1 followed by the value.
            parcel.writeInt(registration.getEditionId())
            parcel.writeInt(registration.registrationId)
            if (registration.registrationCategoryId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                // For example, category 7 is written as the ints 1 then 7, and null as a single
                // -1.
                parcel.writeInt(registration.registrationCategoryId!!)
            }
            parcel.writeString(registration.email)
            if (registration.exhibitorId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(registration.exhibitorId!!)
            }
            parcel.writeInt(registration.getCanGoOnline())
            parcel.writeInt(registration.exhibitorAppAccess)
            parcel.writeString(registration.firstName)
            parcel.writeInt(registration.mobilePersona)
            parcel.writeString(registration.lastName)
            val exhibitor = registration.exhibitor
            if (exhibitor == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                // The nested write adds its own key first, or only that key if this exhibitor was
                // already written in the stream.
                `RMUserExhibitor$$Parcelable`.write(exhibitor, parcel, flags, parcelableCollection)
            }
            // Nullable strings need no marker, because writeString accepts null and readString
            // gives it back.
            parcel.writeString(registration.entityName)
            parcel.writeString(registration.phone)
            parcel.writeInt(registration.alreadyExist)
            parcel.writeInt(registration.b2bStatus)
            parcel.writeInt(registration.b2bCompletionProfile)
            parcel.writeInt(registration.getB2bOnBoardingStatus())
            parcel.writeInt(registration.getB2bProfileStatus())
            parcel.writeInt(registration.getBoothAvailability())
            parcel.writeInt(registration.getMeetingId())
            parcel.writeString(registration.timeZone)
            parcel.writeString(registration.mobile)
            parcel.writeString(registration.dtcmCode)
            // Sends the raw stored text, not the "#" form.
            parcel.writeString(registration.getScreenColor())
            parcel.writeString(registration.publicCertificateUrl)

        }

        @JvmStatic
        fun read(parcel: Parcel, parcelableCollection: IdentityCollection): RMRegistration {
            val key = parcel.readInt()
            if (parcelableCollection.containsKey(key)) {
                // A reserved key is one whose object is still being read, so reaching it again
                // means a reference loop.
                if (parcelableCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelableCollection.get<Any>(key) as RMRegistration
            }

            // The key is reserved before any field is read, so the nested exhibitor takes the next
            // key in the same order as write.
            val reservedKey = parcelableCollection.reserve()
            val target = RMRegistration()
            parcelableCollection.put(reservedKey, target)
            // Fields are read in the same order write emits them.
            target.setEditionId(parcel.readInt())
            target.registrationId = parcel.readInt()
            // The marker is read first; only when it is not negative does a second readInt take
            // the value, keeping the stream aligned.
            target.registrationCategoryId = if (parcel.readInt() < 0) null else parcel.readInt()
            // !! throws on null, and write always sends these non-null strings.
            target.email = parcel.readString()!!
            target.exhibitorId = if (parcel.readInt() < 0) null else parcel.readInt()
            target.setCanGoOnline(parcel.readInt())
            target.exhibitorAppAccess = parcel.readInt()
            target.firstName = parcel.readString()!!
            target.mobilePersona = parcel.readInt()
            target.lastName = parcel.readString()!!
            // A negative marker means no exhibitor data follows; otherwise the nested read takes
            // its key and fields.
            target.exhibitor = if (parcel.readInt() < 0) null else `RMUserExhibitor$$Parcelable`.read(parcel, parcelableCollection)
            target.entityName = parcel.readString()
            target.phone = parcel.readString()
            target.alreadyExist = parcel.readInt()
            target.b2bStatus = parcel.readInt()
            target.b2bCompletionProfile = parcel.readInt()
            target.setB2bOnBoardingStatus(parcel.readInt())
            target.setB2bProfileStatus(parcel.readInt())
            target.setBoothAvailability(parcel.readInt())
            target.setMeetingId(parcel.readInt())
            target.timeZone = parcel.readString()
            target.mobile = parcel.readString()!!
            target.dtcmCode = parcel.readString()
            target.setScreenColor(parcel.readString()!!)
            target.publicCertificateUrl = parcel.readString()!!

            // Maps the stream key to the finished object so later back references return this same
            // instance.
            parcelableCollection.put(key, target)
            return target

        }
    }


}
