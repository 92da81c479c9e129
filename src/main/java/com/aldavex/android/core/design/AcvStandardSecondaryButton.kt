/*
 * A full-width wrapper around one secondary button, passing its title and click listener straight
 * to that button.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.databinding.AcvStandardSecondaryButtonBinding

class AcvStandardSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val view =
        AcvStandardSecondaryButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String?) {
        view.btnSecondary.text = title
    }

    /**
     * The listener goes to the inner button, not to this layout, so only taps on the button
     * trigger it.
     */
    fun setClickListener(listener: OnClickListener?) {
        view.btnSecondary.setOnClickListener(listener)
    }
}
