/*
 * A ConstraintLayout that inflates the generic error layout into itself when constructed, so it
 * works from XML or from code.
 */
package com.aldavex.android.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class GenericErrorItem @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.generic_error_item, this, true)
        // Both sizes wrap content; params passed later when the view is added replace these.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }
}
