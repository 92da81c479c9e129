/*
 * A list row showing a title, an optional address subtext and a check icon, inflated through view
 * binding into this LinearLayout. The init block gives it ConstraintLayout params that fill the
 * parent's width and wrap its height. Callers drive it through setters: title text and color,
 * address text and visibility, and toggleSelected for the check.
 */
package com.aldavex.android.core.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.core.databinding.ComponentGenericListElementBinding

class GenericListElementComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ComponentGenericListElementBinding =
        ComponentGenericListElementBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun getElementCheck() : ImageView{
        return binding.elementCheck
    }

    fun setTitle(title: String){
        binding.elementTitle.text = title
    }

    // color is a color resource id, resolved through ContextCompat, not an ARGB value.
    fun setTitleColor(color: Int){
        binding.elementTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun toggleSelected(selected: Boolean){
        // Deselecting hides the check with GONE, so it takes no space, and also clears its
        // selected state.
        binding.elementCheck.visibility = if (selected) VISIBLE else GONE
        binding.elementCheck.isSelected = selected
    }

    fun setAddressSubtext(addressText: String){
        binding.addressSubtext.text = addressText
    }

    fun setAddressSubtextVisible(isVisible: Boolean){
        if (isVisible) {
            binding.addressSubtext.visibility = VISIBLE
        } else {
            binding.addressSubtext.visibility = GONE
        }
    }
}
