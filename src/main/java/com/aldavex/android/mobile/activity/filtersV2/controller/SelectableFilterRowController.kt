/*
 * Subclasses build the controller, set their starting state, then call attach, which wires the row
 * tap and the check box listener.
 */
package com.aldavex.android.mobile.activity.filtersV2.controller

import android.view.View
import android.widget.CompoundButton

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.filtersV2.FiltersContract

/**
 * Drives one selectable option row of a filter page: the row's check box (R.id.icon_check) holds
 * the selection, a tap anywhere on the row toggles it, and each change made by the user is handed
 * to the click listener. The controller is kept as the row view's tag, which is how the page finds
 * it again. Listeners can be switched off while the page changes rows itself.
 */
abstract class SelectableFilterRowController(
    val key: String,
    val view: View,
    private val clickListener: FiltersContract.OnFilterClickListener?
) {
    protected val checkBox: CompoundButton = view.findViewById(R.id.icon_check)

    /**
     * Both arguments are ignored and the controller itself is passed, so the receiver reads the
     * new state from it. Changes made in code also arrive here while the listener is enabled.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        clickListener?.onOptionClicked(this)
    }

    init {
        view.tag = this
    }

    /** Called once the subclass has set the initial state, so that state reports no click. */
    protected fun attach() {
        view.setOnClickListener { onRowTapped() }
        enableListeners()
    }

    /** What a tap on the row does to the selection. */
    protected open fun onRowTapped() {
        // toggle changes the check box, which reports through checkedChangeListener.
        checkBox.toggle()
    }

    fun disableListeners() {
        // Until enableListeners is called again, check changes report nothing.
        checkBox.setOnCheckedChangeListener(null)
    }

    fun enableListeners() {
        checkBox.setOnCheckedChangeListener(checkedChangeListener)
    }
}
