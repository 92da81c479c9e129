package com.aldavex.android.mobile.adapter.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.image.Image
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso

/**
 * Adapter for image ViewPagers
 * Pass in lambdas for callback function implementation
 * -- clickListener: called when an image is tapped
 * -- swipeListener: called with the index and large image URL whenever a page is instantiated
 * -- scaleListener: called with the scale factor whenever an image's scale changes
 */
class SwipeImageAdapter(
        private val images: List<Image>,
        private val clickListener: (() -> Unit)? = null,
        private val swipeListener: ((index: Int, image: String) -> Unit)? = null,
        private val scaleListener: ((scale: Float) -> Unit)? = null,
        private val layoutId: Int
) : PagerAdapter() {

    /**
     * The page key returned by instantiateItem is the PhotoView itself, so identity is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflate the layout holding the PhotoView
        val layoutInflater = LayoutInflater.from(container.context)
        val image = images[position]
        val view: View = layoutInflater.inflate(layoutId, null)

        // The layout must contain a PhotoView with id iv_viewpager_image, otherwise this cast
        // throws.
        val mImageView = view.findViewById<View>(R.id.iv_viewpager_image) as PhotoView
        // Handle scaling
        if (scaleListener != null) mImageView.setOnScaleChangeListener { scaleFactor, _, _ -> scaleListener.invoke(scaleFactor) }

        // Handle taps on the image
        if (clickListener != null) mImageView.setOnClickListener { clickListener.invoke() }

        // Report the instantiated page's index and image URL
        swipeListener?.invoke(position, image.acvLarge.orEmpty())

        // Only the PhotoView is added; the inflated parent is dropped, so it must not have a
        // parent when added.
        container.addView(mImageView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        // fit() defers loading until the view is measured, so the image scales to the pager page.
        Picasso.with(container.context).load(image.acvLarge).fit().centerInside().into(mImageView)

        // Create a request for the current image's thumbnail
        if (position + 1 > 0 && position + 1 < images.size + 1) {
            val tempImage = images[position]
            Picasso.with(container.context).load(tempImage.acvThumbnail)
        }

        // Returned object is the view passed back to destroyItem and isViewFromObject.
        return mImageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The obj must be the PhotoView returned by instantiateItem.
        container.removeView(obj as PhotoView)
    }
}
