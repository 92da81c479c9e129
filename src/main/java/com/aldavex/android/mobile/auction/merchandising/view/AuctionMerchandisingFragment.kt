package com.aldavex.android.mobile.auction.merchandising.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.merchandising.viewmodel.AuctionMerchandisingUIEvent
import com.aldavex.android.mobile.auction.merchandising.viewmodel.AuctionMerchandisingViewModel
import com.aldavex.android.mobile.auction.merchandising.viewmodel.AuctionMerchandisingViewState
import com.aldavex.android.mobile.databinding.AuctionMerchandisingFragmentBinding

class AuctionMerchandisingFragment :
    BaseViewModelFragment<AuctionMerchandisingViewState, AuctionMerchandisingUIEvent, AuctionMerchandisingViewModel, AuctionMerchandisingFragmentBinding>() {

    override fun getVmClass(): Class<AuctionMerchandisingViewModel> = AuctionMerchandisingViewModel::class.java

    override fun layoutRes(): Int = R.layout.auction_merchandising_fragment

    /**
     * Created with the fragment, so the list is kept across view recreation while the fragment
     * instance lives.
     */
    private val adapter = AuctionMerchandisingAdapter()

    override fun setUpView(view: AuctionMerchandisingFragmentBinding) {
        // Skipped only when there are no arguments at all; if arguments exist but lack AUCTION_ID,
        // getInt returns 0 and 0 is sent as the auction id.
        arguments?.getInt(AUCTION_ID)?.also {
            viewModel.onUIEvent(
                AuctionMerchandisingUIEvent.OnViewSetup(
                    auctionId = it
                )
            )
        }

        // Converts the spacing dimension to whole pixels; toInt truncates, so 12.7px becomes 12.
        val verticalItemDecoration = VerticalSpaceItemDecoration(resources.getDimension(R.dimen.settingsListItemVerticalSpacing).toInt())
        view.rvMerchandisingDetails.addItemDecoration(verticalItemDecoration)
        view.rvMerchandisingDetails.layoutManager = LinearLayoutManager(context)
        view.rvMerchandisingDetails.adapter = adapter
        view.ccTitleBar.setTitle(context?.resources?.getString(R.string.auction_merchandising_package_title))
        view.ccTitleBar.setOnBackClickListener {
            // Goes through the dispatcher so that registered back callbacks run before default
            // back handling.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun updateView(viewState: AuctionMerchandisingViewState) {
        // Replaces the whole list on each state; the adapter diff limits the redraw to changed
        // rows.
        adapter.setItems(viewState.merchandisingPackages)
    }

    companion object {
        const val AUCTION_ID = "auction_id"
        const val TAG = "auction_merchandising"

        /**
         * Use this factory so AUCTION_ID is always present in the arguments read by setUpView.
         */
        @JvmStatic
        fun createInstance(auctionId: Int) = AuctionMerchandisingFragment().apply {
            arguments = Bundle().apply {
                putInt(AUCTION_ID, auctionId)
            }
        }
    }
}
