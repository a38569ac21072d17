/*
 * Moves an RMLeadProduct through an Android Parcel field by field, writing its linked lead and
 * exhibitor product inline through their own wrappers. One IdentityCollection is passed through
 * the whole write or read, so an object met twice is written once and afterwards referred to by
 * key. write and read must handle the fields in the same order, because the Parcel carries no
 * names, only a sequence of values.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMLeadProduct$$Parcelable`(private val product: RMLeadProduct?) : Parcelable, ParcelWrapper<RMLeadProduct> {

    override fun getParcel(): RMLeadProduct? {
        return product
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `RMLeadProduct$$Parcelable`.Companion.write(product, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RMLeadProduct$$Parcelable`> = object : Parcelable.Creator<`RMLeadProduct$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMLeadProduct$$Parcelable` {
                return `RMLeadProduct$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMLeadProduct$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: RMLeadProduct?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key already in the map means this product was written earlier in the same parcel,
            // so only its key goes out.
            val id = identityMap.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(identityMap.put(`object`))
                // The fields go out as lead id, synced flag, edition, id, lead, product id,
                // updatedAt, status, then exhibitor product. read takes them in that order, so
                // moving one line shifts every value after it.
                dest.writeString(`object`!!.exhibitorLeadId)
                // The Boolean is written as 1 or 0, and read treats only 1 as true.
                dest.writeInt(if (`object`.isSynced()) 1 else 0)
                dest.writeInt(`object`.getEditionId())
                dest.writeString(`object`.id)
                // The nested wrappers receive the same identityMap, so a lead or exhibitor product
                // shared by several products keeps a single key within one parcel.
                `RMLead$$Parcelable`.Companion.write(`object`.lead, dest, flags, identityMap)
                dest.writeInt(`object`.exhibitorProductId)
                // The Date goes through Java serialization. read casts it back to a nullable Date,
                // so a null here reads back as null.
                dest.writeSerializable(`object`.updatedAt)
                dest.writeInt(`object`.status)
                `RMExhibitorProduct$$Parcelable`.write(`object`.exhibitorProduct, dest, flags, identityMap)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RMLeadProduct? {
            val id = parcel.readInt()

            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as RMLeadProduct?
            }

            // The entity is registered under a reservation before its nested lead and exhibitor
            // product are read; its own id is added only at the end, after every field is set.
            val reservation = identityMap.reserve()
            val entity = RMLeadProduct()
            identityMap.put(reservation, entity)
            entity.exhibitorLeadId = parcel.readString()
            entity.setSynced(parcel.readInt() == 1)
            entity.setEditionId(parcel.readInt())
            entity.id = parcel.readString()
            entity.lead = `RMLead$$Parcelable`.Companion.read(parcel, identityMap)
            entity.exhibitorProductId = parcel.readInt()
            entity.updatedAt = parcel.readSerializable() as Date?
            entity.status = parcel.readInt()
            entity.exhibitorProduct = `RMExhibitorProduct$$Parcelable`.read(parcel, identityMap)
            // From here on, a later key equal to id in the same parcel returns this entity from
            // the branch above instead of reading fields again.
            identityMap.put(id, entity)
            return entity
        }
    }
}
