/*
 * Loads runlist pages and rebuilds one flat list in which each group's items follow a title row
 * that gives its count. serverAuctions collects every page received so far, keyed by group in
 * first-seen order. A refresh resets page to 0 and clears the collected groups once the response
 * arrives. Results go to _auctions and _listState, and non-null error messages go to
 * postErrorMessage.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.viewmodels.AuctionListBaseViewModel
import com.aldavex.android.repo.model.auctionlist.RunlistItem
import com.aldavex.android.repo.providers.AuctionListProvider

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class RunlistViewModel(
        private val auctionListProvider: AuctionListProvider,
        private val threadProvider: ThreadProvider,
        private val platformResources: PlatformResources,
        private val featureFlagProvider: FeatureFlagProvider
) : AuctionListBaseViewModel<RunlistItem>() {

    /**
     * LinkedHashMap keeps groups in the order first seen, which fixes their display order across
     * pages.
     */
    private val serverAuctions = LinkedHashMap<String, MutableList<RunlistItem.Runlist>>()
    /**
     * Read once, so a flag change only applies to a new view model.
     */
    private val showNoReserve = featureFlagProvider.isFeatureEnabled(FeatureFlags.RUNLIST_SHOW_NO_RESERVE)

    override fun requestAuctions(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        _listState.value?.let {
            // The loading flag is set only for pages 0 and 1, and only when a list state already
            // exists.
            _listState.value = it.copy(loading = page <= 1)
        }

        val list = auctionListProvider.getRunlist(page, query)
                .applyIOtoUISchedulers(threadProvider)
                .map { newAuctions ->

                    // Pages accumulate into their groups; a refresh starts over
                    if (refresh)
                        // Clearing happens only when the refreshed page arrives, so a failed
                        // refresh leaves the old groups in place.
                        serverAuctions.clear()


                    newAuctions.forEach {
                        // With the flag off, every item has showNoReserve forced to false before
                        // it is stored.
                        if (showNoReserve.not()) {
                            it.showNoReserve = false
                        }
                        // Example: page 1 gives A, A, B and page 2 gives B, C, which leaves A with
                        // 2 items, B with 2 and C with 1.
                        if (serverAuctions.containsKey(it.group)) {
                            serverAuctions[it.group]?.add(it)
                        } else {
                            serverAuctions[it.group] = mutableListOf(it)
                        }
                    }

                    val result = mutableListOf<RunlistItem>()
                    // The whole list is rebuilt from every stored group on each page, not appended
                    // to.
                    serverAuctions.forEach {
                        result.addAll(generateAuctionList(it.key, it.value))
                    }
                    return@map result
                }

        compositeDisposable += list.subscribeBy(onSuccess = {
            _auctions.value = it
            _listState.value?.run {
                _listState.value = copy(loading = false, empty = it.isEmpty())
            }
        }, onError = { err ->
            _listState.value?.run {
                // A failure is not shown as an empty list.
                _listState.value = copy(loading = false, empty = false)
            }
            err.message?.let { postErrorMessage(it) }
        })

    }

    /**
     * Example: key "X" with 3 items gives a GroupTitle for "X" using the plural text for 3, then
     * the 3 items; the size is both the quantity and the format argument.
     */
    internal fun generateAuctionList(key: String, auctions: List<RunlistItem>): List<RunlistItem> {
        val result = mutableListOf<RunlistItem>()
        val groupTitle = platformResources.getQuantityString(R.plurals.num_auction_str, auctions.size, auctions.size)
        result.add(RunlistItem.GroupTitle(key, groupTitle))
        result.addAll(auctions)
        return result
    }
}
