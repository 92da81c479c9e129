/*
 * Adapts submitted evidence items to a list: view holders come from the fragment's
 * createViewHolder through the given factory, and binding just hands each item to the holder's
 * render.
 */
package com.aldavex.android.mobile.fragments.arbitration

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.viewmodels.arbitration.SubmittedEvidenceItem

class ArbitrationClaimDetailsFragmentSetUpViewClosure8 internal constructor(factory: ArbitrationClaimDetailsFragmentSetUpViewClosure9) :
    AbstractListAdapter<SubmittedEvidenceItem, ArbitrationClaimDetailsFragment.EvidenceViewHolder>(
        factory = factory
    ) {
    override fun renderItem(
        holder: ArbitrationClaimDetailsFragment.EvidenceViewHolder,
        position: Int,
        item: SubmittedEvidenceItem
    ) {
        holder.render(item)
    }
}
