/*
 * Runs a proxy-bid screen for one auction. The InitState event fills the shared ProxyState held by
 * proxyStateManager, builds the first view state and then starts the option request and the
 * time-remaining and bid-price streams. Those streams keep patching the auction info rows in
 * place. User events are turned into validation and create, update or delete calls on
 * ProxyBidManager, with results reported through view state, error messages and one-shot
 * navigation. Every RxJava subscription goes into compositeDisposable and delivers on the UI
 * thread through applyIOtoUISchedulers, so handlers can read and replace _viewState.value
 * directly.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import androidx.lifecycle.LiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidNavigation.CloseAllProxyFragments
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidNavigation.ExitCurrentFragment
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidNavigation.NavigateToSettings
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidNavigation.ShowProxyMessage
import com.aldavex.android.mobile.auction.proxybid.views.AuctionInfoItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidButtonItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidInputItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyOptionItem
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Exposes one ProxyBidViewState plus a separate navigation stream, and receives every user action
 * as a ProxyBidUIEvent through handleUIEvent.
 */
class ProxyBidViewModel(
    private val proxyBidManager: ProxyBidManager,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val errorReportingProvider: ErrorReportingProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val sessionInfoProvider: SessionInfoProvider
) : SingleViewStateBaseViewModel<ProxyBidViewState, ProxyBidUIEvent>() {

    /**
     * The info keys and the info indices must agree. The time and bid observers only update a row
     * when its key is found at the matching index, so reordering the list in InitState would
     * silently stop those updates.
     */
    companion object {
        const val vehicleInfoKey = "vehicle"
        const val timeRemainingInfoKey = "time_remaining"
        const val currentBidInfoKey = "current_bid"
        const val vehicleInfoIndex = 0
        const val timeRemainingInfoIndex = 1
        const val currentBidInfoIndex = 2
        const val oneTimeProxyOptionKey = "one_time"
        const val proxyBidId = "proxy_bid"
        const val confirmProxyBidId = "confirm_proxy_bid"
        const val deleteProxyBidButtonId = "delete_proxy_bid"
        const val persistentProxyOptionKey = "persistent"
    }

    /**
     * Navigation commands are pushed here and exposed read-only through the navigation property
     * below.
     */
    private val _navigation = SingleLiveEvent<ProxyBidNavigation>()
    val navigation: LiveData<ProxyBidNavigation>
        get() = _navigation

    /**
     * Holds the mutable ProxyState and derives the title, primary button text, currency formatter
     * and delete-button visibility from it. It is a replaceable internal var rather than a
     * constructor argument.
     */
    internal var proxyStateManager: ProxyStateManager = ProxyStateManagerImpl(platformResources)

    init {
        // Seeds a default state so that the `!!` reads in the handlers find a value even before
        // InitState has built the real one.
        _viewState.value = ProxyBidViewState()
    }

    override fun handleUIEvent(event: ProxyBidUIEvent) {
        when (event) {
            is ProxyBidUIEvent.InitState -> {
                // ProxyState is built from positional arguments, so the order here must match its
                // constructor. The two trailing flags always start as false.
                proxyStateManager.proxyState = ProxyState(event.auctionId,
                    event.bidAmount,
                    event.proxyBidAmount,
                    event.auctionLaneType,
                    event.proxyBidInterval,
                    event.runListStartTime,
                    event.isPersistent,
                    event.allowEditingPendingProxy,
                    false,
                    false)

                // A missing run-list start time becomes an empty string, so the time row never
                // holds null.
                val startTime = proxyStateManager.proxyState.runListStartTime ?: ""

                val vehicleInfo = AuctionInfoItem(vehicleInfoKey,
                    platformResources.getString(R.string.vehicle),
                    event.vehicleTitle)
                // For a live auction the value starts empty and is filled in by
                // observeCurrentTimeRemaining. Otherwise the row shows the run-list start time.
                val timeRemaining = AuctionInfoItem(timeRemainingInfoKey,
                    proxyStateManager.timeRemainingTitle,
                    if (proxyStateManager.isLiveAuction()) "" else startTime)
                val currentBidInfo = AuctionInfoItem(currentBidInfoKey,
                    platformResources.getString(R.string.current_bid_proxy),
                    proxyStateManager.currencyFormatter.format(event.bidAmount))
                // Rows are inserted at fixed positions: vehicle at 0, time at 1, current bid at 2.
                // The observers look items up by these indices.
                val auctionInfoItems = ArrayList<AuctionInfoItem>().apply {
                    add(vehicleInfoIndex, vehicleInfo)
                    add(timeRemainingInfoIndex, timeRemaining)
                    add(currentBidInfoIndex, currentBidInfo)
                }

                // Both input fields are prefilled with the previous proxy bid, so editing an
                // existing proxy starts from its current amount.
                val proxyBidInputItem = ProxyBidInputItem(
                    proxyBidId,
                    platformResources.getString(R.string.proxy_bid_proxy),
                    null,
                    platformResources.getString(R.string.proxy_bid_helper_text,
                        event.proxyBidInterval),
                    null,
                    proxyStateManager.proxyState.previousProxyBid
                )

                val confirmProxyBidInputItem = ProxyBidInputItem(
                    confirmProxyBidId,
                    platformResources.getString(R.string.confirm_proxy_bid),
                    null,
                    null,
                    null,
                    proxyStateManager.proxyState.previousProxyBid
                )

                val proxyBidButtonItem = ProxyBidButtonItem(
                    key = deleteProxyBidButtonId,
                    title = platformResources.getString(R.string.delete_pending_proxy_button_text)
                )

                // Replaces the whole state. The option list stays empty until requestProxyOptions
                // succeeds, and every field not named here keeps its default.
                _viewState.value = ProxyBidViewState(
                    title = proxyStateManager.proxyBidTitle,
                    auctionInfoItems = auctionInfoItems,
                    proxyBidInputItem = proxyBidInputItem,
                    confirmProxyBidInputItem = confirmProxyBidInputItem,
                    proxyTypeOptionItems = emptyList(),
                    primaryActionButtonText = proxyStateManager.primaryButtonText,
                    deleteProxyButtonItem = proxyBidButtonItem,
                    showDeleteProxyButton = proxyStateManager.showDeleteProxyButton(featureFlagProvider.isFeatureEnabled(
                        FeatureFlags.ALLOW_EDITING_PENDING_PROXY)))
                // The state must be set before these calls, because each subscriber copies
                // `_viewState.value`. The manager is told that setup is complete only after all
                // three have been started.
                requestProxyOptions()
                observeCurrentTimeRemaining()
                observeCurrentBidPrice()
                proxyBidManager.notifySetUpComplete()
            }
            is ProxyBidUIEvent.OnResume -> {
                // Reloads the options on every resume. Each call adds another subscription to
                // compositeDisposable, and a successful reload replaces the whole option list,
                // including any selection the user made.
                requestProxyOptions()
            }
            is ProxyBidUIEvent.ProxyBidItemTextChanged -> {
                proxyBidTextChanged(event.item)
            }
            is ProxyBidUIEvent.ProxyTypeOptionSelected -> {
                proxyTypeOptionSelected(event.item)
            }
            is ProxyBidUIEvent.ManageProxyClicked -> {
                manageProxyClicked()
            }
            is ProxyBidUIEvent.CancelClicked -> {
                cancelClicked()
            }
            is ProxyBidUIEvent.PrimaryProxyClicked -> {
                positiveProxyClicked()
            }
            is ProxyBidUIEvent.DeleteProxyClicked -> {
                // Switches the same screen into its delete-confirmation configuration rather than
                // navigating to a new screen.
                showDeleteProxyConfirmationScreenConfig(true)
            }
            is ProxyBidUIEvent.BackButtonClicked -> {
                backButtonClicked()
            }
            is ProxyBidUIEvent.OnError -> {
                errorReportingProvider.reportError(event.error)
            }
        }
    }

    /**
     * Makes a single request, passing the state manager so the manager can build options from the
     * current ProxyState. On success the list is replaced wholesale; on error only a report is
     * sent and the list stays as it was.
     */
    private fun requestProxyOptions() {
        compositeDisposable += proxyBidManager.getProxyTypeOptions(proxyStateManager)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    errorReportingProvider.reportError(error)
                },
                onSuccess = { proxyOptions ->
                    _viewState.value = _viewState.value!!.copy(proxyTypeOptionItems = proxyOptions)
                }
            )

    }

    /**
     * Each emitted string is a formatted countdown. For example, "00:00:00" strips to "" and
     * switches the screen to the ended configuration. "00:01:05" strips to "115", so the time row
     * is updated instead. Removing every zero is fine here, because any nonzero digit keeps the
     * string non-empty.
     */
    private fun observeCurrentTimeRemaining() {
        compositeDisposable += proxyBidManager.observeCurrentTimeRemaining()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = ProxyBidViewModelObserveCurrentTimeRemainingClosure,
                onNext = { formattedTimeRemaining ->
                    // A time made up only of zeros and separators means the countdown has run out
                    val strippedTimeString = formattedTimeRemaining.replace(":", "").replace("0", "")
                    if (strippedTimeString.isEmpty()) {
                        showAuctionEndedScreen()
                    } else {
                        val auctionItems = _viewState.value!!.auctionInfoItems.toMutableList()
                        for ((index, auctionItem) in auctionItems.withIndex()) {
                            if (auctionItem.key == timeRemainingInfoKey) {
                                // The value is written only when the time key sits at index 1. If
                                // it sits elsewhere, the loop stops without changing anything, but
                                // the state is still re-emitted below.
                                if (index == timeRemainingInfoIndex) {
                                    auctionItems[timeRemainingInfoIndex] = auctionItems[timeRemainingInfoIndex].copy(value = formattedTimeRemaining)
                                }
                                break
                            }
                        }
                        _viewState.value = _viewState.value!!.copy(auctionInfoItems = auctionItems)
                    }
                }
            )

    }

    /**
     * Each bid update also writes currentPrice into ProxyState. placeProxyClicked later validates
     * against that price, so the check uses the latest streamed value rather than the InitState
     * bid.
     */
    private fun observeCurrentBidPrice() {
        compositeDisposable += proxyBidManager.observeCurrentBidPrice()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = ProxyBidViewModelObserveCurrentBidPriceClosure,
                onNext = { currentBidPrice ->
                    val auctionItems = _viewState.value!!.auctionInfoItems.toMutableList()
                    for ((index, auctionItem) in auctionItems.withIndex()) {
                        if (auctionItem.key == currentBidInfoKey) {
                            if (index == currentBidInfoIndex) {
                                // Stored before formatting, and only when the bid row is at index
                                // 2. If the row is misplaced, the price used for validation is not
                                // refreshed either.
                                proxyStateManager.proxyState = proxyStateManager.proxyState.copy(currentPrice = currentBidPrice)
                                auctionItems[currentBidInfoIndex] = auctionItems[currentBidInfoIndex].copy(value = proxyStateManager.currencyFormatter.format(currentBidPrice))

                            }
                            break
                        }
                    }
                    _viewState.value = _viewState.value!!.copy(auctionInfoItems = auctionItems)

                }
            )
    }

    /**
     * Keeps both inputs in view state and enables the primary button only when both hold non-null
     * values. For example, a proxy of 500 with an empty confirmation leaves the button disabled.
     * Items with any other id are ignored, and nothing happens if there is no state.
     */
    private fun proxyBidTextChanged(item: ProxyBidInputItem) {
        _viewState.value?.let { oldState ->
            val proxyBidItem: ProxyBidInputItem?
            val confirmProxyBidInputItem: ProxyBidInputItem?

            val isPrimaryButtonEnabled: Boolean

            when (item.id) {
                proxyBidId -> {
                    proxyBidItem = item
                    confirmProxyBidInputItem = oldState.confirmProxyBidInputItem

                    // Compares the new proxy value with the confirm value already in state. The
                    // branch below does the reverse.
                    isPrimaryButtonEnabled =
                        item.value != null && confirmProxyBidInputItem?.value != null
                }
                confirmProxyBidId -> {
                    proxyBidItem = oldState.proxyBidInputItem
                    confirmProxyBidInputItem = item
                    isPrimaryButtonEnabled =
                        item.value != null && proxyBidItem?.value != null
                }
                else -> return
            }

            _viewState.value = oldState.copy(
                proxyBidInputItem = proxyBidItem,
                confirmProxyBidInputItem = confirmProxyBidInputItem,
                isPrimaryActionButtonEnabled = isPrimaryButtonEnabled
            )
        }
    }

    /**
     * Tapping an option that is already selected does nothing. Otherwise the tapped key becomes
     * the only selected option, radio-button style.
     */
    private fun proxyTypeOptionSelected(item: ProxyOptionItem) {
        if (!item.isSelected) {
            val previousOptionList = _viewState.value!!.proxyTypeOptionItems
            val newOptionList = previousOptionList.map { proxyOptionItem ->
                if (proxyOptionItem.key == item.key) {
                    proxyOptionItem.copy(isSelected = true)
                } else {
                    proxyOptionItem.copy(isSelected = false)
                }
            }
            _viewState.value = _viewState.value!!.copy(proxyTypeOptionItems = newOptionList)
        }

    }

    /**
     * Sends the analytics event with user, auction and dealer ids before navigating to settings.
     */
    private fun manageProxyClicked() {
        val analyticsEvent = AnalyticsEvent.ManageProxyButtonClicked(
            sessionInfoProvider.getUserId(),
            proxyStateManager.proxyState.auctionId,
            sessionInfoProvider.getDealerId())

        sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
        _navigation.value = NavigateToSettings
    }

    /**
     * Unlike backButtonClicked, this always emits ExitCurrentFragment, whether it left the delete
     * confirmation or exited the proxy flow with a false result.
     */
    private fun cancelClicked() {
        if (proxyStateManager.proxyState.deleteConfirmationScreenShown) {
            showDeleteProxyConfirmationScreenConfig(false)
        } else {
            proxyBidManager.notifyProxyExited(false)
        }
        _navigation.value = ExitCurrentFragment
    }

    /**
     * The checks run in priority order. Once the auction has ended, the primary button only exits,
     * even if the delete confirmation is showing.
     */
    private fun positiveProxyClicked() {
        val proxyState = proxyStateManager.proxyState
        if (proxyState.auctionEnded) {
            proxyBidManager.notifyProxyExited(false)
            _navigation.value = ExitCurrentFragment
        } else if (proxyState.deleteConfirmationScreenShown) {
            deleteProxyConfirmationClicked()
        } else {
            placeProxyClicked()
        }
    }

    /**
     * Loading is shown first. validateProxyBid returns an error string, or null when the bid is
     * acceptable. An error is shown on both inputs; null leads to submitProxy. An
     * IllegalStateException from submitProxy, such as when no persistent option is loaded, clears
     * loading and shows a generic error.
     */
    private fun placeProxyClicked() {
        _viewState.value?.let { oldState ->
            _viewState.value = oldState.copy(isLoading = true)
            proxyBidManager.validateProxyBid(
                currentPrice = proxyStateManager.proxyState.currentPrice,
                proxyBidAmount = oldState.proxyBidInputItem?.value,
                confirmProxyBidAmount = oldState.confirmProxyBidInputItem?.value,
                previousProxyBidAmount = proxyStateManager.proxyState.previousProxyBid,
                proxyBidInterval = proxyStateManager.proxyState.proxyBidInterval,
                auctionLaneType = proxyStateManager.proxyState.auctionLane
            )?.let { error ->
                displayError(error)
            } ?: try {
                submitProxy()
            } catch (e: IllegalStateException) {
                _viewState.value = _viewState.value!!.copy(isLoading = false)
                _message.value =
                    Message.Error(platformResources.getString(R.string.generic_error))
                errorReportingProvider.reportError(e)
            }
        }
    }

    /**
     * Puts the same error text on both inputs and turns loading off, so the user can edit and
     * retry.
     */
    private fun displayError(errorString: String) {
        _viewState.value?.let { oldState ->
            val proxyBidItem = oldState.proxyBidInputItem?.copy(errorText = errorString)
            val confirmProxyBidItem =
                oldState.confirmProxyBidInputItem?.copy(errorText = errorString)

            _viewState.value = oldState.copy(proxyBidInputItem = proxyBidItem,
                confirmProxyBidInputItem = confirmProxyBidItem,
                isLoading = false)
        }
    }

    /**
     * Requires the option with the persistent key to be in the loaded list. Its selection becomes
     * the persistent flag, and if the options have not loaded yet this throws. Only the first
     * input's value is sent; the confirm value was already checked during validation.
     */
    private fun submitProxy() {
        _viewState.value!!.let {
            val proxyOption = it.proxyTypeOptionItems.find { proxyOptionItem -> proxyOptionItem.key == persistentProxyOptionKey }
                ?: throw IllegalStateException(
                    platformResources.getString(R.string.no_proxy_bid_type_options_found_error,
                        proxyStateManager.proxyState.auctionId))

            val proxySelected = proxyOption.isSelected

            _viewState.value = _viewState.value!!.copy(isLoading = true)

            _viewState.value?.proxyBidInputItem?.value?.let { proxyBid ->
                val auctionId = proxyStateManager.proxyState.auctionId
                val proxyCompletable =
                    if (proxyStateManager.proxyState.previousProxyBid > 0) {
                        proxyBidManager.updateProxyBid(auctionId = auctionId,
                            proxyBidAmount = proxyBid,
                            persistent = proxySelected)
                    } else {
                        proxyBidManager.createProxyBid(auctionId = auctionId,
                            proxyBidAmount = proxyBid,
                            persistent = proxySelected)
                    }

                // On completion the manager is told the flow exited with a true result before the
                // fragment closes. On error, loading is cleared so the user can try again.
                compositeDisposable += proxyCompletable
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = { error ->
                            _viewState.value = _viewState.value!!.copy(isLoading = false)
                            _message.value =
                                Message.Error(platformResources.getString(R.string.generic_error))
                            errorReportingProvider.reportError(error)
                        },
                        onComplete = {
                            proxyBidManager.notifyProxyExited(true)
                            _navigation.value = ExitCurrentFragment
                        }
                    )
            }
        }
    }

    /**
     * Deletes the pending proxy for this auction. On success every proxy screen is closed, with
     * fragmentShownCount telling navigation how many to pop.
     */
    private fun deleteProxyConfirmationClicked() {
        _viewState.value = _viewState.value!!.copy(isLoading = true)
        compositeDisposable += proxyBidManager.deleteProxyBid(proxyStateManager.proxyState.auctionId)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                    _message.value =
                        Message.Error(platformResources.getString(R.string.generic_error))
                    errorReportingProvider.reportError(error)
                },
                onComplete = {
                    proxyBidManager.notifyProxyExited(true)
                    _navigation.value = CloseAllProxyFragments(proxyStateManager.fragmentShownCount())
                }
            )
    }

    /**
     * Emits no navigation itself. It either restores the normal configuration or notifies the
     * manager with a false result.
     */
    private fun backButtonClicked() {
        if (proxyStateManager.proxyState.deleteConfirmationScreenShown) {
            showDeleteProxyConfirmationScreenConfig(false)
        } else {
            proxyBidManager.notifyProxyExited(false)
        }
    }

    /**
     * The flag is set in the state manager first, because the title and button text read back
     * below are derived from it. Showing the confirmation also pushes a message with the previous
     * bid formatted as currency.
     */
    private fun showDeleteProxyConfirmationScreenConfig(showDeleteConfig: Boolean) {
        proxyStateManager.setShowDeleteProxyConfirmation(showDeleteConfig)
        _viewState.value?.let {
            _viewState.value = it.copy(title = proxyStateManager.proxyBidTitle,
                primaryActionButtonText = proxyStateManager.primaryButtonText,
                showDeleteConfirmationButton = showDeleteConfig)
        }

        if (showDeleteConfig) {
            _navigation.value =
                ShowProxyMessage(platformResources.getString(R.string.proxy_delete_proxy_message,
                    proxyStateManager.currencyFormatter.format(proxyStateManager.proxyState.previousProxyBid)))
        }
    }

    /**
     * Marking the auction as ended first changes the derived title and button text. After this,
     * positiveProxyClicked only exits.
     */
    private fun showAuctionEndedScreen() {
        proxyStateManager.setAuctionEnded()
        _viewState.value?.let {
            _viewState.value = it.copy(title = proxyStateManager.proxyBidTitle,
                primaryActionButtonText = proxyStateManager.primaryButtonText,
                showAuctionEndedScreenConfig = true)
        }
    }


}
