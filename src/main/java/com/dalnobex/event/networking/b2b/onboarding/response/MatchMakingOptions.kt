package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.util.Collections
import java.util.Locale

@Parcel(Parcel.Serialization.BEAN)
class MatchMakingOptions {
    var isChecked: Boolean = false

    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("value")
    var value: String = ""

    @Expose
    @SerializedName("industry")
    var industries: List<Int?> = Collections.emptyList()


    /**
     * When both ids are non-zero, options match by id alone. Otherwise (either id is 0) they match by
     * value ignoring case, using the English locale so the result does not depend on the device
     * locale; this is how a stored answer value finds its option.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != javaClass)
            return false
        val that = other as MatchMakingOptions
        if (this.id != 0 && that.id != 0) {
            if (this.id != that.id)
                return false
        } else {
            if (this.value.toLowerCase(Locale.ENGLISH) != that.value.toLowerCase(Locale.ENGLISH))
                return false
        }

        return true
    }

    /**
     * Constant, because an option with id 0 equals options of any id that share its value, so no
     * field-based hash would stay equal for equal objects.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "MatchMakingOptions(id=$id $label $value)"
    }


}
