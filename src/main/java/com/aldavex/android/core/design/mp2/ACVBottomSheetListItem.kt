/*
 * Renders one row of a bottom-sheet list: a title plus a check control. isSelected sets the
 * checked state and the row's highlight background together. Taps on the row and on the check
 * control reach the same listener, so callers handle selection in one place.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvBottomSheetListItemBinding

class ACVBottomSheetListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    private val binding: AcvBottomSheetListItemBinding =
        AcvBottomSheetListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Loaded once at construction and reused on every selection change; the type allows null if
     * the resource does not resolve.
     */
    private val selectedBackgroundDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.acv_bottom_sheet_list_item_selected)

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // The check control is clickable and would otherwise consume its own taps, so the row
        // listener would not fire for them.
        binding.optionCheck.setOnClickListener(onClickListener)
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun isSelected(isSelected: Boolean) {
        binding.optionCheck.isChecked = isSelected
        if (isSelected) {
            binding.optionViewGroup.background = selectedBackgroundDrawable
        } else {
            binding.optionViewGroup.background = null
        }
    }
}
