/*
 * Defines one-off view events; OpenWebView carries only the user ID string.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class TransportOffPlatformViewEvent: BaseViewEvent {
    data class OpenWebView(val userId: String): TransportOffPlatformViewEvent()
}
