/*
 * Shows a paged list of user notifications and handles marking them as read. The base paging class
 * calls requestPage with an offset, and each Message from the use case is mapped into a
 * UserNotification. handleUIEvent routes UI actions to refresh, markAsRead or markAllAsRead. Both
 * mark paths call the use case and, only when it completes, patch the stored items through
 * replaceItem or replaceList. Errors are posted to the shared _message LiveData, and subscriptions
 * are held in compositeDisposable.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.BasePagingViewModel
import com.aldavex.android.core.arch.mvvm.livedata.Message as UiMessage
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.UserNotificationsUseCase
import com.aldavex.android.mobile.util.TimeFormatter
import com.aldavex.android.remote.exception.NoInternetConnectionException
import com.aldavex.android.core.formatErrorMessage
import com.aldavex.android.repo.model.Message

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.net.UnknownHostException

import timber.log.Timber

class UserNotificationsViewModel(
    private val threadProvider: ThreadProvider,
    private val userNotificationsUseCase: UserNotificationsUseCase,
    private val platformResources: PlatformResources,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val errorReportingProvider: ErrorReportingProvider
) : BasePagingViewModel<Long, UserNotification, UserNotificationsUIEvent, UserNotificationsViewState>(threadProvider) {
    /**
     * PAGE_SIZE is used both as the request size in requestPage and as the page size in config.
     */
    companion object {
        const val PAGE_SIZE = 100
    }

    private val _navigationState = MutableLiveData<NavigationState>()
    val navigationState: LiveData<NavigationState>
        get() = _navigationState

    /**
     * pageNumber is ignored; each request asks for PAGE_SIZE items starting at offset from, so the
     * second page starts at 100.
     */
    override fun requestPage(pageNumber: Int, from: Int): Single<List<UserNotification>> {
        return userNotificationsUseCase.getNotifications(from, PAGE_SIZE).map {
            it.messages.map(::messageToUserNotification)
        }
    }

    override fun handleUIEvent(event: UserNotificationsUIEvent) {
        when (event) {
            UserNotificationsUIEvent.Refresh -> refresh()
            is UserNotificationsUIEvent.NotificationClicked -> markAsRead(event.notification)
            is UserNotificationsUIEvent.MarkAllAsRead -> markAllAsRead()
        }
    }

    /**
     * The analytics event gets the auction id as text, which is "null" when there is no id;
     * navigation to the car view happens only when an id exists.
     */
    private fun markAsRead(notification: UserNotification) {
        sendAnalyticsEventsUseCase.trackEvent(AnalyticsEvent.NotificationItemClicked(notification.auctionId.toString()))
        notification.auctionId?.let {
            _navigationState.value = NavigationState.CarView(it.toString())
        }
        // Already-read items skip the network call. On success, a copy with isRead set to true
        // replaces the item, so the row updates without reloading.
        if (!notification.isRead) {
            compositeDisposable += userNotificationsUseCase.markAsRead(notification.id)
                .applyIOtoUISchedulers(threadProvider = threadProvider)
                .subscribeBy(
                    onError = { error -> Timber.e(error) },
                    onComplete = {
                        replaceItem(notification.copy(isRead = true))
                    }
                )
        }
    }

    /**
     * Marks every notification as read on the server, then flags every loaded item as read
     * locally.
     */
    private fun markAllAsRead() {
        // The request is skipped when no list is loaded yet or when every loaded item is already
        // read.
        if (pagedList.value?.firstOrNull { !it.isRead } != null) {
            compositeDisposable += userNotificationsUseCase.markAllAsRead()
                .applyIOtoUISchedulers(threadProvider = threadProvider)
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)
                        if (error is NoInternetConnectionException) {
                            // A missing connection gets its own message, and any other failure
                            // gets the generic error text.
                            _message.value = UiMessage.Error(platformResources.getString(R.string.no_connectivity))
                        } else {
                            _message.value =
                                UiMessage.Error(platformResources.getString(R.string.generic_error))
                        }
                    },
                    onComplete = {
                        replaceList(items.values.map { it.copy(isRead = true) })
                    }
                )
        }
    }

    /**
     * Copies Message fields into a UserNotification in constructor order, turning the creation
     * time into relative text.
     */
    private fun messageToUserNotification(message: Message): UserNotification {
        return UserNotification(
            message.id,
            message.auctionId,
            message.title,
            message.body,
            message.read,
            message.imageUrl,
            // createdTimestamp is in seconds
            TimeFormatter.toRelative(message.createdTimestamp * 1000L, 1)
        )
    }

    /**
     * Only failures of the first page are shown to the user and reported. Here connectivity is
     * detected by UnknownHostException, unlike markAllAsRead.
     */
    override fun onPageError(failedPageNumber: Int, error: Throwable) {
        if (failedPageNumber == FIRST_PAGE) {
            if (error is UnknownHostException) {
                _message.value = UiMessage.Error(platformResources.getString(R.string.no_connectivity))
            } else {
                _message.value =
                    UiMessage.Error(error.formatErrorMessage())
            }
            errorReportingProvider.reportError(error)
        }
    }

    /**
     * The notification id is the Long key type declared for the base paging class.
     */
    override fun getIdForItem(item: UserNotification): Long {
        return item.id
    }

    /**
     * Placeholders are enabled, and the page size matches the count requested per fetch.
     */
    override fun config(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(PAGE_SIZE)
            .build()
    }
}
