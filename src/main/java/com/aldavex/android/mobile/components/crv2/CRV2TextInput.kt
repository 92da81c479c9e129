/*
 * Wraps the text-question layout in a vertical LinearLayout, with the same construction as the
 * range input. Callers reach the required hint and the single EditText through two getters. They
 * use these to set the hint and to read or prefill the answer.
 */
package com.aldavex.android.mobile.components.crv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavex.android.mobile.databinding.ComponentCrv2TextQuestionBinding

class CRV2TextInput : LinearLayout {
  /**
   * Assigned only in initView, which every constructor calls before any getter can be reached.
   */
  private lateinit var binding: ComponentCrv2TextQuestionBinding

  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    initView(context)
  }

  fun getRequiredHintText(): TextView {
    return binding.requiredHintText
  }

  fun getTextInput(): EditText {
    return binding.textInput
  }

  private fun initView(context: Context) {
    // Inflates with this view as the parent, so the hint and input become its children.
    binding =
      ComponentCrv2TextQuestionBinding.inflate(LayoutInflater.from(context), this)
    orientation = VERTICAL
    layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
    )
  }
}
