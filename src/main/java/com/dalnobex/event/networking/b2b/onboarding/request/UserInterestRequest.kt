/*
 * The body of a request that sends the answer list together with the edition id and token. Gson
 * serializes it, and the Parceler BEAN annotation gives Parceler access through its properties.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import java.util.Collections

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class UserInterestRequest {

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0
    @SerializedName("token")
    @Expose
    var token: String = ""
    @SerializedName("answers")
    @Expose
    var answers: List<AnswerB2B> = Collections.emptyList()


}
