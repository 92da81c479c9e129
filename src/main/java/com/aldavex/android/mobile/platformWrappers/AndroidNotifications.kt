/*
 * Reports whether the app may show notifications and opens the system screen where the user can
 * change that, branching on Android version. On Android O and later the check also looks at one
 * notification channel, so a channel the user switched off counts as disabled even when app-wide
 * notifications are on.
 */
package com.aldavex.android.mobile.platformWrappers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

class AndroidNotifications(
    private val appContext: Context
) : NotificationsHelper {
    override fun areNotificationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val compatManager = NotificationManagerCompat.from(appContext)
            val channel = compatManager.getNotificationChannel("acv_channel_01")
            // If that channel has not been created, the lookup yields null and the result falls
            // back to the app-wide setting alone.
            channel?.let {
                it.importance != NotificationManager.IMPORTANCE_NONE
                        && NotificationManagerCompat.from(appContext).areNotificationsEnabled()
            } ?: NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        }
    }

    override fun navigateToToNotificationSettings() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, appContext.packageName)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${appContext.packageName}")
            }
        }
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        // The new-task flag set just above lets this start an activity from a Context that is not
        // an Activity.
        appContext.startActivity(intent)
    }
}
