/*
 * Renders one chat message from our own side. The constructor inflates the bound layout into this
 * ConstraintLayout with full-width, content-height params; callers then fill in the text and,
 * optionally, a timestamp.
 */
package com.aldavex.android.core.design.negotiation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.OurChatMessageComponentBinding

class OurChatMessageComponent @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

   val binding = OurChatMessageComponentBinding.inflate(LayoutInflater.from(context), this, true)

   init {
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
   }

   /**
    * A null timestamp hides the label with GONE so it takes no space. Any non-null string, even an
    * empty one, is shown.
    */
   fun setTimeStamp(timeStamp: String?) {
      if (timeStamp != null) {
         binding.tvTimeStamp.text = timeStamp
         binding.tvTimeStamp.visibility = View.VISIBLE
      } else {
         binding.tvTimeStamp.visibility = View.GONE
      }
   }

   fun setMessage(text: CharSequence) {
      binding.tvChatText.text = text
   }
}
