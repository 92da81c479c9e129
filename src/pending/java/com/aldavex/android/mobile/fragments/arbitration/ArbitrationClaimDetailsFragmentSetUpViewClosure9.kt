package com.aldavex.android.mobile.fragments.arbitration

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ArbitrationClaimDetailsFragment.createViewHolder], used as the adapter's view holder factory.
 */
internal class ArbitrationClaimDetailsFragmentSetUpViewClosure9(receiver: Any?) :
    FunctionReferenceImpl(
        3,
        receiver,
        ArbitrationClaimDetailsFragment::class.java,
        "createViewHolder",
        "createViewHolder(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;I)Lcom/aldavex/android/mobile/fragments/arbitration/ArbitrationClaimDetailsFragment\$EvidenceViewHolder;",
        0
    ),
    Function3<LayoutInflater, ViewGroup, Int, ArbitrationClaimDetailsFragment.EvidenceViewHolder> {
    /**
     * Arity is fixed at three to match Function3; the receiver must be an
     * ArbitrationClaimDetailsFragment or the cast throws ClassCastException.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Int
    ): ArbitrationClaimDetailsFragment.EvidenceViewHolder {
        // Delegates to the fragment instance held as receiver, so view holders are created through
        // that fragment's own context and state.
        return (this.receiver as ArbitrationClaimDetailsFragment).createViewHolder(p1, p2, p3)
    }
}
