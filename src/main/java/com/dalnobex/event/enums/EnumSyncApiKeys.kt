/*
 * Names the sync API keys; toString gives each constant name with only its first letter uppercase.
 */
package com.dalnobex.event.enums

import java.util.Locale

enum class EnumSyncApiKeys{
    Event,
    Edition,
    Notification,
    Country,
    Exhibitor,
    ExProduct,
    ExProductCategory,
    ExProductImage,
    Sponsor,
    SponsorCategory,
    Item,
    Session,
    Location,
    Salutation,
    Role,
    Speaker,
    Lecture,
    LSPivot,
    SSPivot,
    FavExhibitor,
    FavProduct,
    MyAgenda;

    /**
     * E.g. LSPivot becomes Lspivot; Locale.ENGLISH keeps the case mapping independent of the
     * device locale.
     */
    override fun toString(): String {
        return super.toString().substring(0,1).uppercase(Locale.ENGLISH)+super.toString().substring(1).lowercase(Locale.ENGLISH)
    }
}
