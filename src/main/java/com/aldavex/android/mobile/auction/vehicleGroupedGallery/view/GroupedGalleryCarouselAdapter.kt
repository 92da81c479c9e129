/*
 * Shows carousel entries as GroupedGalleryCarouselItemComponent views and reports taps through the
 * constructor callback. Callers pass a whole list to submitItems, ListAdapter diffs it against the
 * current list with DIFF_CALLBACK, and each bound holder pushes the title, count and selection
 * state into its view.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.groupedgallery.GroupedGalleryCarouselItemComponent

internal class GroupedGalleryCarouselAdapter(
    private val onCarouselItemClicked: (GroupedGalleryCarouselItem) -> Unit
): ListAdapter<GroupedGalleryCarouselItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Declared inner so that render can reach the adapter's onCarouselItemClicked.
     */
    inner class GroupedGalleryCarouselViewHolder(
        val view: GroupedGalleryCarouselItemComponent
    ): RecyclerView.ViewHolder(view) {

        fun render(item: GroupedGalleryCarouselItem) {
            view.setTitleInfo(item.title, item.count)
            view.setIsSelected(item.isSelected)
            // The listener is replaced on every bind, so a recycled view reports the item it was
            // last bound to.
            view.setOnClickListener { onCarouselItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return GroupedGalleryCarouselViewHolder(
            GroupedGalleryCarouselItemComponent(context)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            (holder as? GroupedGalleryCarouselViewHolder)?.render(it)
        }
    }

    fun submitItems(items: List<GroupedGalleryCarouselItem>) {
        submitList(items)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GroupedGalleryCarouselItem> =
            object : DiffUtil.ItemCallback<GroupedGalleryCarouselItem>() {
                override fun areItemsTheSame(
                    oldItem: GroupedGalleryCarouselItem,
                    newItem: GroupedGalleryCarouselItem
                ): Boolean {
                    // Entries are matched by title alone, so two entries with the same title count
                    // as one item to the diff, and a changed count or selection under the same
                    // title is treated as an update in place.
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(
                    oldItem: GroupedGalleryCarouselItem,
                    newItem: GroupedGalleryCarouselItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
