package com.dalnobex.event.utils

import android.util.Patterns

/** Checks of what the user types. */
class ValidationUtil private constructor() {

    /** An e-mail address of the usual form name@domain.tld. */
    fun validateEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * The class holds no state; this one instance serves every caller.
     */
    companion object {
        private val instance = ValidationUtil()

        // JvmStatic lets Java call ValidationUtil.getInstance() directly.
        @JvmStatic
        fun getInstance(): ValidationUtil = instance
    }
}
