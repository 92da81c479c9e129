/*
 * Checks that AnalyticsHandler turns typed events into CustomProperties for a TrackAnalytics sink.
 * A fake sink collects every record, so the test reads event types and property maps in call
 * order. The session is a dynamic proxy, so no real provider is built.
 */
package com.aldavex.android.analytics

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.lang.reflect.Proxy
import org.junit.Test

/** Each event is tracked under its name with its own keys, and the session's user id is added last. */
class AnalyticsHandlerTest {

    /**
     * The fake sink fills this in the order trackEvent is called, so index 0 is the BidClicked
     * record.
     */
    private val tracked = mutableListOf<CustomProperties>()
    /**
     * Only getUserId and getDealerId answer with values. Every other SessionInfoProvider method
     * returns null.
     */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionInfoProvider::class.java)) { _, method, _ ->
        when (method.name) {
            "getUserId" -> "7"
            "getDealerId" -> "42"
            else -> null
        }
    } as SessionInfoProvider
    private val handler = AnalyticsHandler(object : TrackAnalytics {
        override fun track(properties: CustomProperties) {
            tracked += properties
        }
    }, session)

    @Test
    fun eventsCarryTheirKeysAndTheSessionIds() {
        handler.trackEvent(AnalyticsEvent.BidClicked("100", "active", 500, true))
        handler.trackEvent(AnalyticsEvent.TransportationHubGetQuoteFormSubmitted(
            3, null, "VIN1", "12207", "12180", "ok", 99.5f, "2 days", 12))

        // Event types are fixed strings per event and are not taken from class names. For example,
        // TransportationHubGetQuoteFormSubmitted is tracked as "transportation hub get my quote
        // now clicked".
        assertEquals(listOf("bid clicked", "transportation hub get my quote now clicked"), tracked.map { it.eventType })
        val bid = tracked[0].getProperties()
        assertEquals("42", bid["dealer_id"])
        assertEquals("7", bid["user_id"])
        assertEquals(true, bid["proxy"])
        val quote = tracked[1].getProperties()
        // This event supplies its own dealer_id, 3, which stays an Int instead of becoming the
        // session's "42". In both events user_id is the session's "7".
        assertEquals(3, quote["dealer_id"])
        assertEquals("7", quote["user_id"])
        // An unknown operability is left out rather than sent as null.
        assertFalse(quote.containsKey("is_operable"))
    }
}
