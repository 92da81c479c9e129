package com.aldavex.android.mobile.components.selectable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentAddressSelectionBinding

class ACVAddressSelectable : ConstraintLayout {

    private val binding: ComponentAddressSelectionBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    init {
        binding = ComponentAddressSelectionBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * These getters return the live views, not copies, so any text set through them shows on
     * screen immediately.
     */
    fun getAddressTitle(): TextView = binding.addressTitle

    fun getAddressStreet(): TextView = binding.addressStreet

    fun getAddressCity(): TextView = binding.addressCity

    fun selectOption() {
        binding.addressTitle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        binding.addressCheck.setImageResource(R.drawable.filter_check)
        // Setting isSelected on a ViewGroup also passes the selected state down to its children,
        // so state-list drawables in the layout react to it.
        isSelected = true
    }

    fun unselectOption() {
        binding.addressTitle.setTextColor(ContextCompat.getColor(context, R.color.gunmetal))
        binding.addressCheck.setImageResource(R.drawable.uncheck_bg)
        isSelected = false
    }

}
