/*
 * Gson model for an entity type, read from the id and entity_type keys; both fields are nullable.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EntityTypeResponse {

    class EntityType {
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("entity_type")
        @Expose
        var entityType: String? = null
    }
}
