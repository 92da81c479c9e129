/*
 * Hosts a RecyclerView laid out as a three-column grid, with a private adapter that owns the photo
 * list and the click callback. setGalleryImages replaces the whole list and redraws every cell.
 * setPhotoClickListener may be called before or after it, because each cell reads the adapter's
 * current callback when it is tapped. Each cell is an ImageView loaded through Picasso from the
 * thumbnail address or, when there is none, from the main address.
 */
package com.aldavex.android.core.design.groupedgallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.databinding.GroupedGalleryPhotosComponentBinding
import com.squareup.picasso.Picasso

/**
 * The photos of one group as a grid of thumbnails; a tap on a photo goes to the photo click
 * listener.
 */
class GroupedGalleryPhotosComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = GroupedGalleryPhotosComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val photosAdapter = PhotosAdapter()

    init {
        binding.rvGalleryPhotos.layoutManager = GridLayoutManager(context, COLUMNS)
        binding.rvGalleryPhotos.adapter = photosAdapter
    }

    fun setGalleryImages(photos: List<GroupedGalleryPhotoItem>) {
        photosAdapter.photos = photos
        // No diff is computed, so every cell is redrawn; without this call the grid would keep
        // showing the old list.
        photosAdapter.notifyDataSetChanged()
    }

    fun setPhotoClickListener(listener: (GroupedGalleryPhotoItem) -> Unit) {
        // The listener is stored on the adapter and looked up on each tap, so it also applies to
        // cells already on screen.
        photosAdapter.onPhotoClicked = listener
    }

    private class PhotoViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private class PhotosAdapter : RecyclerView.Adapter<PhotoViewHolder>() {
        var photos: List<GroupedGalleryPhotoItem> = emptyList()
        var onPhotoClicked: ((GroupedGalleryPhotoItem) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            // Row height comes from the display width, not the RecyclerView's width: a 1080 px
            // wide display gives rows 360 px tall.
            val size = parent.resources.displayMetrics.widthPixels / COLUMNS
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return PhotoViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photo = photos[position]
            holder.imageView.contentDescription = photo.imageDescription
            // The thumbnail wins, and url is used only when acvThumbnail is null; a blank
            // thumbnail is not passed over.
            val address = photo.acvThumbnail ?: photo.url
            if (address.isNullOrBlank()) {
                // Clearing the drawable stops a recycled cell from showing its previous photo.
                holder.imageView.setImageDrawable(null)
            } else {
                Picasso.with(holder.imageView.context).load(address).into(holder.imageView)
            }
            // The click listener is set again on every bind, so a recycled cell reports the photo
            // it now shows.
            holder.imageView.setOnClickListener { onPhotoClicked?.invoke(photo) }
        }

        override fun getItemCount(): Int = photos.size
    }

    private companion object {
        const val COLUMNS = 3
    }
}
