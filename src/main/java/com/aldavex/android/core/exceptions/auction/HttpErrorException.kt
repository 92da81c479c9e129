/*
 * Gson model of an HTTP error response: an API version and an optional nested ErrorBody.
 */
package com.aldavex.android.core.exceptions.auction

import com.google.gson.annotations.SerializedName

data class HttpErrorException(
    @SerializedName("api_version") val apiVersion: Int,
    @SerializedName("error") val errorBody: ErrorBody?
)
