/*
 * Checks NumericTextWatcher and CurrencyTextWatcher on a plain EditText, with the default locale
 * pinned to US so the expected separators and symbol hold. type() appends one character at a time,
 * so each watcher reformats after every keystroke as it would during typing. The callbacks collect
 * the bare digits each watcher reports after reformatting.
 */
package com.aldavex.android.core.design.textwatcher

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The watchers that reformat an amount as the user types it, one keystroke at a time. */
@RunWith(RobolectricTestRunner::class)
class FormattingTextWatchersTest {

    private lateinit var editText: EditText
    private val reported = mutableListOf<String>()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        editText = EditText(RuntimeEnvironment.getApplication())
    }

    private fun type(keys: String) {
        // Appending char by char fires the watcher once per key, rather than once for the whole
        // string.
        keys.forEach { editText.append(it.toString()) }
    }

    @Test
    fun numericWatcherGroupsThousandsAndReportsTheDigits() {
        editText.addTextChangedListener(NumericTextWatcher(editText) { reported += it })
        type("1234567")
        assertEquals("1,234,567", editText.text.toString())
        assertEquals("1234567", reported.last())
        // The caret ends after the last character, so regrouping does not leave it inside the
        // text.
        assertEquals(editText.text.length, editText.selectionEnd)
    }

    @Test
    fun currencyWatcherKeepsWholeDollarsWhileTyping() {
        editText.addTextChangedListener(CurrencyTextWatcher(editText) { reported += it })
        type("12345")
        assertEquals("$12,345", editText.text.toString())
        assertEquals("12345", reported.last())
    }

    @Test
    fun currencyWatcherClearsALoneSymbolAndRejectsAnOverflowingKeystroke() {
        editText.addTextChangedListener(CurrencyTextWatcher(editText) { reported += it })
        // A currency symbol with no digits is cleared to empty text.
        editText.setText("$")
        assertEquals("", editText.text.toString())
        editText.setText("$2,000,000,000")
        // One more zero would make the amount too large, so the watcher drops the keystroke and
        // the text stays as it was.
        type("0")
        assertEquals("$2,000,000,000", editText.text.toString())
    }
}
