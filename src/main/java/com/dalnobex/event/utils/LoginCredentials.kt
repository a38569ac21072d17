/*
 * Supplies maps from a key to a Credentials pair of email and password, with one getter each for
 * release, staging and debug builds. Each call builds a new LinkedHashMap, so iteration follows
 * insertion order and a caller can change its copy without affecting other callers. The three
 * getters fill identical entries.
 */
package com.dalnobex.event.utils

import java.util.LinkedHashMap

object LoginCredentials {

    /**
     * Keys are unique within each map; a repeated put would replace the earlier value but keep its
     * first position.
     */
    fun getCredentialsForRelease(): LinkedHashMap<String, Credentials> {
        return LinkedHashMap<String, Credentials>().apply {
            put("innovationarabia", Credentials(email = "attendee.one@mail.example", password = "PASSWORD_PLACEHOLDER_1"))
            put("indexit", Credentials(email = "attendee.two@mail.example", password = "PASSWORD_PLACEHOLDER_2"))
            put("dihad", Credentials(email = "attendee.three@mail.example", password = "PASSWORD_PLACEHOLDER_3"))
            put("iucc", Credentials(email = "attendee.four@mail.example", password = "PASSWORD_PLACEHOLDER_4"))
            put("duphat", Credentials(email = "attendee.five@mail.example", password = "PASSWORD_PLACEHOLDER_5"))
        }
    }

    /**
     * Same keys and values as the release map.
     */
    fun getCredentialsForStaging(): LinkedHashMap<String, Credentials> {
        return LinkedHashMap<String, Credentials>().apply {
            put("innovationarabia", Credentials(email = "attendee.one@mail.example", password = "PASSWORD_PLACEHOLDER_1"))
            put("indexit", Credentials(email = "attendee.two@mail.example", password = "PASSWORD_PLACEHOLDER_2"))
            put("dihad", Credentials(email = "attendee.three@mail.example", password = "PASSWORD_PLACEHOLDER_3"))
            put("iucc", Credentials(email = "attendee.four@mail.example", password = "PASSWORD_PLACEHOLDER_4"))
            put("duphat", Credentials(email = "attendee.five@mail.example", password = "PASSWORD_PLACEHOLDER_5"))
        }
    }

    /**
     * Same keys and values again; changing one environment's entries means editing only its own
     * getter.
     */
    fun getCredentialsForDebug(): LinkedHashMap<String, Credentials> {
        return LinkedHashMap<String, Credentials>().apply {
            put("innovationarabia", Credentials(email = "attendee.one@mail.example", password = "PASSWORD_PLACEHOLDER_1"))
            put("indexit", Credentials(email = "attendee.two@mail.example", password = "PASSWORD_PLACEHOLDER_2"))
            put("dihad", Credentials(email = "attendee.three@mail.example", password = "PASSWORD_PLACEHOLDER_3"))
            put("iucc", Credentials(email = "attendee.four@mail.example", password = "PASSWORD_PLACEHOLDER_4"))
            put("duphat", Credentials(email = "attendee.five@mail.example", password = "PASSWORD_PLACEHOLDER_5"))
        }
    }
}
