/*
 * Builds a separate, named FirebaseApp from string resources and exposes its FirebaseMessaging
 * instance. Both are created lazily on first access of firebaseMessaging. The app is registered
 * under its project id. If initialization throws IllegalStateException, the error is reported and
 * the app is still looked up by that name, so an app already registered under it is reused.
 */
package com.aldavex.android.mobile.messaging.fcm

import android.content.Context

import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging

class AcvNotificationsFirebaseFactory(
    context: Context,
    errorReporter: ErrorReportingProvider
) {

    private val firebaseApp: FirebaseApp by lazy {
        val options = fromResources(context)

        // The project id serves as the FirebaseApp name for both initialize and the later lookup,
        // so the two must match.
        val projectId = options.projectId!!

        try {
            Firebase.initialize(context, options, projectId)
        } catch (ex: IllegalStateException) {
            errorReporter.reportError(ex)
        }

        Firebase.app(projectId)
    }

    val firebaseMessaging: FirebaseMessaging by lazy {
        // Taken from the named app, not from the default FirebaseApp that
        // FirebaseMessaging.getInstance() would use.
        firebaseApp.get(FirebaseMessaging::class.java) as FirebaseMessaging
    }

    private fun fromResources(context: Context): FirebaseOptions {
        val resources = context.resources
        return FirebaseOptions.Builder()
            .setApplicationId(resources.getString(R.string.acv_notifications_google_app_id))
            .setApiKey(resources.getString(R.string.acv_notifications_google_api_key))
            .setGcmSenderId(resources.getString(R.string.acv_notifications_gcm_defaultSenderId))
            .setStorageBucket(resources.getString(R.string.acv_notifications_google_storage_bucket))
            .setProjectId(resources.getString(R.string.acv_notifications_project_id))
            .build()
    }
}
