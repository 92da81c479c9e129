/*
 * Renders the grouped gallery as one list that alternates header rows and photo rows, starting
 * with a header. setGalleryItems hands a non-empty list to ListAdapter, which diffs it with
 * DIFF_CALLBACK. getItemViewType picks the row kind from the position alone, and
 * onCreateViewHolder builds the matching component. onBindViewHolder casts the item at that
 * position to the type its holder expects, and photo taps go straight to the constructor's
 * onPhotoClicked.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.groupedgallery.GroupedGalleryHeaderComponent
import com.aldavex.android.core.design.groupedgallery.GroupedGalleryPhotoItem
import com.aldavex.android.core.design.groupedgallery.GroupedGalleryPhotosComponent

internal class GroupedGalleryAdapter(
    private val onPhotoClicked: (GroupedGalleryPhotoItem) -> Unit
): ListAdapter<GroupedGalleryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GroupedGalleryItem> =
            object : DiffUtil.ItemCallback<GroupedGalleryItem>() {
                override fun areItemsTheSame(
                    oldItem: GroupedGalleryItem,
                    newItem: GroupedGalleryItem
                ): Boolean {
                    // Headers match on title; a photo row matches only when its whole photo list
                    // is equal, so any change to its photos shows up as a removal plus an
                    // insertion. The when needs no else because these two types cover every
                    // GroupedGalleryItem.
                    return when (oldItem) {
                        is GroupedGalleryHeaderItem -> (newItem is GroupedGalleryHeaderItem && oldItem.title == newItem.title)
                        is GroupedGalleryPhotoItems -> (newItem is GroupedGalleryPhotoItems && oldItem.photoItems == newItem.photoItems)
                    }
                }

                override fun areContentsTheSame(
                    oldItem: GroupedGalleryItem,
                    newItem: GroupedGalleryItem
                ): Boolean {
                    // A header also needs an equal count, so a count change rebinds it in place.
                    return when (oldItem) {
                        is GroupedGalleryHeaderItem -> (newItem is GroupedGalleryHeaderItem && (oldItem.title == newItem.title && oldItem.count == newItem.count))
                        is GroupedGalleryPhotoItems -> (newItem is GroupedGalleryPhotoItems && oldItem.photoItems == newItem.photoItems)
                    }
                }
            }
    }

    class GroupedGalleryHeaderViewHolder(
        private val view: GroupedGalleryHeaderComponent
    ): RecyclerView.ViewHolder(view) {

        fun render(item: GroupedGalleryHeaderItem) {
            view.setTitle(item.title)
            view.setCount(item.count)
        }
    }

    class GroupedGalleryPhotosViewHolder(
        private val view: GroupedGalleryPhotosComponent,
        private val onPhotoClicked: (GroupedGalleryPhotoItem) -> Unit
    ): RecyclerView.ViewHolder(view) {

        fun render(item: GroupedGalleryPhotoItems) {
            view.setGalleryImages(item.photoItems)
            view.setPhotoClickListener(onPhotoClicked)
        }
    }

    /** Headers sit at even positions, photo rows at odd positions. */
    override fun getItemViewType(position: Int): Int {
        // The type comes from parity, not from the item, so the list must hold headers at 0, 2, 4
        // and photo rows at 1, 3, 5; two headers in a row would give the second one a photos
        // holder.
        return if (position % 2 == 0) {
            GroupedGalleryViewTypes.GROUPED_GALLERY_HEADER.id
        } else {
            GroupedGalleryViewTypes.GROUPED_GALLERY_PHOTO.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GroupedGalleryViewTypes.GROUPED_GALLERY_HEADER.id -> {
                GroupedGalleryHeaderViewHolder(GroupedGalleryHeaderComponent(parent.context))
            }
            GroupedGalleryViewTypes.GROUPED_GALLERY_PHOTO.id -> {
                GroupedGalleryPhotosViewHolder(
                    GroupedGalleryPhotosComponent(parent.context),
                    onPhotoClicked
                )
            } else ->
                throw IllegalStateException("No viewType for $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupedGalleryHeaderViewHolder -> {
                // If the item here is not the type the holder expects, the cast yields null and
                // the holder keeps its previous content.
                val headerItem = getItem(position) as? GroupedGalleryHeaderItem
                if (headerItem != null) holder.render(headerItem)
            }
            is GroupedGalleryPhotosViewHolder -> {
                val photoItems = getItem(position) as? GroupedGalleryPhotoItems
                if (photoItems != null) holder.render(photoItems)
            }
        }
    }

    fun setGalleryItems(galleryItems: List<GroupedGalleryItem>) {
        // An empty list is ignored, so the previously submitted rows stay on screen.
        if (galleryItems.isNotEmpty()) {
            submitList(galleryItems)
        }
    }
}
