package com.dalnobex.event.dao.model.register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of authenticateSendRefNumber; also its 422 error body, whose "error" holds the messages
 * per request field ({"error": {"email": ["..."]}}).
 */
class RegisterResponseData {

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("error")
    @Expose
    var error: Error? = null

    class Error {

        /**
         * Only the email messages are read. Gson skips error keys for other fields.
         */
        @SerializedName("email")
        @Expose
        var email: List<String>? = null
    }
}
