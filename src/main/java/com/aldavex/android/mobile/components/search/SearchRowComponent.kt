package com.aldavex.android.mobile.components.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.GenericSearchRowComponentBinding
import com.aldavex.android.remote.model.search.SearchTerm

class SearchRowComponent : ConstraintLayout {

    private val binding: GenericSearchRowComponentBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    init {
        // The two-argument binding inflate attaches the layout's views directly as children of
        // this view.
        binding = GenericSearchRowComponentBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // getDimension returns a float in pixels, and toInt truncates it, so a value of 12.75 px
        // becomes 12 px. The same value is used for the top and bottom padding.
        setPadding(0,
            context.resources.getDimension(R.dimen.payment_sel_padding_vertical).toInt(),
            0,
            context.resources.getDimension(R.dimen.payment_sel_padding_vertical).toInt()
        )
    }

    /**
     * Call this after construction, once per term; each call overwrites the title, the icon and
     * the tag.
     */
    fun render(term: SearchTerm) {
        binding.itemTitle.text = term.display
        // Only "Year" and "History" get their own icons. Any other type string falls through to
        // the car icon.
        binding.itemIcon.setImageResource(
            when(term.type) {
                "Year" -> R.drawable.search_calendar
                "History" -> R.drawable.search_clock
                else -> R.drawable.search_car
            }
        )

        tag = term.term
    }

}
