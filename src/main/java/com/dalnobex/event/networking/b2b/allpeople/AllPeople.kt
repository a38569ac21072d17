/*
 * Holds one person of the B2B directory both as a Gson model and as a Realm table. Gson fills the
 * @Expose fields from the server's snake_case keys, and Realm stores them under registrationId as
 * primary key, with Country, JobTitle, GroupDetail, the criteria and the interests saved as linked
 * rows. The class is open because Realm subclasses model classes at runtime. isSelected is
 * @Ignore, so Realm never stores it and a person read back from Realm starts unticked.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * A person of the event in the B2B directory, with what the matchmaking needs to show and
 * rank them; registrationId is the key.
 */
open class AllPeople : RealmObject() {

    /**
     * Primary key. An update-or-insert write replaces the stored person with the same id, while a
     * plain copy of a duplicate id throws. The default 0 holds only until Gson fills the field.
     */
    @PrimaryKey
    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int = 0

    /**
     * Typed non-null, but Gson writes a JSON null through reflection anyway. completeName still
     * copes, because it tests every part with isNullOrEmpty. For example, first "Sam", middle null
     * and last "Lee" give "Sam Lee".
     */
    @Expose
    @SerializedName("first_name")
    var firstName: String = ""

    @Expose
    @SerializedName("middle_name")
    var middleName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    @Expose
    @SerializedName("entity_name")
    var entityName: String? = null

    /**
     * Defaults to an empty list, so a person whose JSON has no matchmaking_interests still has a
     * list to iterate.
     */
    @Expose
    @SerializedName("matchmaking_interests")
    var matchmakingInterests: RealmList<MatchMakingInterest> = RealmList()

    @Expose
    @SerializedName("client_matchmaking_criterias")
    var clientMatchmakingCriterias: ClientMatchmakingCriterias? = null

    @Expose
    @SerializedName("profile_picture")
    var profilePicture: String? = null

    @Expose
    @SerializedName("user_bio")
    var userBio: String? = null

    @Expose
    @SerializedName("favorite_user")
    var favoriteUser: Int = 0

    @Expose
    @SerializedName("can_chat")
    var canChat: Int = 0

    @Expose
    @SerializedName("my_favorite")
    var myFavorite: Int = 0

    @Expose
    @SerializedName("favorited_me")
    var favoritedMe: Int = 0

    @Expose
    @SerializedName("mobile_persona")
    var mobilePersona: Int = 0

    @Expose
    @SerializedName("screen_color")
    var screenColor: String = ""

    @Expose
    @SerializedName("country")
    var country: Country? = null

    @Expose
    @SerializedName("job_title")
    var jobTitle: JobTitle? = null

    @Expose
    @SerializedName("group_detail")
    var groupDetail: GroupDetail? = null

    @Expose
    @SerializedName("online")
    var online: Int = 0

    @Expose
    @SerializedName("meeting_id")
    var meetingId: Int = 0

    /** Whether the person is ticked in a selection list; kept on the screen only. */
    @Ignore
    var isSelected: Boolean = false

    /** First, middle and last name, joined by single spaces where present. */
    val completeName: String
        get() = listOf(firstName, middleName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
