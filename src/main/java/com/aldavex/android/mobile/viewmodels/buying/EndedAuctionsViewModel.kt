/*
 * Loads the user's ended buying auctions page by page and publishes them as list items, along with
 * loading and empty flags. Each request maps raw auctions to ended auctions using the session's
 * user and dealer IDs and drops those the user sold. It then turns them into list items with
 * status shown and appends them to a list that is cleared on refresh. A sort-preference stream
 * started in init triggers a refresh whenever the Buying section's sort changes.
 */
package com.aldavex.android.mobile.viewmodels.buying

import androidx.lifecycle.MutableLiveData
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase.SortPreferenceSection
import com.aldavex.android.mobile.viewmodels.AuctionListBaseViewModel
import com.aldavex.android.mobile.usecase.mappers.auctionlist.AuctionMappers
import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.EndedAuctionHandler
import com.aldavex.android.repo.providers.AuctionListProvider
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers as ListItemMappers

@Deprecated(
    message = "New Paging Architecture should be used",
    replaceWith = ReplaceWith("EndedAuctionListPagingViewModel"),
    level = DeprecationLevel.WARNING
)
class EndedAuctionsViewModel(
    private val session: SessionInfoProvider,
    private val auctionListProvider: AuctionListProvider,
    private val threadProvider: ThreadProvider,
    private val sortPreferences: UserSortPreferencesUseCase,
) : AuctionListBaseViewModel<EndedAuctionListItem>() {
    /**
     * Accumulates every page loaded since the last refresh. It is emitted as a toList copy, so
     * later appends do not change a list observers already hold.
     */
    private val endedAuctions: MutableList<EndedAuctionListItem> = mutableListOf()
    var activeFilterCount = MutableLiveData<Int>(0)

    init {
        startListeningForSortChanges()
    }

    private fun startListeningForSortChanges() {
        compositeDisposable += sortPreferences.onSortPreferenceChanged()
            .subscribeOn(threadProvider.io)
            .observeOn(threadProvider.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    if (it.sortPreferenceSection == SortPreferenceSection.Buying) {
                        // A refresh resets page to 0 and clears the accumulated list before the
                        // new results are added.
                        requestAuctions(refresh = true)
                    }
                }
            )
    }

    override fun requestAuctions(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        // The full-list loading flag is set only for the first page: for page 0 listLoad becomes
        // true, and for page 2 it stays false. Nothing changes if no list state exists yet.
        _listState.value?.let { _listState.value = it.copy(listLoad = page < 1) }
        val results = auctionListProvider.getBuyingList(AuctionListProvider.Companion.BuyingList.ENDED, page)
            .applyIOtoUISchedulers(threadProvider)
            .map { list ->
                list.map { auction -> AuctionMappers.mapAuctionToEndedAuction(auction, session.userId, session.dealerId) }
            }
            .map { list ->
                list.map { EndedAuctionHandler(it) }.filter { !it.isSeller() }
            }
            .map { list ->
                list.map { ListItemMappers.endedAuctionToListItem(it).also { it.statusVisible = true } }
            }
            .map { incomingList ->
                if (refresh) {
                    // The clear happens only once the refreshed page has arrived, so existing
                    // items stay in the list until then.
                    endedAuctions.clear()
                }
                endedAuctions.addAll(incomingList)
                endedAuctions.toList()
            }

        // On failure, listEmpty reflects the items accumulated before the error, and a message is
        // posted only when the throwable carries one.
        compositeDisposable += results.subscribeBy(
            onError = {
                _listState.value?.let { state ->
                    _listState.value = state.copy(
                        listLoad = false,
                        listEmpty = endedAuctions.isEmpty(),
                    )
                }
                it.message?.let { const -> postErrorMessage(const) }
            },
            onSuccess = { response ->
                _auctions.value = response
                _listState.value?.let { state ->
                    _listState.value = state.copy(
                        listLoad = false,
                        listEmpty = response.isEmpty(),
                    )
                }
            }
        )
    }
}
