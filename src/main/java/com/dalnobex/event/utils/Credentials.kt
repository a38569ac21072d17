package com.dalnobex.event.utils

/** A test account of an event (see LoginCredentials). */
data class Credentials(val email: String, val password: String)
