package com.dalnobex.event.utils

import com.dalnobex.event.enums.EnumMobilePersona

/** The server sends switches (online, virtual, status) as 1 for on. */
fun Int?.isAllowed(): Boolean = this == 1

/**
 * Same Java signature as the extension above; the JvmName keeps them apart, as for each wrapper in
 * this file.
 */
@JvmName("isAllowedValue")
fun isAllowed(value: Int?): Boolean = value.isAllowed()

/**
 * Null counts as neither zero nor non-zero: isZero and isNotZero both give false.
 */
fun Int?.isZero(): Boolean = this == 0

@JvmName("isZeroValue")
fun isZero(value: Int?): Boolean = value.isZero()

fun Int?.isNotZero(): Boolean = this != null && this != 0

@JvmName("isNotZeroValue")
fun isNotZero(value: Int?): Boolean = value.isNotZero()

/**
 * Null gives false.
 */
fun isGreaterThenZero(value: Int?): Boolean = value != null && value > 0

/**
 * An id the server gave (a positive number), not one made on the device; text ids count when they
 * are such a number.
 */
fun String?.isValidServerId(): Boolean = this?.toIntOrNull()?.let { it > 0 } ?: false

/**
 * The getter of this property would be named isValidServerId, like the function, so it gets its
 * own name.
 */
@get:JvmName("isValidServerIdProperty")
val String?.isValidServerId: Boolean
    get() = isValidServerId()

/**
 * "12" gives true; "0", "-3", " 12", "abc" and null give false.
 */
@JvmName("isValidServerIdValue")
fun isValidServerId(value: String?): Boolean = value.isValidServerId()

/** Vimeo video ids are numbers; anything else is taken for a YouTube id. */
fun String?.isValidVimeoId(): Boolean = this?.toIntOrNull() != null

/** The persona's name (e.g. "Exhibitor") for the persona number the server sends. */
fun Int?.getPersonaName(): String =
    EnumMobilePersona.values().firstOrNull { it.value == this }?.string ?: ""

/**
 * Null or an unknown number gives an empty name.
 */
@JvmName("getPersonaNameOf")
fun getPersonaName(persona: Int?): String = persona.getPersonaName()
