/*
 * Holds one PaymentLineItemComponent and fills it from a PricingItem. It sets the title, the price
 * text and whether the row uses the total-line style.
 */
package com.aldavex.android.mobile.fragments.payments

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.list.PaymentLineItemComponent

class PricingItemViewHolder(val view: PaymentLineItemComponent) : RecyclerView.ViewHolder(view) {

    fun render(item: PricingItem) {
        view.setTitle(item.title)
        view.setPrice(item.value)
        view.setTotalInLineItemStyle(item.shouldUseAltUI)
    }
}
