/*
 * Input field settings, where editTextCallback maps the current text to an error and an empty
 * result clears it.
 */
package com.aldavex.android.mobile.view

data class TextInputOptions(
    val hintText: String? = null,
    val helperText: String? = null,
    val isCounterEnabled: Boolean = false,
    val counterMaxLength: Int = 0,
    val editTextCallback: ((String) -> String?)? = null,
)
