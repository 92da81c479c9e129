/*
 * Loads saved auction items one page at a time and adds each page to a single list that is rebuilt
 * on refresh. Each item's display fields are set from its status before the list is published.
 * requestAuctions does all the work. It sets the loading flag and fetches on the io thread. It
 * merges and styles the results on the ui thread, then updates the auctions and list state. A
 * refresh resets the page to zero and cancels the previous request first.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.viewmodels.AuctionListBaseViewModel
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem
import com.aldavex.android.repo.providers.AuctionListProvider
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class SavedAuctionListViewModel(
    private val auctionListProvider: AuctionListProvider,
    private val threadProvider: ThreadProvider,
    private val session: SessionInfoProvider,
    private val platformResources: PlatformResources
) : AuctionListBaseViewModel<SavedListItem>() {

    val allDealers: Boolean = true

    /**
     * Holds every page received since the last refresh. It is only touched inside the ui-thread
     * map steps below.
     */
    private val serverAuctions = mutableListOf<SavedListItem>()

    override fun requestAuctions(refresh: Boolean) {
        // A refresh starts again from page 0 and drops any request still running, so its results
        // cannot be merged into the new list.
        if (refresh) {
            page = 0
            listDisposable?.dispose()
        }
        // Only page 0 sets listLoad true; later pages clear it. For example, page 0 gives true and
        // page 2 gives false. Nothing changes while the list state is still null.
        _listState.value?.let {
            _listState.value = it.copy(listLoad = page < 1)
        }
        // When no dealer is selected, the third argument is true and the dealer id is null. The
        // subscription is also kept as listDisposable so a later refresh can cancel it.
        compositeDisposable += auctionListProvider.getSavedAuctions(page, dealer?.id?.toInt(), if (dealer == null) true else false, query)
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .map { serverList ->
                    if (refresh) {
                        // Because of observeOn above, this runs on the ui thread, so
                        // serverAuctions is not changed from two threads at once.
                        serverAuctions.clear() // on refresh will recreate the list
                    }
                    // Pages add up: a 20-item page 0 followed by a 20-item page 1 publishes 40
                    // items. The same mutable list instance is returned each time.
                    serverAuctions.addAll(serverList)
                    return@map serverAuctions
                }
                .map { list ->
                    return@map list.map {
                        // Items are changed in place, and every item in the list is styled again
                        // on each load. Status matching is exact and case-sensitive, so "Saved"
                        // with a capital letter is the only capitalised case.
                        when (it.status) {
                            "Saved" -> {
                                // The date is appended after a space here, whereas the
                                // "incomplete" and fallback branches pass it to format.
                                it.statusText = platformResources.getString(R.string.myacv_saved) + " " + it.updated
                                it.showIcon = false
                                it.textColor = R.color.cardMilesText
                            }
                            "incomplete" -> {
                                it.statusText = platformResources.getString(R.string.myacv_saved_online).format(it.updated)
                                it.showIcon = true
                                it.iconImage = R.drawable.icon_cloud_gray
                                it.textColor = R.color.cardMilesText
                            }
                            "complete" -> {
                                it.showIcon = true
                                it.bold = true
                                it.iconImage = R.drawable.icon_check_orange
                                it.textColor = R.color.colorAccent
                                it.statusText = platformResources.getString(R.string.ready_to_launch)
                            }
                            "max_launches" -> {
                                it.showIcon = true
                                it.iconImage = R.drawable.icon_x_gray
                                it.textColor = R.color.cardMilesText
                                it.statusText = platformResources.getString(R.string.no_launches)
                            }
                            "submitted" -> {
                                it.showIcon = false
                                it.bold = true
                                it.textColor = R.color.greenLightIndicator
                                it.statusText = platformResources.getString(R.string.auction_launched)
                            }
                            else -> {
                                // Any status not listed above, including one with different
                                // casing, falls back to the saved styling.
                                it.statusText = platformResources.getString(R.string.myacv_saved).format(it.updated)
                                it.showIcon = false
                                it.textColor = R.color.cardMilesText
                            }
                        }
                        return@map it
                    }
                }
                .subscribeBy(
                        onSuccess = { newList ->
                            _auctions.value = newList
                            _listState.value?.let {
                                // listEmpty is true only when the whole list is empty, not just
                                // the last page.
                                _listState.value = it.copy(listLoad = false, listEmpty = newList.isEmpty())
                            }
                        },
                        onError = { _ ->
                            _listState.value?.let {
                                // On failure, only the loading flag is cleared. The items already
                                // published stay as they were.
                                _listState.value = it.copy(listLoad = false)
                            }
                        }
                ).also { listDisposable = it }
    }
}
