/*
 * Holds one answer's JSON field_value, parcelled as a bean through MatchMakingAnswers$$Parcelable.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class MatchMakingAnswers {
    @Expose
    @SerializedName("field_value")
    var fieldValue: String = ""

}
