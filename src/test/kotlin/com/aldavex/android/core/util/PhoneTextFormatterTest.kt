/*
 * Drives PhoneTextFormatter keystroke by keystroke. Each PhoneNumberValidationListener callback is
 * recorded as a string in events, so the last call can be checked after each stage. The second
 * test passes a null listener, which shows that the shaping still runs without one.
 */
package com.aldavex.android.core.util

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone field of the SMS opt-in: digits typed one by one take the (###) ###-#### shape. */
@RunWith(RobolectricTestRunner::class)
class PhoneTextFormatterTest {

    @Test
    fun typedDigitsAreShapedAndOnlyACompleteNumberIsReported() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        editText.addTextChangedListener(PhoneTextFormatter(editText, object : PhoneNumberValidationListener {
            override fun phoneNumberChanged(phoneNumber: String) { events += "changed $phoneNumber" }
            override fun phoneNumberEmpty() { events += "empty" }
            override fun phoneNumberInvalid() { events += "invalid" }
            override fun removeErrorMessage() {}
        }))

        "555123".forEach { editText.append(it.toString()) }
        assertEquals("(555) 123", editText.text.toString())
        // Six digits are shaped as far as they go, but the number is incomplete, so the listener
        // hears invalid rather than a change.
        assertEquals("invalid", events.last())

        "4567".forEach { editText.append(it.toString()) }
        assertEquals("(555) 123-4567", editText.text.toString())
        // Only at ten digits does phoneNumberChanged fire, and it carries the digits without the
        // brackets, space and dash.
        assertEquals("changed 5551234567", events.last())
        assertEquals(editText.text.length, editText.selectionEnd)

        editText.setText("")
        // Clearing the text reports empty, not invalid.
        assertEquals("empty", events.last())
    }

    @Test
    fun aDigitPastTheShapeIsKeptAsTyped() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.addTextChangedListener(PhoneTextFormatter(editText, null))

        "55512345678".forEach { editText.append(it.toString()) }
        // The eleventh digit is not dropped: it stays on the last group, which then has five
        // digits.
        assertEquals("(555) 123-45678", editText.text.toString())
    }
}
