/*
 * Contract for loading an auction's raw content, dealer settings and view counts, each as a single
 * Rx result.
 */
package com.aldavex.android.repo.repositories.auctiondetail

import io.reactivex.Single

interface AuctionDetailUseCase {

    fun getAuction(auctionId: Int): Single<String?>

    fun getSettings(dealerId: Int): Single<SettingsItem>

    fun updateViewCount(auctionId: Int): Single<Int>

    fun getViewCount(auctionId: Int): Single<Int>

}
