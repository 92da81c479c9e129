package com.aldavex.android.mobile.viewmodels.newauctioncreation

/**
 * A no-op for callbacks that pass booleans
 */
internal object NewAuctionCreationViewModelOnUIEventClosure3 : (Boolean) -> Unit {
    /**
     * Ignores the result, for events that need no reaction to success or failure.
     */
    override fun invoke(success: Boolean) {}
}
