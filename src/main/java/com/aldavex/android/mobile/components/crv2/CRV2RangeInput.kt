/*
 * Wraps the range-question layout in a vertical LinearLayout that fills its parent's width and
 * wraps its height. Every constructor inflates the layout into this view through initView, so the
 * lateinit binding is always set before any getter can run. Callers fill in titles, the hint and
 * suffixes, and read the min and max values, through the TextView and EditText getters.
 */
package com.aldavex.android.mobile.components.crv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavex.android.mobile.databinding.ComponentCrv2RangeQuestionBinding

class CRV2RangeInput : LinearLayout {
  /**
   * Assigned only in initView, which every constructor calls, so it is never read before it is
   * set.
   */
  private lateinit var binding: ComponentCrv2RangeQuestionBinding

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

  /**
   * Each getter returns the inflated view itself, so callers change the shown widget directly.
   */
  fun getRequiredHintRange(): TextView {
    return binding.requiredHintRange
  }

  fun getRowTitleLow(): TextView {
    return binding.rowTitleLow
  }

  fun getRowTitleHigh(): TextView {
    return binding.rowTitleHigh
  }

  fun getRowMinInput(): EditText {
    return binding.rowMinInput
  }

  fun getRowMaxInput(): EditText {
    return binding.rowMaxInput
  }

  fun getRowMinSuffix(): TextView {
    return binding.rowMinSuffix
  }

  fun getRowMaxSuffix(): TextView {
    return binding.rowMaxSuffix
  }

  private fun initView(context: Context) {
    // Inflates into this view as the parent, so the rows become children of this LinearLayout.
    binding =
      ComponentCrv2RangeQuestionBinding.inflate(LayoutInflater.from(context), this)
    orientation = VERTICAL
    // Sets its own width and height so the component spans the parent's width without the caller
    // passing layout params.
    layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
    )
  }
}
