/*
 * A full-screen overlay whose white background, progress bar and message are shown or hidden
 * together by setIsLoading, while setMessage only changes the text.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.AcvLoadingScreenComponentBinding
import com.aldavex.android.core.design.extensions.show

class AcvLoadingScreenComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * attachToParent is true, so the layout's views become children of this view.
   */
  private val view: AcvLoadingScreenComponentBinding =
    AcvLoadingScreenComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Fills its parent in both directions.
    layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
  }

  /**
   * All three views follow the same flag through the show extension; the message text stays set
   * while they are hidden.
   */
  fun setIsLoading(isLoading: Boolean){
    view.whiteLoadingScreen.show(isLoading)
    view.progressBar.show(isLoading)
    view.loadingText.show(isLoading)
  }

  /**
   * A null message clears the text; visibility is left unchanged.
   */
  fun setMessage(message: String?){
    view.loadingText.text = message
  }
}
