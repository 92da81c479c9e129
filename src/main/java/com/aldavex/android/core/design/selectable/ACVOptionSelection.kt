/*
 * A selectable option row whose title color and check icon show a selected, unselected or disabled
 * state, with an optional description, an optional link and a spinner that can take the check
 * icon's place. setCheckStyle only picks which pair of drawables later select and unselect calls
 * use, so it must be called before them for the icon to match. disableOption sets a flag that
 * makes selectOption and unselectOption do nothing until enableOption clears it. The accessors
 * hand out the inner views so callers can style them directly.
 */
package com.aldavex.android.core.design.selectable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentOptionSelectionBinding
import com.aldavex.android.core.design.extensions.show

class ACVOptionSelection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {
    /**
     * The two-argument inflate attaches the layout's views directly under this ConstraintLayout.
     */
    private val binding = ComponentOptionSelectionBinding.inflate(LayoutInflater.from(context), this)

    private var checkedDrawable: Int = R.drawable.filter_check // square
    private var uncheckedDrawable: Int = R.drawable.uncheck_bg

    init {
        // These are defaults, which addView keeps when the caller passes no params of its own:
        // full width, and height wrapping the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun selectOption() {
        if (!isDisabled) {
            binding.optionTitle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.optionCheck.setImageResource(checkedDrawable)
            // Sets this view's own selected flag, which ViewGroup also passes down to its
            // children.
            isSelected = true
        }
    }

    fun unselectOption() {
        if (!isDisabled) {
            binding.optionTitle.setTextColor(ContextCompat.getColor(context, R.color.gunmetal))
            binding.optionCheck.setImageResource(uncheckedDrawable)
            isSelected = false
        }
    }

    /**
     * While this is true, select and unselect calls leave the title color, icon and selected flag
     * unchanged. For example, disabling a selected row shows the unchecked icon, but isSelected
     * stays true.
     */
    private var isDisabled = false

    fun enableOption() {
        isDisabled = false
        binding.optionTitle.setTextColor(ContextCompat.getColor(context, R.color.gunmetal))
        binding.optionCheck.setImageResource(R.drawable.uncheck_bg)
    }

    fun disableOption() {
        isDisabled = true
        binding.optionTitle.setTextColor(ContextCompat.getColor(context, R.color.colorTextInactive))
        binding.optionDesc.setTextColor(ContextCompat.getColor(context, R.color.colorTextInactive))
        binding.optionCheck.setImageResource(R.drawable.uncheck_bg)
    }

    fun optionTitle(): TextView {
        return binding.optionTitle
    }

    fun optionDesc(): TextView {
        return binding.optionDesc
    }

    fun optionCheck(): ImageView {
        return binding.optionCheck
    }

    /**
     * Changes only the stored drawables; the icon on screen updates on the next selectOption or
     * unselectOption call.
     */
    fun setCheckStyle(checkStyle: CheckStyle) {
        when(checkStyle) {
            CheckStyle.Square -> {
                checkedDrawable = R.drawable.filter_check
                uncheckedDrawable = R.drawable.uncheck_bg
            }
            CheckStyle.Circle -> {
                checkedDrawable = R.drawable.radio_button_on
                uncheckedDrawable = R.drawable.radio_button_off
            }
        }
    }

    fun showProgress() {
        // isInvisible keeps the icon's space in the layout, so the row does not shift while the
        // spinner is shown.
        binding.optionCheck.isInvisible = true
        binding.progressSpinner.isVisible = true
    }

    fun stopProgress() {
        binding.optionCheck.isVisible = true
        binding.progressSpinner.isInvisible = true
    }

    fun setTitle(title: String) {
        binding.optionTitle.text = title
    }

    fun setDescription(desc: String?) {
        if (desc.isNullOrEmpty()) {
            // Null or empty text hides the description and leaves its old text in place.
            binding.optionDesc.isVisible = false
        } else {
            binding.optionDesc.text = desc
        }
    }

    fun setLink(link: String, text: String, onLinkClick: (link: String) -> Unit) {
        binding.tvLink.show(true)
        binding.tvLink.text = text
        // The click hands back the link that was passed in, not the text shown on screen.
        binding.tvLink.setOnClickListener { onLinkClick(link) }
    }

    companion object {
        enum class CheckStyle { Square, Circle }
    }
}
