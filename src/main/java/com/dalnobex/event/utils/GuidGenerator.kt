/*
 * Makes random strings: a timestamped UUID, hex of a chosen length and an 18-character
 * alphanumeric salt. No state is kept between calls.
 */
package com.dalnobex.event.utils

import java.util.Date
import java.util.Random
import java.util.UUID

object GuidGenerator {
    @Synchronized
    fun getGuid(): String {
        val date = Date()
        val millis = date.time
        val sUid = UUID.randomUUID().toString()
        // The result is epoch milliseconds, a dash and a 36-character UUID.
        return "$millis-$sUid"
    }

    fun getRandomHexString(numchars: Int): String {
        val r = Random()
        val sb = StringBuffer()
        while (sb.length < numchars) {
            sb.append(Integer.toHexString(r.nextInt()))
        }
        // Each chunk is 1–8 hex digits, so the loop can overshoot. Cutting trims the result to
        // exactly numchars, so 0 gives "".
        return sb.toString().substring(0, numchars)
    }

    fun getSaltString(): String {
        val SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890" +
                "abcdefghijklmnopqrstuvwxyz"
        val salt = StringBuilder()
        val rnd = Random()
        while (salt.length < 18) { // length of the random string.
            // nextFloat lies in [0,1), so the index stays within 0–61.
            val index = (rnd.nextFloat() * SALTCHARS.length).toInt()
            salt.append(SALTCHARS[index])
        }
        return salt.toString()
    }
}
