/*
 * A vertical LinearLayout that inflates component_toggle_list_element into itself, whichever
 * constructor is used, and adds no behaviour beyond that layout.
 */
package com.aldavex.android.mobile.components.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.aldavex.android.mobile.R

class ToggleListComponent : LinearLayout {

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }

    private fun setupView() {
        // Passing attachToRoot as true makes the layout's views children of this view.
        LayoutInflater.from(context).inflate(R.layout.component_toggle_list_element, this, true)
        orientation = VERTICAL
    }
}
