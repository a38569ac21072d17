/*
 * Gson model for an entity, mapping entity_id and name, either of which may be null.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EntityResponse {

    class Entity {
        @SerializedName("entity_id")
        @Expose
        var entityId: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
