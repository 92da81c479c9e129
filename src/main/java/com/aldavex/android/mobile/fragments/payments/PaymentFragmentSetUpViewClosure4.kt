/*
 * A RecyclerView adapter that shows a list of styled text items. Each row inflates
 * ListItemValuePropsBinding without attaching it to the parent, since RecyclerView adds rows
 * itself. Each SpannableStringBuilder goes unchanged to the holder's render.
 */
package com.aldavex.android.mobile.fragments.payments

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.ListItemValuePropsBinding

class PaymentFragmentSetUpViewClosure4 : AbstractListAdapter<SpannableStringBuilder, PaymentFragment.SfpValueViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentFragment.SfpValueViewHolder {
        return PaymentFragment.SfpValueViewHolder(
            ListItemValuePropsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun renderItem(
        holder: PaymentFragment.SfpValueViewHolder,
        position: Int,
        item: SpannableStringBuilder
    ) {
        holder.render(item)
    }
}
