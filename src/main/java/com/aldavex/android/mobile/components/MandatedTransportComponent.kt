/*
 * Custom ConstraintLayout that inflates component_mandated_transport into itself and adds no
 * behaviour of its own.
 */
package com.aldavex.android.mobile.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.mobile.R

class MandatedTransportComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.component_mandated_transport, this, true)

        // Preset width match-parent and height wrap-content; addView without params keeps these,
        // while XML inflation replaces them with the parent's generated params.
        layoutParams = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }
}
