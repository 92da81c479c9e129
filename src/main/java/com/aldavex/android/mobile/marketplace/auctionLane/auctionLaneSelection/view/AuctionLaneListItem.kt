/*
 * Shows one auction lane as a checkable row, with a nested vertical list of its sub filters that
 * is filled only while the lane is selected. renderAuctionLane fills the row and replaces the
 * adapter's items. Each sub filter row gets a view model carrying the lane and the same click
 * callback. Sub filter clicks leave the shown lane unchanged: they deep-copy it, change selection
 * on the copy and pass the copy to the callback, so the caller has to render again to show the
 * change.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.bottomsheet.AuctionListingBottomSheetItem
import com.aldavex.android.mobile.databinding.AuctionLaneListItemBinding
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneSubFilter

class AuctionLaneListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: AuctionLaneListItemBinding

    private val subListAdapter: AbstractListAdapter<AuctionLaneSubFilterViewModel, AuctionLaneSubFilterViewHolder>

    init {
        val inflater = LayoutInflater.from(context)
        binding = AuctionLaneListItemBinding.inflate(inflater, this)

        subListAdapter = object : AbstractListAdapter<AuctionLaneSubFilterViewModel, AuctionLaneSubFilterViewHolder>(
            factory = { _, parent, _ ->
                val auctionListingBottomSheetItem = AuctionListingBottomSheetItem(parent.context)
                AuctionLaneSubFilterViewHolder(auctionListingBottomSheetItem)
            }
        ) {
            override fun renderItem(
                holder: AuctionLaneSubFilterViewHolder,
                position: Int,
                item: AuctionLaneSubFilterViewModel
            ) {
                holder.render(item)
            }

            override fun getIdForItem(item: AuctionLaneSubFilterViewModel): Long {
                // The stable id is the hash of the sub filter id, which setHasStableIds(true)
                // below relies on.
                return item.auctionLaneSubFilter.id.hashCode().toLong()
            }
        }.apply { setHasStableIds(true) }

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.auctionLaneSubListItems.adapter = subListAdapter
        binding.auctionLaneSubListItems.isNestedScrollingEnabled = false
        binding.auctionLaneSubListItems.layoutManager = object : LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        ) {
            // Lets the list animate items moving in from outside the visible area when updateItems
            // changes its contents.
            override fun supportsPredictiveItemAnimations(): Boolean {
                return true
            }
        }
    }

    /**
     * The listener gets this lane unchanged when the row is clicked, or a modified copy when a sub
     * filter is clicked.
     */
    fun renderAuctionLane(auctionLane: AuctionLane, buttonClickListener: (AuctionLane) -> Unit) {
        binding.auctionLaneListItem.setIsInnerItem(false)
        binding.auctionLaneListItem.contentDescription = auctionLane.name + " Radio Button"
        binding.auctionLaneListItem.setText(auctionLane.name)
        binding.auctionLaneListItem.setCount(auctionLane.count)
        binding.auctionLaneListItem.setOnClickListener {
            buttonClickListener(auctionLane)
        }

        if (auctionLane.isSelected) {
            binding.auctionLaneListItem.setIsChecked(true)
            val subItems = auctionLane.subList.map { AuctionLaneSubFilterViewModel(it, auctionLane, buttonClickListener) }
            subListAdapter.updateItems(subItems)
        } else {
            binding.auctionLaneListItem.setIsChecked(false)
            // An unselected lane gets an empty list, which hides all of its sub filters.
            subListAdapter.updateItems(listOf())
        }
    }

    /**
     * Bundles a sub filter with its parent lane and callback, so a row can build a new lane state
     * on click.
     */
    data class AuctionLaneSubFilterViewModel(
        val auctionLaneSubFilter: AuctionLaneSubFilter,
        val auctionLane: AuctionLane,
        val buttonClickListener: (AuctionLane) -> Unit
    )

    class AuctionLaneSubFilterViewHolder(
        val view: AuctionListingBottomSheetItem
    ) : RecyclerView.ViewHolder(view) {

        fun render(item: AuctionLaneSubFilterViewModel) {
            // Lanes of type "private_marketplaces" behave like a radio group, while other lanes
            // behave like checkboxes.
            val isPrivateMarketplace = item.auctionLane.listType == "private_marketplaces"
            view.setIsPrivateMarketplace(isPrivateMarketplace)
            view.setIsInnerItem(true)
            view.contentDescription = item.auctionLaneSubFilter.name + " Checkbox"
            view.setText(item.auctionLaneSubFilter.name)
            view.setCount(item.auctionLaneSubFilter.count)

            // A private marketplace lane always keeps one sub filter selected
            if (item.auctionLane.listType == "private_marketplaces" && item.auctionLane.subList.none { it.isSelected }) {
                // This changes the shared lane in place while binding. subList must not be empty
                // here, because first() throws on an empty list.
                item.auctionLane.subList.first().isSelected = true
            }
            view.setIsChecked(item.auctionLaneSubFilter.isSelected)

            view.setOnClickListener {
                // Working on a copy keeps the lane that is shown intact until the caller renders
                // the returned lane.
                val newAuctionLane = item.auctionLane.deepCopy()
                if (item.auctionLane.listType == "private_marketplaces") {
                    newAuctionLane.subList.forEach {
                        // Exactly one stays selected. For example, with sub filters A, B and C and
                        // B clicked, only B ends up selected.
                        it.isSelected = it.id == item.auctionLaneSubFilter.id
                    }
                } else {
                    val subList = newAuctionLane.subList.first { it.id == item.auctionLaneSubFilter.id }
                    // Flips only the clicked filter. The copy contains that id, so first() finds
                    // it.
                    subList.isSelected = !item.auctionLaneSubFilter.isSelected
                }
                item.buttonClickListener(newAuctionLane)
            }
        }
    }
}
