/*
 * Writes an RMVisitorsFavProduct into an Android Parcel and rebuilds it from one. Each top-level
 * call uses a fresh IdentityCollection. An instance already written is sent as its bare key, and a
 * new one as its key followed by its fields. The nullable exhibitorId is carried behind a flag
 * int, and the registration is delegated to RMVisitorInfo$$Parcelable with the same map.
 */
package com.dalnobex.event.networking.response.visitordirectory

import android.os.Parcel
import android.os.Parcelable

import com.dalnobex.event.networking.response.messaging.`RMVisitorInfo$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

public class `RMVisitorsFavProduct$$Parcelable`(private var mProduct: RMVisitorsFavProduct) : Parcelable, ParcelWrapper<RMVisitorsFavProduct> {

    public override fun getParcel(): RMVisitorsFavProduct {
        return mProduct
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mProduct, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<`RMVisitorsFavProduct$$Parcelable`> = object : Parcelable.Creator<`RMVisitorsFavProduct$$Parcelable`> {

            public override fun createFromParcel(parcel: Parcel): `RMVisitorsFavProduct$$Parcelable` {
                return `RMVisitorsFavProduct$$Parcelable`(read(parcel, IdentityCollection()))
            }

            public override fun newArray(size: Int): Array<`RMVisitorsFavProduct$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        public fun read(parcel: Parcel, identityMap: IdentityCollection): RMVisitorsFavProduct {
            val key = parcel.readInt()
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(key) as RMVisitorsFavProduct

            } else {
                // The instance is registered before its fields are read, so the nested
                // registration read runs with this product already in the map.
                val reservation = identityMap.reserve()
                val product = RMVisitorsFavProduct()
                identityMap.put(reservation, product)
                product.createdAt = parcel.readString()
                // A negative flag means there is no exhibitor id and no value follows; otherwise
                // the next int is the id. For example, write sends -1 for null, or 1 then 42 for
                // id 42, and this read returns null or 42 respectively.
                var exhibitorIdFlag = parcel.readInt()
                if (exhibitorIdFlag < 0) {
                    product.exhibitorId = null
                } else {
                    product.exhibitorId = parcel.readInt()
                }
                product.registrationId = parcel.readInt()
                product.editionId = parcel.readInt()
                // The registration is read with the same identity map, so a visitor instance
                // referenced again under that map comes back as the same object.
                product.registration = `RMVisitorInfo$$Parcelable`.read(parcel, identityMap)
                product.id = parcel.readInt()
                product.status = parcel.readInt()
                product.updatedAt = parcel.readString()
                // Stored under the parcel's key so that later back-references return this object.
                identityMap.put(key, product)
                return product

            }
        }

        @JvmStatic
        public fun write(product: RMVisitorsFavProduct, parcel: Parcel, parcelableFlags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(product)
            // A -1 from getKey means the product is not yet written; otherwise only the key int
            // goes out.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(product))
                parcel.writeString(product.createdAt)
                // -1 marks a missing exhibitor id, 1 is followed by the value
                if (product.exhibitorId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // The cast unboxes the Int? that was checked as non-null just above.
                    parcel.writeInt(product.exhibitorId as Int)
                }
                parcel.writeInt(product.registrationId)
                parcel.writeInt(product.editionId)
                `RMVisitorInfo$$Parcelable`.write(product.registration, parcel, parcelableFlags, identityMap)
                parcel.writeInt(product.id)
                parcel.writeInt(product.status)
                // updatedAt comes last here and in read, and any added field must go at the same
                // position in both methods.
                parcel.writeString(product.updatedAt)
            }
        }

    }

}
