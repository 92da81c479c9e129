/*
 * Bottom sheet for placing a bid by sliding. createInstance packs the auction id, the amount and
 * the high bidder id into the arguments. setupViewModel passes those arguments to BidViewModel and
 * observes its view state. A completed slide sends PlaceBid to the view model, and updateView
 * either dismisses the sheet once the state reports completion or refreshes the slider and title.
 */
package com.aldavex.android.mobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerBottomSheetDialogFragment
import com.aldavex.android.mobile.databinding.BottomSheetBidLayoutBinding
import com.aldavex.android.mobile.viewmodels.auctionlist.BidUIEvent
import com.aldavex.android.mobile.viewmodels.auctionlist.BidViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.BidViewState
import com.ncorti.slidetoact.SlideToActView

class BidBottomSheet: BaseDaggerBottomSheetDialogFragment(){

    companion object{
        const val PARAM_AUCTION_ID = "auctionId"
        const val PARAM_HIGH_BIDDER_USER_ID = "HighBidderId"
        const val PARAM_BID_AMOUNT = "bidAmount"

        /**
         * highBidderUserId may be null and is stored in the bundle as given.
         */
        fun createInstance(auctionId: String, amount: Int, highBidderUserId: String?) = BidBottomSheet().apply {
            arguments = Bundle().apply {
                putString(PARAM_AUCTION_ID, auctionId)
                putString(PARAM_HIGH_BIDDER_USER_ID, highBidderUserId)
                putInt(PARAM_BID_AMOUNT, amount)
            }
        }
    }

    private var _binding: BottomSheetBidLayoutBinding? = null
    /**
     * Valid only between inflation in onCreateView and onDestroyView; the !! throws outside that
     * window.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: BidViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is set up before the binding is inflated. LiveData only delivers to the
        // observer once the view lifecycle is started, and by then the binding exists.
        setupViewModel()
        _binding = BottomSheetBidLayoutBinding.inflate(inflater, container, false)
        binding.slideToBid.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    viewModel.onUIEvent(BidUIEvent.PlaceBid)
                }
            }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BidViewModel::class.java)
        // Initialization and observation both happen only when arguments are present.
        arguments?.let { bundle ->
            viewModel.initialize(
                bundle.getString(PARAM_AUCTION_ID),
                bundle.getInt(PARAM_BID_AMOUNT, 0),
                bundle.getString(PARAM_HIGH_BIDDER_USER_ID)
            )
            viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
                updateView(viewState)
            })
        }
    }

    private fun updateView(viewState: BidViewState) {
        // A completed bid dismisses the sheet without touching the slider or title.
        if (viewState.completed){
            dismiss()
        }else{
            binding.slideToBid.text = viewState.bidAmount
            // Returns the slider to its start so it can be slid again for the shown amount.
            binding.slideToBid.resetSlider()
            binding.title.text = viewState.title
            // The slider is locked while bidding is disabled, which keeps onSlideComplete from
            // firing.
            binding.slideToBid.isLocked = !viewState.bidEnable
        }
    }
}
