/*
 * Shows a list of auction-type choices as a RecyclerView, with a title row on top and one
 * radio-style option row per type. setAuctionTypes puts a default AuctionTypeItem in front of the
 * list, so index 0 lines up with the header and every later index maps straight to an option
 * through getItem. Tapping an option passes that row's item to the constructor callback. DiffUtil
 * matches rows by id and rebinds a row when any of its fields differs.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.mp2.ACVOptionSelectionRadio
import com.aldavex.android.mobile.R

class AuctionTypeAdapter(
    private val optionClickedStream: (AuctionTypeItem) -> Unit
) :
    ListAdapter<AuctionTypeItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The type depends on position alone: index 0 is always the header, whatever item sits there,
     * and every other index is an option.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> AuctionLaunchViewTypes.AUCTION_TYPE_HEADER.id
            else -> AuctionLaunchViewTypes.AUCTION_TYPE_OPTION.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.AUCTION_TYPE_HEADER.id -> AuctionTypeHeaderViewHolder(
                SimpleTitleListItem(
                    parent.context
                )
            )
            AuctionLaunchViewTypes.AUCTION_TYPE_OPTION.id -> AuctionTypeOptionViewHolder(
                ACVOptionSelectionRadio(
                    parent.context
                )
            )
            else -> {
                // Reached only for an id that matches neither branch; getItemViewType produces
                // just these two.
                throw IllegalStateException("No ViewHolder for ViewType value $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AuctionTypeHeaderViewHolder -> {
                // The header binds fixed resources and ignores its placeholder item.
                holder.bind()
            }
            is AuctionTypeOptionViewHolder -> {
                // getItem(position) needs no offset because the placeholder already fills index 0;
                // with two types, positions 1 and 2 return them.
                holder.bind(getItem(position), optionClickedStream)
            }
        }
    }

    fun setAuctionTypes(auctionTypes: List<AuctionTypeItem>) {
        when {
            // An empty input gives no rows at all, not even the header; otherwise, for example,
            // three types become four rows.
            auctionTypes.isNotEmpty() -> {
                // The leading placeholder item occupies the header row
                submitList(listOf(AuctionTypeItem()) + auctionTypes)
            }
            else -> {
                submitList(emptyList())
            }
        }
    }


    inner class AuctionTypeOptionViewHolder(private val view: ACVOptionSelectionRadio) :
        RecyclerView.ViewHolder(view) {
        fun bind(
            item: AuctionTypeItem,
            optionClickedSubject: (AuctionTypeItem) -> Unit
        ) {
            view.setTitle(item.title)
            view.setTitleDrawable(
                item.inspectionPhotoId?.let { ResourcesCompat.getDrawable(view.resources, it, null) })
            view.setDescription(item.inspectionExplanation)
            view.contentDescription = item.title
            view.isSelected(item.isSelected)
            view.setIsEnabled(item.isSelectionAllowed)
            // The listener captures the item from this bind, so a click reports the state last
            // bound; a changed item reaches the click only after DiffUtil rebinds the row.
            view.setOnClickListener {
                optionClickedSubject(item)
            }
        }
    }

    inner class AuctionTypeHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view) {
        fun bind() {
            view.titleTextView.setTextAppearance(R.style.Headline_6_medium)
            view.titleTextView.setTextColor(view.resources.getColor(R.color.acv_text_lm_secondary))
            view.titleTextView.setText(view.resources.getString(R.string.auction_type))
        }
    }


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AuctionTypeItem>() {
            override fun areItemsTheSame(
                oldItem: AuctionTypeItem,
                newItem: AuctionTypeItem
            ): Boolean {
                // The placeholder keeps id -1L on every submit, so the header row is matched as
                // the same item across updates.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AuctionTypeItem,
                newItem: AuctionTypeItem
            ): Boolean {
                // Data class equality compares every field, so a change to isSelected or
                // isSelectionAllowed rebinds that row.
                return oldItem == newItem
            }

        }
    }

}
