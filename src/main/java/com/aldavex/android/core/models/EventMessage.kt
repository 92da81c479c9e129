package com.aldavex.android.core.models

/**
 * Custom EventMessage which allows observation of one time events
 * as well as the ability to only use the contents of the message
 * if it has not already been used.
 */
open class EventMessage<out T>(private val content: T) {

    /**
     * Set once and never reset, so a message yields its content at most once.
     */
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() {return if (hasBeenHandled)
            null
        else {
            // Reading contentIfNotHandled is itself the act of handling; a second read returns
            // null.
            hasBeenHandled = true
            content
        }}

    /**
     * Gives the content regardless of handling and does not mark it handled.
     */
    fun peekContent() = content

}
