/*
 * Renders one chat message from the other party, with an avatar, sender name, timestamp and text
 * in a bound layout inflated into this ConstraintLayout. Each setter writes straight into the
 * binding, so they can be called in any order after construction. Picasso loads the avatar
 * asynchronously.
 */
package com.aldavex.android.core.design.negotiation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.databinding.TheirChatMessageComponentBinding
import com.squareup.picasso.Picasso

class TheirChatMessageComponent @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

   val binding =
      TheirChatMessageComponentBinding.inflate(LayoutInflater.from(context), this, true)

   init {
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
   }

   /**
    * A null resource id hides the avatar with INVISIBLE rather than GONE, so its space stays
    * reserved and the rest of the row keeps its position.
    */
   fun setIcon(drawableResId: Int?) {
      if (drawableResId != null) {
         Picasso.with(context)
            .load(drawableResId)
            .into(binding.ivChatHead)
      } else {
         binding.ivChatHead.visibility = View.INVISIBLE
      }
   }

   /**
    * Null and blank URLs, such as "  ", both hide the avatar the same way. Only a non-blank URL is
    * handed to Picasso.
    */
   fun setIcon(imageUrl: String?) {
      if (imageUrl != null) {
         if (imageUrl.isBlank()) {
            binding.ivChatHead.visibility = View.INVISIBLE
         } else {
            Picasso.with(context)
               .load(imageUrl)
               .into(binding.ivChatHead)
         }
      } else {
         binding.ivChatHead.visibility = View.INVISIBLE
      }
   }

   fun setTimeStamp(timeStamp: String?) {
      if (timeStamp != null) {
         binding.tvTimeStamp.text = timeStamp
         binding.tvTimeStamp.visibility = View.VISIBLE
      } else {
         binding.tvTimeStamp.visibility = View.GONE
      }
   }

   fun setName(name: String?) {
      if (name != null) {
         binding.tvChatId.text = name
         binding.tvChatId.visibility = View.VISIBLE
      } else {
         binding.tvChatId.visibility = View.GONE
      }
   }

   /**
    * fontColor is a color resource id resolved through ContextCompat, not a raw color. style is a
    * Typeface style applied over the current typeface. Leaving either null keeps the view's
    * existing value.
    */
   fun setMessage(text: CharSequence, fontColor: Int? = null, style: Int? = null) {
      binding.tvChatText.text = text
      if (fontColor != null) {
         binding.tvChatText.setTextColor(ContextCompat.getColor(context, fontColor))
      }
      if (style != null) {
         binding.tvChatText.setTypeface(binding.tvChatText.typeface, style)
      }
   }
}
