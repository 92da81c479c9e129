/*
 * Shows a vehicle's virtual lift thumbnail and opens the full image in the gallery when tapped.
 * setUpView reads the vehicle and auction arguments and asks the view model to load the lift for
 * the VIN. Each state reaches updateView, which tells the host listener to show or hide the layout
 * and, when visible, loads the thumbnail and wires the click. A click logs VirtualLiftOpened and
 * pushes a GalleryImageFragment with the same details plus the full image URL.
 */
package com.aldavex.android.mobile.auction.virtualLift.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleGallery.view.GalleryImageFragment
import com.aldavex.android.mobile.auction.virtualLift.viewmodel.VirtualLiftUIEvent
import com.aldavex.android.mobile.auction.virtualLift.viewmodel.VirtualLiftViewModel
import com.aldavex.android.mobile.auction.virtualLift.viewmodel.VirtualLiftViewState
import com.aldavex.android.mobile.databinding.FragmentVirtualLiftBinding
import com.aldavex.android.mobile.util.NetworkUtils
import kotlin.jvm.JvmStatic

class VirtualLiftFragment :
    BaseViewModelFragment<VirtualLiftViewState, VirtualLiftUIEvent, VirtualLiftViewModel, FragmentVirtualLiftBinding>() {

    private lateinit var mContext: Context
    /**
     * Assigned only when a visible state arrives, which is also when the click listener is
     * attached, so a click reads it after it is set.
     */
    private lateinit var imageURL: String
    private lateinit var vin: String
    private lateinit var auctionID: String
    private lateinit var auctionStatus: String
    private var floorPrice: Int = 0
    /**
     * Set through newInstance; when the fragment is recreated it is taken from the parent
     * fragment or the host activity if either implements it.
     */
    private var virtualLiftVisibilityListener: VirtualLiftLayoutVisibility? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (virtualLiftVisibilityListener == null) {
            // The parent fragment is tried before the activity when both implement the interface.
            virtualLiftVisibilityListener = parentFragment as? VirtualLiftLayoutVisibility
                ?: context as? VirtualLiftLayoutVisibility
        }
    }

    override fun getVmClass(): Class<VirtualLiftViewModel> {
        return VirtualLiftViewModel::class.java
    }

    override fun setUpView(view: FragmentVirtualLiftBinding) {
        // Missing keys fall back to empty strings and a floor price of 0; with no arguments at
        // all, no load is requested.
        arguments?.let{
            vin = it.getString("vin", "")
            auctionID = it.getString("auction_id", "")
            auctionStatus = it.getString("auction_status", "")
            floorPrice = it.getInt("floor_price", 0)
            viewModel.onUIEvent(VirtualLiftUIEvent.LoadVirtualLift(vin))
        }
    }

    override fun updateView(viewState: VirtualLiftViewState) {
        if (viewState.visible) {
            virtualLiftVisibilityListener?.virtualLiftVisibility(View.VISIBLE)
            imageURL = viewState.imageUrl
            NetworkUtils.loadImageResource(mContext, viewState.thumbUrl, binding.vlImage, viewState.thumbUrl)
            binding.vlImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.vlImage.setOnClickListener(virtualLiftClickListener)
            binding.vlButton.setOnClickListener(virtualLiftClickListener)
        } else {
            virtualLiftVisibilityListener?.virtualLiftVisibility(View.GONE)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_virtual_lift
    }

    /**
     * Held as one property, so the same instance is attached to both the image and the button.
     */
    private val virtualLiftClickListener = View.OnClickListener {
        viewModel.onUIEvent(
            VirtualLiftUIEvent.VirtualLiftOpened(
                auctionID,
                auctionStatus,
                vin,
                floorPrice
            )
        )
        val bundle = Bundle()
        bundle.putString("auction_id", auctionID)
        // Passed on under "status", while this fragment's own argument key is "auction_status".
        bundle.putString("status", auctionStatus)
        bundle.putInt("floor_price", floorPrice)
        bundle.putString("vin", vin)
        bundle.putInt("idx", 1)
        bundle.putString("virtualLiftURL", imageURL)
        // Asks the host to show its frame before the gallery transaction is committed.
        virtualLiftVisibilityListener?.frameLayoutVisibility(View.VISIBLE)

        val imageGalleryFragment = GalleryImageFragment()
        imageGalleryFragment.arguments = bundle
        // Uses the activity's fragment manager, so the gallery replaces the activity-level
        // fragmentContainer and Back returns here; if activity is null, nothing is committed.
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.animate_right_to_left,
                R.anim.animate_left_to_right,
                R.anim.animate_right_to_left,
                R.anim.animate_left_to_right
            )
            ?.replace(
                R.id.fragmentContainer,
                imageGalleryFragment
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(virtualLiftVisibility: VirtualLiftLayoutVisibility): VirtualLiftFragment {
            // The listener lives only in this instance, not in arguments, so after recreation
            // onAttach must find it again.
            return VirtualLiftFragment().also {
                it.virtualLiftVisibilityListener = virtualLiftVisibility
            }
        }
    }

}
