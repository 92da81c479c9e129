/*
 * Closed set of message kinds: error, success, or a confirmation with a title and two button
 * values.
 */
package com.aldavex.android.core.base

sealed class Message {
    data class Error(val message: String): Message()
    data class Success(val message: String): Message()
    data class Confirmation(val title: String, val message: String, val buttonPos: Int, val buttonNeg: Int): Message()
}
