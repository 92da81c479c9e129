/*
 * An exception carrying only a message, with no added fields or behavior.
 */
package com.aldavex.android.mobile.marketplace.auctionList

class PrivateLaneIdNotSelectedException(message: String) :
  Exception(message)
