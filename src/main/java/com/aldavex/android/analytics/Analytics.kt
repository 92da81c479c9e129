/*
 * Forwards analytics calls to two optional backends, a Mixpanel wrapper and a Datadog wrapper,
 * each held in a nullable field that stays null until its enable method runs. Every forwarding
 * call uses a safe call, so anything sent before enabling, or to a backend never enabled, is
 * dropped without error. Events and identity go to both backends, while errors, memory warnings,
 * WebView tracking and the Timber tree go only to Datadog. A single companion instance is shared
 * with callers through getInstance.
 */
package com.aldavex.android.analytics

import android.app.Application
import android.webkit.WebView
import okhttp3.OkHttpClient
import timber.log.Timber

class Analytics : TrackAnalytics {

    private var mixpanel: MixpanelAnalytics? = null
    private var dataDog: DataDogAnalytics? = null

    fun enableMixpanel(application: Application, mixpanelToken: String, applicationId: String){
        mixpanel = MixpanelAnalytics().apply { enable(application, mixpanelToken, applicationId) }
    }

    fun enableDataDog(application: Application, clientToken: String, dataDogApplicationId: String,
                      environmentName: String, flavor: String, buildType: String, serviceName: String,
                      isDebug: Boolean){
        dataDog = DataDogAnalytics().apply { enable(application, clientToken, dataDogApplicationId,
            environmentName, flavor, buildType, serviceName, isDebug) }
    }

    fun identify(id: Int, email: String) {
        Timber.d("Identify:%s", id)
        dataDog?.setUserInfo(id, email)
        mixpanel?.setUserInfo(id)
    }

    fun pushQueuedEvents(){
        mixpanel?.pushQueuedEvents()
    }

    fun reportHandledException(throwable: Throwable){
        // A throwable without a message is still reported, under a fixed fallback text, so the
        // error is not lost.
        dataDog?.addError(throwable.message ?: "No message provided", throwable)
    }

    fun enableWebViewTracking(webView: WebView){
        dataDog?.enableWebViewTracking(webView)
    }

    fun onLowMemory(){
        dataDog?.onLowMemory()
    }

    fun onTrimMemory(level: Int){
        dataDog?.onTrimMemory(level)
    }

    /**
     * Both track overloads lock on this instance, so events from different threads reach the two
     * backends one at a time. The string overload re-enters this method under the same reentrant
     * lock.
     */
    @Synchronized
    override fun track(properties: CustomProperties){
        dataDog?.track(properties)
        mixpanel?.track(properties)
    }

    @Synchronized
    fun track(event: String) = track(CustomProperties(event))

    /**
     * Returns null until enableDataDog has run, so callers planting the tree must handle null.
     */
    fun getTimberTree(): Timber.Tree? = dataDog?.getTimberLogger()

    companion object {
        private val instance = Analytics()

        /**
         * The one instance the application enables its backends on, for callers outside the graph.
         */
        @JvmStatic
        fun getInstance(): Analytics = instance

        // Static, so network clients can be built before or without enabling any backend.
        fun addOkHttpListeners(client: OkHttpClient.Builder) = DataDogAnalytics.addOkHttpListeners(client)
    }
}
