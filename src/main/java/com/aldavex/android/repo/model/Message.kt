/*
 * Holds one immutable message; auctionId and imageUrl may be null.
 */
package com.aldavex.android.repo.model

data class Message(
    val id: Long,
    val auctionId: Long?,
    val title: String,
    val body: String,
    val read: Boolean,
    val createdTimestamp: Long,
    val imageUrl: String?
)
