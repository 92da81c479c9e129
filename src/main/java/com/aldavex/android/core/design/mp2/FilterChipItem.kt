/*
 * Wraps one filter chip so code can set its label and the handler for its close icon.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.aldavex.android.core.databinding.FilterChipItemBinding

class FilterChipItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: FilterChipItemBinding = FilterChipItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setTitle(title: String?) {
        binding.cFilterChip.text = title
    }

    /**
     * Only the close icon gets this listener. A null value clears it, and taps on the chip body
     * are not handled here.
     */
    fun setRemoveClickListener(l: View.OnClickListener?) {
        binding.cFilterChip.setOnCloseIconClickListener(l)
    }
}
