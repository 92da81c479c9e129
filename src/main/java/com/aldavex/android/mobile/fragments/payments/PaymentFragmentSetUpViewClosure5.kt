/*
 * A RecyclerView adapter for pricing rows that builds each one as a PaymentLineItemComponent in
 * code. It fills the row through PricingItemViewHolder.render, as the confirmation screen's own
 * adapter does.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.list.PaymentLineItemComponent

class PaymentFragmentSetUpViewClosure5 : AbstractListAdapter<PricingItem, PricingItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingItemViewHolder {
        return PricingItemViewHolder(PaymentLineItemComponent(parent.context))
    }

    override fun renderItem(
        holder: PricingItemViewHolder,
        position: Int,
        item: PricingItem
    ) {
        holder.render(item)
    }
}
