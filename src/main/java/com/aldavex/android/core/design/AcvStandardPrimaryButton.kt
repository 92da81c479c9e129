/*
 * A full-width primary button that holds a positive and a destructive variant and shows one of
 * them based on setIsDestructiveButton. Text, click listener and enabled state are written to both
 * variants. This keeps them the same whichever variant is shown.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.databinding.AcvStandardPrimaryButtonComponentBinding
import com.aldavex.android.core.design.extensions.show

class AcvStandardPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val view =
        AcvStandardPrimaryButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setIsDestructiveButton(isDestructive: Boolean) {
        // show gets opposite flags, so true selects the destructive variant and false the positive
        // one.
        view.btnPrimaryPositive.show(!isDestructive)
        view.btnPrimaryDestructive.show(isDestructive)
    }

    /**
     * Both variants get the text, so a later switch needs no second call.
     */
    fun setText(text: String?) {
        view.btnPrimaryDestructive.text = text
        view.btnPrimaryPositive.text = text
    }

    fun setClickListener(listener: OnClickListener?) {
        view.btnPrimaryPositive.setOnClickListener(listener)
        view.btnPrimaryDestructive.setOnClickListener(listener)
    }

    fun setButtonsEnabled(enabled: Boolean) {
        view.btnPrimaryPositive.isEnabled = enabled
        view.btnPrimaryDestructive.isEnabled = enabled
    }
}
