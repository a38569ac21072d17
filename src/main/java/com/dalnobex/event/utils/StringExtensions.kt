package com.dalnobex.event.utils

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.Locale

/** "EXHIBITOR" -> "Exhibitor": the first letter upper case, the rest lower case. */
fun String.firstCapitalOnly(): String =
    if (isEmpty()) this
    else substring(0, 1).uppercase(Locale.ENGLISH) + substring(1).lowercase(Locale.ENGLISH)

/**
 * This and the extension above compile to the same Java signature; the JvmName keeps them apart,
 * as for the other JvmName wrappers in this file.
 */
@JvmName("firstCapitalOnlyOf")
fun firstCapitalOnly(text: String): String = text.firstCapitalOnly()

/**
 * Underscores, and a lower-case letter or digit before a capital, split words: "areaOfInterest"
 * becomes [area, Of, Interest]. A run of capitals stays one word, "HTMLPage" included, and blank
 * pieces go.
 */
private fun String.words(): List<String> =
    replace('_', ' ')
        .replace(Regex("([a-z0-9])([A-Z])"), "$1 $2")
        .split(' ')
        .filter { it.isNotBlank() }

/** "area_of_interest" or "areaOfInterest" -> "Area Of Interest". */
fun String.pascalCaseWithSpace(): String = words().joinToString(" ") { it.firstCapitalOnly() }

/** "MEETING_ROOM_A" or "meetingRoomA" -> "Meeting room a": words apart, only the first capital. */
fun String.pascalCaseWithFirstCapitalAndSpace(): String =
    words().joinToString(" ") { it.lowercase(Locale.ENGLISH) }.firstCapitalOnly()

fun String?.nullSafe(): String = this ?: ""

/**
 * A tag begins with '<' and a letter or '/', so "a < b" is not taken for HTML.
 */
fun String.hasHtmlTags(): Boolean = Regex("<[a-zA-Z/][^>]*>").containsMatchIn(this)

/**
 * " File.PDF " counts, since spaces around the name and letter case are ignored.
 */
fun String.isPdf(): Boolean = trim().endsWith(".pdf", ignoreCase = true)

/**
 * trim removes the line breaks that the conversion leaves at the ends.
 */
private fun String.fromHtml(): String =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString().trim()

/** Text the server may send as HTML, as plain text. */
fun String.getFormattedString(): String = fromHtml()

/** Like getFormattedString, with "(R)" written as the registered sign. */
fun String.getFormattedStringWithReg(): String =
    fromHtml().replace("(R)", "\u00AE").replace("(r)", "\u00AE")

/**
 * first + highlighted + last, the middle part bold and in the given colour (the date and time of
 * a new meeting between its two sentences).
 */
fun getSpannableText(first: String, highlighted: String, last: String, color: Int): CharSequence {
    val builder = SpannableStringBuilder(first)
    val start = builder.length
    builder.append(highlighted)
    // EXCLUSIVE_EXCLUSIVE keeps "last", which is appended afterwards, out of the colour and the
    // bold.
    builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(last)
    return builder
}

/** The object as JSON text. */
fun Any.getString(): String = Gson().toJson(this)

fun String.getAsJsonElement(): JsonElement = JsonParser.parseString(this)

/**
 * A null element gives null.
 */
fun <T> parseJsonObject(json: JsonElement?, classType: Class<T>): T = Gson().fromJson(json, classType)

/** Reads a JSON text (such as a stored profile) as an object of the given class. */
@JvmName("getObjectFromJson")
fun <T> getObject(json: String, classType: Class<T>): T = json.getObject(classType)

/** The message a DAO gives with a lookup's result. */
fun getMessage(isSuccess: Boolean): String =
    MyApp.getMyAppContext().getString(if (isSuccess) R.string.data_found else R.string.no_data_found)

@JvmName("getStringOf")
fun getString(obj: Any): String = obj.getString()
