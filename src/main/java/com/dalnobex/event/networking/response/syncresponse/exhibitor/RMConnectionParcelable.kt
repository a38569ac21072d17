/*
 * Carries an RMConnection through an Android Parcel by writing and reading its fields by hand in
 * one fixed order. writeToParcel and CREATOR each start a new IdentityCollection and then pass it
 * to the companion's write and read. Those two methods take the collection as a parameter, so a
 * single pass can share one numbering. Every object is preceded by an int key, and a key met again
 * in the same pass stands for the instance already written or read.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the connection given at construction, and getParcel returns that same instance.
 */
class `RMConnection$$Parcelable`(private val connection: RMConnection) : Parcelable, ParcelWrapper<RMConnection> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection for each top-level write means key numbering starts again for
        // every parcel.
        write(connection, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMConnection {
        return connection
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`RMConnection$$Parcelable`> = object : android.os.Parcelable.Creator<`RMConnection$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RMConnection$$Parcelable` {
                // Reading with a fresh collection mirrors writeToParcel, so the keys in the parcel
                // line up with a new numbering.
                return `RMConnection$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMConnection$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes only the existing key for an instance already recorded in this pass; otherwise
         * writes a new key followed by the nine fields.
         */
        @JvmStatic fun write(connection: RMConnection, dest: Parcel, flags: Int, _identityCollection: IdentityCollection) {
            val _cacheKey = _identityCollection.getKey(connection)
            // getKey returns -1 for an instance not yet recorded in this collection.
            if (_cacheKey != -1) {
                dest.writeInt(_cacheKey)
                return
            } else {
                val _newCacheKey = _identityCollection.put(connection)
                dest.writeInt(_newCacheKey)
                // This field order is the wire format and must match read line for line. Any of
                // the strings may be null.
                dest.writeString(connection.firstName)
                dest.writeString(connection.lastName)
                dest.writeString(connection.phone)
                dest.writeString(connection.name)
                dest.writeInt(connection.registrationId)
                dest.writeInt(connection.editionId)
                dest.writeString(connection.company)
                dest.writeInt(connection.id)
                dest.writeString(connection.email)
            }
        }

        /**
         * Reads a key. A known key returns the earlier instance; otherwise a new RMConnection is
         * filled from the fields in write's order.
         */
        @JvmStatic fun read(source: Parcel, _identityCollection: IdentityCollection): RMConnection {
            val _cacheKey = source.readInt()
            if (_identityCollection.containsKey(_cacheKey)) {
                // A key that is present but still reserved ends the read with
                // ParcelerRuntimeException instead of returning a half-built object.
                if (_identityCollection.isReserved(_cacheKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return _identityCollection.get(_cacheKey) as RMConnection
                }
            }
            // The empty instance is stored under a reserved key before any of its fields are read.
            val _newCacheKey = _identityCollection.reserve()
            val connection = RMConnection()
            _identityCollection.put(_newCacheKey, connection)
            connection.firstName = source.readString()
            connection.lastName = source.readString()
            connection.phone = source.readString()
            connection.name = source.readString()
            connection.registrationId = source.readInt()
            connection.editionId = source.readInt()
            connection.company = source.readString()
            connection.id = source.readInt()
            connection.email = source.readString()
            // Binds the finished connection to the key read from the parcel, so later repeats of
            // that key resolve to it.
            _identityCollection.put(_cacheKey, connection)
            return connection
        }
    }

}
