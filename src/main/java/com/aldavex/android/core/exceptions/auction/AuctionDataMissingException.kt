package com.aldavex.android.core.exceptions.auction

/**
 * Thrown when there's no auction data but we need it
 */
class AuctionDataMissingException(message: String) : Error(message)
