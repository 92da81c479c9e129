package com.aldavex.android.mobile.activity.carview

class CarViewViewModelPlaceBidInlinedLetLambda3(val amount: Int, val highBidderId: String?, val viewModel: CarViewViewModel) : (BidMessage) -> Unit {

    /**
     * Publishes every mapped bid message, success or failure, to observers.
     */
    override fun invoke(it: BidMessage) {
        viewModel._bidMessage.value = it
    }
}
