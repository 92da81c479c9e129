package com.aldavex.android.mobile.transportOffPlatform.view

/**
 * A dismiss action that does nothing.
 */
internal object TransportQuoteFragmentShowDismissDialogClosure1x2 : () -> Unit {
    /**
     * Used where dismissing must leave the screen and back stack unchanged.
     */
    override fun invoke() { /* no-op */ }
}
