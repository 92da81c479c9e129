/*
 * Checks NumberTextWatcher on an EditText: each setText runs the watcher, which regroups the
 * digits with the given pattern, keeps the parsed Int in the field's tag and reports the value to
 * its listener.
 */
package com.aldavex.android.mobile.core.framework

import android.widget.EditText
import com.aldavex.android.mobile.interfaces.InputChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat

/** The money fields of the counter offer and proxy bid screens: grouped as typed, the number kept in the tag. */
@RunWith(RobolectricTestRunner::class)
class NumberTextWatcherTest {

    @Test
    fun groupsTheTypedNumberAndKeepsItInTheTag() {
        val field = EditText(RuntimeEnvironment.getApplication())
        val reported = mutableListOf<Int>()
        field.addTextChangedListener(NumberTextWatcher(field, "#,###", InputChangeListener { reported += it }))

        field.setText("12500")
        // The expected text is built with the same pattern under the default locale, so the
        // separator checked here follows the host's locale rather than a fixed comma.
        assertEquals(DecimalFormat("#,###").format(12500), field.text.toString())
        assertEquals(12500, field.tag)

        // An emptied field reports 0 and keeps the last number for a submit.
        field.setText("")
        assertEquals(listOf(12500, 0), reported)
        assertEquals(12500, field.tag)
    }
}
