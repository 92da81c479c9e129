package com.aldavex.android.mobile.fragments.arbitration

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Bound reference to [ArbitrationClaimDetailsFragment.createViewHolder], used as the adapter's view holder factory.
 */
internal class ArbitrationClaimDetailsFragmentSetUpViewClosure9(private val receiver: ArbitrationClaimDetailsFragment) :
    Function3<LayoutInflater, ViewGroup, Int, ArbitrationClaimDetailsFragment.EvidenceViewHolder> {
    /**
     * Arity is fixed at three to match Function3.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ArbitrationClaimDetailsFragment.EvidenceViewHolder {
        // Delegates to the fragment instance held as receiver, so view holders are created through
        // that fragment's own context and state.
        return this.receiver.createViewHolder(layoutInflater, parent, viewType)
    }
}
