/*
 * Shows one title/value row of auction details. The binding is inflated into this ConstraintLayout
 * with full-width, content-height params, and the two setters replace the title and value text
 * independently.
 */
package com.aldavex.android.core.design.proxybid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.AuctionInfoComponentBinding

class AuctionInfoComponent @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0,
): ConstraintLayout(context, attrs, defStyle){

   private val view = AuctionInfoComponentBinding.inflate(LayoutInflater.from(context), this, true)

   init {
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

   }

   fun setTitle(title: String) {
      view.tvVehicleNameTitle.setText(title)
   }

   fun setValue(value: String) {
      view.tvVehicleNameValue.setText(value)
   }
}
