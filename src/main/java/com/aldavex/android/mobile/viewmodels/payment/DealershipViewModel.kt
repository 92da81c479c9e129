/*
 * Drives a dealership picker in the payment flow, using view state, a selection list and a
 * confirmation message. The initial state is an empty single-select question. Clicking the
 * question builds the list from the session's dealerships, and picking one stores its id and fills
 * in the question. The select button either flags an error or asks for confirmation. Once
 * confirmed, handleMessageConfirmed passes the stored id to the payments provider.
 * selectedDealershipId and the question id are the shared state that carries the choice between
 * these steps.
 */
package com.aldavex.android.mobile.viewmodels.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.createFullAddressString
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion

class DealershipViewModel(
    private val sessionInfoProvider: SessionInfoProvider,
    private val platformResources: PlatformResources,
    private val paymentsUseCase: PaymentInfoProvider
) : SingleViewStateBaseViewModel<DealershipViewState, DealershipUIEvent>() {

    /**
     * List shown to the user; it is rebuilt on every question click and read again to find the
     * chosen name for the confirmation text.
     */
    protected val _selection: MutableLiveData<DealershipSelection> =
        MutableLiveData<DealershipSelection>()
    val selection: LiveData<DealershipSelection> = _selection

    /**
     * Empty string means no dealership has been chosen yet, which the select button handler checks
     * before asking for confirmation.
     */
    private var selectedDealershipId = ""

    init {
        initViewModel()
    }

    /**
     * Clears the question, the stored id and the published list, so a reopened picker starts with
     * nothing marked.
     */
    fun resetViewState() {
        initViewModel()
        selectedDealershipId = ""
        _selection.value = DealershipSelection(emptyList())
    }

    /**
     * The question id starts empty so no dealership item is marked selected until one is picked.
     */
    private fun initViewModel() {
        _viewState.value = DealershipViewState(
            DynamicQuestion.SingleSelectQuestion(
                id = "",
                null,
                hint = getString(R.string.select_dealership),
                text = "",
                error = null,
                isEnabled = true
            ),
            dealershipIsSelected = false,
            dealershipConfirmed = false
        )
    }

    override fun handleUIEvent(event: DealershipUIEvent) { when (event) {
        is DealershipUIEvent.DealershipQuestionClicked -> {
            // Marks the item whose id equals the current question id, e.g. question id "7" gives
            // isSelected true only for dealership "7"; if there is no view state, the selection
            // becomes null.
            _selection.value =
                _viewState.value?.let { state ->
                    DealershipSelection(
                        dealershipItemList = sessionInfoProvider.getDealershipObjects()
                            .map { dealership ->
                                DealershipItem(
                                    id = dealership.id,
                                    text = dealership.name,
                                    isSelected = dealership.id == state.dealershipQuestion.id,
                                    subtitle = dealership.createFullAddressString()
                                )
                            }
                    )
                }
        }

        is DealershipUIEvent.DealershipSelected -> {
            // Kept apart from the view state so the confirmation text and handleMessageConfirmed
            // can both read it.
            selectedDealershipId = event.selectedDealership.id

            // The new question keeps the old hint and sets error to null, which clears any earlier
            // please-select error.
            _viewState.value?.let { state ->
                _viewState.value = state.copy(
                    dealershipQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = event.selectedDealership.id,
                        null,
                        hint = state.dealershipQuestion.hint,
                        text = event.selectedDealership.text,
                        error = null,
                        isEnabled = true
                    ),
                    dealershipIsSelected = true
                )
            }
        }

        is DealershipUIEvent.SelectDealershipClicked -> {
            // With no choice made, only the question error is set and no confirmation message is
            // raised.
            if (selectedDealershipId.isEmpty()) {
                _viewState.value!!.apply {
                    _viewState.value = copy(
                        dealershipQuestion = dealershipQuestion.copy(
                            error = getString(R.string.please_select_dealership)
                        )
                    )
                }
            } else {
                // The name comes from the last published list; if the stored id is not found
                // there, the confirmation is formatted with an empty string instead.
                val confirmMessageText =
                    if (selection.value?.dealershipItemList?.firstOrNull { it.id == selectedDealershipId }?.text != null) {
                        platformResources.getString(
                            R.string.dealership_selection_confirmation,
                            selection.value?.dealershipItemList?.firstOrNull { it.id == selectedDealershipId }?.text
                        )
                    } else {
                        platformResources.getString(
                            R.string.dealership_selection_confirmation, ""
                        )
                    }

                _message.value = Message.Confirmation(
                    getString(R.string.confirm),
                    confirmMessageText,
                    R.string.confirm,
                    R.string.cancel
                )
            }
        }
    } }

    override fun handleMessageConfirmed(lastUIEvent: DealershipUIEvent) {
        when (lastUIEvent) {
            is DealershipUIEvent.SelectDealershipClicked -> {
                // Runs only when the confirmed event was the select button; the string id is
                // converted to Int, e.g. "42" becomes 42.
                paymentsUseCase.dealerId = selectedDealershipId.toInt()
                _viewState.value?.copy(dealershipConfirmed = true)?.let {
                    _viewState.value = it
                }
            }

            else -> { /* No action */
            }
        }
    }

    private fun getString(res: Int): String {
        return platformResources.getString(res)
    }
}
