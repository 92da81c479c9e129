/*
 * Shows the auction launch screen as one scrolling list whose sections come from eight adapters
 * joined in a ConcatAdapter. Every tap or text change in those sections, the two buttons and the
 * pickup address sheet is turned into an AuctionLaunchUIEvent for the view model. Each
 * AuctionLaunchViewState that comes back is split into slices, one per adapter, by the update
 * methods. One-shot AuctionLaunchViewEvents arrive through effect, which hands navigation, dialogs
 * and closing to the hosting NewAuctionCreationActivity. That activity must therefore be the host,
 * and setUpView must run before any state arrives, because it attaches the adapters and then sends
 * OnViewSetup with the arguments that newInstance stored.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.auctionLaunch.pickupAddress.PickupAddressBottomSheet
import com.aldavex.android.mobile.auctionLaunch.viewmodel.AuctionLaunchUIEvent
import com.aldavex.android.mobile.auctionLaunch.viewmodel.AuctionLaunchViewEvent
import com.aldavex.android.mobile.auctionLaunch.viewmodel.AuctionLaunchViewModel
import com.aldavex.android.mobile.auctionLaunch.viewmodel.AuctionLaunchViewState
import com.aldavex.android.mobile.databinding.FragmentAuctionLaunchBinding
import com.aldavex.android.repo.model.address.AuctionAddressItem
import kotlin.jvm.JvmStatic

class AuctionLaunchFragment :
    BaseViewModelFragment<
            AuctionLaunchViewState,
            AuctionLaunchUIEvent,
            AuctionLaunchViewModel,
            FragmentAuctionLaunchBinding,
            > () {

    override fun layoutRes() = R.layout.fragment_auction_launch

    override fun getVmClass(): Class<AuctionLaunchViewModel> =
        AuctionLaunchViewModel::class.java

    /**
     * The adapters are created with the fragment, but their lambdas read viewModel only when a row
     * fires a callback, which can happen only after the list is attached in setUpView.
     */
    private val auctionDetailCardAdapter = AuctionDetailAdapter()
    private val reservePriceAdapter = ReservePriceAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.AuctionReserveTextChanged(it))
    }
    private val auctionTypeAdapter = AuctionTypeAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.AuctionTypeClicked(it))
    }
    private val auctionLaneAdapter = AuctionLaneAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.AuctionLaneClicked(it))
    }

    private val auctionDurationAdapter = AuctionDurationAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.AuctionDurationClicked(it))
    }
    private val auctionLaneChoiceAdapter = AuctionLaneChoiceAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.LaneChoiceClicked(it))
    }

    private val pickupAddressAdapter = PickupAddressAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.PickupAddressDropdownClicked)
    }

    private val vehicleConditionAdapter = VehicleConditionAdapter {
        viewModel.onUIEvent(AuctionLaunchUIEvent.VehicleConditionClicked(it))
    }

    override fun setUpView(view: FragmentAuctionLaunchBinding) {
        setupToolbar()
        setupReservePriceComponents()
        setupRecyclerView()
        setupActionButtons()

        // Bundle.getInt returns 0 for a missing key, so the two Int values are null only when
        // arguments itself is null; the check below really requires a bundle and a vin string.
        val vin = arguments?.getString(VIN_KEY)
        val savedAuctionId = arguments?.getInt(SAVED_AUCTION_ID_KEY)
        val dealerId = arguments?.getInt(DEALER_ID_KEY)

        if (vin != null && savedAuctionId != null && dealerId != null) {
            // This is the only place OnViewSetup is sent, so without the arguments from
            // newInstance the view model never gets its vin or ids.
            viewModel.onUIEvent(AuctionLaunchUIEvent.OnViewSetup(vin, savedAuctionId, dealerId))
        }
    }

    private fun setupToolbar() {
        // This cast throws ClassCastException if the fragment is hosted by any other activity;
        // effect casts the same way.
        val parent = (activity as NewAuctionCreationActivity)
        parent.setupTitleBar(
            resources.getString(R.string.send_to_auction),
            "",
            true,
            null,
            View.OnClickListener { parent.closeFragment() }
        )
    }

    private fun setupReservePriceComponents() {
        reservePriceAdapter.setViewMarketReportClickListener {
            viewModel.onUIEvent(AuctionLaunchUIEvent.MarketReportClicked)
        }
    }

    private fun setupRecyclerView() {
        // The order of adapters here is the order of sections on screen, from the detail card at
        // the top down to vehicle condition.
        val concatAdapter = ConcatAdapter(
            auctionDetailCardAdapter,
            reservePriceAdapter,
            auctionTypeAdapter,
            auctionLaneAdapter,
            auctionDurationAdapter,
            auctionLaneChoiceAdapter,
            pickupAddressAdapter,
            vehicleConditionAdapter
        )
        binding.optionsRecyclerview.adapter = concatAdapter
        binding.optionsRecyclerview.addItemDecoration(
            VerticalSpaceItemDecoration(
                0,
                resources.getDimension(R.dimen.launch_auction_vertical_decorator).toInt()
            )
        )
    }

    private fun setupActionButtons() {
        binding.btnCancel.setOnClickListener {
            viewModel.onUIEvent(AuctionLaunchUIEvent.CancelButtonClicked)
        }

        binding.btnLaunchVehicle.setOnClickListener {
            viewModel.onUIEvent(AuctionLaunchUIEvent.LaunchVehicleButtonClicked)
        }
    }

    /**
     * While loading, only the overlay changes and the list keeps its previous content. Otherwise
     * all sections are refreshed first and the overlay is updated last.
     */
    override fun updateView(viewState: AuctionLaunchViewState) {
        if (viewState.isLoading) {
            updateLoadingState(viewState)
        } else {
            updateAuctionDetailCard(viewState)
            updateReservePrices(viewState)
            updateAuctionTypeOptions(viewState)
            updateAuctionLaneOptions(viewState)
            updateAuctionDurationOptions(viewState)
            updateAuctionLaneChoiceOptions(viewState)
            updatePickupAddress(viewState)
            updateVehicleCondition(viewState)

            updateLoadingState(viewState)
        }
    }
    private fun updateAuctionDetailCard(viewState: AuctionLaunchViewState) {
        val auctionDetailCardItem = AuctionDetailItem(
            auctionDetailThumbnailImage = viewState.auctionDetailThumbnailImage,
            auctionId = viewState.auctionId,
            auctionDetailTitle = viewState.auctionDetailTitle,
            auctionDetailSubTitleFirst = viewState.auctionDetailSubTitleFirst,
            auctionDetailSubTitleSecond = viewState.auctionDetailSubTitleSecond
        )
        auctionDetailCardAdapter.setDetail(auctionDetailCardItem)
    }

    /**
     * The market report item is always first, followed by the reserve price and confirm items only
     * when they are non-null. With both null, the adapter gets a one-item list.
     */
    private fun updateReservePrices(viewState: AuctionLaunchViewState) {
        val reserveItems: MutableList<ReserveItem> = mutableListOf()
        reserveItems.add(
            ReserveMarketReportItem(
                recommendedReserveItem = viewState.recommendedReserveItem,
                acvSaleEstimateItem = viewState.acvSaleEstimateItem,
                badges = viewState.marketReportBadges
            )
        )
        viewState.reservePriceItem?.let { reserveItems.add(it) }
        viewState.confirmReservePriceItem?.let { reserveItems.add(it) }
        reservePriceAdapter.setReserveItems(reserveItems)
    }

    private fun updateAuctionTypeOptions(viewState: AuctionLaunchViewState) {
        auctionTypeAdapter.setAuctionTypes(viewState.auctionTypes)
    }

    private fun updateAuctionLaneOptions(viewState: AuctionLaunchViewState) {
        // Lanes whose isVisible is false are dropped here, so the adapter only ever sees visible
        // lanes.
        auctionLaneAdapter.setAuctionLanes(viewState.auctionLanes.filter { it.isVisible })
    }

    private fun updateAuctionDurationOptions(viewState: AuctionLaunchViewState) {
        auctionDurationAdapter.setAuctionDurations(viewState.auctionDurations)
    }

    private fun updateAuctionLaneChoiceOptions(viewState: AuctionLaunchViewState) {
        // Private lanes take precedence over event lanes and get their own title. Only when both
        // lists are empty does the section receive an empty list and an empty title.
        if (viewState.privateLanes.isNotEmpty()) {
            auctionLaneChoiceAdapter.setAuctionLaneChoices(
                viewState.privateLanes,
                resources.getString(R.string.private_auction_lane)
            )
        } else if (viewState.eventLanes.isNotEmpty()) {
            auctionLaneChoiceAdapter.setAuctionLaneChoices(
                viewState.eventLanes,
                resources.getString(R.string.branded_auction_lane)
            )
        } else {
            auctionLaneChoiceAdapter.setAuctionLaneChoices(emptyList(), "")
        }
    }

    private fun updatePickupAddress(viewState: AuctionLaunchViewState) {
        // This passes the first address marked isSelected, or null when none is selected. Any
        // later selected entries are ignored.
        pickupAddressAdapter.setAddress(viewState.pickupAddresses.firstOrNull { it.isSelected })
    }

    private fun updateVehicleCondition(viewState: AuctionLaunchViewState) {
        vehicleConditionAdapter.setVehicleCondition(viewState.vehicleConditionItemHolder)
    }

    private fun updateLoadingState(viewState: AuctionLaunchViewState) {
        binding.ccLoadingScreen.setIsLoading(viewState.isLoading)
        binding.ccLoadingScreen.setMessage(viewState.loadingMessage)
    }

    override fun effect(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is AuctionLaunchViewEvent.ExitFatal -> {
                // The toast appears only for a non-null, non-blank reason. The screen closes in
                // every ExitFatal case.
                viewEvent.reason?.let {
                    if (it.isNotBlank()) {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                    }
                }
                (activity as NewAuctionCreationActivity).closeScreenFatal()
            }

            is AuctionLaunchViewEvent.ShowErrorDialog -> {
                (activity as NewAuctionCreationActivity).showErrorDialog(
                    reason = viewEvent.reason
                )
            }

            is AuctionLaunchViewEvent.ShowPickupAddressList -> {
                showPickupAddressBottomSheet(viewEvent.addresses)
            }

            is AuctionLaunchViewEvent.Cancel -> {
                (activity as NewAuctionCreationActivity).supportFragmentManager.popBackStackImmediate()
            }

            is AuctionLaunchViewEvent.FinishToAuctionView -> {
                (activity as NewAuctionCreationActivity).navigateToAuctionView(viewEvent.auctionId)
            }

            is AuctionLaunchViewEvent.FinishToSavedAuctions -> {
                (activity as NewAuctionCreationActivity).navigateToSavedAuctionsListView()
            }

            is AuctionLaunchViewEvent.NavigateToMarketReport -> {
                requireContext().startWebViewActivity(
                    url = viewEvent.marketReportUrl,
                    title = resources.getString(R.string.market_report_title),
                    clazz = MarketReportActivity::class.java
                )
            }

            else -> {
                // Events not matched above fall through to the base fragment's handling.
                super.effect(viewEvent)
            }
        }
    }

    private fun showPickupAddressBottomSheet(
        addresses: List<AuctionAddressItem>
    ) {
        // Picking an address in the sheet sends PickupAddressSelected. The new selection then
        // reaches the dropdown through the next view state, via updatePickupAddress.
        val pickUpAddressBottomSheet = PickupAddressBottomSheet.createInstance(addresses) { item ->
            viewModel.onUIEvent(AuctionLaunchUIEvent.PickupAddressSelected(item))
        }

        // The sheet is shown on childFragmentManager under a fixed tag, so it is tied to this
        // fragment's lifecycle.
        pickUpAddressBottomSheet.show(
            childFragmentManager,
            PICKUP_ADDRESS_BOTTOM_SHEET)
    }

    companion object {
        const val VIN_KEY = "vin"
        const val SAVED_AUCTION_ID_KEY = "saved_auction_id"
        const val DEALER_ID_KEY = "dealer_id"
        private const val PICKUP_ADDRESS_BOTTOM_SHEET = "pickUpAddressBottomSheet"

        @JvmStatic
        fun newInstance(vin: String, savedAuctionId: Int, dealerId: Int) = AuctionLaunchFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(VIN_KEY, vin)
                    putInt(SAVED_AUCTION_ID_KEY, savedAuctionId)
                    putInt(DEALER_ID_KEY, dealerId)
                }
            }
    }
}
