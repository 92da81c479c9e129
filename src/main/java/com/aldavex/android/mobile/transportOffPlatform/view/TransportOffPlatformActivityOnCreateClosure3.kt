package com.aldavex.android.mobile.transportOffPlatform.view

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

// Forwards a view event to the activity's handleViewEvent.
internal class TransportOffPlatformActivityOnCreateClosure3(
    private val activity: TransportOffPlatformActivity
) : (BaseViewEvent) -> Unit {

    /**
     * Every event is forwarded, including ones the activity may ignore.
     */
    override fun invoke(event: BaseViewEvent) = activity.handleViewEvent(event)
}
