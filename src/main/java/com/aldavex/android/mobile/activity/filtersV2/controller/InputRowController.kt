/*
 * Wraps a row's EditText and exposes its current text, with optional bounds that callers set after
 * initialize.
 */
package com.aldavex.android.mobile.activity.filtersV2.controller

import android.view.View
import android.widget.EditText

import com.aldavex.android.mobile.R

/**
 * A numeric filter input (R.id.row_input of its row): [value] is the text as typed, and the
 * bounds come from the filter definition. The controller is kept as the row's tag so the page can
 * flush every input when the user is done.
 */
class InputRowController private constructor(val key: String, view: View) {
    private val input: EditText = view.findViewById(R.id.row_input)

    /**
     * These four bounds are only stored for callers to read; nothing in this class checks the text
     * against them.
     */
    var minLength: Int? = null
    var maxLength: Int? = null
    var minValue: Int? = null
    var maxValue: Int? = null

    val value: String
        get() = input.text.toString()

    init {
        view.tag = this
    }

    /**
     * JvmStatic lets Java code call InputRowController.initialize directly.
     */
    companion object {
        @JvmStatic
        fun initialize(key: String, view: View): InputRowController = InputRowController(key, view)
    }
}
