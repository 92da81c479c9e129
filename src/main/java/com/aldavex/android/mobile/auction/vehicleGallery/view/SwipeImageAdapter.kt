/*
 * Provides one ViewPager page per Image. Each page is built by inflating layoutId, finding its
 * PhotoView, attaching the optional scale and click listeners, and loading the image's acvLarge
 * URL with Picasso. instantiateItem returns that PhotoView as the page key, isViewFromObject
 * compares against it, and destroyItem removes it.
 */
package com.aldavex.android.mobile.auction.vehicleGallery.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.image.Image
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso

class SwipeImageAdapter(
    private val images: List<Image>,
    private val clickListener: (() -> Unit)? = null,
    private val swipeListener: ((Int, String?) -> Unit)? = null,
    private val scaleListener: ((Float) -> Unit)? = null,
    private val layoutId :Int
) : PagerAdapter() {

    /**
     * This check works because instantiateItem returns the page's view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val image = images[position]
        // The layout is inflated without a parent. Full-size layout params are supplied when the
        // view is added below.
        val view = inflater.inflate(layoutId, null)
        val ivImage = (view.findViewById<View>(R.id.iv_viewpager_image) as PhotoView).also { imageView ->
            scaleListener?.let { scaleListener ->
                imageView.setOnScaleChangeListener { scaleFactor, _, _ ->
                    scaleListener(scaleFactor)
                }
            }
            clickListener?.let { clickListener ->
                imageView.setOnClickListener {
                    clickListener.invoke()
                }
            }
            // swipeListener is called whenever a page is created, not on a swipe. It receives the
            // position and that image's large URL, including for neighbouring pages the pager
            // builds ahead of time.
            swipeListener?.let { swipeListener ->
                swipeListener(position,image.acvLarge)
            }
        }
        // Only the PhotoView found in the inflated layout is added to the container and returned.
        container.addView(ivImage, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        Picasso.with(container.context)
            .load(image.acvLarge)
            .fit().centerInside()
            .into(ivImage)
        val nextIdx = position + 1
        if (nextIdx > 0 && nextIdx < (images.size + 1)) {
            val prefetchImage = images[position]
            Picasso.with(container.context).load(prefetchImage.acvThumbnail)
        }
        return ivImage
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast matches the PhotoView object returned by instantiateItem.
        container.removeView(obj as PhotoView)
    }
}
