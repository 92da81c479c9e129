/*
 * Drives a multi-step payment flow for an auction. It settles which dealer pays, loads checkout
 * options through PaymentInfoProvider, walks the steps from dealership through transportation and
 * arbitration to payment selection and confirmation, and submits the payment. initializeViewModel
 * must run first, since it fixes the dealer and starts the first load. Views then send
 * PaymentUIEvent values to handleUIEvent, which either advances the step with getNextFragment,
 * reloads options after a dealer change, or submits. Results come back as LiveData:
 * fragmentNavigator names the step to show, the view state carries the title and loading flag, and
 * failures become error messages plus error reports.
 */
package com.aldavex.android.mobile.viewmodels.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.core.formatErrorMessage
import com.aldavex.android.repo.model.payments.AuctionDetails
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Sentinel for an auction without a dealer; initializeViewModel compares it both as an Int and as
 * its string form "-1".
 */
private const val UNKNOWN_DEALER_ID = -1

class PaymentViewModel(private val sessionInfoProvider: SessionInfoProvider,
                       private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
                       private val threadProvider: ThreadProvider,
                       private val platformResources: PlatformResources,
                       private val errorReporter: ErrorReportingProvider,
                       private val paymentsUseCase: PaymentInfoProvider)
    : SingleViewStateBaseViewModel<PaymentViewState, PaymentUIEvent>() {

    /**
     * Holds the step to display; init sets it to NONE so the null-safe copy calls below find a
     * value to copy.
     */
    private val _fragmentNavigator = MutableLiveData<FragmentNavigator>()
    val fragmentNavigator: LiveData<FragmentNavigator> = _fragmentNavigator

    /**
     * Auction being paid for; its dealerId is replaced when the dealer is resolved, reselected on
     * the dealership step or rolled back after a failed load.
     */
    var auctionDetails: AuctionDetails = AuctionDetails()
        private set

    /**
     * Dealer id of the last successful checkout-options load; the error path uses it to roll
     * auctionDetails back to a dealer whose options did load.
     */
    private var previousDealerId: Int = UNKNOWN_DEALER_ID

    /**
     * Starts in loading state with an empty title, so progress shows until the first load
     * finishes; later code force-unwraps _viewState.value on the strength of this.
     */
    init {
        _viewState.value = PaymentViewState(
                title = "",
                paymentCompleted = false,
                isLoading = true)
        _fragmentNavigator.value = FragmentNavigator(PaymentFragmentType.NONE)
    }

    fun initializeViewModel(auctionDetails: AuctionDetails, sellerId: Int) {
        this.auctionDetails = auctionDetails

        // A known dealer the session does not belong to is replaced by the seller id; for example
        // dealerId 57 outside the session's dealerships with sellerId 12 becomes 12. The branch
        // below still tests the argument, not this.auctionDetails.
        if (!sessionInfoProvider.belongsToDealership(
                        auctionDetails.dealerId.toString()) && auctionDetails.dealerId.toString() != "$UNKNOWN_DEALER_ID") {
            this.auctionDetails = auctionDetails.copy(dealerId = sellerId)
        }

        // No dealer on the auction: pay as the session's own dealer and load from NONE, where
        // getNextFragment may offer the dealership picker.
        if (auctionDetails.dealerId == UNKNOWN_DEALER_ID) {
            this.auctionDetails = auctionDetails.copy(dealerId = sessionInfoProvider.dealerId.toInt())
            previousDealerId = auctionDetails.dealerId
            requestCheckoutOptions(PaymentFragmentType.NONE, false)
        } else {
            // Known dealer: mark the provider as single-dealer high bidder with that dealer, then
            // load options as if leaving the dealership step.
            paymentsUseCase.setIsSingleDealerHighBidder(true)
            paymentsUseCase.dealerId = this.auctionDetails.dealerId
            requestCheckoutOptions(PaymentFragmentType.DEALERSHIP, true)
        }
    }

    override fun handleUIEvent(event: PaymentUIEvent) {
        when (event) {
            is PaymentUIEvent.NextFragment -> {
                // The dealership step changed the provider's dealer, so adopt it and reload;
                // navigation waits until that load succeeds, and a failure leaves the current step
                // in place.
                if (event.currentFragment == PaymentFragmentType.DEALERSHIP &&
                        paymentsUseCase.dealerId != auctionDetails.dealerId) {
                    auctionDetails = auctionDetails.copy(
                            dealerId = paymentsUseCase.dealerId)
                    requestCheckoutOptions(event.currentFragment,
                            paymentsUseCase.isSingleDealerHighBidder)
                } else if (event.currentFragment == PaymentFragmentType.PAYMENT_SELECTION) {
                    // Leaving payment selection submits; the move to confirmation waits for the
                    // submit to complete.
                    submitPayment()
                } else {
                    // Every other step advances at once from the options already loaded.
                    _fragmentNavigator.value = _fragmentNavigator.value?.copy(
                            getNextFragment(event.currentFragment))
                    _viewState.value = _viewState.value!!.copy(
                            title = auctionDetails.auctionTitle,
                            isLoading = false)
                }
            }
            is PaymentUIEvent.WorkflowComplete -> {
                // End of the workflow: show loading and reset the provider's payment state; the
                // navigator is not changed here.
                _viewState.value = _viewState.value!!.copy(isLoading = true)
                paymentsUseCase.resetPaymentState()
            }
        }
    }

    /**
     * Loads checkout options for auctionDetails, then turns completion into the step after
     * currentFragment. The next step is computed only after the load, so the availability flags
     * read by getNextFragment reflect the new options.
     */
    private fun requestCheckoutOptions(currentFragment: PaymentFragmentType, isSingleDealerHighBidder: Boolean) {
        _viewState.value = _viewState.value!!.copy(isLoading = true)

        // Loading runs on the IO scheduler and results come back on the UI scheduler; the
        // subscription is kept in compositeDisposable.
        compositeDisposable += paymentsUseCase.getPaymentCheckoutOptions(auctionDetails, isSingleDealerHighBidder)
                .applyIOtoUISchedulers(threadProvider)
                .toSingle { getNextFragment(currentFragment) }
                .subscribeBy(
                onSuccess = {
                    previousDealerId = auctionDetails.dealerId
                    paymentsUseCase.setSalePrice(auctionDetails.salePrice)
                    _fragmentNavigator.value = _fragmentNavigator.value?.copy(it)
                    _viewState.postValue(_viewState.value!!.copy(
                            title = auctionDetails.auctionTitle,
                            isLoading = false))
                },
                onError = {
                    Timber.e(it)
                    _message.value = Message.Error(getString(R.string.generic_error))

                    // Fall back to the last dealer whose checkout options loaded
                    val additionalMessage = if (previousDealerId != auctionDetails.dealerId) {
                        // Example: last good dealer 12, newly chosen 34 fails; dealerId reverts to
                        // 12, so the report below names Dealer Id=12 and the longer message.
                        auctionDetails = auctionDetails.copy(dealerId = previousDealerId)
                        "Checkout options request failed and request with newly selected dealer failed"
                    } else {
                        "Checkout options request failed"
                    }
                    val errorMessage = it.formatErrorMessage()
                    errorReporter.reportError(
                            RequestCheckoutOptionsException("$additionalMessage with $errorMessage: " +
                                    "Auction Id=${auctionDetails.auctionId}, " +
                                    "Dealer Id=${auctionDetails.dealerId}", it))
                    Timber.e(errorMessage)
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                })
    }

    /**
     * Maps the current step to the next one from the provider's availability flags. It also
     * reports a PaymentStateException whenever an expected transport quote or arbitration is
     * missing, so each call can send a report, including the calls made after every checkout load.
     */
    private fun getNextFragment(currentFragment: PaymentFragmentType): PaymentFragmentType {
        val extraInfo = "Auction Id=${auctionDetails.auctionId}, " +
                "Dealer Id=${auctionDetails.dealerId}, " +
                "Errors=${paymentsUseCase.requestError}"
        return when (currentFragment) {
            PaymentFragmentType.NONE -> {
                when {
                    // Only the first step offers the dealership picker, and only to users with
                    // several dealerships.
                    sessionInfoProvider.hasMultipleDealerships() -> PaymentFragmentType.DEALERSHIP
                    paymentsUseCase.isTransportationAvailable -> {
                        PaymentFragmentType.TRANSPORTATION
                    }
                    // No transport quote: the ARBITRATION step is shown only when there are
                    // several plans to choose from; with one plan it goes straight to payment
                    // selection.
                    paymentsUseCase.isArbitrationAvailable -> {
                        errorReporter.reportError(
                                PaymentStateException(
                                        "Transport Quote is null: $extraInfo"))
                        if (paymentsUseCase.hasMultipleArbitrations())
                            PaymentFragmentType.ARBITRATION
                        else {
                            PaymentFragmentType.PAYMENT_SELECTION
                        }
                    }
                    else -> {
                        // Neither transport nor arbitration: still go to payment selection, after
                        // reporting the gap.
                        errorReporter.reportError(
                                PaymentStateException(
                                        "Transport Quote and Arbitration is null: " +
                                                "Auction Id=${auctionDetails.auctionId}, " +
                                                "Dealer Id=${auctionDetails.dealerId}, " +
                                                "Errors=${paymentsUseCase.requestError}"))
                        PaymentFragmentType.PAYMENT_SELECTION
                    }
                }
            }
            // Same rules as NONE without the dealership check, so the picker is never offered
            // twice.
            PaymentFragmentType.DEALERSHIP -> {
                when {
                    paymentsUseCase.isTransportationAvailable -> PaymentFragmentType.TRANSPORTATION
                    paymentsUseCase.isArbitrationAvailable -> {
                        errorReporter.reportError(
                                PaymentStateException(
                                        "Transport Quote is null: $extraInfo"))
                        if (paymentsUseCase.hasMultipleArbitrations())
                            PaymentFragmentType.ARBITRATION
                        else {
                            PaymentFragmentType.PAYMENT_SELECTION
                        }
                    }
                    else -> {
                        errorReporter.reportError(
                                PaymentStateException(
                                        "Transport Quote and Arbitration is null: $extraInfo"))
                        PaymentFragmentType.PAYMENT_SELECTION
                    }
                }
            }
            PaymentFragmentType.TRANSPORTATION -> {
                when {
                    // After transportation the same arbitration rule applies; e.g. a single plan
                    // skips the ARBITRATION step.
                    paymentsUseCase.isArbitrationAvailable -> {
                        if (paymentsUseCase.hasMultipleArbitrations()) {
                            PaymentFragmentType.ARBITRATION
                        } else {
                            PaymentFragmentType.PAYMENT_SELECTION
                        }
                    }
                    else -> {
                        errorReporter.reportError(
                                PaymentStateException(
                                        "Arbitration is null: $extraInfo"))
                        PaymentFragmentType.PAYMENT_SELECTION
                    }
                }
            }
            // Fixed tail of the flow: arbitration, payment selection, confirmation, then back to
            // NONE.
            PaymentFragmentType.ARBITRATION -> PaymentFragmentType.PAYMENT_SELECTION
            PaymentFragmentType.PAYMENT_SELECTION -> PaymentFragmentType.PAYMENT_CONFIRMATION
            PaymentFragmentType.PAYMENT_CONFIRMATION -> PaymentFragmentType.NONE
        }
    }

    /**
     * Tracks the PaymentCompleted analytics event before submitting, so it is sent even when the
     * submit later fails.
     */
    private fun submitPayment() {
        sendAnalyticsEventsUseCase.trackEvent(AnalyticsEvent.PaymentCompleted(
                auctionDetails.auctionId,
                paymentsUseCase.auctionStatus,
                paymentsUseCase.totalPrice,
                paymentsUseCase.isTransportationChosen,
                paymentsUseCase.selectedArbitrationPlan.id,
                paymentsUseCase.selectedArbitrationPlan.title,
                paymentsUseCase.selectedPaymentProvider.id,
                paymentsUseCase.selectedPaymentProvider.displayName,
                sessionInfoProvider.getUserId(),
                paymentsUseCase.dealerId.toString(),
                auctionDetails.auctionVin
        ))

        _viewState.value = _viewState.value!!.copy(isLoading = true)
        // On error the step stays at payment selection and loading is cleared; on completion
        // getNextFragment(PAYMENT_SELECTION) yields PAYMENT_CONFIRMATION.
        compositeDisposable += paymentsUseCase.submitPayment(
                sessionInfoProvider.hasMultipleDealerships()).applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                        onError = {
                            _viewState.value = _viewState.value!!.copy(isLoading = false)
                            _message.value = Message.Error(getString(R.string.payment_unable_to_complete))
                            val errorMessage = it.formatErrorMessage()
                            errorReporter.reportError(
                                    SubmitPaymentException("Unable to complete payment with $errorMessage: " +
                                            "Auction Id=${auctionDetails.auctionId}, " +
                                            "Dealer Id=${auctionDetails.dealerId}", it))
                            Timber.e(errorMessage)
                        }, onComplete = {
                    _fragmentNavigator.value = _fragmentNavigator.value?.copy(
                            getNextFragment(PaymentFragmentType.PAYMENT_SELECTION)
                    )
                    _viewState.postValue(_viewState.value!!.copy(isLoading = false))
                }
                )
    }

    /**
     * Resolves string resources through PlatformResources for the error messages above.
     */
    private fun getString(stringRes: Int): String {
        return platformResources.getString(stringRes)
    }
}
