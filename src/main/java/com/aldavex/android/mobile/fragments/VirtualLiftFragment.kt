/*
 * Shows a virtual lift thumbnail for a vehicle and opens the gallery when it is tapped. setUpView
 * reads the vehicle and auction details from the arguments and asks the view model to load the
 * virtual lift for the VIN. Each view state then either reveals the thumbnail and wires its click
 * handlers, or tells the host to hide the section. A tap reports the opening to the view model,
 * tells the host to show its frame layout, and replaces fragmentContainer with a
 * GalleryImageFragment on the back stack.
 */
package com.aldavex.android.mobile.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentVirtualLiftBinding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.fragments.gallery.GalleryImageFragment
import com.aldavex.android.mobile.util.NetworkUtils
import com.aldavex.android.mobile.viewmodels.virtuallift.AuctionVirtualLiftUIEvent
import com.aldavex.android.mobile.viewmodels.virtuallift.AuctionVirtualLiftViewModel
import com.aldavex.android.mobile.viewmodels.virtuallift.AuctionVirtualLiftViewState

class VirtualLiftFragment : BaseViewModelFragment<AuctionVirtualLiftViewState, AuctionVirtualLiftUIEvent, AuctionVirtualLiftViewModel, FragmentVirtualLiftBinding>() {
    private lateinit var vin: String
    private lateinit var auctionID: String
    private lateinit var auctionStatus: String
    private var floorPrice: Int = 0
    private lateinit var imageURL: String
    /**
     * Only set through newInstance and not kept in the arguments, so a fragment that the framework
     * recreates has no listener, and every callback below is then skipped.
     */
    private var virtualLiftVisibilityListener: VirtualLiftLayoutVisibility? = null
    private lateinit var mContext : Context

    companion object {
        @JvmStatic
        fun newInstance(virtualLiftVisibility: VirtualLiftLayoutVisibility) = VirtualLiftFragment().apply {
            this.virtualLiftVisibilityListener = virtualLiftVisibility
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun setUpView(view: FragmentVirtualLiftBinding) {

        // Without arguments the lateinit fields stay unassigned and no load is requested.
        arguments?.let { arguments ->
            vin = arguments.getString("vin", "")
            auctionID = arguments.getString("auction_id", "")
            auctionStatus = arguments.getString("auction_status", "")
            floorPrice = arguments.getInt("floor_price", 0)
            viewModel.onUIEvent(AuctionVirtualLiftUIEvent.LoadVirtualLift(vin))
        }
    }

    override fun updateView(viewState: AuctionVirtualLiftViewState) {

        if (viewState.visible){
            virtualLiftVisibilityListener?.virtualLiftVisibility(View.VISIBLE)

            // Stored in this branch because the click listeners that read it are only attached
            // here, so imageURL is set before any click can use it.
            imageURL = viewState.imageUrl

            // requireView throws if a state arrives while the fragment has no view.
            NetworkUtils.loadImageResource(mContext, viewState.thumbUrl, requireView().findViewById(R.id.vl_image), viewState.thumbUrl)
            requireView().findViewById<ImageView>(R.id.vl_image).scaleType = ImageView.ScaleType.CENTER_CROP
            requireView().findViewById<ImageView>(R.id.vl_image).setOnClickListener(virtualLiftClickListener)
            requireView().findViewById<RelativeLayout>(R.id.vl_button).setOnClickListener(virtualLiftClickListener)
        } else {
            virtualLiftVisibilityListener?.virtualLiftVisibility(View.GONE)
        }
    }

    override fun getVmClass(): Class<AuctionVirtualLiftViewModel> = AuctionVirtualLiftViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_virtual_lift

    /**
     * Shared by the thumbnail and the button; it gives the gallery the auction fields, index 1 and
     * the state's imageUrl rather than the thumbUrl shown here.
     */
    private val virtualLiftClickListener = View.OnClickListener {
        viewModel.onUIEvent(AuctionVirtualLiftUIEvent.VirtualLiftOpened(auctionID, auctionStatus, vin, floorPrice))
        val bundle = Bundle()
        bundle.putString("auction_id", auctionID)
        bundle.putString("status", auctionStatus)
        bundle.putInt("floor_price", floorPrice)
        bundle.putString("vin", vin)
        bundle.putInt("idx", 1)
        bundle.putString("virtualLiftURL", imageURL)


        virtualLiftVisibilityListener?.frameLayoutVisibility(View.VISIBLE)

        val fragment = GalleryImageFragment()
        fragment.arguments = bundle
        // Replacing the container with a back-stack entry lets Back return from the gallery; if
        // the fragment has no activity, the whole transaction is skipped.
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(R.anim.animate_right_to_left, R.anim.animate_left_to_right,
                        R.anim.animate_right_to_left, R.anim.animate_left_to_right)
                ?.replace(R.id.fragmentContainer, fragment)
                ?.addToBackStack(null)
                ?.commit()
    }
}
