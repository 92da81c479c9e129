/*
 * An EditText that applies the proxy_input_bg drawable as its background in every constructor.
 * readOnly strips that background and its margins.
 */
package com.aldavex.android.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.mobile.R

class CustomEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        applyInputBackground()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyInputBackground()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyInputBackground()
    }

    private fun applyInputBackground() {
        val background = ContextCompat.getDrawable(context, R.drawable.proxy_input_bg)
        this.background = background
    }

    fun readOnly() {
        this.background = null
        // Fresh ConstraintLayout params replace any existing ones, so constraints previously set
        // on this view are dropped.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            0, 0, 0, 0
        )
        this.layoutParams = params
        // Padding is in raw pixels, so this top offset is not scaled by screen density.
        this.setPadding(0, 60, 0, 0)
    }
}
