package com.aldavex.android.mobile.transportOffPlatform.view

/**
 * A dismiss action that delegates to an optional [onExit] callback
 * and then pops the [TransportQuoteFragment] off the back stack.
 */
internal class TransportQuoteFragmentShowDismissDialogClosure1x1(
    private val onExit: (() -> Unit)?,
    private val fragment: TransportQuoteFragment,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the pop, so it still sees this fragment on the back stack; a
        // null callback only skips this step.
        onExit?.invoke()
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
