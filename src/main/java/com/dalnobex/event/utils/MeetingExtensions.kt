package com.dalnobex.event.utils

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.enums.EnumMeetingStatus

/** The name of a meeting status number, e.g. 4 -> "Confirmed"; "" for an unknown number. */
fun getMeetingStatus(status: Int): String =
    EnumMeetingStatus.values().firstOrNull { it.value == status }?.string ?: ""

/**
 * The colour resource a meeting status is shown in: waiting for an answer yellow, agreed green,
 * attended blue, off (rejected, cancelled, withdrawn, missed, deleted) red.
 */
fun getMeetingColor(status: Int): Int =
    when (EnumMeetingStatus.values().firstOrNull { it.value == status }) {
        // A number that is in no enum value reaches the grey branch.
        EnumMeetingStatus.REQUESTED, EnumMeetingStatus.PENDING -> R.color.yellow
        EnumMeetingStatus.APPOINTED, EnumMeetingStatus.CONFIRMED -> R.color.md_green_500
        EnumMeetingStatus.ATTENDED -> R.color.md_blue_500
        EnumMeetingStatus.DELETED, EnumMeetingStatus.REJECTED, EnumMeetingStatus.CANCELLED,
        EnumMeetingStatus.NO_SHOW, EnumMeetingStatus.WITH_DRAW, EnumMeetingStatus.CANT_ATTEND -> R.color.md_red_500
        else -> R.color.md_grey_600
    }

/** "Meeting with A, B and C": the label, then the names joined with commas and a final "and". */
fun List<String>.getFormattedDetail(label: String): String {
    // One name or none is used as it stands; e.g. ["A", "B", "C"] gives "A, B", then the and
    // string, then "C". Any spacing around "and" comes from the string resource.
    val names = if (size <= 1) joinToString("")
    else dropLast(1).joinToString(", ") + MyApp.getMyAppContext().getString(R.string.and) + last()
    return "$label $names"
}

@JvmName("getFormattedDetailOf")
fun getFormattedDetail(names: List<String>, label: String): String = names.getFormattedDetail(label)
