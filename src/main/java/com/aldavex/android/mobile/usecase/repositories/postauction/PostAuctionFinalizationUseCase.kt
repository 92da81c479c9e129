/*
 * Contract for loading auction details by numeric id and for reading and writing the
 * WonClickedState.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.remote.model.postauction.AuctionDetails

import io.reactivex.Single

interface PostAuctionFinalizationUseCase {
    fun getAuctionDetails(auctionId: Int): Single<AuctionDetails>
    fun getWonClickedState(): WonClickedState
    fun setWonClickedState(wonClickedState: WonClickedState)
}
