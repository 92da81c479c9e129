package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.mobile.R

/**
 * Error handler for deleting an auction: reports failure to the callback
 * and passes the error on to the view model.
 */
internal class NewAuctionCreationViewModelDeleteAuctionClosure2(
    private val callback: (Boolean) -> Unit,
    private val viewModel: NewAuctionCreationViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Reports failure to the caller before the view model's error handling runs.
        callback(false)
        // Passes the localized delete-failure message along with the original error.
        viewModel.handleError(
            viewModel.platformResources.getString(R.string.inspection_delete_auction_failure),
            e
        )
    }
}
