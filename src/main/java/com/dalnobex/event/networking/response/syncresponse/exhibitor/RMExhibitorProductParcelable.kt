package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a product for an Android Parcel, recording only identity keys and copying none of its
 * fields.
 */
class `RMExhibitorProduct$$Parcelable`(private val product: RMExhibitorProduct) : Parcelable, ParcelWrapper<RMExhibitorProduct> {

    override fun getParcel(): RMExhibitorProduct {
        return product
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write keeps keys unique within this parcel only.
        write(product, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMExhibitorProduct$$Parcelable`> = object : Parcelable.Creator<`RMExhibitorProduct$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMExhibitorProduct$$Parcelable` {
                return `RMExhibitorProduct$$Parcelable`(
                        `RMExhibitorProduct$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMExhibitorProduct$$Parcelable`?> {
                return arrayOfNulls<`RMExhibitorProduct$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(product: RMExhibitorProduct, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet written; a known instance writes only its
            // key.
            var id = identity.getKey(product)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = identity.put(product)
                parcel.writeInt(id)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMExhibitorProduct {
            // Must read in exactly the order write wrote; a product contributes one int.
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                // A reserved key means this object is still under construction higher up the
                // stack, so returning it would expose a half-built instance.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as RMExhibitorProduct
            }
            // The key is reserved before construction so that nested reads of the same id detect a
            // loop.
            val reservation = identity.reserve();
            val result = RMExhibitorProduct()
            identity.put(reservation, result)
            // Registers the finished object under the parcel's id so later references to it
            // resolve to this instance.
            identity.put(id, result)
            // The object is a fresh default instance: name and description are empty, status is 1
            // and it is marked synced, whatever the sender held.
            return result
        }
    }
}
