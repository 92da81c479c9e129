/*
 * Inflates a header layout into this ConstraintLayout and offers one setter that writes the given
 * string into its title TextView; the overloaded constructors let it be built from code or from
 * XML.
 */
package com.aldavex.android.core.design.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.MenuOptionHeaderComponentBinding

class MenuOptionHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs,defStyle) {

    private val view: MenuOptionHeaderComponentBinding = MenuOptionHeaderComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sizes the header to its content in both width and height.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    fun setTitle(title: String){
        view.tvAuctionsTitle.text = title
    }
}
