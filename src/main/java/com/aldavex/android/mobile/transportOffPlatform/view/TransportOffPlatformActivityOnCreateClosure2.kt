/*
 * Wraps the activity as a (TransportOffPlatformViewState) -> Unit function object so that
 * handleViewState can be passed as a state callback; it keeps only the activity reference.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformViewState

// Forwards a view state to the activity's handleViewState.
internal class TransportOffPlatformActivityOnCreateClosure2(
    private val activity: TransportOffPlatformActivity
) : (TransportOffPlatformViewState) -> Unit {

    override fun invoke(state: TransportOffPlatformViewState) = activity.handleViewState(state)
}
