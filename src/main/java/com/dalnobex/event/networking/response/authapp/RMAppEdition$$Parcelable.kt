/*
 * Writes an RMAppEdition and its nested RMCpdConfiguration, RMEdition and RMEvent into an Android
 * Parcel, and reads them back in the same order. Each instance gets an integer key from a shared
 * IdentityCollection. The first time an instance is met, its key is followed by all its fields;
 * later meetings write the key alone. The nested wrappers receive the same collection, so one
 * object referenced twice in the graph is written once and rebuilt as a single instance. read must
 * consume values in exactly the sequence write produced them.
 */
package com.dalnobex.event.networking.response.authapp

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMAppEdition$$Parcelable`(private val rMAppEdition: RMAppEdition?) : Parcelable, ParcelWrapper<RMAppEdition> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(rMAppEdition, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMAppEdition? {
        return rMAppEdition
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`RMAppEdition$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMAppEdition$$Parcelable` {
                return `RMAppEdition$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMAppEdition$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(rMAppEdition: RMAppEdition?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val id = identityCollection.getKey(rMAppEdition)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // Field order from here on is the wire format. read below consumes the same 21
                // values in the same order, so adding, removing or reordering a field here needs
                // the identical change in read, or every later value lands in the wrong field or
                // type.
                val idNew = identityCollection.put(rMAppEdition)
                parcel.writeInt(idNew)
                parcel.writeString(rMAppEdition!!.loginMessage)
                parcel.writeInt(rMAppEdition.eventId)
                `RMCpdConfiguration$$Parcelable`.write(rMAppEdition.cpdConfiguration, parcel, flags, identityCollection)
                parcel.writeInt(rMAppEdition.editionId)
                parcel.writeString(rMAppEdition.primaryColor)
                parcel.writeString(rMAppEdition.b2bUrlSegment)
                // edition and event are asserted non-null, so writing an RMAppEdition with either
                // of them unset throws a NullPointerException partway through the parcel.
                `RMEdition$$Parcelable`.write(rMAppEdition.edition!!, parcel, flags, identityCollection)
                parcel.writeString(rMAppEdition.splashScreen)
                parcel.writeString(rMAppEdition.homeSlider1)
                parcel.writeString(rMAppEdition.homeSlider3)
                parcel.writeString(rMAppEdition.homeSlider2)
                parcel.writeInt(rMAppEdition.appId)
                parcel.writeInt(rMAppEdition.enableLoginButton)
                parcel.writeString(rMAppEdition.name)
                parcel.writeString(rMAppEdition.logo)
                parcel.writeInt(rMAppEdition.enableLoginMessage)
                parcel.writeInt(rMAppEdition.id)
                parcel.writeString(rMAppEdition.exhibitorActionColor)
                `RMEvent$$Parcelable`.write(rMAppEdition.event!!, parcel, flags, identityCollection)
                parcel.writeInt(rMAppEdition.order)
                parcel.writeInt(rMAppEdition.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RMAppEdition {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as RMAppEdition
                }
            } else {
                val reservation = identityCollection.reserve()
                val item = RMAppEdition()
                // The instance is registered under a reserved key before its fields and nested
                // objects are read. It goes under the parcel's key only at the end of this branch.
                identityCollection.put(reservation, item)
                item.loginMessage = parcel.readString()
                item.eventId = parcel.readInt()
                item.cpdConfiguration = `RMCpdConfiguration$$Parcelable`.read(parcel, identityCollection)
                item.editionId = parcel.readInt()
                // The !! assumes the writer stored a non-null string here. Only the fields
                // declared nullable (loginMessage, homeSlider3, homeSlider2) are read without it.
                item.primaryColor = parcel.readString()!!
                item.b2bUrlSegment = parcel.readString()!!
                item.edition = `RMEdition$$Parcelable`.read(parcel, identityCollection)
                item.splashScreen = parcel.readString()!!
                item.homeSlider1 = parcel.readString()!!
                item.homeSlider3 = parcel.readString()
                item.homeSlider2 = parcel.readString()
                item.appId = parcel.readInt()
                item.enableLoginButton = parcel.readInt()
                item.name = parcel.readString()!!
                item.logo = parcel.readString()!!
                item.enableLoginMessage = parcel.readInt()
                item.id = parcel.readInt()
                item.exhibitorActionColor = parcel.readString()!!
                item.event = `RMEvent$$Parcelable`.read(parcel, identityCollection)
                item.order = parcel.readInt()
                item.status = parcel.readInt()
                // Registering under the parcel's key comes last, so a later key-only reference in
                // the same parcel returns this fully populated instance.
                identityCollection.put(id, item)
                return item
            }
        }
    }
}
