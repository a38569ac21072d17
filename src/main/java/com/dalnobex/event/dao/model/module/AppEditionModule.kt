/*
 * Holds one app-edition menu module and passes it between Android components as a Parcelable. Gson
 * fills it from the annotated JSON keys, or the secondary constructors build it directly. Those
 * constructors chain to the no-argument one, so every field starts at its declared default before
 * id, module, icon and an optional subtitle are set. Parceling writes six values and the Parcel
 * constructor reads them back in the same order. moduleIdentifier, moduleIdentifierArabic and
 * appModule are not written, so a copy rebuilt from a Parcel has them at their defaults.
 */
package com.dalnobex.event.dao.model.module

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.appmodules.RMAppModule

class AppEditionModule() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("module_order")
    @Expose
    var moduleOrder: Int = 0

    @SerializedName("app_module_id")
    @Expose
    var appModuleId: Int = 0

    @SerializedName("module_identifier")
    @Expose
    var moduleIdentifier: String = ""

    @SerializedName("module_identifier_ar")
    @Expose
    var moduleIdentifierArabic: String? = ""

    var subTitle:String?=null
    /**
     * Defaults to 0 and is set by both secondary constructors. subTitle is set only by the
     * four-argument one, and action only by code outside these constructors or by unparceling.
     */
    var menuIconDrawable:Int=0
    var action:String?=null

    @SerializedName("app_module")
    @Expose
    var appModule: RMAppModule? = null

    constructor(id: Int, module: RMAppModule, menuIconDrawable: Int) : this() {
        this.id = id
        this.menuIconDrawable = menuIconDrawable
        this.appModule = module
    }

    constructor(id: Int, module: RMAppModule, subTitle: String, menuIconDrawable: Int) : this(id, module, menuIconDrawable) {
        this.subTitle = subTitle
    }

    constructor(parcel: Parcel) : this() {
        // id is read with a safe cast, so a null written by writeToParcel comes back as null. The
        // next three use hard casts because their fields are non-null Ints and are always written
        // as boxed values.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        moduleOrder = parcel.readValue(Int::class.java.classLoader) as Int
        appModuleId = parcel.readValue(Int::class.java.classLoader) as Int
        menuIconDrawable = parcel.readValue(Int::class.java.classLoader) as Int
        subTitle = parcel.readValue(String::class.java.classLoader) as? String
        action = parcel.readValue(String::class.java.classLoader) as? String
    }

    // Write order must match the read order of the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(moduleOrder)
        parcel.writeValue(appModuleId)
        parcel.writeValue(menuIconDrawable)
        parcel.writeValue(subTitle)
        parcel.writeValue(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppEditionModule> {
        override fun createFromParcel(parcel: Parcel): AppEditionModule {
            return AppEditionModule(parcel)
        }

        override fun newArray(size: Int): Array<AppEditionModule?> {
            return arrayOfNulls(size)
        }
    }
}
