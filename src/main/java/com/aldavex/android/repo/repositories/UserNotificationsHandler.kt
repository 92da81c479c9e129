/*
 * Wraps the messages API so callers get mapped messages and a stream of notification counts. Each
 * successful fetch or mark-read call passes new stats to sendStatsUpdate, which caches the last
 * known stats and emits them only when they change. The mark calls build their stats from that
 * cache, so they rely on an earlier fetch having filled it.
 */
package com.aldavex.android.repo.repositories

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

class UserNotificationsHandler(
    private val messagesApi: MessagesApi
) : UserNotificationsUseCase {

    /**
     * Keeps no history, so subscribers only see updates emitted after they subscribe.
     */
    private val notificationStats = PublishSubject.create<NotificationStats>()
    /**
     * All-zero starting point until a fetch or mark call supplies different stats.
     */
    private var _notificationStats = NotificationStats(0, 0, 0, 0, 0)

    override fun getNotifications(
        from: Int,
        size: Int
    ): Single<UserMessages> {
        return messagesApi.getAllMessages(from, size)
            .map {
                val returnedMessages = it.data!!
                val userMessages =
                    UserMessages(messages = returnedMessages.messages.map { it.toMessage() },
                        stats = returnedMessages.message_counts.toNotificationStats())
                userMessages
            }
            .doOnSuccess { sendStatsUpdate(it.stats) }
    }

    /**
     * Sets unread and unseen to zero only after the server call completes, keeping the other
     * counts.
     */
    override fun markAllAsRead(): Completable =
        messagesApi.markAllAsRead().doOnComplete {
            sendStatsUpdate(
                _notificationStats.copy(
                    unread = 0,
                    unseen = 0
                )
            )
        }.mapNetworkErrors()

    override fun markAsRead(id: Long): Completable =
        messagesApi.markMessageAsRead(id).doOnComplete {
            sendStatsUpdate(
                _notificationStats.copy(
                    unread = _notificationStats.unread - 1,
                    unseen = _notificationStats.unseen - 1
                )
            )
        }.mapNetworkErrors()

    override fun getNotificationsStatsUpdates(): Observable<NotificationStats> = notificationStats

    private fun sendStatsUpdate(newStats: NotificationStats) {
        // Equal stats, such as a refetch returning the same counts, emit nothing.
        if (_notificationStats != newStats) {
            _notificationStats = newStats
            notificationStats.onNext(newStats)
        }
    }

}
