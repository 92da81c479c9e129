/*
 * Shows a single auction's detail card in a RecyclerView. setDetail replaces the list with one
 * item, and ListAdapter diffs it against the previous list: the same auctionId means the same row,
 * and data-class equality decides whether that row is rebound. Position 0 maps to the detail view
 * type. onCreateViewHolder turns that type into an AuctionLaunchDetailsCard, and the holder copies
 * the item's thumbnail, title and two subtitles onto it.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.card.AuctionLaunchDetailsCard

class AuctionDetailAdapter :
    ListAdapter<AuctionDetailItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AuctionDetailItem> =
            object : DiffUtil.ItemCallback<AuctionDetailItem>() {
                override fun areItemsTheSame(
                    oldItem: AuctionDetailItem,
                    newItem: AuctionDetailItem
                ): Boolean =
                    oldItem.auctionId == newItem.auctionId


                override fun areContentsTheSame(
                    oldItem: AuctionDetailItem,
                    newItem: AuctionDetailItem
                ): Boolean =
                    oldItem == newItem
            }
    }

    inner class AuctionTypeOptionViewHolder(private val view: AuctionLaunchDetailsCard) :
        RecyclerView.ViewHolder(view){
            fun bind(item : AuctionDetailItem){
                view.setThumbnail(item.auctionDetailThumbnailImage, item.auctionId)
                view.setTitle(item.auctionDetailTitle)
                view.setFirstSubTitle(item.auctionDetailSubTitleFirst)
                view.setSecondSubTitle(item.auctionDetailSubTitleSecond)
            }
        }

    /**
     * setDetail submits a one-item list, so only position 0 is expected. Any other position
     * returns 0, which onCreateViewHolder rejects unless 0 happens to equal the detail type's id.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> AuctionLaunchViewTypes.AUCTION_DETAIL.id
            else -> 0
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.AUCTION_DETAIL.id -> {
                val view = AuctionLaunchDetailsCard(parent.context)
                AuctionTypeOptionViewHolder(view)
            }
            else -> {
                // A view type this adapter does not know fails immediately rather than producing a
                // holder that onBindViewHolder would never fill.
                throw IllegalStateException("No ViewHolder for ViewType value $viewType")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is AuctionTypeOptionViewHolder -> {
                val item = getItem(position)
                if (item != null) {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * The stable id is the auctionId widened to Long, for example 42 becomes 42L, with 0 when
     * getItem gives null.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.let { it.auctionId.toLong() } ?: 0

    /**
     * Whatever was shown before is replaced by exactly this item. If it matches the previous item
     * by auctionId and by all fields, DiffUtil dispatches no change and the card is not rebound.
     */
    fun setDetail(auctionDetailItem: AuctionDetailItem) {
        submitList(listOf(auctionDetailItem))
    }

}
