/*
 * Lists the events the claim confirmation screen sends: start for an auction, a saved issue tapped
 * by id, and submit with optional feedback.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

sealed class ArbitrationClaimConfirmationUIEvent {
    data class OnStart(val auctionId: String) : ArbitrationClaimConfirmationUIEvent()
    data class ArbitrationItemClicked(val id: Int?) : ArbitrationClaimConfirmationUIEvent()
    data class SubmitButtonClicked(val feedBack: String?) : ArbitrationClaimConfirmationUIEvent()
}
