/*
 * Contract for loading one auction's merchandising details as a single-value RxJava stream.
 */
package com.aldavex.android.mobile.auction.merchandising

import com.aldavex.android.mobile.auction.merchandising.view.MerchandisingDetails
import io.reactivex.Single

interface AuctionMerchandisingRemoteDataStore {

    fun getMerchandisingDetails(auctionId: Int): Single<MerchandisingDetails>
}
