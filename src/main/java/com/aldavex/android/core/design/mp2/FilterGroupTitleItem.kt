/*
 * A full-width header row on a white background that shows a group title. Width matches the parent
 * and height wraps content through layout params set in code, and setTitle is the only way to
 * change what it shows.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.FilterGroupTitleBinding

class FilterGroupTitleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = FilterGroupTitleBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setTitle(title: String?) {
        // A null title leaves the header empty.
        binding.tvTitle.text = title
    }
}
