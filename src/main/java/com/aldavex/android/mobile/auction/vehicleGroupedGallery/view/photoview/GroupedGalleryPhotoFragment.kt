/*
 * Shows a swipeable gallery of photo URLs, with a title and subtitle for the current photo. On
 * set-up it sends the photo key from its arguments to the view model and reports each swipe as
 * OnPageSelected. Each view state passed to updateView then refreshes the adapter's URL list, the
 * texts and the selected page. createInstance is what puts the key into the arguments.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview

import android.content.Context
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview.GroupedGalleryPhotoUIEvent
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview.GroupedGalleryPhotoViewModel
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview.GroupedGalleryPhotoViewState
import com.aldavex.android.mobile.databinding.GroupedGalleryPhotoFragmentBinding

import kotlin.jvm.JvmStatic

class GroupedGalleryPhotoFragment :
    BaseViewModelFragment<GroupedGalleryPhotoViewState, GroupedGalleryPhotoUIEvent, GroupedGalleryPhotoViewModel, GroupedGalleryPhotoFragmentBinding>() {

    /**
     * Created in onAttach and reused by setUpView and updateView; reading it before onAttach
     * throws.
     */
    private lateinit var photoViewPager: GroupedGalleryPhotoViewPagerAdapter

    override fun getVmClass(): Class<GroupedGalleryPhotoViewModel> {
        return GroupedGalleryPhotoViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.grouped_gallery_photo_fragment
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the adapter exists before any later lifecycle step reads
        // it.
        photoViewPager = GroupedGalleryPhotoViewPagerAdapter(context)
        super.onAttach(context)
    }

    override fun updateView(viewState: GroupedGalleryPhotoViewState) {
        photoViewPager.setImages(viewState.photoUrlList)

        viewState.photoItem?.apply {
            binding.tvTitle.text = title
            binding.tvSubtitle.text = subtitle

            // Moves the pager only when the page differs, so a state produced by the user's own
            // swipe does not set the same page again.
            if (binding.vpPhoto.currentItem != position) {
                binding.vpPhoto.setCurrentItem(position)
            }
        }
    }

    override fun setUpView(view: GroupedGalleryPhotoFragmentBinding) {
        val arguments = arguments
        if (arguments != null) {
            // createInstance(null) stores a null key, getString returns null here, and no
            // OnViewSetUp event is sent.
            val photoKey = arguments.getString(PHOTO_KEY)
            if (photoKey != null) {
                viewModel.onUIEvent(GroupedGalleryPhotoUIEvent.OnViewSetUp(photoKey = photoKey))
            }
        }

        view.vpPhoto.adapter = photoViewPager
        view.vpPhoto.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                //Unused
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //Unused
            }

            // Reports the new page index so the view model can send back the matching photoItem.
            override fun onPageSelected(position: Int) {
                viewModel.onUIEvent(GroupedGalleryPhotoUIEvent.OnPageSelected(position = position))
            }

        })
    }

    companion object {
        const val PHOTO_KEY = "photo_key"
        const val PHOTO_FRAGMENT_TAG = "photo_fragment"
        @JvmStatic
        fun createInstance(photoKey: String?): GroupedGalleryPhotoFragment {
            val args = Bundle()
            args.putString(PHOTO_KEY, photoKey)

            val fragment = GroupedGalleryPhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
