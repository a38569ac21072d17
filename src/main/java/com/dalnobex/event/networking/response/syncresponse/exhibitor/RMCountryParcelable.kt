/*
 * Moves an RMCountry through an Android Parcel using a hand-written field order, with identity
 * keys so that a country shared by several objects is written once and read back as one object.
 * writeToParcel and CREATOR each begin a new IdentityCollection. RMExhibitor's wrapper instead
 * passes its own collection into write and read, so a country nested in an exhibitor shares the
 * exhibitor's key numbering. Status, sync and edition values go through RMCountry's accessor
 * methods, while the other fields are used as properties.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps an RMCountry for parcelling: an identity key, then the country's fields.
 */
class `RMCountry$$Parcelable`(private val country: RMCountry) : Parcelable, ParcelWrapper<RMCountry> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the top-level entry point; nested callers use the companion write with their own
        // collection.
        write(country, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMCountry {
        return country
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`RMCountry$$Parcelable`> = object : android.os.Parcelable.Creator<`RMCountry$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RMCountry$$Parcelable` {
                // Uses a fresh collection so that keys read here match the numbering writeToParcel
                // started.
                return `RMCountry$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMCountry$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Emits the identity key, and after it seven fields only for an instance first seen in
         * this pass.
         */
        @JvmStatic fun write(country: RMCountry, dest: Parcel, flags: Int, _identityCollection: IdentityCollection) {
            val _cacheKey = _identityCollection.getKey(country)
            // A result of -1 marks an instance not yet written; any other value is its earlier
            // key, and only that key goes into the parcel.
            if (_cacheKey != -1) {
                dest.writeInt(_cacheKey)
                return
            } else {
                val _newCacheKey = _identityCollection.put(country)
                dest.writeInt(_newCacheKey)
                dest.writeInt(country.countryId)
                dest.writeString(country.countryName)
                dest.writeString(country.flagImage)
                // updatedAt is written through Java serialization and read back with
                // readSerializable, then cast to Date.
                dest.writeSerializable(country.updatedAt)
                dest.writeInt(country.getStatus())
                // The boolean becomes 1 or 0. read treats only 1 as true.
                dest.writeInt(if (country.isSynced()) 1 else 0)
                dest.writeInt(country.getEditionId())
            }
        }

        /**
         * Returns a new RMCountry filled from the parcel for a new key, or the cached one for a
         * key already seen in this read pass.
         */
        @JvmStatic fun read(source: Parcel, _identityCollection: IdentityCollection): RMCountry {
            // This is the key write emitted: either a new key followed by fields, or a repeat of
            // an earlier key.
            val _cacheKey = source.readInt()
            if (_identityCollection.containsKey(_cacheKey)) {
                // A reserved key that is still present cannot yield a finished country, so reading
                // stops with an exception.
                if (_identityCollection.isReserved(_cacheKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return _identityCollection.get(_cacheKey) as RMCountry
                }
            }
            val _newCacheKey = _identityCollection.reserve()
            val country = RMCountry()
            // The bare country is placed in the collection before its fields are read.
            _identityCollection.put(_newCacheKey, country)
            country.countryId = source.readInt()
            // A null name in the parcel comes back as an empty string because of the elvis
            // default.
            country.countryName = source.readString() ?: ""
            country.flagImage = source.readString()
            country.updatedAt = source.readSerializable() as Date
            country.setStatus(source.readInt())
            // Any value other than 1 reads as not synced.
            country.setSynced(source.readInt() == 1)
            country.setEditionId(source.readInt())
            // Records the country under the parcel's key for later references in the same pass.
            _identityCollection.put(_cacheKey, country)
            return country
        }
    }

}
