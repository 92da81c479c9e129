/*
 * Shows a list of title and value rows, each drawn by an AuctionInfoComponent. Callers hand a
 * whole list to setAuctionInfoItems. ListAdapter then diffs it against the current list, first by
 * key and then by full content, and rebinds only the rows that changed.
 */
package com.aldavex.android.mobile.auction.proxybid.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.proxybid.AuctionInfoComponent

class AuctionInfoAdapter : ListAdapter<AuctionInfoItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AuctionInfoItem>() {
            override fun areItemsTheSame(
                oldItem: AuctionInfoItem,
                newItem: AuctionInfoItem
            ): Boolean {
                // Rows with the same key count as one row that moved or changed, so keys should be
                // unique within a list.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: AuctionInfoItem,
                newItem: AuctionInfoItem
            ): Boolean {
                // Data class equality compares key, title and value, so a change to any of the
                // texts rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // create view
        val component = AuctionInfoComponent(parent.context)
        return AuctionInfoViewHolder(component)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AuctionInfoViewHolder) {
            val item = getItem(position)
            item?.let { holder.bind(it) }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the key's hash, so a row keeps the same id across updates wherever it
        // sits.
        return getItem(position).key.hashCode().toLong()
    }

    fun setAuctionInfoItems(items: List<AuctionInfoItem>) {
        // ListAdapter diffs the new list off the main thread, so the list passed in should not be
        // changed afterwards.
        submitList(items)
    }

    inner class AuctionInfoViewHolder(private val view: AuctionInfoComponent) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: AuctionInfoItem) {
            view.setTitle(item.title)
            view.setValue(item.value)
        }
    }
}
