/*
 * Adds a boolean value, backed by the base class's check box, and group settings that callers set
 * after initialize; the class itself does not read those settings.
 */
package com.aldavex.android.mobile.activity.filtersV2.controller

import android.view.View

import com.aldavex.android.mobile.activity.filtersV2.FiltersContract

/**
 * An option of a multi-select filter: checked or not ([value]). A group that allows it also has a
 * "select all" row ([variantSelectAll]) that checks or clears every option with the same
 * [inputLabel]; [minSelected] is how many of them must stay checked.
 */
class MultiSelectRowController private constructor(
    key: String,
    view: View,
    clickListener: FiltersContract.OnFilterClickListener?,
    val variantSelectAll: Boolean
) : SelectableFilterRowController(key, view, clickListener) {

    var inputLabel: String? = null
    var canSelectAll: Boolean = false
    var minSelected: Int = 0

    /**
     * Setting value while listeners are enabled fires the base class's change listener and reports
     * a click; call disableListeners first to change it without a report.
     */
    var value: Boolean
        get() = checkBox.isChecked
        set(selected) {
            checkBox.isChecked = selected
        }

    companion object {
        @JvmStatic
        fun initialize(
            key: String,
            view: View,
            isEnabled: Boolean,
            mClickListener: FiltersContract.OnFilterClickListener?,
            isSelectAll: Boolean = false
        ): MultiSelectRowController {
            val controller = MultiSelectRowController(key, view, mClickListener, isSelectAll)
            // Order matters here: value is set before attach, so the starting state is never
            // handed to the listener.
            controller.value = isEnabled
            controller.attach()
            return controller
        }
    }
}
