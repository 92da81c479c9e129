/*
 * Renders a selectable option card with a title, an optional end drawable, a description and a
 * check control; isSelected keeps the check state and the card background in step. Row and check
 * taps go to one listener. setIsEnabled greys out the text views and stops the check control from
 * taking taps, and an empty description hides its view.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvOptionSelectionRadioBinding
import com.aldavex.android.core.design.extensions.show

class ACVOptionSelectionRadio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    private val binding: AcvOptionSelectionRadioBinding =
        AcvOptionSelectionRadioBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both backgrounds load once at construction; unlike the bottom-sheet item, deselecting swaps
     * in a drawable instead of clearing the background.
     */
    private val selectedBackgroundDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.acv_option_selected)
    private val notSelectedBackgroundDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.acv_option_not_selected)


    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // Shares the listener with the check control, which would otherwise consume its own taps.
        binding.optionCheck.setOnClickListener(onClickListener)
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun setTitleDrawable(endDrawable: Drawable?) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endDrawable, null)
    }

    fun setDescription(text: CharSequence) {
        // An empty description passes false to show, and any non-empty text passes true.
        binding.description.show(text.isNotEmpty())
        binding.description.text = text
    }

    fun isSelected(isSelected: Boolean) {
        binding.optionCheck.isChecked = isSelected
        if (isSelected) {
            binding.optionViewGroup.background = selectedBackgroundDrawable
        } else {
            binding.optionViewGroup.background = notSelectedBackgroundDrawable
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        binding.title.isEnabled = isEnabled
        binding.description.isEnabled = isEnabled
        binding.tvLink.isEnabled = isEnabled
        // The check control is made unclickable rather than disabled, so its enabled state and
        // look are left unchanged.
        binding.optionCheck.isClickable = isEnabled
    }

    fun setContentDescription(contentDescription: String?) {
        binding.optionViewGroup.contentDescription = contentDescription
    }
}
