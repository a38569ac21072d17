/*
 * Turns a product into an Android Parcel and back, following Parceler's identity scheme: within
 * one IdentityCollection each object is written in full once, and after that only as its id. write
 * and read walk the same fields in the same order. They hand images and the favourite to their own
 * wrappers with the same identity map, so shared objects stay shared. deletedAt, checked and the
 * Realm back-links are not carried, so a product that has been read holds its constructor defaults
 * there. CREATOR and writeToParcel each start with a fresh identity map.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a product for an Android Parcel, with its images and favourite through their own wrappers.
 */
class `RMExhibitorProduct$$Parcelable`(private val product: RMExhibitorProduct) : Parcelable, ParcelWrapper<RMExhibitorProduct> {

    override fun getParcel(): RMExhibitorProduct {
        return product
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses a new identity map for each top-level write, so back-references only work inside
        // this one parcel.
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
            // getKey gives -1 for an object not yet written; any other value means the object was
            // written earlier in this parcel, so only that id is emitted.
            var id = identity.getKey(product)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // Registering the product before its fields means a nested image or favourite that
                // leads back to this product writes just the id instead of looping.
                id = identity.put(product)
                parcel.writeInt(id)
                // The field order here must match read exactly. The image list is written as its
                // size and then each image; the nullable favourite as -1, or 1 followed by it.
                parcel.writeInt(product.exhibitorProductId)
                parcel.writeInt(product.published)
                parcel.writeString(product.name)
                parcel.writeString(product.description)
                parcel.writeInt(product.owned)
                parcel.writeInt(product.approved)
                parcel.writeInt(product.productCategoryId)
                parcel.writeInt(product.exhibitorId)
                // The Date goes through Java serialization, and read casts it back to Date.
                parcel.writeSerializable(product.updatedAt)
                parcel.writeInt(product.createdByRegistrationId)
                // The size prefix tells read how many images follow. Example: a product with 2
                // images writes 2, then two image records.
                parcel.writeInt(product.productImages.size)
                for (image in product.productImages) {
                    `RMProductImage$$Parcelable`.write(image, parcel, flags, identity)
                }
                // Writes the boolean as 1 or 0; read treats only 1 as true.
                parcel.writeInt(if (product.isSynced()) 1 else 0)
                parcel.writeInt(product.getStatus())
                val favorite = product.favoriteProduct
                if (favorite == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    `RMFavoriteProduct$$Parcelable`.write(favorite, parcel, flags, identity)
                }
                parcel.writeInt(product.getEditionId())
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMExhibitorProduct {
            // Must read in exactly the order write wrote.
            val id = parcel.readInt()
            // A known id maps either to a finished object, which is returned so shared references
            // stay one instance, or to a reservation still being built. The second case means a
            // cycle, and it is raised as an error.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as RMExhibitorProduct
            }
            // The reservation is filled with the new object before any field is read, so nested
            // reads that refer back to it get this instance.
            val reservation = identity.reserve();
            val result = RMExhibitorProduct()
            identity.put(reservation, result)
            result.exhibitorProductId = parcel.readInt()
            result.published = parcel.readInt()
            // write always sends a non-null name, since the field is lateinit and set in init; a
            // null here throws.
            result.name = parcel.readString()!!
            result.description = parcel.readString()!!
            result.owned = parcel.readInt()
            result.approved = parcel.readInt()
            result.productCategoryId = parcel.readInt()
            result.exhibitorId = parcel.readInt()
            result.updatedAt = parcel.readSerializable() as Date
            result.createdByRegistrationId = parcel.readInt()
            // Appends each image to the empty list that the constructor created.
            repeat(parcel.readInt()) {
                result.productImages.add(`RMProductImage$$Parcelable`.read(parcel, identity))
            }
            result.setSynced(parcel.readInt() == 1)
            result.setStatus(parcel.readInt())
            // Any negative marker means no favourite; write uses -1 for that case and 1 before a
            // favourite record.
            result.favoriteProduct = if (parcel.readInt() < 0) null else `RMFavoriteProduct$$Parcelable`.read(parcel, identity)
            result.setEditionId(parcel.readInt())
            // Also maps the id taken from the parcel to the finished object, for later
            // back-references.
            identity.put(id, result)
            return result
        }
    }
}
