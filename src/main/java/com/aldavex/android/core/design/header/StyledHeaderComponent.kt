/*
 * Full-width white header whose only content is a title, set from the headerStyledTitle string
 * resource at construction and changeable later through setHeaderTitle.
 */
package com.aldavex.android.core.design.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentStyledHeaderBinding

class StyledHeaderComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private val binding = ComponentStyledHeaderBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        // These params apply when the view is built in code; inflating from XML replaces them with
        // the parent's generated params after construction.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.color.white)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.StyledHeaderComponent, defStyle, 0
        )
        // Falls back to R.string.title when the attribute is missing, so init always shows some
        // title text.
        setTitle(typedArray.getResourceId(
            R.styleable.StyledHeaderComponent_headerStyledTitle,
            R.string.title
        ))
        typedArray.recycle()
    }

    fun setHeaderTitle(title: String?) {
        binding.payHeaderTitle.text = title
    }
}
