/*
 * Models the server reply that carries a message, a success flag and a list of product categories.
 * Each ProductCategoryDetail can also be filled from a local database row by one of two parsers.
 * Both read the same id and name columns but differ in what else they set, and both return the
 * same instance for chaining.
 */
package com.dalnobex.event.dao.model.product

import android.database.Cursor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProdCategoryResponse {

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("response")
    @Expose
    var response: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: List<ProductCategoryDetail>? = null

    class ProductCategoryDetail {

        @SerializedName("product_category_id")
        @Expose
        var productCategoryId: Int = 0

        var totalProdCount: Int = 0

        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("description")
        @Expose
        var description: String = ""

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String = ""

        @SerializedName("status")
        @Expose
        var status: Int = 1

        var isChecked: Boolean = false

        /**
         * Marks the entry checked and leaves status at its current value, which is 1 on a fresh
         * instance.
         */
        fun parseUserProdCategory(cursor: Cursor?): ProductCategoryDetail {

            if (cursor == null) throw NullPointerException("No records found")

            productCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("pc_prod_category_id"))
            name = cursor.getString(cursor.getColumnIndexOrThrow("pc_name"))

            isChecked = true

            return this
        }

        /**
         * Also reads status from pc_status but leaves isChecked untouched, so a fresh instance
         * stays unchecked.
         */
        @Throws(Throwable::class)
        fun parseCursorDetail(cursor: Cursor?): ProductCategoryDetail {
            if (cursor == null) throw NullPointerException("No records found")

            productCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("pc_prod_category_id"))
            name = cursor.getString(cursor.getColumnIndexOrThrow("pc_name"))
            status = cursor.getInt(cursor.getColumnIndexOrThrow("pc_status"))

            return this
        }

        companion object {
            const val IS_SELECTED = "IS_SELECTED"
        }
    }
}
