/*
 * Pairs an auction id with a creation time, which defaults to construction time in milliseconds.
 */
package com.aldavex.android.repo.model

class FinalizableAuctionInfo(var auctionId: String = "-1", var creationDate: Long = System.currentTimeMillis())
