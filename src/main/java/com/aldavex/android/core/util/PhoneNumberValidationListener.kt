/*
 * Callbacks through which PhoneTextFormatter reports each phone field state.
 */
package com.aldavex.android.core.util

interface PhoneNumberValidationListener {
    fun phoneNumberChanged(phoneNumber: String)
    fun phoneNumberEmpty()
    fun phoneNumberInvalid()
    fun removeErrorMessage()
}
