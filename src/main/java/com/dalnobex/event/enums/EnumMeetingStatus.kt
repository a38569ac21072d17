package com.dalnobex.event.enums

/**
 * Numbers are stored values, not declaration order: DELETED is 0 though declared after CONFIRMED.
 */
enum class EnumMeetingStatus(val value:Int){

    REQUESTED(1),
    PENDING(2),
    APPOINTED(3),
    CONFIRMED(4),
    DELETED(0),
    REJECTED(5),
    ATTENDED(6),
    CANCELLED(7),
    NO_SHOW(8),
    WITH_DRAW(9),
    CANT_ATTEND(10),
    // Filter entries only: every meeting, or the meetings by the user's role in them.
    ALL(-1),
    ROLE_AS_HOST(101),
    ROLE_AS_INVITEE(102),
    ROLE_AS_PARTICIPANT(103);

    // The label shown for the status, e.g. "No Show"; valueOf(label with "_" for " ", uppercased) gives it back.
    val string: String get() = name.split("_").joinToString(" ") { it.lowercase().replaceFirstChar(Char::titlecase) }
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
