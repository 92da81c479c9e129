/*
 * A full-width row view for a quick-search filter that inflates a title, subtitle and right arrow
 * into itself. Its setters change those children's text, the subtitle colour, the arrow's
 * visibility and the accessibility descriptions.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.QuickSearchFilterItemBinding
import com.aldavex.android.core.setIsVisible

class QuickSearchFilterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: QuickSearchFilterItemBinding =
        QuickSearchFilterItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.layoutParams = (LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setSubTitle(subTitle: String?) {
        binding.tvSubtitle.text = subTitle
    }

    /**
     * color must be a colour resource id, not an ARGB value, because it is resolved through
     * ContextCompat.getColor against this view's context.
     */
    fun setSubtitleColor(color: Int) {
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setArrowVisibility(isVisible: Boolean) {
        binding.ivRightArrow.setIsVisible(isVisible)
    }

    /**
     * The row as a whole and its subtitle each get a description formatted with tabName, so a null
     * tabName is formatted as the text null.
     */
    fun setContentDescriptions(tabName: String?) {
        contentDescription = context.getString(R.string.quick_filter_item_cd, tabName)
        binding.tvSubtitle.contentDescription =
            context.getString(R.string.quick_filter_subtitle_cd, tabName)
    }
}
