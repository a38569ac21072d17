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
            // A key read at the start either points to an instance already rebuilt from this
            // parcel or introduces a new one.
            val RMVisitorsFavProduct_key = parcel.readInt()
            if (identityMap.containsKey(RMVisitorsFavProduct_key)) {
                // A key that is reserved but not yet filled means a reference back to an object
                // still being read; this cannot be resolved, so reading stops.
                if (identityMap.isReserved(RMVisitorsFavProduct_key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(RMVisitorsFavProduct_key) as RMVisitorsFavProduct

            } else {
                // Reserving before the fields are read lets nested reads that reach this object
                // detect the loop instead of recursing without end.
                val RMVisitorsFavProduct_key1 = identityMap.reserve()
                val RMVisitorsFavProduct_ourInstance = RMVisitorsFavProduct()
                identityMap.put(RMVisitorsFavProduct_key1, RMVisitorsFavProduct_ourInstance)
                // Reads follow write's order exactly: createdAt, exhibitorId flag and value,
                // registrationId, editionId, registration, id, status, updatedAt.
                RMVisitorsFavProduct_ourInstance.createdAt = parcel.readString()
                var RMVisitorsFavProduct_ourInstance_exhibitorId = parcel.readInt()
                // A negative flag means null and no value follows; any other flag is followed by
                // the id, so with flag 1 and value 42 the id is 42.
                if (RMVisitorsFavProduct_ourInstance_exhibitorId < 0) {
                    RMVisitorsFavProduct_ourInstance.exhibitorId = null
                } else {
                    RMVisitorsFavProduct_ourInstance.exhibitorId = parcel.readInt()
                }
                RMVisitorsFavProduct_ourInstance.registrationId = parcel.readInt()
                RMVisitorsFavProduct_ourInstance.editionId = parcel.readInt()
                val RMVisitorsFavProduct_selfSerializedValue1 = `RMVisitorInfo$$Parcelable`.read(parcel, identityMap)
                RMVisitorsFavProduct_ourInstance.registration = RMVisitorsFavProduct_selfSerializedValue1
                RMVisitorsFavProduct_ourInstance.id = parcel.readInt()
                RMVisitorsFavProduct_ourInstance.status = parcel.readInt()
                RMVisitorsFavProduct_ourInstance.updatedAt = parcel.readString()
                // Maps the stream key to the finished instance so later references in the same
                // parcel share it.
                identityMap.put(RMVisitorsFavProduct_key, RMVisitorsFavProduct_ourInstance)
                return RMVisitorsFavProduct_ourInstance

            }
        }

        @JvmStatic
        public fun write(RMVisitorsFavProduct: RMVisitorsFavProduct, parcel: Parcel, parcelableFlags: Int, identityMap: IdentityCollection) {
            // -1 means this object has not been written to this parcel yet; a known key is written
            // alone as a back-reference.
            val RMVisitorsFavProduct_key = identityMap.getKey(RMVisitorsFavProduct)
            if (RMVisitorsFavProduct_key != -1) {
                parcel.writeInt(RMVisitorsFavProduct_key)
            } else {
                parcel.writeInt(identityMap.put(RMVisitorsFavProduct))
                parcel.writeString(RMVisitorsFavProduct.createdAt)
                // -1 marks a missing exhibitor id, 1 is followed by the value
                if (RMVisitorsFavProduct.exhibitorId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(RMVisitorsFavProduct.exhibitorId as Int)
                }
                parcel.writeInt(RMVisitorsFavProduct.registrationId)
                parcel.writeInt(RMVisitorsFavProduct.editionId)
                // The shared identity map is passed on so a registration that appears more than
                // once in the parcel is written once and referenced after.
                `RMVisitorInfo$$Parcelable`.write(RMVisitorsFavProduct.registration, parcel, parcelableFlags, identityMap)
                parcel.writeInt(RMVisitorsFavProduct.id)
                parcel.writeInt(RMVisitorsFavProduct.status)
                parcel.writeString(RMVisitorsFavProduct.updatedAt)
            }
        }

    }

}
