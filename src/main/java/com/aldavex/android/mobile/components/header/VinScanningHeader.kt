/*
 * Builds the scanner screen's top bar from a layout resource. The bar has a title, an optional
 * back button and a flashlight toggle icon. initView inflates the layout, then looks up the three
 * views into lateinit fields, so the public setters are usable right after construction. Callers
 * own the flashlight state and click handling. On each change they call setFlashlightState, which
 * swaps the icon and the accessibility description together.
 */
package com.aldavex.android.mobile.components.header

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.util.TouchDelegateUtils
import com.aldavex.android.mobile.R

class VinScanningHeader : ConstraintLayout {

  /**
   * Index 0 is the inactive icon and index 1 is the active one, as setFlashlightState indexes
   * them.
   */
  private val flashlightIconList = intArrayOf(R.drawable.icon_flashlight,R.drawable.icon_flashlight_active)

  private lateinit var flashlightInteract: ImageView
  private lateinit var titleBackButton: ImageView
  private lateinit var titleText: TextView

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
   * Puts the flashlight icon and description back to the disabled state.
   */
  fun resetFlashlight(){
    setFlashlightState(false)
  }

  /**
   * Changes only the icon and contentDescription. Turning the light on or off is left to the
   * caller.
   */
  fun setFlashlightState(isEnabled:Boolean){
    if(isEnabled){
      flashlightInteract.setImageResource(flashlightIconList[1])
      flashlightInteract.contentDescription = resources.getString(R.string.enabled)
    }else{
      flashlightInteract.setImageResource(flashlightIconList[0])
      flashlightInteract.contentDescription = resources.getString(R.string.disabled)
    }
  }

  /**
   * Replaces any earlier listener. The header does not change the flashlight state on click by
   * itself.
   */
  fun setFlashLightOnClickListener(onClickListener : OnClickListener){
    flashlightInteract.setOnClickListener(onClickListener)
  }

  fun setTitle(title:String){
    titleText.text = title
  }

  /**
   * Only setting a listener makes the back button visible. Until then it keeps the visibility the
   * layout gives it.
   */
  fun setBackButtonClickListener(onClickListener: OnClickListener){
    titleBackButton.visibility = View.VISIBLE
    titleBackButton.setOnClickListener(onClickListener)
  }

  private fun initView(context: Context) {
    // Must run before the findViewById lookups below, because the views exist only after
    // inflation.
    LayoutInflater.from(context).inflate(R.layout.component_scanner_header, this, true)
    layoutParams =
      LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
      )
    // Replaces any background set from XML attributes.
    background = ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimaryDark))
    flashlightInteract = findViewById(R.id.flashlightInteract)
    titleBackButton = findViewById(R.id.titleBackButton)
    titleText = findViewById(R.id.titleText)
    // Called last, once the flashlight view has been found.
    TouchDelegateUtils.setup(context, flashlightInteract)
  }
}
