package com.dalnobex.event.utils

/** The kind of a message in the app's message dialog, which picks its icon. */
enum class MessageType {
    /**
     * INFORMATION is the kind the Fragment shortcut for long texts uses.
     */
    INFORMATION,
    WARNING,
    ERROR
}
