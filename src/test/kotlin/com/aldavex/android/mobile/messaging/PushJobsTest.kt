/*
 * Drives the whole app through AppDriver to check push registration at sign-in and what the
 * Firebase messaging service does with an incoming push. Registration results are read back from
 * the driver's store tables users, push_channels and device_registrations, and posted
 * notifications come from Robolectric's shadow NotificationManager. Play services availability is
 * a static on PlayServicesHost that one test changes, so an @After puts it back to SUCCESS. Two
 * helpers build what the Firebase SDK would otherwise supply: firebaseHandsIn writes a cached
 * token into shared preferences, and outbid builds a RemoteMessage bundle.
 */
package com.aldavex.android.mobile.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.google.gson.JsonObject
import org.json.JSONObject
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.core.framework.PlayServicesHost
import com.aldavex.android.mobile.start.AppDriver
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.ZoneId

/** The device registers for push after sign-in; a push posts a notification that opens its vehicle. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    /**
     * A fresh driver per test; d.store holds the rows the app reads and writes, and each assertion
     * below reads them back.
     */
    private val d = AppDriver()

    @After
    fun playServicesBack() {
        // The availability is static and outlives the test instance, so it is reset after every
        // test, including a failed one, before the next test signs in.
        PlayServicesHost.availability = ConnectionResult.SUCCESS
    }

    @Test
    fun signingInRegistersTheDevicesPushTokenForTheUser() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        // User 11 is the account that signed in; its row gains a token and the gcm device type,
        // and exactly one channel, user.11, is tied to that token.
        val riley = d.store.row("users", "user_id", 11)!!
        val token = riley["device_token"].asString
        assertEquals("gcm", riley["device_type"].asString)
        assertEquals(listOf("user.11"), d.store.rows("push_channels", "token", token).map { it["channel"].asString })
        // User 12 did not sign in, so its row keeps no token.
        assertNull(d.store.row("users", "user_id", 12)!!["device_token"])
    }

    @Test
    fun withoutPlayServicesTheHostIsAskedForThemAndNothingIsRegistered() {
        // SERVICE_MISSING makes sign-in ask the host for Play services; the message is matched by
        // its prefix, and d.describe() becomes the failure text.
        PlayServicesHost.availability = ConnectionResult.SERVICE_MISSING
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        assertTrue(d.describe(), d.texts().any { it.startsWith("ACV won't run without Google Play services") })
        assertNull(d.store.row("users", "user_id", 11)!!["device_token"])
        assertTrue(d.store.rows("push_channels").isEmpty())
    }

    @Test
    fun anOutbidPushPostsItsNotificationAndTappingItOpensTheVehicle() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        val service = Robolectric.buildService(AcvFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(d.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // A push from a sender other than the app's configured default sender id posts nothing.
        service.onMessageReceived(outbid(sender = "111111111111"))
        assertTrue(notifications.allNotifications.isEmpty())

        service.onMessageReceived(outbid(sender = d.app.getString(R.string.acv_notifications_gcm_defaultSenderId)))
        val posted = notifications.allNotifications.single()
        assertEquals("You've been outbid", posted.extras.getString("android.title"))
        // The dollar sign is escaped in the Kotlin string, so the expected body reads $15,400.
        assertEquals("2018 Ford F-150 XLT: a new high bid of \$15,400", posted.extras.getCharSequence("android.text").toString())
        assertEquals("acv_channel_01", posted.channelId)

        // Sending the content intent and settling lets the app start what it targets; the last
        // opened intent must be the vehicle page for auction 1001, carrying the push's message
        // type.
        posted.contentIntent.send()
        val vehicle = d.settle().opened.last()
        assertEquals(CarViewActivity::class.java.name, vehicle.component!!.className)
        assertEquals("1001", vehicle.getStringExtra("id"))
        assertEquals("OUT_BID", vehicle.getStringExtra("acv_message_type"))
    }

    @Test
    fun aPushsEventTimeWithMicrosecondsIsTheTimeItsNotificationShows() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        val service = Robolectric.buildService(AcvFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(d.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The event timestamp has six fractional digits; the notification's when is expected at
        // millisecond precision, 10:15:30.123, read in the system default zone.
        service.onMessageReceived(outbid(d.app.getString(R.string.acv_notifications_gcm_defaultSenderId), "2024-05-01T10:15:30.123456"))
        val shown = LocalDateTime.parse("2024-05-01T10:15:30.123").atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(shown, notifications.allNotifications.single().`when`)
    }

    @Test
    fun withTheFirebaseFlagTheTokenGoesToTheNotificationServiceAndLogOutDeletesIt() {
        // Each flag row is created if the name is missing and then enabled, all before sign-in.
        listOf("notifications_register_with_firebase_android", "enable_mobile_navigation_update_ui_mobile").forEach { flag ->
            (d.store.row("feature_flags", "name", flag) ?: d.store.insert("feature_flags", JsonObject().apply { addProperty("name", flag) }))
                .addProperty("enabled", true)
        }
        // The token is cached before sign-in, so the app finds fcm-token-1 when it asks for one.
        firebaseHandsIn("fcm-token-1")
        val registrations = { d.store.rows("device_registrations", "user_id", 11).map { it["token"].asString } }
        // Registration completes later than the sign-in, so the driver settles until user 11's
        // rows appear instead of checking once.
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).settleUntil { registrations().isNotEmpty() }
        assertEquals(listOf("fcm-token-1"), registrations())

        // Logging out through the menu and its confirmation must delete the registration and land
        // on the login screen.
        d.tap("Menu").tap(R.id.btn_logout).tap("Yes").settleUntil { registrations().isEmpty() }
        assertTrue(registrations().isEmpty())
        assertEquals(LoginActivity::class.java, d.screen.javaClass)
    }

    /**
     * The push service's part: Firebase's token for the notifications app, kept where its SDK keeps
     * the token it hands to onNewToken.
     */
    private fun firebaseHandsIn(token: String) {
        // URL-safe Base64, with no line wrapping and no padding, of each id string.
        fun base64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val app = d.app
        // The key prefix joins the encoded project id and the encoded app id with a plus sign.
        val persistenceKey = base64(app.getString(R.string.acv_notifications_project_id)) + "+" + base64(app.getString(R.string.acv_notifications_google_app_id))
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        // The entry is keyed by that prefix, the marker T, the sender id and the scope *, and it
        // stores the token with the versionCode and the current time; commit() writes
        // synchronously, so the entry exists before sign-in.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("$persistenceKey|T|${app.getString(R.string.acv_notifications_gcm_defaultSenderId)}|*",
                JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString())
            .commit()
    }

    /** An outbid push for auction 1001 as FCM hands it to the app, from [sender], of the [eventTime] given. */
    private fun outbid(sender: String, eventTime: String? = null) = RemoteMessage(Bundle().apply {
        // The sender id decides whether the push is shown, as the outbid test checks with two
        // senders.
        putString("google.c.sender.id", sender)
        putString("auction_id", "1001")
        putString("seller_dealer_id", "2")
        putString("acv_message_type", "OUT_BID")
        // The notification payload is JSON inside one string; event_timestamp is appended only
        // when eventTime is given, and ${'$'} puts a literal dollar sign into the raw string.
        putString("acv_notification", """{"title": "You've been outbid", "body": "2018 Ford F-150 XLT: a new high bid of ${'$'}15,400",
            "tag": "outbid", "click_action": "com.aldavex.android.PUSH_OPEN_VDP", "channel_id": "acv_channel_01"
            ${eventTime?.let { ", \"event_timestamp\": \"$it\"" } ?: ""}}""")
    })
}
