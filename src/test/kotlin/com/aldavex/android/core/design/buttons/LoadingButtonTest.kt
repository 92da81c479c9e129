/*
 * Builds a LoadingButton from the application context wrapped in AppTheme. It then toggles
 * setIsLoading and checks the inner button and the progress view it contains. The click counter
 * checks that the listener still fires once loading ends.
 */
package com.aldavex.android.core.design.buttons

import android.view.ContextThemeWrapper
import android.view.View
import com.aldavex.android.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login button gives way to a progress view, and takes no touches, while a request runs. */
@RunWith(RobolectricTestRunner::class)
class LoadingButtonTest {

    @Test
    fun loadingHidesTheButtonAndBlocksClicksUntilItEnds() {
        val button = LoadingButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The progress view is found by id inside the compound view because it is not exposed as a
        // property.
        val progress = button.findViewById<View>(R.id.loading_progress)
        var clicks = 0
        button.setButtonOnClickListener { clicks++ }
        assertEquals("Login", button.loadingButton.text.toString())

        button.setIsLoading(true)
        // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
        // view shows.
        assertEquals(View.INVISIBLE, button.loadingButton.visibility)
        assertEquals(View.VISIBLE, progress.visibility)
        assertFalse(button.loadingButton.isClickable)

        button.setIsLoading(false)
        assertEquals(View.VISIBLE, button.loadingButton.visibility)
        assertEquals(View.INVISIBLE, progress.visibility)
        assertTrue(button.loadingButton.isClickable)
        // setButtonOnClickListener attaches to the inner button, so one click after loading ends
        // counts once.
        button.loadingButton.performClick()
        assertEquals(1, clicks)
    }
}
