/*
 * Shows the grouped gallery as a vertical RecyclerView and keeps it in step with
 * GroupedGalleryGalleryViewModel. On setup it sends OnViewSetup and wires the adapter, and each
 * view state replaces the adapter's items. When scrolling comes to rest, it reports the first
 * visible index to the view model. The view model's galleryAdapterPositionState then drives a
 * smooth scroll that snaps the target row to the top. Photo taps go to navigationListener, which
 * comes from createInstance or, after recreation, from the host activity in onAttach.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryNavigationListener
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery.GroupedGalleryGalleryUIEvent
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery.GroupedGalleryGalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery.GroupedGalleryGalleryViewState
import com.aldavex.android.mobile.databinding.GroupedGalleryGalleryFragmentBinding

class GroupedGalleryGalleryFragment :
    BaseViewModelFragment<
            GroupedGalleryGalleryViewState,
            GroupedGalleryGalleryUIEvent,
            GroupedGalleryGalleryViewModel,
            GroupedGalleryGalleryFragmentBinding>() {

    override fun getVmClass(): Class<GroupedGalleryGalleryViewModel> =
        GroupedGalleryGalleryViewModel::class.java

    override fun layoutRes(): Int = R.layout.grouped_gallery_gallery_fragment

    /**
     * Must be set before the first photo tap, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: GroupedGalleryNavigationListener

    /**
     * Invoked on photo taps; navigationListener is set by createInstance, or from the host
     * activity when the fragment is recreated.
     */
    private val groupedGalleryAdapter = GroupedGalleryAdapter { photoItem ->
        navigationListener.onPhotoClick(photoItem.key)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check keeps a listener already given by createInstance; a recreated fragment has
        // none, so it falls back to the host activity.
        if (!this::navigationListener.isInitialized && context is GroupedGalleryNavigationListener) {
            navigationListener = context
        }
    }

    override fun setUpView(view: GroupedGalleryGalleryFragmentBinding) {
        viewModel.onUIEvent(GroupedGalleryGalleryUIEvent.OnViewSetup)

        setUpGalleryAdapter()
    }

    override fun updateView(viewState: GroupedGalleryGalleryViewState) {
        // Each state replaces the whole item list rather than applying changes to it.
        groupedGalleryAdapter.setGalleryItems(viewState.groupedGalleryItems)
    }

    private fun setUpGalleryAdapter() {
        // SNAP_TO_START lines the target row's top up with the list's top, instead of scrolling
        // only until the row is visible.
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }

        val layoutManager = LinearLayoutManager(context)

        binding.rvGroupedGallery.layoutManager = layoutManager
        binding.rvGroupedGallery.adapter = groupedGalleryAdapter
        binding.rvGroupedGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting only at rest sends one event per fling or drag instead of one per
                // frame; a partly shown top row still counts as first visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleIndex =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    viewModel.onUIEvent(
                        GroupedGalleryGalleryUIEvent.OnGalleryScrolled(
                            visibleIndex
                        )
                    )
                }
            }
        })

        // Bound to viewLifecycleOwner, so scroll requests stop once the view is destroyed.
        viewModel.galleryAdapterPositionState.observe(viewLifecycleOwner, { scrollPosition ->
            // At the bottom of the list, only scroll when the target lies above the first visible item
            if (binding.rvGroupedGallery.canScrollVertically(1) || (layoutManager.findFirstVisibleItemPosition() > scrollPosition)) {
                smoothScroller.targetPosition = scrollPosition
                layoutManager.startSmoothScroll(smoothScroller)
            }
        })
    }

    companion object {
        const val FRAGMENT_TAG = "grouped_gallery"

        @JvmStatic
        fun createInstance(
            listener: GroupedGalleryNavigationListener
        ): GroupedGalleryGalleryFragment {
            // The listener is set on the instance only, so it is lost if the fragment is
            // recreated; onAttach covers that case.
            return GroupedGalleryGalleryFragment().apply {
                this.navigationListener = listener
            }
        }
    }
}
