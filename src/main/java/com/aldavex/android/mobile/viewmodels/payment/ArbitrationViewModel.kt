/*
 * Drives the arbitration plan screen by building one unselected row per plan from the payment
 * provider, plus formatted policy text, and then reacting to UI events. Selecting a plan marks
 * only the row with that id as selected and remembers that row. Continuing without a remembered
 * plan sets a toast message and does not navigate. Continuing with one stores the plan id on the
 * provider, tracks an analytics event and posts Continue on the navigation LiveData. Every event
 * handler reads the current view state, which init sets by calling resetViewModel.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.net.Uri
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import java.util.concurrent.atomic.AtomicBoolean

class ArbitrationViewModel(
    private val analytics: SendAnalyticsEventsUseCase,
    private val paymentsUseCase: PaymentInfoProvider,
    private val platformResources: PlatformResources
) :
    SingleViewStateBaseViewModel<ArbitrationViewState, ArbitrationUIEvent>() {
    /**
     * Set only by a selection event and cleared on reset; Continue checks this value, not the
     * rows' isSelected flags.
     */
    private var currentArbitrationSelected: ArbitrationSelection? = null
    /**
     * Null means no pending navigation; reset sets it to null so a new observer is not handed the
     * previous destination again.
     */
    private val _navigation: MutableLiveData<ArbitrationNavigation?> = MutableLiveData()
    val navigation: LiveData<ArbitrationNavigation?> = _navigation
    /**
     * True until the first reset has run, so the viewed event is tracked once per view model
     * instance.
     */
    private var isInitialLoad = AtomicBoolean(true)

    init {
        resetViewModel()
    }

    /**
     * Rebuilds the whole state, with every plan unselected and an empty toast, and clears both
     * navigation and the remembered selection; the screen may call it again after init.
     */
    fun resetViewModel() {
        _viewState.value = ArbitrationViewState(
            arbitrationSelectionList = paymentsUseCase.availableArbitrationList.map {
                ArbitrationSelection(it.id, it.formattedTitle, it.description, false)
            },
            arbitrationPolicyText = Html.fromHtml(
                platformResources.getString(R.string.arbitration_policy)
            ),
            toastMessage = ""
        )
        _navigation.value = null
        // The viewed event is only tracked on the first load
        if (isInitialLoad.get()) {
            analytics.trackEvent(AnalyticsEvent.ArbitrationViewed)
        }
        // After the first call the flag stays false, so later resets skip tracking.
        isInitialLoad.compareAndSet(true, false)
        currentArbitrationSelected = null
    }

    override fun handleUIEvent(event: ArbitrationUIEvent) {
        when (event) {
            is ArbitrationUIEvent.ArbitrationMethodSelected -> {
                // If no view state exists yet, the event is ignored.
                _viewState.value?.apply {
                    // An id that is not in the list leaves the selection null, and the map below
                    // then marks no row. Example: rows 1, 2, 3 with event id 2 mark only row 2,
                    // while event id 9 clears all three.
                    currentArbitrationSelected = arbitrationSelectionList.find {
                        it.id == event.arbitrationId
                    }
                    _viewState.value = copy(
                        arbitrationSelectionList = arbitrationSelectionList.map {
                            it.copy(isSelected = it.id == event.arbitrationId)
                        },
                        toastMessage = ""
                    )
                }
            }
            is ArbitrationUIEvent.PolicyLinkClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.ArbitrationPolicyViewed(
                        auctionId = paymentsUseCase.auctionId.toString(),
                        auctionStatus = paymentsUseCase.auctionStatus,
                        source = AnalyticsEvent.ArbitrationPolicyViewed.Companion.Source.PREPURCHASE
                    )
                )
                _navigation.value = ArbitrationNavigation.PolicyLink(
                    Uri.parse("https://vehicle-marketplace.example/arbitration")
                )
            }
            is ArbitrationUIEvent.ContinueButtonClicked -> {
                // Continue only goes ahead with a remembered plan; otherwise only the error toast
                // changes and navigation stays as it is.
                if (currentArbitrationSelected != null) {
                    currentArbitrationSelected.let { arbitrationSelection ->
                        paymentsUseCase.apply {
                            // Looks the id up again in the provider's current list, and stores -1
                            // if the id is no longer there.
                            setSelectedArbitrationPlan(
                                availableArbitrationList.find { arbitration ->
                                    arbitration.id == arbitrationSelection?.id
                                }?.id
                                    ?: -1
                            )
                        }
                    }
                    analytics.trackEvent(
                        AnalyticsEvent.ArbitrationSelectionChosen(
                            auctionId = paymentsUseCase.auctionId.toString(),
                            arbitrationId = currentArbitrationSelected?.id ?: -1
                        )
                    )
                    _navigation.value = ArbitrationNavigation.Continue
                } else setContinueErrorToast()
            }
        }
    }

    private fun setContinueErrorToast() {
        // Leaves the list as it is and only sets the message; this relies on view state already
        // existing, which init ensures.
        _viewState.value = _viewState.value!!.copy(
            toastMessage = platformResources.getString(R.string.select_arbitration_plan)
        )
    }
}
