package com.dalnobex.event.dao.model.module

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the modules of an app edition as seen by an "Exhibitor" or a "Visitor".
 */
class AppModuleRequest {

    /**
     * One of the two roles named above, sent exactly as given.
     */
    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * A plain Int, so it is sent as 0 when never set.
     */
    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int = 0

    @SerializedName("token")
    @Expose
    var token: String? = null
}
