/*
 * Publishes each mapped bid message to the view model's _bidMessage value.
 */
package com.aldavex.android.mobile.activity.carview

class CarViewViewModelPlaceBidInlinedLetLambda3(val amount: Int, val highBidderId: String?, val viewModel: CarViewViewModel) : (BidMessage) -> Unit {

    override fun invoke(bidMessage: BidMessage) {
        viewModel._bidMessage.value = bidMessage
    }
}
