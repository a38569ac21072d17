package com.dalnobex.event.networking.response.syncresponse.floor_plan

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Generated implementation of Parcelable for RMFloorPlan
 */
class `RMFloorPlan$$Parcelable`(private val plan: RMFloorPlan) : Parcelable, ParcelWrapper<RMFloorPlan> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(plan, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMFloorPlan {
        return plan
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMFloorPlan$$Parcelable`> = object : Parcelable.Creator<`RMFloorPlan$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMFloorPlan$$Parcelable` {
                return `RMFloorPlan$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMFloorPlan$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // Only the identity key is written; no fields of the plan are carried.
        @JvmStatic
        fun write(plan: RMFloorPlan, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key other than -1 means the plan was already written, and the existing key is
            // written again.
            val identityKey = identity.getKey(plan)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // For a plan not yet seen, only its new key is written. Nothing else about the
                // plan goes into the stream.
                val parcelableId = identity.put(plan)
                parcel.writeInt(parcelableId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMFloorPlan {
            val existingParcelableId = parcel.readInt()
            // A known key returns the instance already rebuilt from this parcel.
            if (identity.containsKey(existingParcelableId)) {
                // A reserved key means the plan is still being built, which signals a reference
                // loop.
                if (identity.isReserved(existingParcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(existingParcelableId) as RMFloorPlan
            }

            val reservation = identity.reserve()
            // The plan is rebuilt only through its no-argument constructor, because no field
            // values follow the key. Whatever state the sender's plan held does not reach the
            // receiver.
            val plan = RMFloorPlan()
            identity.put(reservation, plan)
            // The plan is stored under the key from the stream so that repeated references within
            // one parcel return this one instance.
            identity.put(existingParcelableId, plan)
            return plan
        }
    }
}
