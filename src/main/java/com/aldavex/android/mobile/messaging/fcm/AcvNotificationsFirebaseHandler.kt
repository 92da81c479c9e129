/*
 * Registers this device's FCM token with the notification service and removes it again, acting as
 * a MessagesPublisher whose topic methods only log. register fetches the token asynchronously.
 * postRegistration then sends it together with the stored token if that one differs, and only a
 * 200 response saves the new token in FcmTokenDataStore. clearRegistration deletes the stored
 * token on the server and clears local storage on 200. Other failures schedule a retry of the
 * whole flow after RETRY_DELAY_SECONDS, except UnAuthenticatedException and, for deletion, HTTP
 * 401.
 */
package com.aldavex.android.mobile.messaging.fcm

import com.aldavex.android.core.common.rxjava.processInBackground
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.messaging.MessagesConsumer
import com.aldavex.android.mobile.messaging.MessagesPublisher
import com.aldavex.android.remote.api.NotificationServiceApi
import com.aldavex.android.remote.exception.UnAuthenticatedException
import com.aldavex.android.remote.model.notificationService.DeviceRegistrationRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * Helper class to handle FCM SDK.
 */
class AcvNotificationsFirebaseHandler(
    private val errorReporting: ErrorReportingProvider,
    private val threadProvider: ThreadProvider,
    private val firebaseMessaging: FirebaseMessaging,
    private val notificationServiceApi: NotificationServiceApi,
    private val fcmTokenDataStore: FcmTokenDataStore,

) : MessagesPublisher {

    /**
     * Collects the subscriptions of every network call and retry timer started here.
     */
    private val disposables = CompositeDisposable()

    /**
     * The consumer is ignored; no messages are delivered through this class.
     */
    override fun setListener(consumer: MessagesConsumer?) = Unit

    override fun subscribe(channel: String) {
        Timber.d("Does nothing -- subscribe to $channel")
    }

    override fun unSubscribe(channel: String) {
        Timber.d("Does nothing -- unsubscribe from $channel")
    }

    override fun unSubscribeAll() {
        Timber.d("Does nothing -- unsubscribe from all topics")
    }

    override fun enablePushOnChannel(regToken: String, channel: String) {
        Timber.d("Does nothing -- FCM topics all support push by default")
    }

    /**
     * Registers for push after optaining a FCM registration token.
     */
    override fun register() {
        // The token Task completes asynchronously and the listener runs once. A successful but
        // null result is dropped without a retry.
        firebaseMessaging.token
            .addOnCompleteListener { task: Task<String> ->
                if (task.isSuccessful) {

                    val newFcmRegToken = task.result

                    if (newFcmRegToken != null) {
                        postRegistration(newFcmRegToken)
                    }
                } else {
                    // Not reported, only logged and retried.
                    Timber.w(task.exception, "Fetching FCM registration token failed.")
                    // The retry calls register again, so a token fetch that keeps failing repeats
                    // every RETRY_DELAY_SECONDS.
                    retryRegister()
                }
            }
    }

    /** Retries [register] */
    private fun retryRegister() {
        Timber.d("Retrying FCM registration.")
        // The timer emits once after the delay and ignoreElements turns that into a completion.
        // andThen then calls register() on the io scheduler, and register's own Task and Rx work
        // runs outside this chain.
        disposables += Observable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .ignoreElements()
            .andThen(CompletableSource { register() })
            .subscribeOn(threadProvider.io)
            .subscribe(
                { Timber.d("FCM registration retry complete.") },
                { errorReporting.reportError(it) }
            )
    }

    /**
     * Creates a [DeviceRegistrationRequest] and posts [fcmRegToken] to the notification service
     * so that the backend can handle push notifications for this device.
     *
     * If a different token was stored before, it is sent along as the old token.
     */
    internal fun postRegistration(fcmRegToken: String) {
        // Example: stored "A" and new "B" gives old "A"; stored "B" and new "B" gives null;
        // nothing stored gives null.
        val oldRegToken: String? = fcmTokenDataStore.getRegistration()
            ?.let { old -> old.token.takeUnless { oldToken -> oldToken == fcmRegToken } }

        val postRegistrationRequest = DeviceRegistrationRequest(fcmRegToken, oldRegToken)

        // Because the call yields a retrofit Response, non-2xx codes arrive in onSuccess rather
        // than onError.
        disposables += notificationServiceApi
            .registerDevice(postRegistrationRequest)
            .processInBackground(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.w(it)
                    if (it is UnAuthenticatedException) {
                    } else {
                        // Reached for every error except UnAuthenticatedException, which is only
                        // logged above and not retried.
                        errorReporting.reportError(it)
                        retryRegister()
                    }
                },
                onSuccess = {
                    if (it.code() == HttpURLConnection.HTTP_OK) {
                        // string() reads and closes the body, so it can be read only once.
                        Timber.d("register device success. Response: ${it.body()?.string()}")
                        // Only save the new token once its successfully posted
                        fcmTokenDataStore.putRegistration(FcmTokenRegistration(fcmRegToken))
                    } else {
                        Timber.w(
                            "Post registration failed. code: ${it.code()}\n" +
                                " error: ${it.errorBody()?.string()}"
                        )
                        // Any code other than 200, including 201 or 204, counts as failure and
                        // reruns register, which fetches the token again before posting.
                        retryRegister()
                    }
                }
            )
    }

    override fun clearRegistration() {
        // With no stored registration, no request is made and nothing is retried.
        fcmTokenDataStore.getRegistration()?.let {
            deleteRegistration(it)
        }
    }

    /**
     * Deletes [tokenRegistration] from the notification service and, on success, from App storage.
     */
    private fun deleteRegistration(tokenRegistration: FcmTokenRegistration) {
        // The API takes a list, and here it always holds just the single stored token.
        val deleteRegistrationRequest = listOf(tokenRegistration.token)
        disposables += notificationServiceApi
            .deleteDeviceRegistration(deleteRegistrationRequest)
            .processInBackground(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.w(it)
                    if (it is UnAuthenticatedException) {
                    } else {
                        // Reached for every error except UnAuthenticatedException, which is only
                        // logged.
                        errorReporting.reportError(it)
                        retryClearRegistration()
                    }
                },
                onSuccess = {
                    when (it.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            Timber.d("Registration deleted --- Response: ${it.body()?.string()}")
                            // This clears the whole preferences file, not only the token entry.
                            fcmTokenDataStore.deleteRegistration()
                        }
                        // 401 is neither retried nor logged here.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        }
                        else -> {
                            Timber.w(
                                "Failed to delete registration --- \nresponseCode: ${it.code()}\n" +
                                    " error: ${it.errorBody()?.string()}"
                            )
                            // The retry reads the store again, so if a newer token was saved in
                            // the meantime, that token is the one deleted.
                            retryClearRegistration()
                        }
                    }
                }
            )
    }

    /** Retries [clearRegistration] */
    private fun retryClearRegistration() {
        Timber.d("Retrying clear FCM registration.")
        // Same one-shot timer as retryRegister, but it reruns clearRegistration.
        disposables += Observable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .ignoreElements()
            .andThen(CompletableSource { clearRegistration() })
            .subscribeOn(threadProvider.io)
            .subscribe(
                { Timber.d("Clearing FCM registration retry complete.") },
                { errorReporting.reportError(it) }
            )
    }

    companion object {
        /** How long to wait between registration retries */
        const val RETRY_DELAY_SECONDS = 10L
    }
}
