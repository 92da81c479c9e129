/*
 * Formats a phone number EditText into the "(###) ###-####" shape as the user adds characters, and
 * reports the field's state through the optional listener. onTextChanged clears any error, inserts
 * missing pattern punctuation, rewrites the field and moves the cursor to the end.
 * afterTextChanged then classifies the text as empty, short or complete.
 */
package com.aldavex.android.core.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneTextFormatter(private val mEditText: EditText, private val phoneNumberValidationListener: PhoneNumberValidationListener?) : TextWatcher {
    private val phoneNoPattern: String = "(###) ###-####"

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str = StringBuilder(s)
        var phone: String?

        phoneNumberValidationListener?.removeErrorMessage()

        if (count > 0) {
            phone = str.toString()

            // Deletions (count 0) are never reformatted. Example: "(555" plus a typed "1" fails at
            // index 4 and becomes "(555)1". The space is inserted only when the next digit
            // arrives.
            if (!isValid(phone)) {
                for (i in 0 until minOf(str.length, phoneNoPattern.length)) {
                    // Characters past the 14-character pattern are left as typed, since the pattern is
                    // indexed by text position.
                    if (phoneNoPattern[i] == '#') {
                        continue
                    }

                    if (phoneNoPattern[i] != str[i]) {
                        str.insert(i, phoneNoPattern[i])
                    }
                }
                mEditText.setText(str)
                mEditText.setSelection(mEditText.text!!.length)
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        when {
            s.isEmpty() -> phoneNumberValidationListener?.phoneNumberEmpty()
            // 14 is the full pattern length. A complete "(555) 123-4567" is passed on as
            // "5551234567".
            s.toString().length < 14 -> phoneNumberValidationListener?.phoneNumberInvalid()
            else -> {
                val phoneNumberStripped = "[^0-9]".toRegex().replace(s.toString(), "")
                phoneNumberValidationListener?.phoneNumberChanged(phoneNumberStripped)
            }
        }
    }

    /**
     * Checks only the pattern's punctuation positions, and also reports phoneNumberInvalid on the
     * first mismatch.
     */
    private fun isValid(phone: String): Boolean {
        for (i in 0 until minOf(phone.length, phoneNoPattern.length)) {
            if (phoneNoPattern[i] == '#') {
                continue
            }
            if (phoneNoPattern[i] != phone[i]) {
                phoneNumberValidationListener?.phoneNumberInvalid()
                return false
            }
        }
        return true
    }

}
