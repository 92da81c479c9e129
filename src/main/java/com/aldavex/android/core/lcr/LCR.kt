package com.aldavex.android.core.lcr

/**
 * A handy type to model the request lifecycle.
 *
 * [Loading] is the initial request state
 *
 * [Rejected] is the state for when a request fails
 *
 * [Content] is the state for when a request fulfills
 *  - [content] is the success payload of request
 */
sealed class LCR<out T : Any, out R : Rejection> {
    /**
     * Loading and Content are objects or classes with Nothing slots, so they fit any LCR<T, R>
     * through covariance.
     */
    object Loading : LCR<Nothing, Nothing>()
    class Rejected<out R : Rejection>(val rejection: R) : LCR<Nothing, R>()
    class Content<out T : Any>(val content: T) : LCR<T, Nothing>()
}
