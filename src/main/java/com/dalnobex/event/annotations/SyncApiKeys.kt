/*
 * Names string keys, written in PascalCase, as constants on an annotation kept at runtime, unlike
 * the source-retained annotations beside it. Most values equal their constant names;
 * FavoriteSpeaker and GeoFencing are the exceptions. Anything matching incoming keys against these
 * compares exact strings, so the spelling and case of each value matter.
 */
package com.dalnobex.event.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class SyncApiKeys {
    companion object {
        const val Edition = "Edition"
        const val Salutation = "Salutation"
        const val Country = "Country"
        const val Role = "Role"
        const val Subject = "Subject"
        const val PartnerType = "PartnerType"
        const val SponsorCategory = "SponsorCategory"
        const val ExProductCategory = "ExProductCategory"
        const val Answer = "Answer"
        const val Option = "Option"
        const val Question = "Question"
        const val Event = "Event"
        const val Ads = "Ads"
        const val Speaker = "Speaker"
        const val Track = "Track"
        const val Location = "Location"
        const val Session = "Session"
        const val Sponsor = "Sponsor"
        const val Partner = "Partner"
        const val Exhibitor = "Exhibitor"
        const val ExProduct = "ExProduct"
        const val ExBrochure = "ExBrochure"
        const val ExProductImage = "ExProductImage"
        const val ExLead = "ExLead"
        const val ExLeadProduct = "ExLeadProduct"
        const val Item = "Item"
        const val Lecture = "Lecture"
        const val AbstractType = "AbstractType"
        const val Abstract = "Abstract"
        const val AbstractContent = "AbstractContent"
        const val AbstractAuthor = "AbstractAuthor"
        const val LSPivot = "LSPivot"
        const val SSPivot = "SSPivot"
        const val MyAgenda = "MyAgenda"
        const val MyAgendaSession = "MyAgendaSession"
        const val FloorPlan = "FloorPlan"
        const val FavProduct = "FavProduct"
        const val FavExhibitor = "FavExhibitor"
        /**
         * The value is "FavSpeaker", shorter than the constant name.
         */
        const val FavoriteSpeaker = "FavSpeaker"
        const val MyBag = "MyBag"
        const val Notification = "Notification"
        const val OfflineNotes = "OfflineNotes"
        /**
         * The value is "Geofencing" with a lowercase f, unlike the constant's name.
         */
        const val GeoFencing = "Geofencing"
        const val VotingCategory = "VotingCategory"
        const val SessionCME = "SessionCME"
        const val LectureCME = "LectureCME"
    }
}
