/*
 * Turns a list of strings into rows inflated from LearnMoreRowBinding, each shown by a
 * LearnMoreViewHolder through its one-argument render with no bullet drawable given.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.LearnMoreRowBinding
import com.aldavex.android.mobile.fragments.payments.TransportationFragment.LearnMoreViewHolder

/**
 * Adapter for the transportation fragment that handles the text of the Learn More bullets.
 */
class TransportationFragmentSetUpViewClosure6 internal constructor() :
    AbstractListAdapter<String, LearnMoreViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreViewHolder {
        // The parent is passed only so layout parameters resolve; with attachToRoot false the row
        // is not added to it here.
        val binding =
            LearnMoreRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LearnMoreViewHolder(binding)
    }

    /**
     * position is not used; only the string reaches the holder.
     */
    override fun renderItem(holder: LearnMoreViewHolder, position: Int, item: String) {
        holder.render(item)
    }
}
