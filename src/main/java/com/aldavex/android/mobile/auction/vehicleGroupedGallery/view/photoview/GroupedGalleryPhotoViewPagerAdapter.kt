/*
 * Supplies one page per photo URL and loads each image into that page with Picasso. setImages
 * replaces the list and refreshes the pages only when the contents change.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.aldavex.android.core.databinding.GroupedGalleryPhotoViewPagerContainerBinding
import com.aldavex.android.mobile.R
import com.squareup.picasso.Picasso

class GroupedGalleryPhotoViewPagerAdapter(val context: Context): PagerAdapter() {
    private var data: List<String> = listOf()

    override fun getCount(): Int {
        return data.count()
    }

    /**
     * Matches a page to the object that instantiateItem returned; the cast fails for any object
     * that is not a LinearLayout.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as LinearLayout
    }

    fun setImages(images: List<String>) {
        // List equality compares contents, so a new list holding the same URLs in the same order
        // causes no refresh.
        if (data != images) {
            data = images
            notifyDataSetChanged()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions past the current list go to the base PagerAdapter.
        if (position >= data.size) {
            return super.instantiateItem(container, position)
        }

        val binding =
            GroupedGalleryPhotoViewPagerContainerBinding.inflate(LayoutInflater.from(context))

        // The width is the display width in pixels, or 0 when resources are missing; centerInside
        // keeps the aspect ratio within that box.
        Picasso.with(context).load(data[position]).resize(
            context.resources?.displayMetrics?.widthPixels ?: 0, 5000
        ).centerInside().placeholder(R.drawable.placeholder).into(binding.ivPhoto)

        container.addView(binding.llContainer)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }
}
