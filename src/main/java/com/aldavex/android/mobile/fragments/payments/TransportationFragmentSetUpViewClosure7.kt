/*
 * Builds LearnMoreViewHolder rows for a list of strings like the plain Learn More adapter, but
 * hands each row a red bullet drawable to show beside its text.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.LearnMoreRowBinding
import com.aldavex.android.mobile.fragments.payments.TransportationFragment.LearnMoreViewHolder

/**
 * The internal constructor limits creation to this module.
 */
class TransportationFragmentSetUpViewClosure7 internal constructor() :
    AbstractListAdapter<String, LearnMoreViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreViewHolder {
        val binding =
            LearnMoreRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LearnMoreViewHolder(binding)
    }

    override fun renderItem(holder: LearnMoreViewHolder, position: Int, item: String) {
        // The drawable is looked up from the row's own context on every bind, and a null result
        // from getDrawable is passed on unchanged.
        holder.render(item, ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_bullet_red))
    }
}
