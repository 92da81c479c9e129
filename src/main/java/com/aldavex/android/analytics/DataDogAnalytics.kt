/*
 * Sets up the Datadog SDK for one application and then forwards user identity, errors, custom
 * actions and logs to it. The enable method runs setup in a fixed order: the core SDK first, then
 * RUM, session replay, logs, tracing and RxJava tracing. The later features register against the
 * core instance that initialize creates. The logger exists only after enable, so setUserInfo and
 * getTimberLogger must not run before it. The companion's host list and sample rates are shared by
 * the SDK configuration, WebView tracking and the OkHttp interceptors, so trace headers go to the
 * same first-party hosts everywhere.
 */
package com.aldavex.android.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.aldavex.android.analytics.datadog.ActivityPredicate
import com.aldavex.android.analytics.datadog.FragmentPredicate
import com.aldavex.android.analytics.datadog.SupportFragmentPredicate
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.SessionReplayPrivacy
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.datadog.android.timber.DatadogTree
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.datadog.android.webview.WebViewTracking
import com.google.gson.JsonObject
import io.opentracing.rxjava2.TracingRxJava2Utils
import io.opentracing.util.GlobalTracer
import okhttp3.OkHttpClient
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
class DataDogAnalytics {

    /**
     * Assigned only in initDataDogLogs; reading it before enable throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ddLogger: Logger

    fun enable(application: Application, clientToken: String,
                      dataDogApplicationId: String,
                      environmentName: String, flavor: String, buildType: String, serviceName: String, isDebug: Boolean){
        val context = application.applicationContext
        // Core initialization must come first, because the feature enable calls below attach to
        // the SDK instance it creates.
        initDataDog(context, clientToken, environmentName, flavor)
        initDataDogRUM(dataDogApplicationId)
        initDataDogSessionReplay()
        initDataDogLogs(serviceName, isDebug, flavor, buildType)
        initDataDogTracing(serviceName)
        // Makes spans follow RxJava 2 work across threads, using the global tracer that
        // initDataDogTracing registered just before.
        TracingRxJava2Utils.enableTracing(GlobalTracer.get())
    }

    private fun initDataDog(context: Context, clientToken: String, environmentName: String, flavor: String) {
        val configuration = Configuration.Builder(
            clientToken = clientToken,
            env = environmentName,
            variant = flavor
        )
            .setFirstPartyHosts(traceHosts)
            .useSite(DatadogSite.US1)
            .build()
        // Consent is granted from the start, so collected data is uploaded without a pending
        // state.
        val trackingConsent = TrackingConsent.GRANTED
        Datadog.initialize(context, configuration, trackingConsent)
    }

    private fun initDataDogRUM(dataDogApplicationId: String) {
        // Background events, user interactions, long tasks and frustration signals are all
        // recorded. Views come from the custom predicates, and the sample rate of 100 keeps every
        // session.
        Rum.enable(
            RumConfiguration.Builder(applicationId = dataDogApplicationId)
                .trackBackgroundEvents(true)
                .trackUserInteractions()
                .trackLongTasks()
                .trackFrustrations(true)
                // Track views through custom Activity and Fragment predicates
                .useViewTrackingStrategy(
                    MixedViewTrackingStrategy(
                        true, // add args/extras entries for Activity and Fragment views
                        ActivityPredicate(), // custom Activity predicate
                        SupportFragmentPredicate(), // custom support Fragment predicate
                        FragmentPredicate() // custom framework Fragment predicate
                    )
                )
                .setSessionSampleRate(rumSessionSampleRate)
                .build()
        )
    }

    /**
     * With a sample rate of 20, about one RUM session in five is recorded for replay. Text typed
     * by the user is masked, and the Material extension lets Material components be captured.
     */
    private fun initDataDogSessionReplay() {
        SessionReplay.enable(
            SessionReplayConfiguration.Builder(
                sampleRate = sessionReplaySampleRate
            )
                .addExtensionSupport(MaterialExtensionSupport()).setPrivacy(SessionReplayPrivacy.MASK_USER_INPUT)
                .build()
        )
    }

