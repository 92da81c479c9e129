/*
 * Declares lane selection state and the lane-related server calls. The lane list can be read once
 * or observed as a stream. One lane is selected, either by object or by id, and can then be read
 * or observed. Single and Completable calls fetch list counts, private lane ids, EULA status and
 * records, and send EULA acceptance.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionListCounts
import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaRecordResult
import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaResult
import com.aldavex.android.remote.model.customeula.AcceptEulaRequest
import com.aldavex.android.remote.model.mp2.PrivateLaneItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AuctionLaneManager {

    fun getAuctionLanes(): List<AuctionLane>

    fun observeAuctionLanes(): Observable<List<AuctionLane>>

    fun setSelectedAuctionLane(auctionLane: AuctionLane)

    fun setSelectedAuctionLaneById(auctionLaneId: String)

    fun getSelectedAuctionLane(): AuctionLane

    fun observeSelectedAuctionLane(): Observable<AuctionLane>

    /**
     * Both private lane getters return nullable values, so callers must handle null.
     */
    fun getSelectedPrivateFilterId(): String?

    fun getSelectedPrivateLogoUrl(): String?

    fun observeSelectedAuctionLaneCountUpdates(): Observable<AuctionLane>

    fun isAuctionLaneCountsFetched(): Boolean

    /**
     * Callers that omit forceRefresh pass true.
     */
    fun getAuctionListCounts(forceRefresh: Boolean = true): Single<AuctionListCounts>

    fun getPrivateLaneEulaStatus(): Single<LaneEulaResult>

    fun getPrivateLaneIds(): Single<List<PrivateLaneItem>>

    fun getPrivateLaneEulaRecord(): Single<LaneEulaRecordResult>

    fun acceptEula(acceptEulaRequest: AcceptEulaRequest): Completable
}
