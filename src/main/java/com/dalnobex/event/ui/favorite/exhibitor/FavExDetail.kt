/*
 * Holds one favorite-exhibitor row read from a database Cursor. parseCursorDetail fills every
 * field from the cursor's current row by column name and returns the same instance, so a caller
 * can write FavExDetail().parseCursorDetail(cursor). The caller must move the cursor onto a row
 * first.
 */
package com.dalnobex.event.ui.favorite.exhibitor

import android.database.Cursor
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

class FavExDetail {
    private var favWebExId: Int = 0
    var isFavorite: Boolean = false
    var exhibitorId: Int? = null
    var exhibitorName: String? = null
    var boothNumber: String? = null
    var logo: String? = null
    var countryName: String? = null

    fun parseCursorDetail(cursor: Cursor?): FavExDetail {
        if (cursor == null) {
            // A null cursor raises NullPointerException carrying a localized message from app
            // resources.
            throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        }
        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent from
        // the query.
        favWebExId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_ex_web_id"))
        // A status value of 1 means favorite; 0 or any other value gives false.
        isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow("fav_ex_status_id")) == 1
        exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_ex_exhibitor_id"))
        exhibitorName = cursor.getString(cursor.getColumnIndexOrThrow("ex_catalog_name"))
        boothNumber = cursor.getString(cursor.getColumnIndexOrThrow("ex_booth_number"))
        logo = cursor.getString(cursor.getColumnIndexOrThrow("ex_logo"))
        countryName = cursor.getString(cursor.getColumnIndexOrThrow("ex_country"))

        return this
    }


}
