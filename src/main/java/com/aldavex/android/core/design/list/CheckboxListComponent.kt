/*
 * A vertical list row with a title, an optional subtitle and a checkbox image, set up from XML
 * attributes or at runtime. The binding inflates its layout into this view when it is built, and
 * the init block then reads titleText, subtitleText and hideCheckbox if attributes were given.
 * setTitle also sets accessibility descriptions, and setCheckbox shows the given drawable only
 * when checked.
 */
package com.aldavex.android.core.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.FragmentNewAuctionListBinding

class CheckboxListComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: FragmentNewAuctionListBinding =
        FragmentNewAuctionListBinding.inflate(LayoutInflater.from(context), this)

    val itemTitle: TextView
        get() = binding.itemTitle

    val itemCheck: ImageView
        get() = binding.itemCheck

    init {

        orientation = VERTICAL

        // With no attrs, as for views created in code, XML styling is skipped and the layout's
        // defaults stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckboxListComponent)

            if (typedArray.hasValue(R.styleable.CheckboxListComponent_titleText)) {
                val titleText = typedArray.getString(R.styleable.CheckboxListComponent_titleText)
                titleText?.let { itemTitle.text = titleText }
            }

            if (typedArray.hasValue(R.styleable.CheckboxListComponent_subtitleText)) {
                val subtitleText = typedArray.getString(R.styleable.CheckboxListComponent_subtitleText)
                // The subtitle becomes visible only when the attribute supplies a non-null string.
                subtitleText?.let {
                    binding.itemSubtitle.text = subtitleText
                    binding.itemSubtitle.visibility = VISIBLE
                }
            }

            if (typedArray.hasValue(R.styleable.CheckboxListComponent_hideCheckbox)){
                val hideCheckbox = typedArray.getBoolean(R.styleable.CheckboxListComponent_hideCheckbox, false)

                // This can only hide the checkbox; a false value leaves its visibility as the
                // layout set it.
                if (hideCheckbox){
                    itemCheck.visibility = GONE
                }
            }

            typedArray.recycle()
        }
    }

    fun setTitle(title: String){
        itemTitle.text = title
        contentDescription = title
        // For the title "Tires" the checkbox reads as "Tires Checkbox".
        itemCheck.contentDescription = "$title Checkbox"
    }

    fun setCheckbox(isChecked: Boolean, checkboxImage: Int){
        if (isChecked){
            itemCheck.setImageDrawable(ContextCompat.getDrawable(context, checkboxImage))
        } else {
            // When unchecked, the image is cleared and checkboxImage is ignored.
            itemCheck.setImageDrawable(null)
        }
    }
}
