/*
 * Holds response metadata: a status, an optional count kept as a string, and optional links.
 */
package com.aldavex.android.mobile.usecase.model

data class PostMeta(
     var status: String,
     var count:String?,
     var links: MetaLinks?
)
