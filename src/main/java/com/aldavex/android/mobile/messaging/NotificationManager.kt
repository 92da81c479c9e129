/*
 * Turns incoming push payloads into NotificationConfig values and posts them through
 * NotificationManagerCompat; it also reports whether notifications are enabled, opens the system
 * settings and clears notifications. The payload can come from an OS-delivered Bundle or a backend
 * string map. The Bundle path reads either a nested "auction" JSON string or flat id keys, and it
 * fixes the sound, lights and click action itself. The map path decodes an AcvNotification JSON
 * and takes most settings from it. notify then starts any image download on its own executor and
 * makes sure the channel exists, then builds the notification, waits briefly for the image and
 * posts it under the tag and id.
 */
package com.aldavex.android.mobile.messaging

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.core.util.JSONUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.messaging.fcm.AcvNotification
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.ImageDownload
import kotlinx.serialization.json.Json
import org.json.JSONObject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class NotificationManager(
    private val context: Context,
    private val reportingProvider: ErrorReportingProvider
) : NotificationsService{

    /**
     * Built on first use by the map parser. The pattern has no zone, so eventTime strings are read
     * in the device's default time zone.
     */
    private val eventTimeStampFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    }

    /**
     * Any payload with a "badge" key yields null. Other payloads get a config whose id and tag are
     * both the auction id, with the fixed "caralarm" sound, the default channel and a light pulse
     * of 300 ms on and 100 ms off. Exceptions are reported and logged, and the method returns null
     * instead of throwing.
     */
    override fun toNotificationConfig(data: Bundle): NotificationConfig? {
        try {
            if (data.containsKey("badge")) return null

            val extra = mutableMapOf<String, String>()

            // When a nested "auction" JSON string is present it wins, and the flat id keys are not
            // read at all.
            val auctionObj = getAuctionJsonObject(data)
            val auctionId: Int
            val sellerDealerId: String?
            if (auctionObj != null) {
                auctionId = JSONUtils.getIntegerFromJSON(auctionObj, KEY_ID)
                // Here the seller id is read as an integer and turned back into a string, so this
                // branch never leaves it null.
                sellerDealerId = JSONUtils.getIntegerFromJSON(auctionObj, KEY_SELLER_DEALER_ID).toString()
            } else {
                // If neither "id" nor "auction_id" is present, the id falls back to 0, so the
                // notification still posts, with id 0 and tag "0".
                auctionId = getAuctionIdFromBundle(data) ?: 0
                sellerDealerId = getSellerIdFromBundle(data)
            }

            extra[KEY_ID] = auctionId.toString()
            // These extras keys match the map path, so the click intent built from config.data
            // gets the same keys whichever parser produced the config.
            sellerDealerId?.let { extra[KEY_SELLER_DEALER_ID] = sellerDealerId }

            data.getString(KEY_TYPE)?.let {
                extra[KEY_ACV_MESSAGE_TYPE] = it
            }

            // The !! turns a missing title or message into a NullPointerException. The catch below
            // handles it, so such payloads return null.
            val title = data.getString(KEY_TITLE)!!
            val message = data.getString(KEY_MESSAGE)!!

            return NotificationConfig(
                auctionId,
                title,
                message,
                getColorForMessageType(data.getString(KEY_TYPE)),
                "caralarm",
                auctionId.toString(),
                ClickAction(VDP_PUSH_NOTIFICATION, auctionId),
                CHANNEL_ID,
                lightSettings = LightSettings(
                    0xe95a26.toInt(),
                    durationOnMillis = 300,
                    durationOffMillis = 100
                ),
                data = extra
            )
        } catch (exception: java.lang.Exception) {
            reportingProvider.reportError(exception)
            Timber.e(exception)
        }
        return null
    }

    private fun getAuctionJsonObject(data: Bundle): JSONObject? {
        val auctionObjString = data.getString(KEY_AUCTION)
        return if (auctionObjString != null) {
            JSONUtils.strToJSONObj(auctionObjString)
        } else {
            null
        }
    }

    /**
     * "auction_id" overrides "id" when both are present: id "5" with auction_id "7" gives 7. A
     * value that is not a decimal integer throws NumberFormatException, which the caller turns
     * into a null config.
     */
    private fun getAuctionIdFromBundle(data: Bundle): Int? {
        var auctionId: Int? = if (data.containsKey(KEY_ID )) {
            data.getString(KEY_ID)!!.toInt()
        } else {
            null
        }

        if (data.containsKey(KEY_AUCTION_ID)) {
            auctionId = (data.getString(KEY_AUCTION_ID)!!.toInt())
        }
        return auctionId
    }

    /**
     * The same precedence applies here: "dealer_id" overrides "seller_dealer_id", and the result
     * is null when neither key exists.
     */
    private fun getSellerIdFromBundle(data: Bundle): String? {
        var sellerDealerId: String? = null

        if (data.containsKey(KEY_SELLER_DEALER_ID)) {
            sellerDealerId = data.getString(KEY_SELLER_DEALER_ID)
        }

        if (data.containsKey(KEY_DEALER_ID)) {
            sellerDealerId = data.getString(KEY_DEALER_ID)
        }
        return sellerDealerId
    }

    /**
     * With no type there is no color, so the builder keeps the system default. "OUT_BID" gets
     * colorAccent40 and every other type gets teal.
     */
    private fun getColorForMessageType(acvMessageType: String?): Int? {
        acvMessageType ?: return null

        return when(acvMessageType) {
            "OUT_BID" -> ContextCompat.getColor(context, R.color.colorAccent40)
            else -> ContextCompat.getColor(context, R.color.teal)
        }
    }

    /**
     * The auction id, seller id and message type entries are all required. A missing one throws a
     * NullPointerException, which is reported and gives null. Without an "acv_notification" entry
     * the let block never returns, so control falls through to the final null.
     */
    override fun toNotificationConfig(data: Map<String, String>): NotificationConfig? {
        try {
            val extra = mutableMapOf<String, String>()
            extra[KEY_ID] = data[KEY_AUCTION_ID]!!
            extra[KEY_SELLER_DEALER_ID] = data[KEY_SELLER_DEALER_ID]!!
            extra[KEY_ACV_MESSAGE_TYPE] = data[KEY_ACV_MESSAGE_TYPE]!!

            val notification = data[KEY_ACV_NOTIFICATION]?.let {
                // The default Json instance throws if the string is malformed or carries a field
                // that AcvNotification does not declare. The catch below handles that.
                Json.decodeFromString<AcvNotification>(it)
            }

            val auctionId = data[KEY_AUCTION_ID]?.toInt() ?: throw IllegalArgumentException("auctionId is required to create push notifications.")

            // Arguments map by position onto NotificationConfig, and the channel falls back to
            // CHANNEL_ID. The eventTime regex trims the fraction to three digits, so ".123456"
            // becomes ".123". Without the trim, SSS would read all six digits as 123456 ms and
            // shift the time by about two minutes.
            notification?.let { acvNotification ->
                return NotificationConfig(
                    auctionId,
                    acvNotification.title,
                    acvNotification.message,
                    acvNotification.color?.let { NotificationConfig.parseColor(it) },
                    acvNotification.sound,
                    acvNotification.tag,
                    acvNotification.clickAction?.let { ClickAction(it, auctionId) },
                    acvNotification.channelId ?: CHANNEL_ID,
                    acvNotification.ticker,
                    acvNotification.eventTime?.let { eventTimeStampFormatter.parse(it.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))?.time },
                    acvNotification.lightSettings?.let {
                        LightSettings(
                            NotificationConfig.parseColor(it.color),
                            it.durationOnMillis,
                            it.durationOffMillis,
                        )
                    },
                    acvNotification.imageUrl,
                    extra
                )
            }
        } catch (exception: java.lang.Exception) {
            reportingProvider.reportError(exception)
            Timber.e(exception)
        }
        return null
    }

    /**
     * The image download starts first so it runs alongside channel setup and builder creation. The
     * executor is created per call and shut down in finally. Posting under an existing tag and id
     * pair replaces that notification.
     */
    override fun notify(config: NotificationConfig) {
        val ioExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory(IMAGE_THREAD_FACTORY))
        try {
            val imageDownload = startImageInBackground(config, ioExecutor)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+ a notification posted to a channel that does not exist is not shown,
                // so the channel has to be prepared before the notify call.
                prepareNotificationChannel(config.channelId)
            }

            val notificationBuilder = createNotificationBuilder(config)

            // Blocks the calling thread for up to IMAGE_DOWNLOAD_TIMEOUT_SECONDS while the image
            // finishes.
            waitAndApplyImageDownload(notificationBuilder, imageDownload)

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.notify(
                config.tag,
                config.id,
                notificationBuilder.build()
            )
        } catch (exception: NullPointerException) {
            reportingProvider.reportError(exception)
            Timber.e(exception)
        } finally {
            ioExecutor.shutdown()
        }
    }

    /**
     * BigTextStyle lets long messages expand, and auto-cancel removes the notification once it is
     * tapped.
     */
    private fun createNotificationBuilder(config: NotificationConfig): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, config.channelId)
           .setContentTitle(config.title)
           .setContentText(config.message)
           .setStyle(NotificationCompat.BigTextStyle().bigText(config.message))
           .setSmallIcon(R.drawable.icon_acv_active)
           .setAutoCancel(true)

        config.soundName?.let {
            // The file extension is stripped, so "caralarm.mp3" resolves to the raw resource
            // "caralarm". On API 26+ the channel's sound and lights take precedence over these
            // builder settings.
            builder.setSound(Uri.parse("android.resource://" + context.packageName + "/raw/" + it.substringBeforeLast(".")))
        }

        createContentIntent(config)?.let {
            builder.setContentIntent(it)
        }

        config.color?.let {
            builder.color = it
        }

        config.ticker?.let {
            builder.setTicker(it)
        }

        // The timestamp is shown only when the payload supplied eventTime.
        config.eventTime?.let {
            builder.setShowWhen(true)
            builder.setWhen(it)
        }

        config.lightSettings?.let {
            builder.setLights(it.color, it.durationOnMillis, it.durationOffMillis)
        }

        return builder
    }

    /**
     * Returns null when there is no imageUrl or when ImageDownload.create returns null. Otherwise
     * the download starts at once on the given executor.
     */
    private fun startImageInBackground(
        config: NotificationConfig,
        networkIoExecutor: ExecutorService
    ): ImageDownload? {
        return config.imageUrl?.let {
            ImageDownload.create(it)?.also { imageDownload ->
                imageDownload.start(networkIoExecutor)
            }
        }
    }

    /**
     * Any failure leaves the large icon unset, and the notification is still posted without it. On
     * timeout or interrupt the download is closed. The interrupt flag is set again so callers
     * further up can still see it.
     */
    private fun waitAndApplyImageDownload(
        builder: NotificationCompat.Builder,
        imageDownload: ImageDownload?
    ){
        try {
            if (imageDownload != null) {
                builder.setLargeIcon(
                    Tasks.await(imageDownload.task, IMAGE_DOWNLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                )
            }
        } catch (exception: ExecutionException) {
            Timber.w("Failed to download image: ${exception.cause}")
        } catch (exception: InterruptedException) {
            Timber.w("Interrupted while downloading image, showing notification without it")
            imageDownload?.close()
            Thread.currentThread().interrupt()
        } catch (exception: TimeoutException) {
            Timber.w("Failed to download image in time, showing notification without it")
            imageDownload?.close()
        }
    }

    /**
     * No click action means no content intent. The intent is limited to this app's package, and
     * every config.data entry becomes a string extra.
     */
    private fun createContentIntent(
        config: NotificationConfig
    ): PendingIntent? {
        return config.clickAction?.let { clickAction ->
            val intent = Intent(clickAction.action)

            intent.setPackage(context.packageName)
            // NEW_TASK is needed because the activity is started from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            for ((Key, Value) in config.data) {
                intent.putExtra(Key, Value)
            }

            // FLAG_UPDATE_CURRENT makes a later notification with the same action and request code
            // replace the earlier intent's extras. FLAG_IMMUTABLE is required for PendingIntents
            // on API 31+.
            PendingIntent.getActivity(
                context,
                clickAction.requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * The channel is created only if it is absent, and an existing channel is left untouched.
     * Changes to the name, importance or sound here therefore do not reach devices where the
     * channel already exists.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun prepareNotificationChannel(channelId: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val channel = notificationManager.getNotificationChannel(channelId)
        if (channel == null) {
            val newChannel = NotificationChannel(channelId,
                "Auction Alerts",
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Default channel for all auction related messages"
                setSound(
                    Uri.parse("android.resource://" + context.packageName + "/raw/caralarm"),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
            }
            notificationManager.createNotificationChannel(newChannel)
        }
    }

    /**
     * On API 26+, a channel the user set to IMPORTANCE_NONE counts as disabled even when app-level
     * notifications are on. If the channel has not been created yet, only the app-level switch is
     * checked.
     */
    override fun areNotificationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(context)
            val channel = manager.getNotificationChannel(CHANNEL_ID)
            if (channel != null) {
                (channel.importance != android.app.NotificationManager.IMPORTANCE_NONE) && NotificationManagerCompat.from(context).areNotificationsEnabled()
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * API 26+ opens the app's notification page, while older versions open the app details page.
     * NEW_TASK is needed because the context may not be an activity.
     */
    override fun navigateToToNotificationSettings() {
        val newIntent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
        }
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(newIntent)
    }

    override fun clearAll() {
        NotificationManagerCompat.from(context).cancelAll()
    }

    companion object {
        const val KEY_AUCTION_ID = "auction_id"
        private const val KEY_SELLER_DEALER_ID = "seller_dealer_id"
        private const val KEY_ACV_NOTIFICATION = "acv_notification"
        const val KEY_ACV_MESSAGE_TYPE = "acv_message_type"

        private const val KEY_ID = "id"
        private const val KEY_DEALER_ID = "dealer_id"
        private const val KEY_AUCTION = "auction"

        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_TYPE = "type"

        const val VDP_PUSH_NOTIFICATION = "com.aldavex.android.PUSH_OPEN_VDP"

        const val CHANNEL_ID = "acv_channel_01"
        const val IMAGE_THREAD_FACTORY = "acv-image-io"
        /**
         * This is the longest time notify blocks waiting for an image.
         */
        const val IMAGE_DOWNLOAD_TIMEOUT_SECONDS = 5L
    }
}
