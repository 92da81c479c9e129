/*
 * Gson model for an error payload whose "errors" array becomes a list of ErrorBody entries.
 */
package com.aldavex.android.core.exceptions.marketplace

import com.google.gson.annotations.SerializedName

data class MarketplaceErrorResponse(
    @SerializedName("errors")
    val errorBody: List<ErrorBody>?
) {
    /**
     * The JSON key "detail" populates message, not a field named detail.
     */
    data class ErrorBody(
        @SerializedName("title")
        val title: String?,
        @SerializedName("detail")
        val message: String?,
        @SerializedName("code")
        val code: Int,
        @SerializedName("stack_trace")
        val stackTrace: List<String> = emptyList()
    )
}
