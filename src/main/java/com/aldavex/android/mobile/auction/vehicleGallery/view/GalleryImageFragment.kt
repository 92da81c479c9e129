/*
 * Shows a full-screen, swipeable pager of vehicle gallery images with a "n of total" title bar.
 * setUpView reads the fragment arguments when present, or otherwise takes the GalleryViewModel of
 * the parent GalleryFragment. It then builds the pager once from the view model's current state.
 * Later state updates are ignored. The back button either reports a VirtualLiftClosed event and
 * pops the back stack, or sends CloseImage, depending on whether a VirtualLiftViewModel was
 * created.
 */
package com.aldavex.android.mobile.auction.vehicleGallery.view

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryUIEvent
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryViewState
import com.aldavex.android.mobile.auction.virtualLift.viewmodel.VirtualLiftUIEvent
import com.aldavex.android.mobile.auction.virtualLift.viewmodel.VirtualLiftViewModel
import com.aldavex.android.mobile.databinding.FragmentGalleryImageBinding

class GalleryImageFragment: BaseViewModelFragment<GalleryViewState, GalleryUIEvent, GalleryViewModel, FragmentGalleryImageBinding> () {

    private var virtualLiftViewModel: VirtualLiftViewModel? = null
    private lateinit var auctionID: String
    private  lateinit var auctionStatus: String
    private  lateinit var vin: String
    private  var floorPrice: Int = 0
    private lateinit var virtualLiftURL : String

    companion object {
        const val KEY_VIRTUAL_LIFT_URL = "virtualLiftURL"
    }


    /**
     * Everything below depends on viewModel.viewState already holding a value. If it is null, no
     * title, adapter or back handler is set.
     */
    override fun setUpView(view: FragmentGalleryImageBinding) {

        arguments?.let {
            auctionID = it.getString("auction_id", "")
            auctionStatus = it.getString("status", "")
            vin = it.getString("vin", "")
            floorPrice = it.getInt("floor_price", 0)
            virtualLiftURL = it.getString(KEY_VIRTUAL_LIFT_URL, "")
            // When "idx" is absent the start index defaults to 1, not 0.
            val imageIndex = it.getInt("idx", 1)
            // The image is only initialised directly when both the auction id and the virtual-lift
            // URL are non-blank.
            if (auctionID.isNotBlank()) {
                if(virtualLiftURL.isNotBlank()){
                    viewModel.initImageDirectly(auctionID, virtualLiftURL, auctionStatus, imageIndex)
                }
              // This view model exists only when an auction id was passed. Its presence later
              // decides how the back button behaves.
              virtualLiftViewModel =  ViewModelProviders.of(
                    this,
                    viewModelFactory
                ).get(VirtualLiftViewModel::class.java)
            }
        } ?: run {
            // With no arguments, this fragment reuses the parent GalleryFragment's view model, so
            // it reads the images and index already stored there.
            viewModel = ViewModelProviders.of(parentFragment as GalleryFragment)
                .get(GalleryViewModel::class.java)
        }
        viewModel.viewState.value?.let { viewState ->
            val index = if (viewState.imageIndex == 0) {
                viewState.imageIndex + 1
            } else {
                viewState.imageIndex
            }
            view.titlebar.setTitle(
                resources.getString(
                    R.string.title_text_gallery_image,
                    index,
                    viewState.totalImages
                )
            )
            view.titlebar.setBackClick {
                // When the lift view model exists, it receives the auction details on close. The
                // back stack is popped only if it has entries.
                virtualLiftViewModel?.let { liftViewModel ->
                    liftViewModel.onUIEvent(VirtualLiftUIEvent.VirtualLiftClosed(auctionID,auctionStatus,vin,floorPrice))
                    if(requireActivity().supportFragmentManager.backStackEntryCount > 0){
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } ?: run {
                    viewModel.onUIEvent(GalleryUIEvent.CloseImage)
                }
            }
            val swipeImageAdapter = SwipeImageAdapter(viewState.images, scaleListener = { scale ->
                if(scale>1.073f){
                    viewModel.onUIEvent(GalleryUIEvent.PhotoZoomed)
                }
            }, layoutId = R.layout.layout_gallery_image)
            view.galleryPagerView.adapter = swipeImageAdapter
            view.galleryPagerView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Pager positions are 0-based, so position 2 of 10 images shows as "3" of 10.
                    view.titlebar.setTitle(
                        resources.getString(
                            R.string.title_text_gallery_image,
                            position + 1,
                            viewState.totalImages
                        )
                    )
                }
            })
            // This is set after the adapter is attached, so the pager can move to the stored
            // image.
            view.galleryPagerView.currentItem = viewState.imageIndex
        }
    }

    /**
     * The pager and title are built once in setUpView, and new states do not rebuild them.
     */
    override fun updateView(viewState: GalleryViewState) {
        // no-op
    }

    override fun getVmClass() = GalleryViewModel::class.java

    @LayoutRes
    override fun layoutRes() = R.layout.fragment_gallery_image
}
