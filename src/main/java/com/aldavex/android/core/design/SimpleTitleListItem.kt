/*
 * Shows a full-width list item with one title, and exposes that MaterialTextView so callers set
 * its text and style directly.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.SimpleTitleListItemBinding
import com.google.android.material.textview.MaterialTextView

class SimpleTitleListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SimpleTitleListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reads through the binding on every access, so it always returns the same inflated view.
     */
    val titleTextView: MaterialTextView
        get() = binding.title
}
