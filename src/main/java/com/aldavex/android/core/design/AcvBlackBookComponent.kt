/*
 * A card-like view that inflates its report layout into itself, gives itself a background and even
 * padding, and fills three price fields through setPrices. It holds no state beyond the binding,
 * so prices change only when setPrices is called again.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentAcvBlackbookReportBinding

class AcvBlackBookComponent @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with this view as parent, so the layout's views become its children.
   */
  private val binding: ComponentAcvBlackbookReportBinding =
    ComponentAcvBlackbookReportBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Sets full width and content height as its own layout size.
    layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    background = AppCompatResources
      .getDrawable(
        context,
        R.drawable.dynamic_questions_field_bg
      )
    // The dimension is read in pixels and applied equally to all four sides.
    val padding = context.resources.getDimensionPixelSize(
      R.dimen.acv_market_report_padding
    )
    setPadding(padding, padding, padding, padding)
  }

  /**
   * Each argument is written to its own field unchanged, with no formatting, so callers pass text
   * that is ready to show.
   */
  fun setPrices(
    rough: String?,
    average: String?,
    clean: String?
  ) {
    binding.roughPrice.setText(rough)
    binding.averagePrice.setText(average)
    binding.cleanPrice.setText(clean)
  }
}
