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
     * With a non-zero id, options match by id alone. With id 0, they match by value ignoring case,
     * using the English locale so the result does not depend on the device locale.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != javaClass)
            return false
        val that = other as MatchMakingOptions
        if (this.id != 0) {
            if (this.id != that.id)
                return false
        } else {
            if (this.value.toLowerCase(Locale.ENGLISH) != that.value.toLowerCase(Locale.ENGLISH))
                return false
        }

        return true
    }

    /**
     * Every option with id 0 hashes to 0, so options that match by value still land in the same
     * bucket.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "MatchMakingOptions(id=$id $label $value)"
    }


}
