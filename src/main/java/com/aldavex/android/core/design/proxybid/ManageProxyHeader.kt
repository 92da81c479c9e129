/*
 * Header row for a proxy section. It inflates its bound layout with full-width, content-height
 * params and shows a title. The manage-settings label is the click target, and callers set both
 * its listener and its accessibility description.
 */
package com.aldavex.android.core.design.proxybid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.ManageProxyHeaderBinding

class ManageProxyHeader @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {
   private val view = ManageProxyHeaderBinding.inflate(LayoutInflater.from(context), this, true)

   init {
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
   }

   fun setHeaderTitle(title: String) {
      view.tvProxyType.text = title
   }

   /**
    * Passing null removes any listener set earlier.
    */
   fun setOnManageProxyClicked(l: OnClickListener?) {
      view.tvManageSettings.setOnClickListener(l)
   }

   fun setManageButtonContentDescription(contentDescription: String?) {
      view.tvManageSettings.contentDescription = contentDescription
   }
}
