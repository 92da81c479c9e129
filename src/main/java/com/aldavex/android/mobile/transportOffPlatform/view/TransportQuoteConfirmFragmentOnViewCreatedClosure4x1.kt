package com.aldavex.android.mobile.transportOffPlatform.view

import kotlinx.coroutines.CoroutineScope

// Collects the view model's view state and hands each emission to the fragment.
internal class TransportQuoteConfirmFragmentOnViewCreatedClosure4x1(
    private val fragment: TransportQuoteConfirmFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scope is cancelled, so it must run in a lifecycle-bound scope.
        fragment.viewModel.viewState.collect(fragment::handleViewState)
    }
}
