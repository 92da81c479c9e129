/*
 * Custom view showing one title/value pair from an inflated layout; ArbitrationIssueItem uses it
 * as each row of its nested list. Each setter writes its text directly, so passing null leaves
 * that field empty.
 */
package com.aldavex.android.core.design.arbitrationclaims

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.ArbitrationValueSubtitleBinding

class ArbitrationValueSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ArbitrationValueSubtitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The width matches the parent, so each row spans the full list width.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setTitle(title: String?) {
        binding.tvValueTitle.text = title
    }

    fun setValue(value: String?) {
        binding.tvValue.text = value
    }
}
