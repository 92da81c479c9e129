/*
 * Fills a read-only order confirmation view from a TransportQuoteModel: a price-based confirmation
 * message with clickable links, then the pickup and delivery street, phone and instructions.
 * setViews sets only views whose state depends on the quote, so calling it again with another
 * quote updates the same layout.
 */
package com.aldavex.android.mobile.components.transport

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.extensions.fromHtmlNougat
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentTransportQuoteConfirmBinding
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import java.text.DecimalFormat

class TransportQuoteConfirmComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    private val binding: ComponentTransportQuoteConfirmBinding =
        ComponentTransportQuoteConfirmBinding.inflate(LayoutInflater.from(context), this)

    fun setViews(quote: TransportQuoteModel) {
        // When the price is null, the confirmation text, its movement method and its link colour
        // are left as they were.
        quote.price?.let {
            binding.labelConfirmOrderDesc.text = context.getString(
                R.string.by_placing_this_order,
                DecimalFormat("#.##").format(it)
            ).fromHtmlNougat()
            // Without LinkMovementMethod, links in the HTML string would show but not respond to
            // taps.
            binding.labelConfirmOrderDesc.movementMethod = LinkMovementMethod.getInstance();
            binding.labelConfirmOrderDesc.setLinkTextColor(
                context.getColor(R.color.acv_text_lm_secondary)
            )
        }


        /* Pickup */


        binding.tvPickupAddress.text = quote.pickup.street
        binding.tvPickupPhone.text = quote.pickup.phone

        // Empty instructions hide both the label and the text. The else branch sets VISIBLE
        // explicitly so that views hidden by an earlier call reappear.
        if (quote.pickup.instructions.isEmpty()) {
            binding.labelPickupInstructions.visibility = GONE
            binding.tvPickupInstructions.visibility = GONE
        } else {
            binding.labelPickupInstructions.visibility = VISIBLE
            binding.tvPickupInstructions.visibility = VISIBLE
            binding.tvPickupInstructions.text = quote.pickup.instructions
        }

        /* Delivery */

        binding.tvDeliveryAddress.text = quote.delivery.street
        binding.tvDeliveryPhone.text = quote.delivery.phone

        // Delivery instructions follow the same visibility rule as pickup instructions.
        if (quote.delivery.instructions.isEmpty()) {
            binding.labelDeliveryInstructions.visibility = GONE
            binding.tvDeliveryInstructions.visibility = GONE
        } else {
            binding.labelDeliveryInstructions.visibility = VISIBLE
            binding.tvDeliveryInstructions.visibility = VISIBLE
            binding.tvDeliveryInstructions.text = quote.delivery.instructions
        }
    }
}
