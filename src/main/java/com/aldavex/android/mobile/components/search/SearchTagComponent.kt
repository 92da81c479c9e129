package com.aldavex.android.mobile.components.search

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.util.TouchDelegateUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentSearchTagBinding
import com.aldavex.android.remote.model.search.SearchTerm

class SearchTagComponent : ConstraintLayout {
    private val binding: ComponentSearchTagBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attributeSet,
        defStyleAttrs
    )

    enum class ITEM_TYPE {
        Year, Make, Model, History, Vin, AuctionId
    }

    init {
        binding = ComponentSearchTagBinding.inflate(LayoutInflater.from(context), this)

        // The width wraps the text, while the height is fixed by the search_tag_height dimension,
        // so every chip in a row is the same height.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            context.resources.getDimension(R.dimen.search_tag_height).toInt()
        )
        // The 2 dp margin is converted to pixels for the current screen density; at density 3.0 it
        // becomes 6 px. Chips placed next to each other therefore end up 4 dp apart.
        layoutParams.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        ).toInt()
        layoutParams.marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        ).toInt()
        setLayoutParams(layoutParams)
    }

    fun render(term: SearchTerm) {
        binding.tvTitle.text = term.display
        // The type is compared as a plain string, so a case mismatch picks the red background.
        // "History" also falls to red, along with any type not listed.
        setBackgroundResource(
            when(term.type) {
                "Make" -> R.drawable.rounded_orange_bg
                "Vin" -> R.drawable.rounded_green_bg
                "Model" -> R.drawable.rounded_grey_bg
                "Year" -> R.drawable.rounded_dark_bg
                "AuctionId" -> R.drawable.rounded_blue_bg
                else -> R.drawable.rounded_red_bg
            }
        )

        // Unlike SearchRowComponent, the tag holds the displayed text rather than term.term.
        tag = term.display
    }

    /**
     * Only the icon receives clicks; the rest of the chip does not trigger the listener.
     */
    fun setRemoveListener(listener: OnClickListener) {
        binding.ivIcon.setOnClickListener(listener)
        // Enlarge the touch area of the small remove icon
        TouchDelegateUtils.setup(context, binding.ivIcon)
    }

}
