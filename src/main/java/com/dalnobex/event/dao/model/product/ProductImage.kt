/*
 * Holds one product image record that can be filled from JSON through Gson, from a database cursor
 * row, or from a Parcel. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, and CREATOR links the two so instances can pass between Android components.
 * parseCursorDetail changes the instance it is called on and returns it, so callers create an
 * empty object and then parse into it.
 */
package com.dalnobex.event.dao.model.product

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

class ProductImage() : Parcelable {

    @SerializedName("product_image_id")
    @Expose
    var productImageId:Int = 0

    @SerializedName("product_id")
    @Expose
    var productId:Int = 0

    @SerializedName("path")
    @Expose
    var path:String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt:String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt:String? = null

    /**
     * Not exposed to Gson, so it keeps its default of 1 unless it is set in code or restored from
     * a Parcel.
     */
    var status:Int = 1

    /**
     * Reads must follow writeToParcel order; swapping two lines would put one field's value into
     * another.
     */
    constructor(parcel: Parcel) : this() {
        productImageId = parcel.readValue(Int::class.java.classLoader) as Int
        productId = parcel.readValue(Int::class.java.classLoader) as Int
        path = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(productImageId)
        parcel.writeValue(productId)
        parcel.writeString(path)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Throws(NullPointerException::class)
    fun parseCursorDetail(cursor: Cursor?): ProductImage {
        if (cursor == null) {
            throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        } else {

            // Reads the current row, so the caller must move the cursor onto a row first. The path
            // comes from the pi_name column, and the timestamps and status are left unchanged.
            productId = cursor.getInt(cursor.getColumnIndexOrThrow("pi_product_id"))
            productImageId = cursor.getInt(cursor.getColumnIndexOrThrow("pi_product_image_id"))
            path = cursor.getString(cursor.getColumnIndexOrThrow("pi_name"))
        }

        return this
    }


    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(parcel: Parcel): ProductImage {
            return ProductImage(parcel)
        }

        override fun newArray(size: Int): Array<ProductImage?> {
            return arrayOfNulls(size)
        }
    }

}
