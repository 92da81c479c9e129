/*
 * Fetches an auction's checkout details for a dealer as a Single, with the requested services
 * passed as one string.
 */
package com.aldavex.android.mobile.usecase.providers.checkout

import com.aldavex.android.repo.model.checkout.AuctionDetailCheckoutDetails
import io.reactivex.Single

interface CheckoutUseCase
{
  companion object
  {
    // Compile-time service names; POST_AUCTION's value is the short form post.
    const val TRANSPORTATION = "transportation"
    const val PAYMENT = "payment"
    const val POST_AUCTION = "post"
    const val CAPITAL = "capital"
    const val ARBITRATION = "arbitration"
  }

  fun getAuctionDetailCheckoutOptions(auctionId: Int, dealerId: Int, services: String): Single<AuctionDetailCheckoutDetails>
}
