/*
 * Wraps a post reply, with optional errors and data and metadata that cannot be null.
 */
package com.aldavex.android.mobile.usecase.model

data class PostResponse(
    var errors: List<PostErrors>?,
    var postData: PostData?,
    var postMeta: PostMeta
)
