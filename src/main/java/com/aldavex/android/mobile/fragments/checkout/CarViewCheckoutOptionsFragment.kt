/*
 * Shows the car-view checkout options: a dealer picker, a delivery-address list and a
 * transport-status button, all driven by CheckoutViewModel state. The view model is taken from the
 * activity scope, so DealerSelectionBottomSheet, opened from the dealer picker, uses the same
 * instance. A dealer chosen there comes back through the view state into updateView. The transport
 * button opens TransportStatusActivity with a URL that the view model builds from its auction id.
 */
package com.aldavex.android.mobile.fragments.checkout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.transport.TransportStatusActivity
import com.aldavex.android.mobile.databinding.FragmentCheckoutOptionsCarviewBinding
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewModel
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewUIEvent

class CarViewCheckoutOptionsFragment :
    BaseViewModelFragment<CheckoutViewState, CheckoutViewUIEvent, CheckoutViewModel, FragmentCheckoutOptionsCarviewBinding>() {

    override fun layoutRes(): Int {
        return R.layout.fragment_checkout_options_carview
    }

    override fun getVmClass(): Class<CheckoutViewModel> {
        return CheckoutViewModel::class.java
    }

    override fun setUpView(view: FragmentCheckoutOptionsCarviewBinding) {
        view.lifecycleOwner = viewLifecycleOwner
        view.viewState = viewModel.viewState

        view.dealerSelector.setOnClickListener {
            // One sheet instance is created on the first tap and reused for every later tap.
            if (dealerSelectDialog == null) {
                dealerSelectDialog = DealerSelectionBottomSheet()
            }
            // showNow commits at once, so isAdded is already true on a quick second tap and the
            // sheet is not added twice.
            if (dealerSelectDialog?.isAdded != true) {
                dealerSelectDialog?.showNow(childFragmentManager, "dealer_select")
            }
        }

        view.transportStatus.setButtonClick {
            TransportStatusActivity.createInstance(activity as FragmentActivity, viewModel.generateTransportStatusUrl(viewModel.auctionId))
        }

    }
    private var dealerSelectDialog: DealerSelectionBottomSheet?  = null

    override fun updateView(viewState: CheckoutViewState) {
        // Each part is written only when its flag is set, so with the flag false the component
        // keeps whatever it showed before.
        if (viewState.showDealerName) {
            binding.dealerSelector.populateSelection(viewState.dealerName)
        }

        if (viewState.showDealerAddressList) {
            binding.ccDeliveryAddress.setDeliveryAddressList(viewState.deliveryAddressList, true, viewState.showMandatedTransport)
        }

        // The subtitle is refreshed on every state, unlike the two flagged parts above.
        binding.ccDeliveryAddress.setSubTitleView(viewState.transportSubtext, viewState.contentDescription)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(activity as FragmentActivity, viewModelFactory).get(CheckoutViewModel::class.java)
    }
}
