/*
 * Shows sort and filter buttons split by a separator, and forwards their clicks to one optional
 * listener. Both buttons can be hidden or shown from XML attributes that are read once during
 * construction. Clicks before setListener, or after passing null, do nothing.
 */
package com.aldavex.android.mobile.components.filterlists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.RefineFiltersComponentBinding

/**
 * Updates visibility of sort and filter buttons
 */
class ACVRefineAndFilterComponent : LinearLayoutCompat {

  /**
   * Holds the inflated children. initView assigns it, and every constructor calls initView first.
   */
  private lateinit var binding: RefineFiltersComponentBinding
  private var listener: ACVRefineAndFilterListener? = null

  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    initView(context, attrs, defStyleAttr)
  }

  /**
   * The default values let the one-argument constructor skip attribute parsing, since attrs is
   * then null.
   */
  private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
    binding = RefineFiltersComponentBinding.inflate(LayoutInflater.from(context), this, true)
    layoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
    )
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
          attrs, R.styleable.ACVRefineAndFilterComponent, defStyleAttr, 0
      )
      // The finally block recycles the TypedArray even if reading a value throws.
      try {
        // index 0: show filter button, index 1: show refine button
        if (typedArray.hasValue(0)) {
          // An attribute that is absent leaves its button as the layout defines it, and the false
          // default is never used.
          displayFilters(typedArray.getBoolean(0, false))
        }
        if (typedArray.hasValue(1)) {
          // Both display methods set the shared separator, so the refine flag, read second,
          // decides it. With filters true and refine false, the separator ends up hidden.
          displayRefine(typedArray.getBoolean(1, false))
        }
      } finally {
        typedArray.recycle()
      }
    }

    // The sort button reports onRefineClicked, not a sort callback.
    binding.sortButton.setOnClickListener {
      listener?.onRefineClicked()
    }
    binding.filtersButton.setOnClickListener {
      listener?.onFiltersClicked()
    }
  }

  /**
   * Also sets the separator, so calling this after displayRefine overrides what that call did to
   * the separator.
   */
  private fun displayFilters(show: Boolean) {
    binding.separator.show(show)
    binding.filtersButton.show(show)
  }

  private fun displayRefine(show: Boolean) {
    binding.separator.show(show)
    binding.sortButton.show(show)
  }

  fun setListener(listener: ACVRefineAndFilterListener?) {
    this.listener = listener
  }

  /**
   * Receives the clicks from the two buttons. One callback exists for each button.
   */
  interface ACVRefineAndFilterListener {
    fun onRefineClicked()
    fun onFiltersClicked()
  }
}
