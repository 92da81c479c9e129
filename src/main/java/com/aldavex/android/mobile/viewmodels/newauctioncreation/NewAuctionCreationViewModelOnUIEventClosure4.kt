package com.aldavex.android.mobile.viewmodels.newauctioncreation

/**
 * A no-op for callbacks that pass booleans
 */
internal object NewAuctionCreationViewModelOnUIEventClosure4 : (Boolean) -> Unit {
    /**
     * Ignores the boolean result, like the other no-op callback.
     */
    override fun invoke(success: Boolean) {}
}
