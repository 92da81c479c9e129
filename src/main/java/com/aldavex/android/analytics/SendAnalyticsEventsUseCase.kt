package com.aldavex.android.analytics

/**
 * Interface that facilitates the transference of events from a ui class to the analytics logic
 */
interface SendAnalyticsEventsUseCase {
    /**
     * Receives one event from the UI layer for analytics handling.
     */
    fun trackEvent(event: AnalyticsEvent)
}
