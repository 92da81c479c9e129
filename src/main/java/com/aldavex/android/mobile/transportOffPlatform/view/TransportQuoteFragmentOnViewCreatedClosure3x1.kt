package com.aldavex.android.mobile.transportOffPlatform.view

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's view state and hands each state to the fragment.
 */
internal class TransportQuoteFragmentOnViewCreatedClosure3x1(
    private val fragment: TransportQuoteFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scope is cancelled, since the collection runs for as long as the
        // enclosing coroutine is active; states are handled in emission order.
        fragment.viewModel.viewState.collect(fragment::handleUIState)
    }
}
