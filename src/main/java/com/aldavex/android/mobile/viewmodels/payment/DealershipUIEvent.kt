/*
 * Dealership screen actions: opening the picker, choosing one item, and tapping the dealership
 * question.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class DealershipUIEvent {
    object SelectDealershipClicked : DealershipUIEvent()
    data class DealershipSelected(val selectedDealership: DealershipItem) : DealershipUIEvent()
    object DealershipQuestionClicked : DealershipUIEvent()
}
