/*
 * Custom header view that inflates its bound layout into itself and applies optional XML
 * attributes once, at construction: a title, a subtitle and whether to show the button. After
 * that, callers change the header only through the four read-only properties, which hand out the
 * bound child views directly.
 */
package com.aldavex.android.core.design.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.FragmentHeaderBinding

class HeaderComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding = FragmentHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Without attrs, as when the view is built in code, the layout's own text and visibility
        // stay in place.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderComponent)
            if (ta.hasValue(R.styleable.HeaderComponent_headerTitle)) {
                ta.getString(R.styleable.HeaderComponent_headerTitle)?.let {
                    viewBinding.headerTitle.text = it
                }
            }
            if (ta.hasValue(R.styleable.HeaderComponent_headerSubtitle)) {
                ta.getString(R.styleable.HeaderComponent_headerSubtitle)?.let {
                    viewBinding.headerSubtitle.text = it
                }
            }
            // The button is only ever made visible here; a false or absent value leaves the
            // visibility set by the layout.
            if (ta.hasValue(R.styleable.HeaderComponent_showHeaderButton) &&
                ta.getBoolean(R.styleable.HeaderComponent_showHeaderButton, false)
            ) {
                viewBinding.headerButton.visibility = View.VISIBLE
            }
            ta.recycle()
        }
    }

    val headerTitle: TextView get() = viewBinding.headerTitle
    val headerSubtitle: TextView get() = viewBinding.headerSubtitle
    val headerButton: ConstraintLayout get() = viewBinding.headerButton
    val backgroundPlaceholder: ImageView get() = viewBinding.backgroundPlaceholder
}
