/*
 * Inflates a settings row that fills its parent's width and wraps its height, with one setter that
 * places the given string in the row's title TextView.
 */
package com.aldavex.android.core.design.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.MenuSettingsItemComponentBinding

class MenuSettingsItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val view: MenuSettingsItemComponentBinding = MenuSettingsItemComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Width matches the parent and height follows the inflated content.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    fun setTitle(title: String){
        view.tvSettingsTitle.text = title
    }

}
