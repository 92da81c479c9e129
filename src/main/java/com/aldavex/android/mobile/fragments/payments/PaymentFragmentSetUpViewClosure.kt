/*
 * A RecyclerView adapter that shows LeadGenAdvantage items, one row each. Each row is built by
 * inflating LeadGenLearnMoreBinding, and filling it is left to the holder's render.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.LeadGenLearnMoreBinding
import com.aldavex.android.mobile.viewmodels.payment.LeadGenAdvantage

class PaymentFragmentSetUpViewClosure : AbstractListAdapter<LeadGenAdvantage, PaymentFragment.LeadGenLearnMoreViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentFragment.LeadGenLearnMoreViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds the row itself.
        // Passing the parent still gives the row correct layout params.
        return PaymentFragment.LeadGenLearnMoreViewHolder(
            LeadGenLearnMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun renderItem(
        holder: PaymentFragment.LeadGenLearnMoreViewHolder,
        position: Int,
        item: LeadGenAdvantage
    ) {
        holder.render(item)
    }
}
