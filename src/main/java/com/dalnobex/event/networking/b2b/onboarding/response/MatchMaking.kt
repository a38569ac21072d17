/*
 * Describes one matchmaking question as Gson parses it from JSON and as Parceler passes it around
 * as a bean, with its options, the user's stored answers, and in-memory lists of allowed and
 * checked options.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class MatchMaking {
    @Expose
    @SerializedName("match_making_question_id")
    var matchMakingQuestionId: Int = 0

        @Expose
    @SerializedName("type")
    var type: String=""

        @Expose
    @SerializedName("title")
    var title: String=""

    @Expose
    @SerializedName("display_title")
    var displayTitle: String = ""

    @Expose
    @SerializedName("filter")
    var filter: Int = 1

    @Expose
    @SerializedName("user_profile_title")
    var userProfileTitle: String=""

    @Expose
    @SerializedName("cmmc_type")
    var cmmcType: String="radio_btn"

    @Expose
    @SerializedName("display_order")
    var displayOrder: Int? = null

    @Expose
    @SerializedName("profile_percentage")
    var profilePercentage: Int? = null

    @Expose
    @SerializedName("is_user_online")
    var isUserOnline: Boolean? = null



    @Expose
    @SerializedName("options")
    var options = mutableListOf<MatchMakingOptions>()

    var allowedOptions = mutableListOf<MatchMakingOptions>()

    /**
     * Values under the JSON key "answer" land in a set, so repeated values collapse to one.
     */
    @Expose
    @SerializedName("answer")
    var answers = hashSetOf<String>()

    var checkedOptions = mutableListOf<MatchMakingOptions>()
    var profileCheckedOptions = mutableListOf<MatchMakingOptions>()


    /**
     * Once the classes match, equality rests on title alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != javaClass)
            return false
        val that = other as MatchMaking
        return !(title != that.title)
    }

    override fun hashCode(): Int {
        return matchMakingQuestionId
    }

    override fun toString(): String {
        return this.title
    }

}
