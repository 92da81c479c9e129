/*
 * A static map, shared by every page, holds weak references to the selected row of each group key.
 * initialize sets a row's starting state by comparing its value with the selected value, and
 * registers the row if they match.
 */
package com.aldavex.android.mobile.activity.filtersV2.controller

import android.view.View
import java.lang.ref.WeakReference

import com.aldavex.android.mobile.activity.filtersV2.FiltersContract

/**
 * An option of a single-choice filter: the rows sharing a [key] hold one [value] each, and only
 * one of them is [selected]. Tapping the selected row leaves it selected; the page clears the
 * previous choice through [getCurrentSelectedControllerForKey].
 */
class RadioRowController private constructor(
    key: String,
    val value: String,
    view: View,
    clickListener: FiltersContract.OnFilterClickListener?
) : SelectableFilterRowController(key, view, clickListener) {

    var selected: Boolean
        get() = checkBox.isChecked
        set(isSelected) {
            checkBox.isChecked = isSelected
        }

    /**
     * Setting selected to true fires the base listener, which reports the tap. On an already
     * selected row nothing changes, so nothing is reported.
     */
    override fun onRowTapped() {
        if (!selected) {
            selected = true
        }
    }

    companion object {
        /** The selected row of each radio group, by the group's key. */
        private val selectedControllers = HashMap<String, WeakReference<RadioRowController>>()

        @JvmStatic
        fun initialize(
            key: String,
            value: String,
            view: View,
            selectedValue: String?,
            mClickListener: FiltersContract.OnFilterClickListener?
        ): RadioRowController {
            val controller = RadioRowController(key, value, view, mClickListener)
            // An entry whose check box belongs to another Context, such as a row from an earlier
            // activity, is dropped so that this page starts from its own rows.
            val current = getCurrentSelectedControllerForKey(key)
            if (current != null && current.checkBox.context !== view.context) {
                selectedControllers.remove(key)
            }
            // A null selectedValue selects no row. If two rows share the selected value, the later
            // one ends up registered.
            controller.selected = value == selectedValue
            if (controller.selected) {
                setCurrentSelectedControllerForKey(controller)
            }
            // A checked box must not be cleared by the user; only another row's choice clears it.
            controller.checkBox.isClickable = false
            controller.attach()
            return controller
        }

        @JvmStatic
        fun getCurrentSelectedControllerForKey(key: String): RadioRowController? = selectedControllers[key]?.get()

        @JvmStatic
        fun setCurrentSelectedControllerForKey(controller: RadioRowController) {
            selectedControllers[controller.key] = WeakReference(controller)
        }
    }
}
