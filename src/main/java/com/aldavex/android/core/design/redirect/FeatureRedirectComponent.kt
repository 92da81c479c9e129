package com.aldavex.android.core.design.redirect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentFeatureRedirectBinding

/**
 * The Redirect Component is a feature box that enables the user to click on a button to redirect. The
 * redirect button is either clickable or a tooltip, depending on the use of the API.
 */
class FeatureRedirectComponent @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

   /**
    * Inflated with this as parent, so the inflated views are added as children of this component.
    */
   private val binding = ComponentFeatureRedirectBinding.inflate(LayoutInflater.from(context), this)

   init {
      this.layoutParams = LayoutParams(
         LayoutParams.MATCH_PARENT,
         LayoutParams.WRAP_CONTENT
      )
      // This default background is replaced when a badgeBackground attribute is given, since the
      // attributes are applied afterwards.
      this.background = AppCompatResources.getDrawable(context, R.drawable.shape_inspected_bg)
      this.setPadding(
         resources.getDimensionPixelSize(R.dimen.carview_acv_inspected_box_padding),
         resources.getDimensionPixelSize(R.dimen.carview_acv_inspected_box_padding),
         resources.getDimensionPixelSize(R.dimen.carview_acv_inspected_box_padding),
         resources.getDimensionPixelSize(R.dimen.carview_acv_inspected_box_padding)
      )

      // Resource-id setters run only when their attribute is given (a non-zero id); text
      // setters resolve that id through getString.
      context.obtainStyledAttributes(attrs, R.styleable.FeatureRedirectComponent, defStyle, 0).run {
         getResourceId(R.styleable.FeatureRedirectComponent_redirectTitle, 0).takeIf { it != 0 }?.let { setTitle(it) }
         getResourceId(R.styleable.FeatureRedirectComponent_redirectDetail, 0).takeIf { it != 0 }?.let { setDetail(it) }
         getResourceId(R.styleable.FeatureRedirectComponent_interactText, 0).takeIf { it != 0 }?.let { setInteractText(it) }
         getResourceId(R.styleable.FeatureRedirectComponent_badgeBackground, 0).takeIf { it != 0 }?.let { setBadgeBackground(it) }
         // Always runs, so the button is shown and the title icon hidden whatever value
         // interactive holds.
         setBadgeInteractive(getBoolean(R.styleable.FeatureRedirectComponent_interactive, false))
         // The TypedArray must be recycled after reading; nothing may read from it after this.
         recycle()
      }
   }

   /**
    * Use [redirectDetail] to set the detail text for the component
    */
   val redirectDetail: TextView
      get() = binding.redirectDetail

   /**
    * Use [redirectTitle] to set the title text for the component
    */
   val redirectTitle: TextView
      get() = binding.redirectTitle

   /**
    * Use [redirectButton] to set the button text for the component
    */
   val redirectButton: Button
      get() = binding.redirectButton

   /**
    * Use [redirectIcon] to provide an icon for the component title.
    */
   val redirectIcon: ImageView
      get() = binding.redirectIcon

   /**
    * Sets the on click action of the redirect button to [listener].
    */
   fun setButtonClick(listener: () -> Unit) {
      // The lambda receives no view, so one handler can serve any caller without needing the
      // clicked view.
      binding.redirectButton.setOnClickListener { listener() }
   }

   /**
    * Sets the on click action of the redirect button to [clickListener].
    */
   fun setButtonClick(clickListener: OnClickListener) {
      binding.redirectButton.setOnClickListener(clickListener)
   }
}
