/*
 * A vertical LinearLayout that inflates a title and an EditText and hands both views out through
 * two accessors, so callers set text, hints and listeners on them directly.
 */
package com.aldavex.android.core.design.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavex.android.core.databinding.ComponentTextInputBinding

class ACVTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding = ComponentTextInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun textInput(): EditText = binding.textInput
    fun textTitle(): TextView = binding.textTitle
}
