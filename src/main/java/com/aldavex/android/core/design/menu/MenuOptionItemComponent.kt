/*
 * Inflates a full-width menu row whose single TextView shows a title, a caller-chosen leading icon
 * and a fixed trailing arrow.
 */
package com.aldavex.android.core.design.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.MenuOptionItemComponentBinding

class MenuOptionItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs,defStyle) {

    private val view: MenuOptionItemComponentBinding = MenuOptionItemComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    fun setDetails(title: String, iconRes: Int){
        view.tvTitle.text = title
        // A zero in any slot means no drawable there, so an iconRes of 0 leaves the left side
        // empty while the arrow stays on the right.
        view.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.arrow_right, 0)
    }
}
