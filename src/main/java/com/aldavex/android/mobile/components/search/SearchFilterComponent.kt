/*
 * Inflates the filter layout straight into this ConstraintLayout and makes the component span its
 * parent's full width while wrapping its content's height, with no further behaviour of its own.
 */
package com.aldavex.android.mobile.components.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.mobile.R

class SearchFilterComponent: ConstraintLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attributes: AttributeSet?): super(context, attributes)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.component_myacv_filter, this, true)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)


    }

}
