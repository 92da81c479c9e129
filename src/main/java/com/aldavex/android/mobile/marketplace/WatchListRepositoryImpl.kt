package com.aldavex.android.mobile.marketplace

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.SearchServiceApi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The QE_MIGRATE_WATCHLIST_TO_SS flag is read on every call, so a flag change takes effect on the
 * next request without rebuilding this object.
 */
class WatchListRepositoryImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val searchServiceApi: SearchServiceApi,
    private val marketplaceApi: MarketplaceApi
) : WatchListRepository {

    /**
     * Add and remove must check the same flag so both writes hit the same backend.
     */
    override fun addToWatchList(savedAuctionId: Int): Completable =
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_WATCHLIST_TO_SS))
            searchServiceApi.addToWatchList(savedAuctionId)
        else
            marketplaceApi.addToWatchList(savedAuctionId)

    override fun removeFromWatchList(savedAuctionId: Int): Completable =
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_WATCHLIST_TO_SS))
            searchServiceApi.removeFromWatchList(savedAuctionId)
        else
            marketplaceApi.removeFromWatchList(savedAuctionId)

    /**
     * Always reads from marketplaceApi regardless of the flag. Emits false when the response has no
     * data or no results.
     */
    override fun isAuctionOnWatchList(auctionId: Int): Single<Boolean> =
        marketplaceApi.getAuctionsById(listOf(auctionId)).map { response ->
            response.data?.results?.firstOrNull()?.onWatchlist == true
        }

    /**
     * The two backends report the count under different fields (watchlistCount vs totalResults).
     * Either may be null when data is absent; -1 (no count) is emitted then, as a Single can't
     * emit null.
     */
    override fun getWatchListCount(): Single<Int?> =
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_WATCHLIST_TO_SS)) {
            searchServiceApi.getWatchListCount().map { counts ->
                counts.data?.watchlistCount ?: -1
            }
        } else {
            marketplaceApi.getWatchList().map { watchList ->
                watchList.data?.totalResults ?: -1
            }
        }
}
