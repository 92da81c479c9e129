/*
 * A MaterialButton used as a large checkbox. It shows the check drawable as its icon while checked
 * and no icon otherwise, and it takes its starting state from android:checked in XML.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.google.android.material.button.MaterialButton

class ACVLargeCheckboxComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : MaterialButton(context, attrs, defStyleAttr) {
  init {
    // Registered before the XML value is read, so a change made by the isChecked assignment below
    // also reaches this listener.
    addOnCheckedChangeListener { _, isChecked ->
      setIcon(if (isChecked) ContextCompat.getDrawable(context, R.drawable.check) else null)
    }
    if (attrs != null) {
      // Attributes are resolved with the largeCheckBox theme attribute and then the default large
      // checkbox style as fallbacks.
      val typedArray = context.obtainStyledAttributes(
        attrs, R.styleable.ACVLargeCheckboxComponent, defStyleAttr, DEFAULT_STYLE_RES
      )
      try {
        // android:checked is applied only when XML sets it; otherwise the inherited state is kept.
        if (typedArray.hasValue(R.styleable.ACVLargeCheckboxComponent_android_checked)) {
          isChecked = typedArray.getBoolean(R.styleable.ACVLargeCheckboxComponent_android_checked, false)
        }
      } finally {
        // Recycled in finally, so the TypedArray is released even if reading throws.
        typedArray.recycle()
      }
    }
  }

  companion object {
    private val DEFAULT_STYLE_ATTR = R.attr.largeCheckBox
    private val DEFAULT_STYLE_RES = R.style.Widget_DefaultStyles_LargeCheckboxStyle
  }
}
