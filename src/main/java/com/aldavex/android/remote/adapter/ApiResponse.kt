/*
 * Generic response wrapper holding a status string, a payload of type T and optional error
 * details, with SUCCESS and ERROR as named status values.
 */
package com.aldavex.android.remote.adapter

import com.aldavex.android.remote.model.error.ErrorInfo

open class ApiResponse<T>(
    val status: String,
    val message: T, // Dynamic basically, depends on the query
    val error: ErrorInfo?
) {
    companion object {
        const val SUCCESS = "Success"
        const val ERROR = "Error"

    }
}
