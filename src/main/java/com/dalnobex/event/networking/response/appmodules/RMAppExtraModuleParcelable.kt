/*
 * Flattens an RMAppExtraModule into an Android Parcel and rebuilds it from one, wrapping the
 * instance so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the companion's write and read. Those two share one layout:
 * an identity int followed by the fields in a fixed order. The identity collection lets an
 * instance that appears twice in one pass be written once and restored as the same object.
 */
package com.dalnobex.event.networking.response.appmodules

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMAppExtraModule$$Parcelable`(private var module: RMAppExtraModule):
    Parcelable, ParcelWrapper<RMAppExtraModule> {
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMAppExtraModule {
        return module
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(module, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMAppExtraModule$$Parcelable`> =
            object : Parcelable.Creator<`RMAppExtraModule$$Parcelable`> {
                override fun createFromParcel(_in: Parcel): `RMAppExtraModule$$Parcelable` {
                    return `RMAppExtraModule$$Parcelable`(read(_in, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`RMAppExtraModule$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(`object`: RMAppExtraModule, dest: Parcel, flags: Int, __converterIdentityMap_: IdentityCollection?) {
            // getKey yields -1 for an instance not yet written in this pass; any other value means
            // only the earlier id is emitted, as a back-reference.
            var __parcelableId_ = __converterIdentityMap_!!.getKey(`object`)
            if (__parcelableId_ != -1) {
                dest.writeInt(__parcelableId_)
                return
            }
            __parcelableId_ = __converterIdentityMap_.put(`object`)
            dest.writeInt(__parcelableId_)
            // Layout after the id is persona, loginReq, editionId, id, label, type,
            // linkAttachment, order (six ints, two strings); read must consume them in exactly
            // this order or every later field shifts.
            dest.writeInt(`object`.persona)
            dest.writeInt(`object`.loginReq)
            dest.writeInt(`object`.editionId)
            dest.writeInt(`object`.id)
            dest.writeString(`object`.label)
            dest.writeInt(`object`.type)
            dest.writeString(`object`.linkAttachment)
            dest.writeInt(`object`.order)
        }

        @JvmStatic
        fun read(_in: Parcel, __converterIdentityMap_: IdentityCollection?): RMAppExtraModule {
            val __parcelableId_ = _in.readInt()
            if (__converterIdentityMap_!!.containsKey(__parcelableId_)) {
                // A reserved id whose object is still being built means the parcel points back
                // into an unfinished instance, so reading stops here.
                if (__converterIdentityMap_.isReserved(__parcelableId_)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return __converterIdentityMap_.get(__parcelableId_) as RMAppExtraModule
            }
            val __key_ = __converterIdentityMap_.reserve()
            val `object` = RMAppExtraModule()
            // The new object is registered under the reserved key before its fields are read, then
            // stored again under the parcel's id once it is filled.
            __converterIdentityMap_.put(__key_, `object`)
            `object`.persona = _in.readInt()
            `object`.loginReq = _in.readInt()
            `object`.editionId = _in.readInt()
            `object`.id = _in.readInt()
            `object`.label = _in.readString()
            `object`.type = _in.readInt()
            `object`.linkAttachment = _in.readString()
            `object`.order = _in.readInt()
            __converterIdentityMap_.put(__parcelableId_, `object`)
            return `object`
        }
    }
}
