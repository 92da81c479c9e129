/*
 * Shows the proxy-bid screen as one list built from three adapters, sends user actions to the view
 * model as ProxyBidUIEvent calls, and redraws from each ProxyBidViewState. Callers build it
 * through createInstance, which packs the launch values into the arguments bundle.
 * sendInitialEvent reads them back with the same keys and sends one InitState event. Navigation
 * commands from the view model open AccountActivity or push and pop entries on the activity's
 * fragment back stack. System back presses and the title bar's back button both go through one
 * callback, which tells the view model before popping.
 */
package com.aldavex.android.mobile.auction.proxybid.views

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.ConcatAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.myacv.account.AccountActivity
import com.aldavex.android.mobile.auction.proxybid.AuctionLaneTypes
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidNavigation
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidUIEvent
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidViewModel
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidViewState
import com.aldavex.android.mobile.databinding.ProxyBidFragmentBinding

class ProxyBidFragment :
    BaseViewModelFragment<ProxyBidViewState, ProxyBidUIEvent, ProxyBidViewModel, ProxyBidFragmentBinding>() {

    /**
     * Bundle keys shared by createInstance and sendInitialEvent, so a key renamed in one place
     * must be renamed in the other.
     */
    companion object {
        const val TAG = "proxy_bid"
        const val KEY_AUCTION_ID = "auction_id"
        const val KEY_VEHICLE_TITLE = "vehicle_title"
        const val KEY_AUCTION_LANE = "auction_lane"
        const val KEY_BID_AMOUNT = "bid_amount"
        const val KEY_PROXY_BID_AMOUNT = "proxy_bid_amount"
        const val KEY_PROXY_BID_INTERVAL = "proxy_bid_interval"
        const val KEY_RUN_LIST_START_TIME = "run_list_start_time"
        const val KEY_IS_PERSISTENT = "is_persistent"
        const val KEY_ALLOW_EDIT_PENDING_PROXY = "allow_edit_pending_proxy"

        @JvmStatic
        fun createInstance(
            auctionId: Int,
            vehicleTitle: String,
            auctionLaneType: AuctionLaneTypes,
            bidAmount: Int,
            proxyBidAmount: Int,
            proxyBidInterval: Int,
            runListStartTime: String?,
            isPersistent: Boolean?,
            allowEditingPendingProxy: Boolean
        ): ProxyBidFragment {
            // Every key is written, including a null run-list start time, so the defaults in
            // sendInitialEvent matter only for bundles built some other way.
            return ProxyBidFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_AUCTION_ID, auctionId)
                    putString(KEY_VEHICLE_TITLE, vehicleTitle)
                    // The lane is stored as its string form and turned back into a value by
                    // AuctionLaneTypes.fromString when the fragment starts.
                    putString(KEY_AUCTION_LANE, auctionLaneType.toString())
                    putInt(KEY_BID_AMOUNT, bidAmount)
                    putInt(KEY_PROXY_BID_AMOUNT, proxyBidAmount)
                    putInt(KEY_PROXY_BID_INTERVAL, proxyBidInterval)
                    putString(KEY_RUN_LIST_START_TIME, runListStartTime)
                    // A null persistence flag is stored as false, because a Bundle cannot hold a
                    // null primitive boolean.
                    putBoolean(KEY_IS_PERSISTENT, isPersistent ?: false)
                    putBoolean(KEY_ALLOW_EDIT_PENDING_PROXY, allowEditingPendingProxy)
                }
            }
        }
    }

    private val auctionInfoAdapter = AuctionInfoAdapter()
    /**
     * The lambdas are created with the fragment but only touch viewModel when a row fires them,
     * after the view exists.
     */
    private val proxyBidAdapter = ProxyBidAdapter(
        textOptionChanged = { viewModel.onUIEvent(ProxyBidUIEvent.ProxyBidItemTextChanged(it)) },
        proxyBidButtonClicked = { viewModel.onUIEvent(ProxyBidUIEvent.DeleteProxyClicked) }
    )
    private val proxyTypeOptionAdapter = ProxyTypeOptionAdapter(
        optionClickedStream = { viewModel.onUIEvent(ProxyBidUIEvent.ProxyTypeOptionSelected(it)) },
        onManageProxyClicked = { viewModel.onUIEvent(ProxyBidUIEvent.ManageProxyClicked) }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so this callback handles every back press while the fragment is
        // at least started. Registering it with the fragment as lifecycle owner removes it when
        // the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // notify view model of overriding back
                viewModel.onUIEvent(ProxyBidUIEvent.BackButtonClicked)
                // then pop the fragment back stack
                requireActivity().supportFragmentManager.popBackStack()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun layoutRes(): Int = R.layout.proxy_bid_fragment

    /**
     * Click handlers and the navigation observer are wired before InitState is sent, so anything
     * the view model emits in response already has a listener.
     */
    override fun setUpView(view: ProxyBidFragmentBinding) {
        setUpRecyclerView()
        setUpActionButtons()
        setUpNavigation()
        sendInitialEvent()

        view.proxyBidLayout.setOnClickListener { } // to avoid clicks passing through
    }

    /**
     * Sent on every resume, including the first one after the view is set up, so the view model
     * can refresh after the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onUIEvent(ProxyBidUIEvent.OnResume)
    }

    private fun setUpRecyclerView() {
        // The adapters' order fixes the list order: auction info rows, then proxy bid inputs, then
        // proxy type options.
        val concatAdapter = ConcatAdapter(auctionInfoAdapter, proxyBidAdapter, proxyTypeOptionAdapter)
        binding.rvProxyOptions.adapter = concatAdapter
        // The decoration adds only vertical spacing between rows, sized from the
        // launch_auction_vertical_decorator dimension.
        binding.rvProxyOptions.addItemDecoration(
            VerticalSpaceItemDecoration(
                0,
                resources.getDimension(R.dimen.launch_auction_vertical_decorator).toInt()
            )
        )
    }

    private fun setUpActionButtons() {
        // This goes through the activity's back dispatcher, which reaches the callback from
        // onAttach, so the view model is told before the pop.
        binding.ccTitleBar.setOnBackClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnCancel.setOnClickListener {
            viewModel.onUIEvent(ProxyBidUIEvent.CancelClicked)
        }

        binding.btnPrimaryProxy.setClickListener {
            viewModel.onUIEvent(ProxyBidUIEvent.PrimaryProxyClicked)
        }
    }

    private fun setUpNavigation() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so no
        // navigation runs against a dead binding.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is ProxyBidNavigation.NavigateToSettings -> AccountActivity.launch(requireContext())
                is ProxyBidNavigation.ExitCurrentFragment -> activity?.supportFragmentManager?.popBackStack()
                is ProxyBidNavigation.ShowProxyMessage ->
                    activity?.supportFragmentManager?.let { manager ->
                        manager.beginTransaction()
                            .add(R.id.fl_proxy_message, ProxyMessageFragment.createInstance(navigation.message))
                            .addToBackStack("proxy_message_fragment")
                            .commit()
                    }
                is ProxyBidNavigation.CloseAllProxyFragments -> {
                    // The inclusive range pops count + 1 entries. For example, a count of 2 calls
                    // popBackStack three times. The pops are queued by the FragmentManager and run
                    // after this loop, not one by one inside it.
                    if(navigation.currentFragmentCount >= 0) {
                        for (i in 0..(navigation.currentFragmentCount)) {
                            activity?.supportFragmentManager?.popBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun sendInitialEvent() {
        // send in the starting arguments from the navigation fragment launch
        arguments?.let { bundle ->
            try {
                val state = ProxyBidUIEvent.InitState(
                    auctionId = bundle.getInt(KEY_AUCTION_ID, -1),
                    vehicleTitle = bundle.getString(KEY_VEHICLE_TITLE) ?: "",
                    auctionLaneType = AuctionLaneTypes.fromString(bundle.getString(KEY_AUCTION_LANE)),
                    bidAmount = bundle.getInt(KEY_BID_AMOUNT, -1),
                    proxyBidAmount = bundle.getInt(KEY_PROXY_BID_AMOUNT, -1),
                    proxyBidInterval = bundle.getInt(KEY_PROXY_BID_INTERVAL, 50),
                    runListStartTime = bundle.getString(KEY_RUN_LIST_START_TIME),
                    isPersistent = bundle.getBoolean(KEY_IS_PERSISTENT, false),
                    allowEditingPendingProxy = bundle.getBoolean(KEY_ALLOW_EDIT_PENDING_PROXY)
                )
                viewModel.onUIEvent(state)
            } catch (exception: IllegalStateException) {
                viewModel.onUIEvent(ProxyBidUIEvent.OnError(exception))
            }
        }
    }

    override fun getVmClass(): Class<ProxyBidViewModel> =
        ProxyBidViewModel::class.java

    override fun updateView(viewState: ProxyBidViewState) {
        binding.ccTitleBar.setTitle(viewState.title)
        // Order matters: loading wins over the auction-ended screen, and the list and buttons
        // are only refreshed in the final branch.
        when {
            viewState.isLoading -> {
                binding.ccIsLoading.setIsLoading(true)
            }
            // This branch turns the loading indicator off.
            viewState.showAuctionEndedScreenConfig -> {
                updateAuctionEndedConfig(viewState)
                binding.ccIsLoading.setIsLoading(false)
            }
            else -> {
                updateAuctionInfo(viewState.auctionInfoItems)
                updateProxyBidItems(viewState)
                updateProxyTypeOptions(viewState.proxyTypeOptionItems)
                binding.btnPrimaryProxy.setText(viewState.primaryActionButtonText)
                // The confirmation state turns the primary button into a destructive delete
                // action.
                binding.btnPrimaryProxy.setIsDestructiveButton(viewState.showDeleteConfirmationButton)
                // The button stays clickable during delete confirmation even when the primary
                // action itself is disabled.
                binding.btnPrimaryProxy.setButtonsEnabled(viewState.isPrimaryActionButtonEnabled || viewState.showDeleteConfirmationButton)
                binding.ccIsLoading.setIsLoading(false)
            }
        }
    }

    private fun updateAuctionInfo(items: List<AuctionInfoItem>) {
        auctionInfoAdapter.setAuctionInfoItems(items)
    }

    private fun updateProxyBidItems(viewState: ProxyBidViewState) {
        // If either input row is null, the adapter keeps its previous rows instead of being
        // cleared.
        if (viewState.proxyBidInputItem != null && viewState.confirmProxyBidInputItem != null) {
            // The delete row is added only when the flag is set and the item exists. For example,
            // a true flag with a null item still gives just the two input rows.
            val items = if (viewState.showDeleteProxyButton && viewState.deleteProxyButtonItem != null) {
                listOf(
                    viewState.proxyBidInputItem,
                    viewState.confirmProxyBidInputItem,
                    viewState.deleteProxyButtonItem
                )
            } else {
                listOf(viewState.proxyBidInputItem, viewState.confirmProxyBidInputItem)
            }
            proxyBidAdapter.setProxyBidItems(items)
        }
    }

    private fun updateProxyTypeOptions(items: List<ProxyOptionItem>) {
        proxyTypeOptionAdapter.setProxyOptionItems(items)
    }

    private fun updateAuctionEndedConfig(viewState: ProxyBidViewState) {
        // Only reached when the ended flag is true, so these calls hide the cancel button and the
        // list and show the ended message. Only the primary button's text changes.
        binding.btnCancel.show(viewState.showAuctionEndedScreenConfig.not())
        binding.btnPrimaryProxy.setText(viewState.primaryActionButtonText)
        binding.rvProxyOptions.show(viewState.showAuctionEndedScreenConfig.not())
        binding.tvAuctionEndedMessage.show(viewState.showAuctionEndedScreenConfig)
    }
}
