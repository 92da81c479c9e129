/*
 * A plain variant of the badged button with no XML styling. It inflates its layout into itself,
 * shows the button at once, and offers the same badge, show/hide and click methods as the primary
 * variant.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.BadgedFloatingActionButtonSecondaryBinding
import com.aldavex.android.core.setIsVisible

class BadgedFloatingActionButtonSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(
    context,
    attrs,
    defStyle
) {
    private val binding: BadgedFloatingActionButtonSecondaryBinding

    init {
        binding = BadgedFloatingActionButtonSecondaryBinding.inflate(LayoutInflater.from(context), this, true)
        setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        binding.fab.show()
    }

    fun setNumber(number: Int) {
        binding.tvBadgeNumber.text = number.toString()
        // Zero or negative counts hide the badge. Its text still changes, so a later positive
        // count appears with the new number.
        binding.tvBadgeNumber.setIsVisible(number > 0)
    }

    fun showFab(show: Boolean) {
        if (show) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
    }

    /**
     * Taps go to the inner button, not to this layout.
     */
    fun setClickListener(l: OnClickListener?) {
        binding.fab.setOnClickListener(l)
    }
}
