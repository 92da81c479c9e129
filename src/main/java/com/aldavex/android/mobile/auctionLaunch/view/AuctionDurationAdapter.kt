/*
 * Lists auction duration choices under a heading row and reports taps through the
 * optionClickedStream callback. setAuctionDurations prepends a blank AuctionDurationItem so that
 * position 0, which getItemViewType maps to the header type, has its own slot. Every later
 * position is an option row. onCreateViewHolder builds a SimpleTitleListItem or an
 * ACVOptionSelectionRadio for those two types. onBindViewHolder fills the header with a fixed
 * string, or fills an option with the item's title, HTML-rendered description and selected flag.
 * Rows are matched by id, then compared by equality.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.mp2.ACVOptionSelectionRadio
import com.aldavex.android.mobile.R
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem

class AuctionDurationAdapter(
    private val optionClickedStream: (AuctionDurationItem) -> Unit
) :
    ListAdapter<AuctionDurationItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AuctionDurationItem> =
            object : DiffUtil.ItemCallback<AuctionDurationItem>() {
                override fun areItemsTheSame(
                    oldItem: AuctionDurationItem,
                    newItem: AuctionDurationItem
                ): Boolean =
                    oldItem.id == newItem.id


                override fun areContentsTheSame(
                    oldItem: AuctionDurationItem,
                    newItem: AuctionDurationItem
                ): Boolean =
                    oldItem == newItem
            }
    }

    inner class AuctionLaneHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view){
            /**
             * The header's style, colour and text are set again on every bind, so a recycled view
             * always shows the duration heading.
             */
            fun bind(){
                view.titleTextView.setTextAppearance(R.style.Headline_6_medium)
                view.titleTextView.setTextColor(view.resources.getColor(R.color.acv_text_lm_secondary))
                view.titleTextView.text = view.resources.getString(R.string.auction_timing)
            }
        }

    inner class AuctionLaneOptionViewHolder(private val view: ACVOptionSelectionRadio) :
        RecyclerView.ViewHolder(view){
            /**
             * Each bind installs a fresh click listener that captures this item. A recycled holder
             * therefore reports the item from its latest bind, not an earlier one.
             */
            fun bind(item : AuctionDurationItem, optionClickedSubject

            : (AuctionDurationItem) -> Unit){
                view.setTitle(item.title)
                // htmlDescription is rendered as HTML markup rather than shown as plain text.
                val desc = Html.fromHtml(item.htmlDescription)
                view.setDescription(desc)
                view.setContentDescription(item.title)
                view.isSelected(item.isSelected)
                view.setOnClickListener { optionClickedSubject(item) }
            }
        }

    /**
     * The type depends on position alone, not on the item. Row 0 is treated as the header and
     * every row after it as an option.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> AuctionLaunchViewTypes.AUCTION_DURATION_HEADER.id
            else -> AuctionLaunchViewTypes.AUCTION_DURATION_OPTION.id
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.AUCTION_DURATION_HEADER.id -> {
                val view = SimpleTitleListItem(parent.context)
                AuctionLaneHeaderViewHolder(view)
            }
            AuctionLaunchViewTypes.AUCTION_DURATION_OPTION.id -> {
                val view = ACVOptionSelectionRadio(parent.context)
                AuctionLaneOptionViewHolder(view)
            }
            else -> {
                throw IllegalStateException("No ViewHolder for ViewType value $viewType")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is AuctionLaneHeaderViewHolder -> {
                holder.bind()
            }
            is AuctionLaneOptionViewHolder -> {
                // Positions include the placeholder, so position 1 holds the first real duration
                // from setAuctionDurations.
                val item = getItem(position)
                holder.bind(item, optionClickedStream)
            }
        }
    }

    fun setAuctionDurations(auctionDurations: List<AuctionDurationItem>) {
        // With N durations the adapter shows N+1 rows. For example, 2 durations give a header at 0
        // and options at 1 and 2. An empty input shows nothing, not even the header.
        if (auctionDurations.isNotEmpty()){
            // The first entry is a placeholder for the header row
            val list: MutableList<AuctionDurationItem> = mutableListOf(AuctionDurationItem())
            list.addAll(auctionDurations)
            submitList(list)
        } else {
            submitList(emptyList())
        }
    }
}
