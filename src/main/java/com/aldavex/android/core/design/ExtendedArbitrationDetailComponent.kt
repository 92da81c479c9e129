package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.databinding.ComponentExtendedArbDetailBinding
import com.aldavex.android.core.design.extensions.show

/**
 * One arbitration plan to choose: its title, its description and a check mark when chosen.
 */
class ExtendedArbitrationDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ComponentExtendedArbDetailBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String?
        get() = binding.tvExtendedArbDetailTitle.text?.toString()
        set(value) {
            binding.tvExtendedArbDetailTitle.text = value
        }

    var description: String?
        get() = binding.tvExtendedArbDetailDesc.text?.toString()
        set(value) {
            binding.tvExtendedArbDetailDesc.text = value
        }

    fun setIsSelected(selected: Boolean) {
        isSelected = selected
        binding.ivExtendedArbDetailCheck.show(selected)
    }
}
