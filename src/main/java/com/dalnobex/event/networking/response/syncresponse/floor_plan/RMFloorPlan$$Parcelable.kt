/*
 * Serializes an RMFloorPlan, along with the exhibitors linked to it, into an Android Parcel and
 * rebuilds it. write and read keep the same field order. They hand one IdentityCollection down to
 * the RMExhibitor wrapper, so an exhibitor that appears more than once in the graph comes back as
 * one instance. writeToParcel and the CREATOR each begin with an empty collection. Status, synced
 * state and edition id are reached through accessor methods rather than properties, and they sit
 * at the end of the record.
 */
package com.dalnobex.event.networking.response.syncresponse.floor_plan

import android.os.Parcel
import android.os.Parcelable
import com.dalnobex.event.networking.response.syncresponse.exhibitor.`RMExhibitor$$Parcelable`
import java.util.Date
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

        @JvmStatic
        fun write(plan: RMFloorPlan, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val identityKey = identity.getKey(plan)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // The key is written first, then the fields, in the same order read() consumes
                // them. Nullable numbers are -1 for null, or 1 followed by the value; the linked
                // exhibitors are their count and then each one.
                val parcelableId = identity.put(plan)
                parcel.writeInt(parcelableId)
                parcel.writeInt(plan.floorPlanId)
                parcel.writeInt(plan.eventId)
                parcel.writeString(plan.title)
                parcel.writeString(plan.imagePath)
                parcel.writeInt(plan.imageWidth)
                parcel.writeInt(plan.imageHeight)
                // For example, a parent of 7 is written as 1 then 7, and a null parent as -1
                // alone; read consumes the second int only when the marker is not negative.
                if (plan.parent == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(plan.parent!!)
                }
                if (plan.xAxis == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(plan.xAxis!!)
                }
                if (plan.yAxis == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(plan.yAxis!!)
                }
                parcel.writeSerializable(plan.updatedAt)
                // The count goes first so that read knows how many exhibitor records to consume;
                // with an empty list, only a 0 is written.
                parcel.writeInt(plan.linkedExhibitor.size)
                for (exhibitor in plan.linkedExhibitor) {
                    // Each exhibitor is written with this plan's collection, so one exhibitor
                    // linked from several plans in the same parcel is written in full only once.
                    `RMExhibitor$$Parcelable`.write(exhibitor, parcel, flags, identity)
                }
                // These three values come last in the record, so read must take them after the
                // exhibitor list, in this order.
                parcel.writeInt(plan.getStatus())
                parcel.writeInt(if (plan.isSynced()) 1 else 0)
                parcel.writeInt(plan.getEditionId())
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMFloorPlan {
            val existingParcelableId = parcel.readInt()
            if (identity.containsKey(existingParcelableId)) {
                if (identity.isReserved(existingParcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(existingParcelableId) as RMFloorPlan
            }

            val reservation = identity.reserve()
            val plan = RMFloorPlan()
            // The plan is registered under the reservation before any field is read.
            identity.put(reservation, plan)
            plan.floorPlanId = parcel.readInt()
            plan.eventId = parcel.readInt()
            // The title and image path must have been written non-null; a null string read here
            // makes the non-null assertion throw.
            plan.title = parcel.readString()!!
            plan.imagePath = parcel.readString()!!
            plan.imageWidth = parcel.readInt()
            plan.imageHeight = parcel.readInt()
            plan.parent = if (parcel.readInt() < 0) null else parcel.readInt()
            // Axis values take the same marker-then-value path as parent, but with a double
            // payload.
            plan.xAxis = if (parcel.readInt() < 0) null else parcel.readDouble()
            plan.yAxis = if (parcel.readInt() < 0) null else parcel.readDouble()
            // The cast is to a non-null Date, so a plan written with a null updatedAt cannot be
            // read back.
            plan.updatedAt = parcel.readSerializable() as Date
            // Exhibitors are appended to the plan's list in the order they were written, each one
            // either read in full or resolved from an earlier key.
            repeat(parcel.readInt()) {
                plan.linkedExhibitor.add(`RMExhibitor$$Parcelable`.read(parcel, identity))
            }
            plan.setStatus(parcel.readInt())
            // Only 1 restores synced as true.
            plan.setSynced(parcel.readInt() == 1)
            plan.setEditionId(parcel.readInt())
            // Storing the plan under the key from the parcel lets a later exhibitor or plan that
            // refers back to it by that key get this same instance.
            identity.put(existingParcelableId, plan)
            return plan
        }
    }
}
