/*
 * Keeps the gallery title bar in step with the page the user lands on in the ViewPager; the scroll
 * callbacks are left empty.
 */
package com.aldavex.android.mobile.fragments.gallery

import androidx.viewpager.widget.ViewPager
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentGalleryImageBinding
import com.aldavex.android.mobile.viewmodels.gallery.GalleryViewState

class GalleryImageFragmentPageListener(
    private val viewState: GalleryViewState,
    private val fragment: GalleryImageFragment,
    private val binding: FragmentGalleryImageBinding
): ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Positions start at zero, so page 0 of 12 shows 1 with a total of 12. The total comes from
     * the view state captured at construction.
     */
    override fun onPageSelected(position: Int) {
        binding.titlebar.setTitle(
            fragment.resources.getString(
                R.string.title_text_gallery_image,
                position + 1,
                viewState.totalImages
            )
        )
    }
}
