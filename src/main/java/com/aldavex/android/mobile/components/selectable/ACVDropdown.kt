package com.aldavex.android.mobile.components.selectable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentDropdownSelectorBinding

class ACVDropdown : ConstraintLayout {

    private val binding: ComponentDropdownSelectorBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        binding = ComponentDropdownSelectorBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The ripple drawable gives visible touch feedback when the whole component is used as a
        // click target.
        setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_drawable_ghost_button_white))

        // getDimensionPixelOffset truncates to whole pixels. The bottom padding uses the
        // carview_delivery_title dimension instead of the vertical padding used at the top, so the
        // top and bottom padding can differ.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.payment_padding_lateral_2),
            resources.getDimensionPixelOffset(R.dimen.payment_padding_vertical_2),
            resources.getDimensionPixelOffset(R.dimen.payment_padding_lateral_2),
            resources.getDimensionPixelOffset(R.dimen.carview_delivery_title)
        )
    }

    /**
     * Besides setting the text, this switches the text to the gunmetal colour. No method here
     * restores the layout's original text colour, so the colour stays gunmetal even if the text is
     * later cleared.
     */
    fun populateSelection(selection: String) {
        binding.dropdownText.text = selection
        binding.dropdownText.setTextColor(ContextCompat.getColor(context, R.color.gunmetal))
    }

}
