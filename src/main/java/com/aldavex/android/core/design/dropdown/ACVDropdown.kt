/*
 * Builds a dropdown-style row from a selector container, a hint line, a title line and a divider.
 * The binding is inflated in a property initializer that runs before init, so init can fill the
 * hint and title from XML attributes. Later, callers reach the views through the accessor methods
 * and the ACVDropdownKt adapters. They can also switch the look with setReadOnly,
 * showDropDownStyleV2 and dropDownHintBold.
 */
package com.aldavex.android.core.design.dropdown

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentDropdownBinding
import com.aldavex.android.core.design.extensions.show

class ACVDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private val binding: ComponentDropdownBinding =
            ComponentDropdownBinding.inflate(LayoutInflater.from(context), this,)

    init {
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.ACVDropdown, defStyle, 0)

            try{
                if(attributes.hasValue(R.styleable.ACVDropdown_dropDownHint)) {

                    val typedValue = TypedValue()
                    attributes.getValue(R.styleable.ACVDropdown_dropDownHint, typedValue)

                    // A reference-typed value is resolved by resource id through getString. Other
                    // types use getText and keep any styling.
                    when(typedValue.type){

                        TypedValue.TYPE_REFERENCE -> {
                            dropdownHint().text = this.context.resources.getString(attributes.getResourceId(R.styleable.ACVDropdown_dropDownHint, 0))
                        }
                        else ->{
                            dropdownHint().text = attributes.getText(R.styleable.ACVDropdown_dropDownHint)
                        }
                    }
                }

                if( attributes.hasValue(R.styleable.ACVDropdown_dropDownText)) {
                    // The XML attribute dropDownText fills the title view here, whereas the
                    // app:dropDownText binding adapter fills the hint view.
                    binding.dropdownTitle.text = attributes.getText(R.styleable.ACVDropdown_dropDownText)
                }
            }finally {
                attributes.recycle()
            }
        }
    }

    fun setReadOnly(){
        // No method here re-enables the selector. showDropDownStyleV2 restores a background and an
        // icon, but not the padding or the enabled state.
        binding.dropdownSelector.isEnabled = false

        binding.dropdownSelector.background = null //removes default dropdown background
        binding.dropdownSelector.setPadding(0,0,0,0) //removes default dropdown padding
        binding.dropdownHint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        binding.divider.visibility = VISIBLE
    }

    fun dropdownSelector(): ConstraintLayout {
        return binding.dropdownSelector
    }

    fun dropdownHint(): TextView {
        return binding.dropdownHint
    }

    fun showDropDownTitle(show: Boolean) {
        dropdownTitle().show(show)
    }

    fun dropDownHintBold() {
        // A null family makes the view take the default bold typeface, which replaces any custom
        // font on the hint.
        dropdownHint().setTypeface(null, Typeface.BOLD)
    }

    fun dropdownTitle(): TextView {
        return binding.dropdownTitle
    }

    fun showDropDownStyleV2 (show: Boolean) {
        // Passing false does nothing, so this call cannot switch the style back.
        if (show) {
            binding.dropdownSelector.background = (ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_rectangle_rounded_top_corner,
                null
            ))
            binding.dropdownHint.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.drawable.ic_dropdown,
                0)
            binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.border_grey))
            binding.divider.visibility = VISIBLE
        }
    }
}
