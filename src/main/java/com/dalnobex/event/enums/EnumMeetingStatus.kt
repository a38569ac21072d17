package com.dalnobex.event.enums

/**
 * Numbers are stored values, not declaration order: DELETED is 0 though declared last.
 */
enum class EnumMeetingStatus(val value:Int){

    REQUESTED(1),
    PENDING(2),
    APPOINTED(3),
    CONFIRMED(4),
    DELETED(0)
}
// returns enum name(string) from a given number(enum value)
fun getEnumStringValue(number: Int): String {
    EnumMeetingStatus.values().forEach {
        if (it.value == number) return it.toString()
    }
    throw IllegalArgumentException("the given number doesn't match any Status.")
}
/**
 * Maps a stored number back to its status, e.g. 3 gives APPOINTED; any number outside 0 to 4
 * throws IllegalArgumentException.
 */
fun getEnumValue(number: Int): EnumMeetingStatus {
    EnumMeetingStatus.values().forEach {
        if (it.value == number) return it
    }
    throw IllegalArgumentException("the given number doesn't match any Status.")
}
