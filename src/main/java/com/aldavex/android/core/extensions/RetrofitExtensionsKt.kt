package com.aldavex.android.core.extensions

import retrofit2.Response

/**
 * Returns true if [Response] was a result of some sort a 4XX response
 */
fun <T> Response<T>.isClientError(): Boolean {
    // Every 4xx status counts, e.g. 401 or 429; 5xx codes return false.
    return code() in 400..499
}
