/*
 * Parcels an RMUserExhibitor for Parceler, and RMRegistration's wrapper calls it directly with the
 * shared IdentityCollection. write sends the identity key, then catalog name, exhibitor id,
 * company name, logo and country name, and read takes them back in exactly that order.
 */
package com.dalnobex.event.networking.response.authuser

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMUserExhibitor$$Parcelable`(private val exhibitor: RMUserExhibitor) : Parcelable, ParcelWrapper<RMUserExhibitor> {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(exhibitor, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMUserExhibitor {
        return exhibitor
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMUserExhibitor$$Parcelable`> = object : Parcelable.Creator<`RMUserExhibitor$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RMUserExhibitor$$Parcelable` {
                return `RMUserExhibitor$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMUserExhibitor$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(exhibitor: RMUserExhibitor, parcel: Parcel, flags: Int, parcelableCollection: IdentityCollection) {
            // -1 marks an exhibitor not yet written; a seen one is sent as its key alone.
            val key = parcelableCollection.getKey(exhibitor)
            if (key != -1) {
                parcel.writeInt(key)
                return
            } else {
                val mapKey = parcelableCollection.put(exhibitor)
                parcel.writeInt(mapKey)
            }
            // These five values must stay in the same order as the setters in read.
            parcel.writeString(exhibitor.getCatalogName())
            // Written as a plain int with no null marker, unlike the nullable ints in the
            // registration stream.
            parcel.writeInt(exhibitor.getExhibitorId())
            parcel.writeString(exhibitor.getCompanyName())
            parcel.writeString(exhibitor.getLogo())
            parcel.writeString(exhibitor.getCountryName())

        }

        @JvmStatic
        fun read(parcel: Parcel, parcelableCollection: IdentityCollection): RMUserExhibitor {
            // A key already in the table returns the instance built earlier, unless that instance
            // is still reserved, which signals a loop.
            val key = parcel.readInt()
            if (parcelableCollection.containsKey(key)) {
                if (parcelableCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelableCollection.get<Any>(key) as RMUserExhibitor
            }

            // Reserving first keeps key numbering in step with write.
            val reservedKey = parcelableCollection.reserve()
            val target = RMUserExhibitor()
            parcelableCollection.put(reservedKey, target)
            // The strings pass straight to the setters, including any null that writeString sent.
            target.setCatalogName(parcel.readString())
            target.setExhibitorId(parcel.readInt())
            target.setCompanyName(parcel.readString())
            target.setLogo(parcel.readString())
            target.setCountryName(parcel.readString())
            // Binds the stream key to the rebuilt exhibitor for later back references.
            parcelableCollection.put(key, target)
            return target

        }
    }


}
