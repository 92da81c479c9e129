/*
 * A full-width box that inflates its error layout into itself and shows whatever text is passed to
 * setErrorMessage.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.AcvErrorBoxBinding

class AcvErrorBox @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * attachToParent is true, so the layout's views are added under this view during construction.
   */
  private val binding: AcvErrorBoxBinding =
    AcvErrorBoxBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
  }

  /**
   * Replaces any previous message; nothing else in the box changes.
   */
  fun setErrorMessage(errorMessage: String){
    binding.tvEvidenceErrorMessage.text = errorMessage
  }

}
