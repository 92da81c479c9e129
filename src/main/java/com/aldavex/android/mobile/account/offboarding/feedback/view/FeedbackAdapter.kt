/*
 * Adapts feedback items to rows, rendering each one through its view holder together with the
 * shared click listener.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.RowFeedbackListBinding

class FeedbackAdapter(
    private val feedbackClickListener: FeedbackClickListener
) : AbstractListAdapter<FeedbackItem, FeedbackListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackListViewHolder {
        val binding = RowFeedbackListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeedbackListViewHolder(binding)
    }

    override fun renderItem(holder: FeedbackListViewHolder, position: Int, item: FeedbackItem) {
        // Every row gets the same listener along with its position, so callbacks can tell which
        // row fired.
        holder.render(item, position, feedbackClickListener)
    }
}
