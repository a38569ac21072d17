package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps an RMExhibitor for parcelling; only an identity key is written, so none of its fields or
 * lists cross the Parcel.
 */
class `RMExhibitor$$Parcelable`(private val exhibitor: RMExhibitor) : Parcelable, ParcelWrapper<RMExhibitor> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(exhibitor, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMExhibitor {
        return exhibitor
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`RMExhibitor$$Parcelable`> = object : android.os.Parcelable.Creator<`RMExhibitor$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RMExhibitor$$Parcelable` {
                return `RMExhibitor$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMExhibitor$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * An exhibitor already seen in this pass writes only its existing key.
         */
        @JvmStatic fun write(exhibitor: RMExhibitor, dest: Parcel, flags: Int, _identityCollection: IdentityCollection) {
            val _cacheKey = _identityCollection.getKey(exhibitor)
            if (_cacheKey != -1) {
                dest.writeInt(_cacheKey)
                return
            } else {
                val _newCacheKey = _identityCollection.put(exhibitor)
                dest.writeInt(_newCacheKey)
            }
        }

        /**
         * Builds an empty RMExhibitor with the init defaults for a new key, or returns the cached
         * one for a repeat.
         */
        @JvmStatic fun read(source: Parcel, _identityCollection: IdentityCollection): RMExhibitor {
            val _cacheKey = source.readInt()
            if (_identityCollection.containsKey(_cacheKey)) {
                // A reserved key means the instance is still being built, so the reference loop
                // cannot be resolved.
                if (_identityCollection.isReserved(_cacheKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return _identityCollection.get(_cacheKey) as RMExhibitor
                }
            }
            val _newCacheKey = _identityCollection.reserve()
            val exhibitor = RMExhibitor()
            _identityCollection.put(_newCacheKey, exhibitor)
            // Links the writer's key to this instance so later repeats resolve to it.
            _identityCollection.put(_cacheKey, exhibitor)
            return exhibitor
        }
    }

}
