/*
 * Shows the pickup address section as a RecyclerView, with a title row and one tap-to-select row
 * beneath it. setAddress always submits two items: a default AuctionAddressItem filling the header
 * index, then either the given address or a sentinel with id -1 that makes the lower row show a
 * select prompt. A tap on the lower row invokes the no-argument constructor callback without
 * passing any item. DiffUtil matches rows by id and rebinds a row when its data differs.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.mobile.R
import com.aldavex.android.repo.model.address.AuctionAddressItem

class PickupAddressAdapter(
    private val optionClickedStream: () -> Unit
) :
    ListAdapter<AuctionAddressItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Index 0 is always the header and any other index is the dropdown, regardless of the item
     * there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> AuctionLaunchViewTypes.PICKUP_ADDRESS_HEADER.id
            else -> AuctionLaunchViewTypes.PICKUP_ADDRESS_DROPDOWN.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.PICKUP_ADDRESS_HEADER.id -> PickupAddressHeaderViewHolder(
                SimpleTitleListItem(
                    parent.context
                )
            )
            AuctionLaunchViewTypes.PICKUP_ADDRESS_DROPDOWN.id -> PickupAddressDropdownViewHolder(
                ACVClickToSelectComponent(parent.context)
            )
            else -> {
                // Reached only for an id that neither branch matches; getItemViewType returns just
                // these two.
                throw IllegalStateException("No ViewHolder for ViewType value $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PickupAddressHeaderViewHolder -> {
                holder.bind()
            }
            is PickupAddressDropdownViewHolder -> {
                // Position 1 holds the second submitted item, either the real address or the -1
                // sentinel.
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * The header row is always present. A null address gives two rows, the second showing the
     * select prompt, and a real address gives two.
     */
    fun setAddress(pickupAddressItem: AuctionAddressItem?) {
        // The leading placeholder item occupies the header row
        when {
            pickupAddressItem != null -> {
                submitList(listOf(AuctionAddressItem(), pickupAddressItem))
            }
            else -> {
                // Switching later from this sentinel to an address with another id makes DiffUtil
                // see a replaced row rather than a changed one, since areItemsTheSame compares
                // ids.
                submitList(listOf(AuctionAddressItem(), AuctionAddressItem(id = -1)))
            }
        }
    }

    inner class PickupAddressDropdownViewHolder(private val view: ACVClickToSelectComponent) :
        RecyclerView.ViewHolder(view) {
        fun bind(
            item: AuctionAddressItem
        ) {
            // Any id other than the -1 sentinel counts as a chosen address and is shown in its
            // single-line form.
            if (item.id != -1) {
                view.setClickToSelectText(item.singleLineAddress)
            } else {
                view.setClickToSelectText("Select an address")
            }

            view.setDrawableEndIcon(R.drawable.dropdown_icon)
            view.setRequired(false)
            view.hideTitle(true)
            // This is an inner class so the listener can reach the adapter's callback directly.
            view.setOnClickListener {
                optionClickedStream()
            }
        }
    }

    inner class PickupAddressHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view) {
        fun bind() {
            view.titleTextView.setTextAppearance(R.style.Headline_6_medium)
            view.titleTextView.setTextColor(view.resources.getColor(R.color.acv_text_lm_secondary))
            view.titleTextView.setText(view.resources.getString(R.string.pickup_title))
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AuctionAddressItem>() {
            override fun areItemsTheSame(
                oldItem: AuctionAddressItem,
                newItem: AuctionAddressItem
            ): Boolean {
                // Rows with equal ids are diffed in place; areContentsTheSame then decides whether
                // to rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AuctionAddressItem,
                newItem: AuctionAddressItem
            ): Boolean {
                return oldItem == newItem
            }

        }
    }


}
