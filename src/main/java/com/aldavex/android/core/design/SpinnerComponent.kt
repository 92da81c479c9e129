package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that also reports a pick of the option that is already selected, so a menu can run
 * the same action twice in a row.
 */
class SpinnerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyle) {

    override fun setSelection(position: Int) {
        val reselected = position == selectedItemPosition
        super.setSelection(position)
        if (reselected) notifyReselected(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val reselected = position == selectedItemPosition
        super.setSelection(position, animate)
        if (reselected) notifyReselected(position)
    }

    private fun notifyReselected(position: Int) {
        val view = selectedView ?: return
        onItemSelectedListener?.onItemSelected(this, view, position, getItemIdAtPosition(position))
    }
}
