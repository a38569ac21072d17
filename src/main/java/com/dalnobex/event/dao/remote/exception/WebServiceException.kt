package com.dalnobex.event.dao.remote.exception

/**
 * A failed server call or download, with the HTTP-like status code callers branch on.
 */
class WebServiceException(message: String?, val statusCode: Int) : Exception(message) {

    /** The session is no longer valid (HTTP 401). */
    val isUnAuthorized: Boolean
        get() = statusCode == 401
}
