/*
 * Inflates the condition-report list header into a vertical LinearLayout. Callers set the header
 * title through the returned TextView.
 */
package com.aldavex.android.mobile.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavex.android.mobile.databinding.ComponentCrListHeaderBinding

class ConditionReportHeaderComponent : LinearLayout {
  /**
   * Set in initView, which every constructor runs, so getCRHeaderTitle never sees it
   * uninitialised.
   */
  private lateinit var binding: ComponentCrListHeaderBinding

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

  fun getCRHeaderTitle(): TextView {
    return binding.CRHeaderTitle
  }

  private fun initView(context: Context) {
    binding =
      ComponentCrListHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    orientation = VERTICAL
  }
}
