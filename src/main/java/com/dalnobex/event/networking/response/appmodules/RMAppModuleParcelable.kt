/*
 * Flattens an RMAppModule into an Android Parcel and rebuilds it, serving as the wrapper Parceler
 * uses for the @Parcel-marked class. writeToParcel and CREATOR each open a fresh
 * IdentityCollection and delegate to the companion's write and read. Those two agree on one
 * layout: an identity int, then twelve fields in a fixed order. An instance met a second time in
 * the same pass is written as its id alone and read back as the same object.
 */
package com.dalnobex.event.networking.response.appmodules

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMAppModule$$Parcelable`(module: RMAppModule):
    Parcelable, ParcelWrapper<RMAppModule> {
    private val module: RMAppModule
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RMAppModule {
        return module
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(module, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMAppModule$$Parcelable`> =
            object : Parcelable.Creator<`RMAppModule$$Parcelable`> {
                override fun createFromParcel(_in: Parcel): `RMAppModule$$Parcelable` {
                    return `RMAppModule$$Parcelable`(
                        read(
                            _in,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`RMAppModule$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            `object`: RMAppModule,
            dest: Parcel,
            flags: Int,
            __converterIdentityMap_: IdentityCollection?
        ) {
            // -1 means this instance has not been written in the current pass; otherwise only its
            // earlier id is emitted.
            var __parcelableId_ = __converterIdentityMap_!!.getKey(`object`)
            if (__parcelableId_ != -1) {
                dest.writeInt(__parcelableId_)
                return
            }
            __parcelableId_ = __converterIdentityMap_.put(`object`)
            dest.writeInt(__parcelableId_)
            // The order here is the wire format, and read mirrors it field by field; the @Ignore
            // fields action and menuIconDrawable are written too, even though Realm does not store
            // them.
            dest.writeString(`object`.moduleIdentifierArabic)
            dest.writeInt(`object`.moduleOrder)
            dest.writeInt(`object`.loginReq)
            dest.writeInt(`object`.appModuleId)
            dest.writeInt(`object`.editionId)
            dest.writeString(`object`.name)
            dest.writeString(`object`.action)
            dest.writeInt(`object`.menuIconDrawable)
            dest.writeString(`object`.type)
            dest.writeString(`object`.desc)
            dest.writeInt(`object`.status)
            dest.writeString(`object`.moduleIdentifier)
        }

        @JvmStatic
        fun read(_in: Parcel, __converterIdentityMap_: IdentityCollection?): RMAppModule {
            val __parcelableId_ = _in.readInt()
            if (__converterIdentityMap_!!.containsKey(__parcelableId_)) {
                // A reserved id marks an instance still under construction, so a reference back to
                // it cannot be resolved and reading aborts.
                if (__converterIdentityMap_.isReserved(__parcelableId_)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return __converterIdentityMap_.get(__parcelableId_) as RMAppModule
            }
            val __key_ = __converterIdentityMap_.reserve()
            val `object` = RMAppModule()
            __converterIdentityMap_.put(__key_, `object`)
            // Non-null properties are read with !!, so a null string in the parcel throws here;
            // only type, which is nullable, is read without it.
            `object`.moduleIdentifierArabic = _in.readString()!!
            `object`.moduleOrder = _in.readInt()
            `object`.loginReq = _in.readInt()
            `object`.appModuleId = _in.readInt()
            `object`.editionId = _in.readInt()
            `object`.name = _in.readString()!!
            `object`.action = _in.readString()!!
            `object`.menuIconDrawable = _in.readInt()
            `object`.type = _in.readString()
            `object`.desc = _in.readString()!!
            `object`.status = _in.readInt()
            `object`.moduleIdentifier = _in.readString()!!
            // Stored under the id read from the parcel so that later back-references to that id
            // return this object.
            __converterIdentityMap_.put(__parcelableId_, `object`)
            return `object`
        }
    }

    init {
        this.module = module
    }
}
