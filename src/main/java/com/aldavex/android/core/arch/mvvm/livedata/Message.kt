/*
 * Sealed set of messages a view model sends to its view; the fragment shows both confirmation
 * variants with the same fields, in different layouts.
 */
package com.aldavex.android.core.arch.mvvm.livedata

sealed class Message {
    data class Error(
        val message: String,
    ) : Message()

    data class Confirmation(
        val title: String,
        val message: String,
        val buttonPos: Int,
        val buttonNeg: Int,
    ) : Message()

    data class Success(
        val message: String,
    ) : Message()

    data class ConfirmationCenterAlign(
        val title: String,
        val message: String,
        val buttonPos: Int,
        val buttonNeg: Int,
    ) : Message()
}
