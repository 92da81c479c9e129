/*
 * Shows gallery images in a swipeable pager with a title giving the position and the total. Setup
 * reads auction details and a starting index from the arguments, or, when there are none, shares
 * the parent GalleryFragment's gallery view model. The current gallery view state then sets up the
 * title, the back action, the image adapter and the first page, and a page listener updates the
 * title after that.
 */
package com.aldavex.android.mobile.fragments.gallery

import androidx.lifecycle.ViewModelProviders
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.gallery.SwipeImageAdapter
import com.aldavex.android.mobile.databinding.FragmentGalleryImageBinding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.gallery.GalleryUIEvent
import com.aldavex.android.mobile.viewmodels.gallery.GalleryViewModel
import com.aldavex.android.mobile.viewmodels.gallery.GalleryViewState
import com.aldavex.android.mobile.viewmodels.virtuallift.AuctionVirtualLiftUIEvent
import com.aldavex.android.mobile.viewmodels.virtuallift.AuctionVirtualLiftViewModel

class GalleryImageFragment : BaseViewModelFragment<GalleryViewState, GalleryUIEvent, GalleryViewModel, FragmentGalleryImageBinding>() {

    /**
     * Stays null when there are no arguments or the auction ID is blank. In that case the back
     * button sends CloseImage to the gallery view model instead of reporting that the virtual lift
     * was closed.
     */
    private var virtualLiftViewModel: AuctionVirtualLiftViewModel? = null
    private lateinit var auctionID: String
    private lateinit var auctionStatus: String
    private lateinit var vin: String
    private var floorPrice: Int = 0
    private lateinit var virtualLiftURL: String

    override fun getVmClass(): Class<GalleryViewModel> {
        return GalleryViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_gallery_image
    }

    companion object {
        const val KEY_VIRTUAL_LIFT_URL = "virtualLiftURL"
    }

    override fun setUpView(view: FragmentGalleryImageBinding) {
        arguments?.let {
            // A missing key falls back to an empty string, or to zero for the floor price.
            auctionID = it.getString("auction_id", "")
            auctionStatus = it.getString("status", "")
            vin = it.getString("vin", "")
            floorPrice = it.getInt("floor_price", 0)
            virtualLiftURL = it.getString(KEY_VIRTUAL_LIFT_URL, "")
            // Defaults to 1 and is only passed on to initImageDirectly.
            val idx = it.getInt("idx", 1)
            // A blank ID ends the let block with Unit, so the run fallback below does not execute
            // and neither view model is touched.
            if (auctionID.isBlank()) return@let
            if (!virtualLiftURL.isBlank()) {
                viewModel.initImageDirectly(auctionID, virtualLiftURL, auctionStatus, idx)
            }
            virtualLiftViewModel = ViewModelProviders.of(
                this,
                viewModelFactory
            )[AuctionVirtualLiftViewModel::class.java]
        } ?: run {
            // Without arguments, share the gallery view model of the parent gallery fragment
            viewModel = ViewModelProviders.of(
                parentFragment as GalleryFragment
            )[GalleryViewModel::class.java]
        }
        // If the view state has no value yet, nothing below is set up: no title, back handler,
        // adapter or starting page.
        viewModel.viewState.value?.let { viewState ->

            val startingIndex =
                if (viewState.imageIndex == 0) viewState.imageIndex + 1 else viewState.imageIndex

            // The title shows 1 for index 0; any other index is shown unchanged, so index 3 shows
            // 3.
            view.titlebar.setTitle(
                resources.getString(
                    R.string.title_text_gallery_image,
                    startingIndex,
                    viewState.totalImages
                )
            )
            view.titlebar.setBackClick {
                virtualLiftViewModel?.let {
                    it.onUIEvent(
                        AuctionVirtualLiftUIEvent.VirtualLiftClosed(
                            auctionID,
                            auctionStatus,
                            vin,
                            floorPrice
                        )
                    )
                    requireActivity().supportFragmentManager.apply {
                        // The guard stops popBackStack from being called on the activity's back
                        // stack when it is empty.
                        if (backStackEntryCount > 0) {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }
                } ?: run {
                    viewModel.onUIEvent(GalleryUIEvent.CloseImage)
                }
            }
            view.galleryPagerView.adapter =
                SwipeImageAdapter(viewState.images, scaleListener = {
                    if (it > 1.073f) {
                        viewModel.onUIEvent(GalleryUIEvent.PhotoZoomed)
                    }
                }, layoutId = R.layout.layout_gallery_image)

            view.galleryPagerView.addOnPageChangeListener(
                GalleryImageFragmentPageListener(
                    viewState,
                    this,
                    view
                )
            )

            // The listener is registered first, so jumping to a nonzero index fires
            // onPageSelected, which rewrites the title as index plus one. At index 0 the page does
            // not change, and the title set above stays.
            view.galleryPagerView.currentItem = viewState.imageIndex
        }
    }

    override fun updateView(viewState: GalleryViewState) {
    }
}
