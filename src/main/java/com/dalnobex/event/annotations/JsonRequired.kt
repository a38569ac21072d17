package com.dalnobex.event.annotations

/**
 * Marks a response field that must be present: AnnotatedDeserializer rejects a reply in which it
 * is missing (null or 0).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonRequired
