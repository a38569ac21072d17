/*
 * Carries an RMProductImage across a Parcel inside a Parcelable wrapper. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand off to write and read. These two share one
 * format: an identity key, followed by the fields in a fixed order. An instance already seen in
 * the same collection is written as its key alone and read back as the very same object, so shared
 * references stay shared.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for [RMProductImage].
 */
open class `RMProductImage$$Parcelable`(private val productImage: RMProductImage) : Parcelable, ParcelWrapper<RMProductImage> {

    override fun writeToParcel(destination: Parcel, flags: Int) {
        // Each top-level write gets its own identity map, so keys are only meaningful within this
        // one parcel.
        write(productImage, destination, flags, IdentityCollection())
    }

    override fun getParcel(): RMProductImage {
        return productImage
    }

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMProductImage$$Parcelable`> = object : Parcelable.Creator<`RMProductImage$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RMProductImage$$Parcelable` {
                // Reading mirrors writeToParcel: a fresh identity map, then read, which must
                // consume exactly what write produced.
                return `RMProductImage$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMProductImage$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(productImage: RMProductImage, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written in this map; any other value means a
            // back-reference.
            val key = identityMap.getKey(productImage)

            if (key != -1) {
                parcel.writeInt(key)
                return
            }

            // The instance is registered before its fields are written, so any later reference to
            // it in the same parcel collapses to its key.
            val newKey = identityMap.put(productImage)
            parcel.writeInt(newKey)
            // This field order is the wire format; read must take the fields in exactly this
            // sequence and with the same types.
            parcel.writeInt(productImage.productImageId)
            parcel.writeInt(productImage.productId)
            parcel.writeString(productImage.path)
            parcel.writeInt(productImage.type)
            // The boolean is written as 1 or 0; read treats every value other than 1 as false.
            parcel.writeInt(if (productImage.isSynced) 1 else 0)
            parcel.writeInt(productImage.editionId)
            // The Date goes through Java serialization, and read casts it back to Date.
            parcel.writeSerializable(productImage.updatedAt)
            parcel.writeInt(productImage.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RMProductImage {
            // The first int is always the identity key that write put down, whether it is a
            // back-reference or a new object.
            val parcelIdentity = parcel.readInt()
            if (identityMap.containsKey(parcelIdentity)) {
                // A reserved key that has no object yet means the instance is still being built
                // further up the stack, so the data refers back to an object that cannot be
                // finished.
                if (identityMap.isReserved(parcelIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelIdentity) as RMProductImage
                }
            }
            // The reservation is filled with the bare item before its fields are read. Once the
            // fields are in, the item is registered again under the key that came from the parcel,
            // so later back-references to that key return this same instance.
            val reservation = identityMap.reserve()
            val item = RMProductImage()
            identityMap.put(reservation, item)
            item.productImageId = parcel.readInt()
            item.productId = parcel.readInt()
            item.path = parcel.readString()!!
            item.type = parcel.readInt()
            item.isSynced = parcel.readInt() == 1
            item.editionId = parcel.readInt()
            item.updatedAt = parcel.readSerializable() as Date
            item.status = parcel.readInt()
            identityMap.put(parcelIdentity, item)
            return item
        }
    }
}
