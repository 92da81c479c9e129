/*
 * Serves paged auction lists for a provider interface by choosing among a local auction DAO, a
 * legacy API client, myAcv endpoints and a marketplace endpoint. Callers pass page numbers, which
 * are turned into row offsets with a fixed page size of 30, so page 2 starts at offset 60.
 * Saved-auction results put locally stored auctions ahead of remote ones, and the choice of
 * endpoint for myAcv lists depends on feature flags read on every call. All results come back as
 * RxJava Singles, and the class keeps only its injected dependencies.
 */
package com.aldavex.android.mobile.usecase.repositories.auctionlist

import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.MyAcvApi
import com.aldavex.android.remote.client.LegacyApiClient
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.mappers.saveauction.savedauctionlist.SavedAuctionListMapper
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem
import com.aldavex.android.repo.providers.AuctionListProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for fetching different lists of auction
 * properties of the product app.
 *
 * @property localAuctions Provides access to local database
 * @property legacyApiClient Provides access to the remote APIs
 * @property myAcvApi Provides access to the myAcv endpoints
 * @property featureFlagProvider Decides which negotiation endpoint is used
 * @property marketplaceApi Provides access to the marketplace endpoints
 * @see [LegacyApiClient.getMyAcvList]
 * @see [LegacyApiClient.getSavedAuctionList]
 */
class GetAuctionListUseCase @Inject constructor(
    private val localAuctions: AuctionDao,
    private val legacyApiClient: LegacyApiClient,
    private val myAcvApi: MyAcvApi,
    private val featureFlagProvider: FeatureFlagProvider,
    private val marketplaceApi: MarketplaceApi,
) : AuctionListProvider {

    companion object {
        const val KEY_SELLING = "selling"
        const val KEY_BUYING = "buying"
        const val MYACV_WON = "won"
        /**
         * Serves as both the request size and the multiplier that turns a page number into an
         * offset.
         */
        const val PAGE_SIZE = 30
    }

    override fun getAuctionsForList(
        list: String,
        type: String,
        from: Int,
        dealerIds: String?,
        query: String?,
        isEasyPassEndPoint: Boolean,
    ): Single<List<Auction>> {
        val size = PAGE_SIZE
        // The incoming value is a page index, not an offset: from = 3 gives offset 90.
        val offset = from * size
        // The negotiation endpoint wins whenever either flag is on, for any list and type. So the
        // buying/won BFF branch below runs only when both flags are off, and every non-easy-pass
        // call uses the legacy client.
        return if (isEasyPassEndPoint &&
            (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_BFF_ENDPOINT_FOR_NEGOTIATION_BUYING) ||
                featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_BFF_ENDPOINT_FOR_NEGOTIATION_SELLING))
        ) {
            getMyAcvNegotiation(list, type, offset, dealerIds, size, query)
        } else if (isEasyPassEndPoint && list == KEY_BUYING && type == MYACV_WON) {
            getMyAcvListBFF(list, type, offset, dealerIds, size, query)
        } else {
            legacyApiClient.getMyAcvList(list, type, offset, dealerIds, size, query).map { it.data?.auctions }
        }
    }

    override fun getSavedAuctions(
        from: Int,
        dealerId: Int?,
        allDealers: Boolean,
        queryString: String?,
    ): Single<List<SavedListItem>> {
        val mapper = SavedAuctionListMapper()
        // Local rows are read first and remote rows are then appended to the same mutable list, so
        // on page 0 every local item comes before the remote ones.
        return localAuctions.getAllAuctions().flatMap { localList ->
            val savedAuctionsList = mutableListOf<SavedListItem>()
            // Local auctions are only listed on the first page
            if (from == 0) {
                localList.forEach { listItem -> savedAuctionsList.add(mapper.toListModel(listItem)) }
            }
            Single.just(savedAuctionsList)
        }.flatMap { localList ->
            legacyApiClient.getSavedAuctionList(from * PAGE_SIZE, PAGE_SIZE, dealerId, allDealers, queryString).flatMap { listDTO ->
                listDTO.data?.savedAuctions?.forEach { listItem -> localList.add(mapper.fromAPIModel(listItem)) }
                Single.just(localList)
            }
        }
    }

    /**
     * Returns every stored auction in one list, with no paging and no remote call.
     */
    override fun getLocalAuctions(): Single<List<SavedListItem>> {
        return localAuctions.getAllAuctions().flatMap { localList ->
            val savedAuctionsList = mutableListOf<SavedListItem>()
            SavedAuctionListMapper().run {
                localList.forEach { listItem -> savedAuctionsList.add(this.toListModel(listItem)) }
            }
            Single.just(savedAuctionsList)
        }
    }

    override fun getBuyingList(list: AuctionListProvider.Companion.BuyingList, page: Int): Single<List<Auction>> {
        // Maps the enum to the list name the buying endpoint takes: LIVE becomes "active" and
        // ENDED becomes "ended".
        val listType = when (list) {
            AuctionListProvider.Companion.BuyingList.ENDED -> "ended"
            AuctionListProvider.Companion.BuyingList.LIVE -> "active"
        }
        return legacyApiClient.auctionListApi.getBuyingAuctionsList(listType, page * PAGE_SIZE, PAGE_SIZE)
            .map { it.data?.auctions }
    }

    /**
     * Puts only the non-null parameters into the query map, and leaves out a blank query. For
     * example, from = 30, size = 30 and null dealerIds give the map {from=30, size=30}.
     */
    fun getMyAcvListBFF(
        list: String,
        type: String,
        from: Int?,
        dealerIds: String?,
        size: Int?,
        query: String?,
    ): Single<List<Auction>> = myAcvApi.getMyAcvListBFF(list, type, mutableMapOf<String, String>().apply {
        from?.let { put("from", it.toString()) }
        dealerIds?.let { put("dealer_ids", it) }
        size?.let { put("size", it.toString()) }
        if (!query.isNullOrBlank()) {
            put("query", query)
        }
    }).map { it.data?.auctions }

    /**
     * Builds the query map by the same rules as getMyAcvListBFF and differs only in the endpoint
     * it calls.
     */
    override fun getMyAcvNegotiation(
        list: String,
        type: String,
        from: Int?,
        dealerIds: String?,
        size: Int?,
        query: String?,
    ): Single<List<Auction>> = myAcvApi.getMyAcvNegotiation(list, type, mutableMapOf<String, String>().apply {
        from?.let { put("from", it.toString()) }
        dealerIds?.let { put("dealer_ids", it) }
        size?.let { put("size", it.toString()) }
        if (!query.isNullOrBlank()) {
            put("query", query)
        }
    }).map { it.data?.auctions }

    /**
     * Fetches the given auctions by id and passes the response to
     * GetAuctionListUseCaseGetStatusPillMapClosure. That call yields the map of id to string lists
     * which the signature returns.
     */
    override fun getStatusPillMap(auctionIds: List<Int>): Single<HashMap<Int, List<String>>> {
        return marketplaceApi.getAuctionsById(
            auctionIds
        ).map { GetAuctionListUseCaseGetStatusPillMapClosure(it) }
    }
}
