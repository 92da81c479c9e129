/*
 * Offer actions, each tied to an integer state; ACCEPT's and REJECT's values go into request
 * bodies.
 */
package com.aldavex.android.mobile.myacv.offers

enum class Action(val state: Int) {
    NONE(0),
    ACCEPT(1),
    REJECT(2),
    NAVIGATE_TO_VEHICLE_DETAILS_PAGE(3),
    DECLINE_OFFER(4),
    COUNTER_OFFER(5),
    ACCEPT_OFFER(6),
}
