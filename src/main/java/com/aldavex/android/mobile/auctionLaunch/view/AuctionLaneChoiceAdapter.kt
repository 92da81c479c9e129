/*
 * Shows a title header followed by one selectable radio row per auction lane in a RecyclerView.
 * Callers pass lanes and a title to setAuctionLaneChoices, which puts a title-carrying LaneItem in
 * front of the lanes and submits the combined list. Position 0 then gets the header view type and
 * every later position gets an option row. Bound option rows send taps on their lane to the
 * callback given at construction, and list updates are diffed with DIFF_CALLBACK.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.mp2.ACVOptionSelectionRadio
import com.aldavex.android.mobile.R
import com.aldavex.android.repo.model.privatelane.LaneItem

class AuctionLaneChoiceAdapter(
    private val optionClickedStream: (lane: LaneItem) -> Unit
) : ListAdapter<LaneItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The view type depends only on position, so this relies on setAuctionLaneChoices having put
     * the title item at index 0.
     */
    override fun getItemViewType(position: Int) = if (position == 0) {
        AuctionLaunchViewTypes.AUCTION_LANE_CHOICE_HEADER.id
    } else {
        AuctionLaunchViewTypes.AUCTION_LANE_CHOICE_OPTION.id
    }

    /**
     * Any view type other than the two lane-choice ids throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.AUCTION_LANE_CHOICE_HEADER.id -> {
                AuctionLaneChoiceHeaderViewHolder(SimpleTitleListItem(parent.context))
            }
            AuctionLaunchViewTypes.AUCTION_LANE_CHOICE_OPTION.id -> {
                AuctionLaneOptionViewHolder(ACVOptionSelectionRadio(parent.context))
            }
            else -> throw IllegalStateException("No ViewHolder for ViewType value $viewType")
        }
    }

    /**
     * The header holder reads only displayName from its item, so the title item needs no other
     * fields. A holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AuctionLaneChoiceHeaderViewHolder -> {
                val item = getItem(position)
                holder.bind(item.displayName)
            }
            is AuctionLaneOptionViewHolder -> {
                val item = getItem(position)
                holder.bind(item, optionClickedStream)
            }
        }
    }

    /**
     * For example, three lanes titled "Pick a lane" submit four items: the title item first, then
     * the three lanes in order. No lanes submit an empty list, so no header is shown either.
     */
    fun setAuctionLaneChoices(auctionLanes: List<LaneItem>, listTitle: String) {
        if (auctionLanes.isNotEmpty()) {
            // The first entry is a placeholder item that carries the list title for the header row
            val deserializedOptions = listOf(
                LaneItem(
                    id = "-12345",
                    displayName = listTitle
                )
            )
            submitList(deserializedOptions + auctionLanes)
        } else {
            submitList(emptyList())
        }
    }

    inner class AuctionLaneChoiceHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view) {

        fun bind(titleText: String) {
            with(view) {
                // Applying the appearance first keeps it from overriding the color set on the next
                // line.
                titleTextView.setTextAppearance(R.style.Headline_6_medium)
                titleTextView.setTextColor(resources.getColor(R.color.acv_text_lm_secondary))
                titleTextView.text = titleText
            }
        }
    }

    inner class AuctionLaneOptionViewHolder(
        private val view: ACVOptionSelectionRadio
    ) : RecyclerView.ViewHolder(view) {

        fun bind(
            item: LaneItem,
            optionClickedSubject: (lane: LaneItem) -> Unit
        ) {
            with(view) {
                setTitle(item.displayName)
                setDescription(item.description)
                setContentDescription(item.displayName)
                isSelected(item.selected)
                // The listener is set on every bind, so a recycled row reports the lane it
                // currently shows.
                setOnClickListener {
                    optionClickedSubject(item)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LaneItem> =
            object : DiffUtil.ItemCallback<LaneItem>() {

                // Rows match by id, so a lane whose selected flag changes is rebound in place
                // rather than removed and reinserted.
                override fun areItemsTheSame(
                    oldItem: LaneItem,
                    newItem: LaneItem
                ): Boolean = oldItem.id == newItem.id

                // Any difference under == triggers a rebind of that row.
                override fun areContentsTheSame(
                    oldItem: LaneItem,
                    newItem: LaneItem
                ): Boolean = oldItem == newItem
            }
    }
}
