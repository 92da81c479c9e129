/*
 * Open base for failure payloads: a single reason, a list of reasons, or none.
 */
package com.aldavex.android.core.lcr

open class Rejection {
    data class Reason(val reason: String) : Rejection()
    data class Reasons(val reasons: List<String>) : Rejection()
    object Empty : Rejection()
}
