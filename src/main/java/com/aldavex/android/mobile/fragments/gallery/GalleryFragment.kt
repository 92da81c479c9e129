/*
 * Shows a vehicle's photos as a three-column thumbnail grid and opens a tapped photo in a child
 * fragment over the grid. setUpView reads the auction id, image list and status from the arguments
 * and seeds GalleryViewModel from the host activity's CarViewViewModel state. Each
 * GalleryViewState then drives updateView, which sets the title, refreshes the adapter and adds or
 * pops the image fragment. Thumbnail taps and back presses go to the view model as events rather
 * than changing the screen directly.
 */
package com.aldavex.android.mobile.fragments.gallery

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.base.NavigationFragment
import com.aldavex.android.core.design.decorators.ImageGalleryDecorator
import com.aldavex.android.core.design.titlebar.TitleBarComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewNavigationUIEvent
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewModel
import com.aldavex.android.mobile.databinding.FragmentGalleryBinding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.gallery.GalleryUIEvent
import com.aldavex.android.mobile.viewmodels.gallery.GalleryViewModel
import com.aldavex.android.mobile.viewmodels.gallery.GalleryViewState
import com.aldavex.android.remote.model.image.Image
import com.squareup.picasso.Picasso

class GalleryFragment : BaseViewModelFragment<GalleryViewState,
    GalleryUIEvent,
    GalleryViewModel,
    FragmentGalleryBinding>(), NavigationFragment {

    /**
     * Scoped to the host CarViewActivity, so this fragment and the activity share one instance.
     */
    private lateinit var carviewViewModel: CarViewViewModel
    /**
     * Assigned in setUpView; updateView throws if it runs before that.
     */
    lateinit var layoutAdapter: AbstractListAdapter<Image, GalleryViewHolder>

    override fun setUpView(view: FragmentGalleryBinding) {
        carviewViewModel = ViewModelProviders.of(activity as CarViewActivity, viewModelFactory)
            .get(CarViewViewModel::class.java)

        layoutAdapter = object : AbstractListAdapter<Image, GalleryViewHolder>(
            factory = this::createViewHolder
        ) {
            override fun renderItem(holder: GalleryViewHolder, position: Int, item: Image) {
                holder.render(item, position)
            }
        }

        // Missing keys fall back to empty strings. With no arguments at all, the grid gets no
        // adapter.
        arguments?.let { img ->
            val images = img.getString("images", "")
            val aid = img.getString("auction_id", "")
            val status = img.getString("status", "")

            // A blank value reports the gallery closed to the activity's view model, but setup
            // below still runs with the blank values.
            if(aid.isBlank() || status.isBlank() || images.isBlank()) {
                carviewViewModel.onUIEvent(CarViewNavigationUIEvent.PhotoGalleryClosed(aid))
            }
            // Everything below runs only if the car view model already holds a state, since its
            // images array seeds the gallery state.
            carviewViewModel.viewState.value?.let { carviewViewState ->
                viewModel.initState(aid, images, status, carviewViewState.imagesArray)
                view.gridView.adapter = layoutAdapter
                // The decorator below is also given 3, so both counts must change together.
                view.gridView.layoutManager = GridLayoutManager(context, 3)
                context?.let {
                    view.gridView.addItemDecoration(
                        ImageGalleryDecorator(
                            R.dimen.gv_item_margin,
                            R.dimen.gv_item_margin,
                            it,
                            3
                        )
                    )
                }

                // The title bar's back arrow closes the whole gallery, while onBackPressed only
                // closes an open image.
                view.titleBar.setBackClick {
                    carviewViewModel.onUIEvent(CarViewNavigationUIEvent.PhotoGalleryClosed(aid))
                }
            }

        }
    }

    override fun updateView(viewState: GalleryViewState) {
        requireView().findViewById<TitleBarComponent>(R.id.titleBar).setTitle(viewState.titleString)
        layoutAdapter.updateItems(viewState.images)

        // The image container is shown, and the image fragment is added only when the child back
        // stack is empty. Repeated states with imageOpen set therefore add at most one fragment
        // from here.
        if (viewState.imageOpen) {
            requireView().findViewById<FrameLayout>(R.id.imageContainer).visibility = View.VISIBLE
            if (childFragmentManager.backStackEntryCount == 0) {
                childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.animate_right_to_left, R.anim.animate_left_to_right,
                                R.anim.animate_right_to_left, R.anim.animate_left_to_right)
                        .replace(com.aldavex.aldavex.R.id.imageContainer, GalleryImageFragment())
                        .addToBackStack(null)
                        .commit()
            }
        } else {
            // On close, at most one entry is popped per state update.
            with(childFragmentManager) {
                if (backStackEntryCount > 0)
                    popBackStack()
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_gallery
    }

    override fun getVmClass(): Class<GalleryViewModel> = GalleryViewModel::class.java

    /**
     * No popping happens here. The child entry is removed in updateView once a state arrives with
     * imageOpen false.
     */
    override fun onBackPressed() {
        viewModel.onUIEvent(GalleryUIEvent.CloseImage)
    }

    /**
     * Counts the child back stack entries, such as the image fragment added in updateView.
     */
    override fun subFragments(): Int {
        return childFragmentManager.backStackEntryCount
    }

    private val handler = Handler()

    /**
     * A null token removes every pending callback and message before teardown.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Builds a bare ImageView for each item, ignoring the inflater and view type. A tap sends the
     * bound position and the image key, or a fixed text when the key is null.
     */
    private fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewtype: Int) =
        GalleryViewHolder(ImageView(parent.context), clickListener = { image, position ->
            viewModel.onUIEvent(GalleryUIEvent.OpenImage(position, image.imageKey ?: "Image name unknown"))
        })

    class GalleryViewHolder(
        val view: ImageView,
        private val clickListener: (image: Image, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        // The click listener is set again on each bind so that a recycled holder reports its
        // current item and position. Picasso fits the thumbnail to the view's bounds and shows the
        // placeholder while it loads.
        fun render(item: Image, position: Int) {
            view.setOnClickListener {
                clickListener(item, position)
            }
            Picasso.with(view.context).load(item.acvThumbnail)
                .fit()
                .placeholder(R.drawable.placeholder)
                .into(view)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "gallery"

        /**
         * Bundle key to pass index to fragment
         */
        const val KEY_IMAGE_INDEX = "idx"
    }
}
