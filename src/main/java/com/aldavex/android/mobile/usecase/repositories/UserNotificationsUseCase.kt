package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.repo.model.NotificationStats
import com.aldavex.android.repo.model.UserMessages
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserNotificationsUseCase {
    /**
     * Page starts at from and holds at most size messages.
     */
    fun getNotifications(from: Int, size: Int): Single<UserMessages>
    /**
     * Completes once the server marks the message read.
     */
    fun markAsRead(id: Long): Completable
    fun markAllAsRead(): Completable

    /**
     * Returns a hot source of notification stats updates that fire and notify its subscribers every time unread and
     * unseen counts change.
     */
    val notificationsStatsUpdates: Observable<NotificationStats>
}
