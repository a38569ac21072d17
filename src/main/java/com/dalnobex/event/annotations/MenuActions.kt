/*
 * Declares string identifiers for menu actions as compile-time constants on a source-retained
 * annotation. Each value equals its constant's name except MY_BROCHURES. Code that compares
 * incoming strings against these must use the values, not the constant names.
 */
package com.dalnobex.event.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class MenuActions {
    companion object {
        const val LEADS = "LEADS"
        const val SPEAKERS = "SPEAKERS"
        const val EXHIBITORS = "EXHIBITORS"
        const val EXHIBITOR_PRODUCTS = "EXHIBITOR_PRODUCTS"
        const val CERTIFICATES = "CERTIFICATES"
        const val FLOOR_PLAN = "FLOOR_PLAN"
        const val CME_CODE = "CME_CODE"
        const val ABSTRACTS = "ABSTRACTS"
        const val EXTRA_MODULES = "EXTRA_MODULES"
        /**
         * The value is "BROCHURES", so a string "MY_BROCHURES" does not match this constant.
         */
        const val MY_BROCHURES = "BROCHURES"
        const val ALL_PEOPLE = "ALL_PEOPLE"
        const val TWITTER_FEEDS = "TWITTER_FEEDS"
        const val VOTING = "VOTING"
        const val MY_AGENDA = "MY_AGENDA"
        const val MY_FAVORITES = "MY_FAVORITES"
        const val MESSAGING = "MESSAGING"
        const val E_BADGE = "E_BADGE"
        const val MY_BAG = "MY_BAG"
        const val MY_PRODUCTS = "MY_PRODUCTS"
        const val ATTENDEES = "ATTENDEES"
        const val SWITCH_LANGUAGE = "SWITCH_LANGUAGE"
        const val OFFLINE_NOTES = "OFFLINE_NOTES"
        const val PARTNERS = "PARTNERS"
        const val SPONSORS = "SPONSORS"
        const val SESSIONS = "SESSIONS"
    }
}
