package com.aldavex.android.analytics

/**
 * Interface that facilitates the transference of events from the analytics logic to the analytics
 * library
 */
interface TrackAnalytics {
    /**
     * Hands one prepared event to the analytics library.
     */
    fun track(properties: CustomProperties)
}
