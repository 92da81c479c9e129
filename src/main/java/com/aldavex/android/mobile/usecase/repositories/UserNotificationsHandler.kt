/*
 * Loads paged user messages from the messages API and keeps a cached copy of the latest
 * notification counts. Fetching, marking one message read and marking all read each pass new
 * counts to sendStatsUpdate. sendStatsUpdate broadcasts them through a hot subject only when they
 * differ from the cache.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.remote.api.MessagesApi
import com.aldavex.android.remote.rxextensions.mapNetworkErrors
import com.aldavex.android.repo.model.NotificationStats
import com.aldavex.android.repo.model.UserMessages
import com.aldavex.android.repo.model.toMessage
import com.aldavex.android.repo.model.toNotificationStats
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class UserNotificationsHandler(private val messagesApi: MessagesApi) : UserNotificationsUseCase {
    private val notificationStats: PublishSubject<NotificationStats> = PublishSubject.create()
    /**
     * Holds the last counts broadcast, starting at all zeros, and is the base for the local
     * adjustments in the mark methods.
     */
    private var _notificationStats: NotificationStats = NotificationStats(0, 0, 0, 0, 0)

    override fun getNotifications(from: Int, size: Int): Single<UserMessages> {
        return messagesApi
                .getAllMessages(from, size)
                .map {
                    val data = it.data!!
                    val messages = data.messages.map { message -> message.toMessage() }
                    val stats = data.message_counts.toNotificationStats()
                    UserMessages(messages, stats)
                }
                .doOnSuccess { sendStatsUpdate(it.stats) }
    }

    override fun markAsRead(id: Long): Completable {
        return messagesApi
                .markMessageAsRead(id)
                .doOnComplete {
                    // Counts are adjusted locally from the cache rather than fetched again, so
                    // they match the server only as far as the last fetch did.
                    sendStatsUpdate(_notificationStats.copy(
                            unread = _notificationStats.unread - 1,
                            unseen = _notificationStats.unseen - 1
                    ))
                }
                .mapNetworkErrors()
    }

    override fun markAllAsRead(): Completable {
        return messagesApi
                .markAllAsRead()
                .doOnComplete { sendStatsUpdate(_notificationStats.copy(unread = 0, unseen = 0)) }
                .mapNetworkErrors()
    }

    override val notificationsStatsUpdates: Observable<NotificationStats>
        get() = notificationStats

    private fun sendStatsUpdate(newStats: NotificationStats) {
        // Equal stats are dropped, so a second markAllAsRead after the counts are already zero
        // emits nothing.
        if (_notificationStats != newStats) {
            _notificationStats = newStats
            notificationStats.onNext(newStats)
        }
    }
}
