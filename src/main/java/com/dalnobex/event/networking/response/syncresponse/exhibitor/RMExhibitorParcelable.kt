/*
 * Flattens an RMExhibitor and the objects it links to into an Android Parcel, and rebuilds it from
 * one. write emits an identity key and the scalar fields, then the country, each product, each
 * brochure and the favourite, by calling those wrappers' companion write with the same
 * IdentityCollection. An instance reached twice in one pass is therefore written once and read
 * back as a single object. read consumes the same sequence in the same order, and the wrapper's
 * writeToParcel and CREATOR start a fresh collection for each top-level parcel.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.`RMExhibitorBrochure$$Parcelable`

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps an RMExhibitor for parcelling, with its country, products, brochures and favourite through
 * their own wrappers.
 */
class `RMExhibitor$$Parcelable`(private val exhibitor: RMExhibitor) : Parcelable, ParcelWrapper<RMExhibitor> {

    /**
     * A fresh collection is used for each top-level write, while the nested writes below share it.
     */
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
                // Reading with a new collection matches the numbering writeToParcel began.
                return `RMExhibitor$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMExhibitor$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A repeat instance costs only its key; an instance seen for the first time writes the
         * full record.
         */
        @JvmStatic fun write(exhibitor: RMExhibitor, dest: Parcel, flags: Int, _identityCollection: IdentityCollection) {
            val _cacheKey = _identityCollection.getKey(exhibitor)
            if (_cacheKey != -1) {
                dest.writeInt(_cacheKey)
                return
            } else {
                val _newCacheKey = _identityCollection.put(exhibitor)
                dest.writeInt(_newCacheKey)
                // The field order here must match read exactly. Nullable values are written as -1
                // for null, or 1 followed by the value; lists as their size and then each item.
                dest.writeInt(exhibitor.exhibitorId)
                dest.writeString(exhibitor.catalogName)
                dest.writeString(exhibitor.logo)
                dest.writeString(exhibitor.boothNumber)
                // Example: floorPlanId 7 writes 1 then 7, while null writes just -1, so read sees
                // a negative flag and skips the value.
                if (exhibitor.floorPlanId == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(exhibitor.floorPlanId!!)
                }
                if (exhibitor.getXAxis() == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(exhibitor.getXAxis()!!)
                }
                if (exhibitor.getYAxis() == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(exhibitor.getYAxis()!!)
                }
                dest.writeString(exhibitor.profile)
                dest.writeString(exhibitor.video)
                dest.writeInt(exhibitor.countryId)
                dest.writeInt(exhibitor.getProductNeedApproval())
                dest.writeInt(exhibitor.getPublish())
                // updatedAt may be null here, and read casts to Date? so that null comes back as
                // null.
                dest.writeSerializable(exhibitor.updatedAt)
                val country = exhibitor.rmCountry
                if (country == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // The country goes through its own wrapper with this collection, so a country
                    // already written in this pass appears only as its key.
                    `RMCountry$$Parcelable`.write(country, dest, flags, _identityCollection)
                }
                dest.writeInt(exhibitor.getEditionId())
                dest.writeInt(exhibitor.getStatus())
                dest.writeInt(if (exhibitor.isSynced()) 1 else 0)
                // Counts come before the items so read knows how many times to loop; an empty list
                // writes just 0.
                dest.writeInt(exhibitor.exProductList.size)
                for (product in exhibitor.exProductList) {
                    `RMExhibitorProduct$$Parcelable`.write(product, dest, flags, _identityCollection)
                }
                dest.writeInt(exhibitor.exBrochureList.size)
                for (brochure in exhibitor.exBrochureList) {
                    `RMExhibitorBrochure$$Parcelable`.write(brochure, dest, flags, _identityCollection)
                }
                val favorite = exhibitor.favoriteExhibitor
                if (favorite == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // The favourite follows the same -1 or 1 prefix as the country and is written
                    // last, so read must take it last.
                    `RMFavoriteExhibitor$$Parcelable`.write(favorite, dest, flags, _identityCollection)
                }
            }
        }

        /**
         * Builds an RMExhibitor from the fields that follow a new key, or returns the cached one
         * for a repeat.
         */
        @JvmStatic fun read(source: Parcel, _identityCollection: IdentityCollection): RMExhibitor {
            // Either a fresh key followed by a record, or a key already bound earlier in this
            // pass.
            val _cacheKey = source.readInt()
            if (_identityCollection.containsKey(_cacheKey)) {
                // A key still marked reserved cannot give a finished exhibitor, so reading stops
                // with ParcelerRuntimeException.
                if (_identityCollection.isReserved(_cacheKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return _identityCollection.get(_cacheKey) as RMExhibitor
                }
            }
            // The bare exhibitor is stored under a reserved key before any nested reads, which
            // take further keys from the same collection.
            val _newCacheKey = _identityCollection.reserve()
            val exhibitor = RMExhibitor()
            _identityCollection.put(_newCacheKey, exhibitor)
            exhibitor.exhibitorId = source.readInt()
            exhibitor.catalogName = source.readString()
            exhibitor.logo = source.readString()
            exhibitor.boothNumber = source.readString()
            // Each optional field reads its flag first, and the value is read only when the flag
            // is not negative, matching write's -1 or 1 prefix.
            exhibitor.floorPlanId = if (source.readInt() < 0) null else source.readInt()
            exhibitor.setXAxis(if (source.readInt() < 0) null else source.readDouble())
            exhibitor.setYAxis(if (source.readInt() < 0) null else source.readDouble())
            exhibitor.profile = source.readString()
            exhibitor.video = source.readString()
            exhibitor.countryId = source.readInt()
            exhibitor.setProductNeedApproval(source.readInt())
            exhibitor.setPublish(source.readInt())
            exhibitor.updatedAt = source.readSerializable() as Date?
            exhibitor.rmCountry = if (source.readInt() < 0) null else `RMCountry$$Parcelable`.read(source, _identityCollection)
            exhibitor.setEditionId(source.readInt())
            exhibitor.setStatus(source.readInt())
            exhibitor.setSynced(source.readInt() == 1)
            // Reads the product count and then that many products, appending them to the empty
            // list the init block created.
            repeat(source.readInt()) {
                exhibitor.exProductList.add(`RMExhibitorProduct$$Parcelable`.read(source, _identityCollection))
            }
            repeat(source.readInt()) {
                exhibitor.exBrochureList.add(`RMExhibitorBrochure$$Parcelable`.read(source, _identityCollection))
            }
            exhibitor.favoriteExhibitor = if (source.readInt() < 0) null else `RMFavoriteExhibitor$$Parcelable`.read(source, _identityCollection)
            // Binds the exhibitor to the key read at the start, so later repeats of that key
            // resolve to this instance.
            _identityCollection.put(_cacheKey, exhibitor)
            return exhibitor
        }
    }

}
