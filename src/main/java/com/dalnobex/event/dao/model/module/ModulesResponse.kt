/*
 * Holds a JSON reply with an app edition's modules and its extra modules; either list stays null
 * when its key is absent.
 */
package com.dalnobex.event.dao.model.module

import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModulesResponse {

    @SerializedName("app_edition_module")
    @Expose
    var appEditionModule: List<AppEditionModule>? = null

    @SerializedName("extra_modules")
    @Expose
    var extraModules: List<RMAppExtraModule>? = null
}
