/*
 * Holds a per-batch answer count mapped from JSON by Gson under the serialized names on each
 * field.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RMPerBatchCount {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("batch_number")
    @Expose
    var batchNumber: Int = 0

    @SerializedName("answers_count")
    @Expose
    var answersCount: Int = 0

    /**
     * Equality and hashCode use only id, so two counts with the same id but different batchNumber
     * or answersCount compare equal and collide in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RMPerBatchCount

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "RMPerBatchCount(id=$id, batchNumber=$batchNumber)"
    }


}
