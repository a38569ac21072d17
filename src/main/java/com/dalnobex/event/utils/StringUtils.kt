/*
 * Prints a sample HTML string before and after stripping its tags with the lazy regex <.*?>.
 */
package com.dalnobex.event.utils

object StringUtils {
    fun main() {
        val content = "<p><b>Welcome to Tutorials Point</b></p>"
        println("Before removing HTML Tags: $content")

        // remove anything between < >
        val regex = Regex("<.*?>")
        val htmlTag = regex.replace(content, "")
        println("After removing HTML Tags: $htmlTag")
    }
}
