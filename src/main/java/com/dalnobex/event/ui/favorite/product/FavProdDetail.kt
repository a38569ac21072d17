/*
 * Maps the current row of a cursor that joins favorite-product columns with product and
 * exhibitor-catalog columns into this object, filling it in place and returning it so the call can
 * be chained.
 */
package com.dalnobex.event.ui.favorite.product

import android.database.Cursor

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

class FavProdDetail {
    var prodId: Int = 0
    var productImageUrl: String? = null
    var favWebProdId: Int = 0
    var isFavorite: Boolean = false
    var prodName: String? = null
    var status: Int = 0
    var approved: Int = 0
    var exhibitorName: String? = null

    /**
     * Reads only the row the cursor points at, so the caller must move it first; a column missing
     * from the query makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    fun parseCursorDetail(cursor: Cursor?): FavProdDetail {
        
        if (cursor != null) {
            this.prodId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_prod_product_id"))
            this.favWebProdId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_web_prod_id"))
            // A status id of 1 marks the product as a favorite
            this.isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow("fav_prod_status_id")) == 1
            this.prodName = cursor.getString(cursor.getColumnIndexOrThrow("prod_name"))
            this.status = cursor.getInt(cursor.getColumnIndexOrThrow("prod_status"))
            this.approved = cursor.getInt(cursor.getColumnIndexOrThrow("prod_approved"))
            this.exhibitorName = cursor.getString(cursor.getColumnIndexOrThrow("ex_catalog_name"))
        } else {
            // A null cursor raises NullPointerException carrying a localized message.
            throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        }

        return this
    }
}
