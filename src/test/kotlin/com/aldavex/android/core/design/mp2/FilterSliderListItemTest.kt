/*
 * Tests FilterSliderListItem under Robolectric. setUp builds the item on a themed context with a
 * 1980 to 2024 slider in steps of 1, sets its thumbs at 1990 and 2020, and appends every
 * SliderState its listener reports to selected. The first two tests type into the left box, then
 * check the TextInputLayout error and the last reported leftValue. The last test checks which
 * SliderConfig arguments construction rejects with IllegalStateException.
 */
package com.aldavex.android.core.design.mp2

import android.view.ContextThemeWrapper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.aldavex.android.core.R
import com.aldavex.android.core.inputmethod.ViewInputType
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The range filter's boxes: a minimum above the maximum (or out of bounds) is refused with an error. */
@RunWith(RobolectricTestRunner::class)
class FilterSliderListItemTest {

    private lateinit var item: FilterSliderListItem
    private val selected = mutableListOf<SliderState>()

    @Before
    fun setUp() {
        // The item is built on a context carrying R.style.AppTheme, so the views it inflates
        // resolve the app's theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        item = FilterSliderListItem(context)
        // Both boxes get the same settings (7 and numeric input) and differ only in their titles.
        val box = { title: String -> ValueConfig(title, 7, ViewInputType.NUMERIC) }
        item.setValues(
            SliderState(1990, 2020, "1990", "2020"),
            SliderConfig(1980, 2024, 1, leftValue = box("Min"), rightValue = box("Max"))
        )
        // Reports are appended in order, so selected.last() is the most recent one; last() throws
        // if nothing was reported.
        item.setOnSliderValueSelectedListener { selected += it }
    }

    private fun left() = item.findViewById<EditText>(R.id.et_left_box)
    private fun leftLayout() = item.findViewById<TextInputLayout>(R.id.til_left_box)

    @Test
    fun aMinimumWithinTheRangeIsTakenAndReported() {
        left().setText("2000")
        assertNull(leftLayout().error)
        assertEquals(2000L, selected.last().leftValue)
    }

    @Test
    fun aMinimumAboveTheMaximumOrOutOfBoundsShowsAnErrorAndKeepsTheLastGoodValue() {
        left().setText("2000")
        // 2021 is above the right thumb's 2020, so the box shows an error and no new state is
        // reported: the last report still holds 2000.
        left().setText("2021")
        assertNotNull(leftLayout().error)
        assertEquals(2000L, selected.last().leftValue)
        // 1970 is below the config's minimum of 1980 and is refused the same way; 2020, equal to
        // the right thumb, is accepted and clears the error.
        left().setText("1970")
        assertNotNull(leftLayout().error)
        left().setText("2020")
        assertNull(leftLayout().error)
    }

    @Test
    fun aConfigWhoseRangeIsNotAWholeNumberOfStepsOrThatDrivesNoThumbIsRefused() {
        val box = { slider: Boolean -> ValueConfig("x", 3, ViewInputType.NUMERIC, isSliderValue = slider) }
        // A range of 100 in steps of 30 is 3.33 steps, which is not whole, so it throws. The next
        // range divides into 20 steps of 5 but neither box has isSliderValue, so it throws too.
        // The last config has one slider box and passes.
        assertThrows(IllegalStateException::class.java) { SliderConfig(0, 100, 30, leftValue = box(true), rightValue = box(true)) }
        assertThrows(IllegalStateException::class.java) { SliderConfig(0, 100, 5, leftValue = box(false), rightValue = box(false)) }
        SliderConfig(0, 100, 5, leftValue = box(false), rightValue = box(true))
    }
}
