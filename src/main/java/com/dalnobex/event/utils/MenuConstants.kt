/*
 * Collects fixed menu-entry strings under constant names so code can refer to them without
 * repeating literals. Comparisons against them are case-sensitive, and most values read as display
 * labels while a few are upper-case identifiers.
 */
package com.dalnobex.event.utils

object MenuConstants {
    const val MY_BROCHURES = "Brochures"
    const val VOTING = "Voting"
    const val E_BADGE = "E-Badge"
    const val CERTIFICATES = "Certificates"
    const val MY_BAG = "My Bag"
    const val MY_AGENDA = "My Agenda"
    const val EXHIBITOR_PRODUCTS = "Exhibitor Products"
    const val MESSAGING = "Messaging"
    const val FLOOR_PLAN = "Floor Plan"
    const val CME_CODE = "CME Code"
    const val MY_FAVORITES = "My Favorites"
    const val ALL_PEOPLE = "All People"
    const val SWITCH_LANGUAGE = "Switch Language"
    const val TWITTER_FEEDS = "Twitter Feeds"
    const val OFFLINE_NOTES = "Offline Notes"
    const val LEADS = "Leads"
    const val PARTNERS = "Partners"
    const val PRODUCTS = "Products"
    const val MY_PRODUCTS = "My Products"
    /**
     * The value is the identifier MEDIA_AND_SPONSOR, not a label, and differs from the constant's
     * name.
     */
    const val MEDIA_SPONSOR = "MEDIA_AND_SPONSOR"
    const val EXHIBITORS = "Exhibitors"
    const val LEGAL = "LEGAL"
    const val SPONSORS = "Sponsors"
    const val EXTRAS = "Extras"
    const val ACTIVITY = "ACTIVITY"
    const val SESSIONS = "Sessions"
    const val ATTENDEES = "Attendees"
    const val Speakers = "Speakers"
    const val ABSTRACTS = "Abstracts"
}
