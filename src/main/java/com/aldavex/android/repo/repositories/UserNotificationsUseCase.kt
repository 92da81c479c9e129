/*
 * Contract for paged notification loading, marking messages read and observing changes to
 * notification counts.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.repo.model.NotificationStats
import com.aldavex.android.repo.model.UserMessages
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserNotificationsUseCase {

    fun getNotifications(
        from: Int,
        size: Int
    ): Single<UserMessages>

    fun markAllAsRead(): Completable
    fun markAsRead(id: Long): Completable

    /**
     * Returns an ongoing stream, unlike the single-result calls above.
     */
    fun getNotificationsStatsUpdates(): Observable<NotificationStats>
}
