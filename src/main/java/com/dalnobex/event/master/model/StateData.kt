/*
 * Gson model for a state, mapping state_id, which cities refer to, and the state name.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateData {

    class States {
        @SerializedName("state_id")
        @Expose
        var stateId: Int? = null

        @SerializedName("state")
        @Expose
        var state: String? = null
    }
}
