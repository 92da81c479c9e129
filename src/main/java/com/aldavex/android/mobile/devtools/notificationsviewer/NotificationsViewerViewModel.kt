/*
 * Turns every notification the messaging manager reports into a text line and publishes the
 * growing list as view state. An empty state is set before the listener is registered, so
 * handleUIEvent finds a state to extend.
 */
package com.aldavex.android.mobile.devtools.notificationsviewer

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.mobile.messaging.MessagingManager

class NotificationsViewerViewModel(manager: MessagingManager) :
    SingleViewStateBaseViewModel<NotificationsViewerViewState, NotificationsViewerUIEvent>() {
    init {
        _viewState.value = NotificationsViewerViewState()

        manager.allNotificationListener = { event ->
            handleUIEvent(NotificationsViewerUIEvent.NotificationReceived("Event: ${event.action}, Auction: ${event.auctionId}"))
        }
    }

    override fun handleUIEvent(event: NotificationsViewerUIEvent) {
        when (event) {
            is NotificationsViewerUIEvent.NotificationReceived -> {
                // The list is mutated in place, so the copy shares it, and postValue lets the
                // listener call this from a background thread.
                val notifications = _viewState.value!!.notifications
                notifications.add(event.data)
                _viewState.postValue(_viewState.value!!.copy(notifications = notifications))
            }
        }
    }
}
