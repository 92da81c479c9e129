/*
 * Shows a vehicle's images as a three-column grid and opens a tapped image full-size in a child
 * fragment. setUpView reads the bundle arguments and gets the CarViewViewModel scoped to the
 * hosting activity. It passes those arguments, plus the car view state's imagesArray, to the
 * gallery view model's initState. A tapped thumbnail sends OpenImage with its position and key.
 * updateView then redraws the title and grid, and adds or pops a child GalleryImageFragment
 * according to imageOpen.
 */
package com.aldavex.android.mobile.auction.vehicleGallery.view

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.decorators.ImageGalleryDecorator
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.NavigationFragment
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewNavigationUIEvent
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewModel
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryUIEvent
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryViewState
import com.aldavex.android.mobile.databinding.FragmentGalleryBinding
import com.aldavex.android.remote.model.image.Image
import com.squareup.picasso.Picasso

class GalleryFragment: BaseViewModelFragment<GalleryViewState, GalleryUIEvent, GalleryViewModel, FragmentGalleryBinding>(),
    NavigationFragment {


    companion object {
        const val FRAGMENT_TAG = "gallery"
        const val KEY_IMAGE_INDEX = "idx"
    }

    /**
     * Scoped to the CarViewActivity, so it is the instance the activity shares with its fragments;
     * it is assigned in setUpView, which must run before any other use.
     */
    private lateinit var carViewViewModel: CarViewViewModel


    private lateinit var layoutAdapter: AbstractListAdapter<Image, GalleryViewHolder>

    private val handler = Handler()

    override fun getVmClass() = GalleryViewModel::class.java

    override fun layoutRes() = R.layout.fragment_gallery

    override fun setUpView(view: FragmentGalleryBinding) {

        // The cast fails if the fragment is not attached to a CarViewActivity.
        carViewViewModel = ViewModelProvider(activity as CarViewActivity, viewModelFactory)
            .get(CarViewViewModel::class.java)

        layoutAdapter =
            object : AbstractListAdapter<Image, GalleryViewHolder>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): GalleryViewHolder {
                    val listItem = ImageView(parent.context)
                    // The position passed in is the one bound in render, and a null imageKey is
                    // replaced by a fallback text.
                    return GalleryViewHolder(listItem) { image, i ->
                        viewModel.onUIEvent(
                            GalleryUIEvent.OpenImage(
                                i,
                                image.imageKey ?: "Image name unknown"
                            )
                        )
                    }
                }

                override fun renderItem(holder: GalleryViewHolder, position: Int, item: Image) {
                    // The click listener is set again on every bind, so a recycled holder reports
                    // its current item and position.
                    holder.render(item,position)
                }

            }


        val bundle = arguments

        if (bundle != null) {
            // Missing keys yield empty strings and a floor price of 0; the blank check below
            // covers only the ID, status and images.
            val images = bundle.getString("images", "")
            val auctionID = bundle.getString("auction_id", "")
            val auctionStatus = bundle.getString("status", "")
            val floorPrice = bundle.getInt("floor_price", 0)
            val make = bundle.getString("make", "")
            val model = bundle.getString("model", "")
            val year = bundle.getString("year", "")

            // Any missing argument closes the gallery
            if (auctionID.isBlank() || auctionStatus.isBlank() || images.isBlank()){
                carViewViewModel.onUIEvent(CarViewNavigationUIEvent.PhotoGalleryClosed(auctionID))
            }

            // Initialisation and grid setup run only when the shared car view already has a state;
            // with a null value, the grid gets no adapter and the back button no listener.
            val carViewState = carViewViewModel.viewState.value

            if (carViewState != null) {

                // Argument order is make, year, model, which differs from the order the values are
                // read above.
                viewModel.initState(
                    auctionID,
                    images,
                    auctionStatus,
                    carViewState.imagesArray,
                    floorPrice,
                    make,
                    year,
                    model
                )

                view.gridView.adapter = layoutAdapter
                // The decorator below receives the same column count, 3, so its spacing matches
                // this layout.
                view.gridView.layoutManager = GridLayoutManager(context,3)
                context?.let {
                    view.gridView.addItemDecoration(ImageGalleryDecorator(R.dimen.gv_item_margin, R.dimen.gv_item_margin, it, 3))
                }

                view.titleBar.setBackClick {
                    carViewViewModel.onUIEvent(CarViewNavigationUIEvent.PhotoGalleryClosed(auctionID))
                }
            }
        }
    }

    /**
     * Each new state replaces the grid contents through updateItems.
     */
    override fun updateView(viewState: GalleryViewState) {
        binding.titleBar.setTitle(viewState.titleString)
        layoutAdapter.updateItems(viewState.images)
        // A state with imageOpen set adds a GalleryImageFragment and back stack entry only when
        // none is shown yet.
        if (viewState.imageOpen) {
            binding.imageContainer.visibility = View.VISIBLE
            // Checking the back stack count keeps a repeated open state from stacking a second
            // image fragment.
            if (childFragmentManager.backStackEntryCount == 0) {
                val fragment = GalleryImageFragment()
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.animate_right_to_left, R.anim.animate_left_to_right,
                        R.anim.animate_right_to_left, R.anim.animate_left_to_right
                    )
                    .replace(R.id.imageContainer, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            // Only the single entry added above is popped.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            }
        }

    }


    override fun onDestroy() {
        // Drops anything still posted to the handler before the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back handling goes through the view model; if the resulting state has imageOpen false,
        // updateView pops the image fragment.
        viewModel.onUIEvent(GalleryUIEvent.CloseImage)
    }

    override fun subFragments(): Int {
        // Reports the number of child back stack entries, which the guard in updateView keeps at
        // most one for this fragment's own transactions.
        return childFragmentManager.backStackEntryCount
    }

    class GalleryViewHolder(val view: ImageView, private val clickListener: (Image, Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun render(item: Image, position: Int){

            view.setOnClickListener { clickListener(item, position) }
            // fit() waits until the view is measured and scales the thumbnail to it, with the
            // placeholder shown until the load finishes.
            Picasso.with(view.context).load(item.acvThumbnail).fit().placeholder(R.drawable.placeholder).into(view)
        }
    }
}
