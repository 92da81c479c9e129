/*
 * A full-width row holding a single action button whose label and click handler are set from code.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.FilterActionItemBinding

class FilterActionListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: FilterActionItemBinding = FilterActionItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    fun setTitle(title: String) {
        binding.btnAction.text = title
    }

    /**
     * This override sends listeners to the inner button instead of this layout, so taps on the row
     * outside the button reach no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.btnAction.setOnClickListener(l)
    }
}