    /**
     * The debug flag becomes logToLogcat, so debug builds echo every log line locally. Only WARN
     * and above is sent remotely, with RUM context and network info attached.
     */
    private fun initDataDogLogs(serviceName: String, logToLogcat: Boolean, flavor: String, buildType: String) {
        val logsConfig = LogsConfiguration.Builder().build()
        com.datadog.android.log.Logs.enable(logsConfig)
        ddLogger = Logger.Builder().apply {
            setService(serviceName)
            setName(DD_LOGGER_NAME)
            setRemoteLogThreshold(android.util.Log.WARN)
            setRemoteSampleRate(logSampleRate)
            setBundleWithRumEnabled(true)
            setLogcatLogsEnabled(logToLogcat)
            setNetworkInfoEnabled(true)
        }.build()
        // Tags and the device attribute set here ride on every later log from this logger.
        ddLogger.addTag("flavor", flavor)
        ddLogger.addTag("build_type", buildType)
        val device = JsonObject()
        try {
            device.addProperty("api", Build.VERSION.SDK_INT)
            device.addProperty("brand", Build.BRAND)
            device.addProperty("manufacturer", Build.MANUFACTURER)
            device.addProperty("model", Build.MODEL)
        } catch (t: Throwable) {
            Timber.e(t, "Error setting device properties")
        }
        ddLogger.addAttribute("device", device)
    }

    private fun initDataDogTracing(serviceName: String) {
        val configuration = TraceConfiguration.Builder().build()
        Trace.enable(configuration)
        val tracer = AndroidTracer.Builder()
            .setService(serviceName)
            .build()
        // If a tracer was already registered globally, it stays in place and this one is not
        // installed; the result is ignored.
        GlobalTracer.registerIfAbsent(tracer)
    }

    // region important events

    fun setUserInfo(id: Int, email: String){
        // The user id is sent as a string with no name, only the email.
        Datadog.setUserInfo(id.toString(), null, email)
        // These attributes join every later log line, so logs after identify carry the user.
        ddLogger.addAttribute("userId", id)
        ddLogger.addAttribute("email", email)
    }

    fun enableWebViewTracking(webView: WebView){
        // WebView pages are linked to native RUM only for the same first-party hosts used for
        // tracing.
        WebViewTracking.enable(webView, traceHosts)
    }

    fun addError(message: String, throwable: Throwable) {
        GlobalRumMonitor.get().addError(
            message,
            RumErrorSource.SOURCE,
            throwable,
            emptyMap()
        )
    }

    fun onLowMemory() {
        // Reported as an error with no throwable, so it appears in RUM error counts.
        GlobalRumMonitor.get().addError(
            "Low Memory warning",
            RumErrorSource.SOURCE,
            null,
            emptyMap()
        )
    }

    fun onTrimMemory(level: Int) {
        val extraAttrs = mapOf(
            "trim.level" to level
        )
        // Uses the same message as onLowMemory; the level is carried as an attribute, so 15
        // becomes {"trim.level": 15}.
        GlobalRumMonitor.get().addError(
            "Low Memory warning",
            RumErrorSource.SOURCE,
            null,
            extraAttrs
        )
    }

    /**
     * The event type becomes the action name, and only the map side of the properties is sent, so
     * null and JSONObject values are absent.
     */
    fun track(properties: CustomProperties) = GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, properties.eventType, properties.getProperties())

    /**
     * Each call wraps the same logger in a new tree, so planting it twice would send each line
     * twice.
     */
    fun getTimberLogger(): Timber.Tree = DatadogTree(ddLogger)

    // endregion
    companion object {

        // Requests to these hosts get trace headers, both in OkHttp and in WebView tracking.
        private val traceHosts = listOf("auctions.example")

        private const val rumSessionSampleRate = 100.0f
        private const val networkTraceSampleRate = 100.0f
        private const val logSampleRate = 100.0f
        // A percentage of RUM sessions, applied on top of the session rate of 100.
        private const val sessionReplaySampleRate = 20.0f
        private const val DD_LOGGER_NAME = "acv_android_logger"

        // The first interceptor runs once per call at the application level, while the tracing one
        // runs once per network attempt, including redirects and retries. Setting the event
        // listener factory replaces any factory already set on the builder.
        fun addOkHttpListeners(client: OkHttpClient.Builder){
            client.addInterceptor(
                DatadogInterceptor(
                    firstPartyHosts = traceHosts,
                    traceSampler = RateBasedSampler(networkTraceSampleRate)
                )
            )
            client.addNetworkInterceptor(
                TracingInterceptor(
                    firstPartyHosts = traceHosts,
                    traceSampler = RateBasedSampler(networkTraceSampleRate)
                )
            )
            client.eventListenerFactory(DatadogEventListener.Factory())
        }
    }
}
