/*
 * Sends analytics events and user data to Mixpanel. enable creates the client and registers the
 * application id as a super property sent with every event. setUserInfo identifies the user and
 * stores the device model, and track hands each event to a background looper. All other methods
 * read the lateinit client, so enable must run first.
 */
package com.aldavex.android.analytics

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import com.mixpanel.android.mpmetrics.MixpanelAPI
import timber.log.Timber

class MixpanelAnalytics {

    private lateinit var mixpanel: MixpanelAPI
    private val mixpanelTrackHandler: Handler

    companion object {
        const val APPLICATION_ID = "Application id"
        const val ANALYTICS_ANDROID_MODEL = "android_model"

        private const val KEY_DEVICE_MODEL = "\$android_model"
        private const val KEY_MANUFACTURER = "\$android_manufacturer"
    }

    init {
        val mixpanelThread = HandlerThread("background_thread")
        mixpanelThread.start()
        // The thread is started before its looper is read, so posted events run in order on this
        // one thread.
        mixpanelTrackHandler = Handler(mixpanelThread.looper)
    }

    fun enable(application: Application, mixpanelToken: String, applicationId: String) {
        mixpanel = MixpanelAPI.getInstance(application.applicationContext, mixpanelToken, true)
        mixpanel.registerSuperPropertiesMap(mapOf(APPLICATION_ID to applicationId))
    }

    fun setUserInfo(id: Int) {
        mixpanel.identify(id.toString(), true)

        //Set device info
        val deviceInfo: Map<String, String> = mixpanel.deviceInfo
        // Builds a value such as "Google Pixel 6" from the manufacturer and model entries; a
        // missing entry prints as null.
        val deviceType =
            String.format("%s %s", deviceInfo[KEY_MANUFACTURER], deviceInfo[KEY_DEVICE_MODEL])
        mixpanel.people.set(ANALYTICS_ANDROID_MODEL, deviceType)
    }

    fun pushQueuedEvents() {
        Timber.d("Pushing queued mixpanel events to mixpanel servers.")
        mixpanel.flush()
    }

    fun track(properties: CustomProperties) {
        // The client is read here, on the caller's thread, so enable must already have run.
        val runnable = UpdateRunnable(this.mixpanel, properties)
        mixpanelTrackHandler.post(runnable)
    }

    private class UpdateRunnable(var mixpanelApi: MixpanelAPI, var properties: CustomProperties) :
        Runnable {

        override fun run() {
            val event = properties.eventType
            // Extras go as a JSON properties object; otherwise only the event name is tracked.
            if (properties.hasExtras()) {
                mixpanelApi.track(event, properties.getPropertiesAsJson())
            } else {
                mixpanelApi.track(event)
            }
        }
    }
}
