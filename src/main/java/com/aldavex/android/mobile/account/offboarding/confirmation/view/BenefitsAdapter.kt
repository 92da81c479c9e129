/*
 * Adapts a list of plain strings to bullet rows. Each row is inflated from
 * RowTextWithBulletBinding without being attached to the parent, because the RecyclerView attaches
 * rows itself. renderItem hands each string to BenefitsViewHolder.render for display.
 */
package com.aldavex.android.mobile.account.offboarding.confirmation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.RowTextWithBulletBinding

class BenefitsAdapter : AbstractListAdapter<String, BenefitsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        return BenefitsViewHolder(
            RowTextWithBulletBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun renderItem(holder: BenefitsViewHolder, position: Int, item: String) {
        holder.render(item)
    }
}
