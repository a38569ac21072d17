/*
 * Turns an AuthData into Android Parcel data and back. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read. RMRegistration's wrapper
 * shares that same table, so an object met twice is sent once and later appears only as its key.
 * Every object in the stream begins with an int key, and read treats a key it already holds as a
 * back reference instead of new data.
 */
package com.dalnobex.event.networking.response.authuser

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.networking.response.syncresponse.response.JsonElementParcelConverter
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves the wrapper by the "$$Parcelable" suffix, so the class name must keep it.
class `AuthData$$Parcelable`(private val authData: AuthData) : Parcelable, ParcelWrapper<AuthData> {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write gets its own identity table; nested writes reuse the one passed in.
        write(authData, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): AuthData {
        return authData
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AuthData$$Parcelable`> = object : Parcelable.Creator<`AuthData$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AuthData$$Parcelable` {
                return `AuthData$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AuthData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(authData: AuthData, parcel: Parcel, flags: Int, parcelableCollection: IdentityCollection) {
            // getKey gives -1 for an object not yet written; any other value means it is already
            // in this stream, so only its key is sent.
            val key = parcelableCollection.getKey(authData)
            if (key != -1) {
                parcel.writeInt(key)
                return
            } else {
                // put numbers objects in the order they are first written, and read reserves keys
                // in that same order.
                val mapKey = parcelableCollection.put(authData)
                parcel.writeInt(mapKey)
            }
            // The field order here must match read. The raw registration JSON goes through its
            // converter; the nullable registration is -1 for null, or 1 followed by it.
            parcel.writeString(authData.token)
            JsonElementParcelConverter().toParcel(authData.registrationJson, parcel)
            val registration = authData.registration
            if (registration == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                `RMRegistration$$Parcelable`.write(registration, parcel, flags, parcelableCollection)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, parcelableCollection: IdentityCollection): AuthData {
            val key = parcel.readInt()
            // A known key means the object was already rebuilt; a reserved key means it is still
            // being built, which only a reference loop can cause.
            if (parcelableCollection.containsKey(key)) {
                if (parcelableCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelableCollection.get<Any>(key) as AuthData
            }

            // The slot is reserved before the fields are read, so the registration read below
            // draws the next key, as it did in write.
            val reservedKey = parcelableCollection.reserve()
            val target = AuthData()
            parcelableCollection.put(reservedKey, target)
            // The !! throws on a null string, but write always sends the non-null token.
            target.token = parcel.readString()!!
            target.registrationJson = JsonElementParcelConverter().fromParcel(parcel)
            // A negative marker means write sent null and no registration follows.
            target.registration = if (parcel.readInt() < 0) null else `RMRegistration$$Parcelable`.read(parcel, parcelableCollection)

            // Registers the finished object under the key from the stream so later back references
            // resolve to it.
            parcelableCollection.put(key, target)
            return target

        }
    }


}
