/*
 * Supplies pages of ended auctions from the user's buying list to the paging base class, and
 * reloads from scratch when the Buying sort preference changes. requestPage fetches a page and
 * maps each auction using the session's user and dealer ids. It then drops entries whose
 * EndedAuctionHandler reports isSeller() and turns the rest into list items with their status
 * shown. Only a failure on the first page reaches errorMessage. The sort-change subscription
 * starts at construction and is held in compositeDisposable.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.base.BasePagingViewModel
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers.Companion.endedAuctionToListItem
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase
import com.aldavex.android.mobile.usecase.mappers.auctionlist.AuctionMappers
import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.EndedAuctionHandler
import com.aldavex.android.repo.providers.AuctionListProvider

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class EndedAuctionListPagingViewModel(private val threadProvider: ThreadProvider,
                                      private val session: SessionInfoProvider,
                                      private val auctionListProvider: AuctionListProvider,
                                      private val sortPreferences: UserSortPreferencesUseCase) : BasePagingViewModel<Int?, EndedAuctionListItem, Unit, Unit>(threadProvider) {

    /**
     * Written with postValue, so it can be set from any thread; the UI observes the read-only
     * errorMessage.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    init {
        // Subscribing in init means a sort change made at any time after construction triggers a
        // refresh.
        startListeningForSortChanges()
    }

    private fun startListeningForSortChanges() {

        // Changes are watched on the io thread and delivered on ui, so refresh() runs on the main
        // thread.
        val preferenceChanges = sortPreferences.onSortPreferenceChanged()
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)

        // Errors are only logged, and after one the stream ends, so later sort changes no longer
        // refresh.
        compositeDisposable += preferenceChanges.subscribeBy(onNext = { changeEvent ->
            if (changeEvent.sortPreferenceSection == UserSortPreferencesUseCase.SortPreferenceSection.Buying) {
                // Changes to other sections are ignored, since this list shows buying auctions
                // only.
                refresh()
            }
        }, onError = { throwable -> Timber.e(throwable) })
    }

    override fun requestPage(pageNumber: Int, from: Int): Single<List<EndedAuctionListItem>> {

        // Because of the seller filter below, a page can hold fewer items than the provider
        // returned, and can be empty.
        return auctionListProvider
                .getBuyingList(AuctionListProvider.Companion.BuyingList.ENDED, pageNumber)
                .map { auctionList ->
                    auctionList.map { auction ->
                        AuctionMappers.mapAuctionToEndedAuction(auction,
                                session.userId, session.dealerId)
                    }
                }
                .map { endedAuctionList ->
                    endedAuctionList
                            .map { EndedAuctionHandler(it) }
                            .filter { !it.isSeller() }
                }
                .map { auctions ->
                    auctions.map { endedAuctionToListItem(it).also { listItem -> listItem.statusVisible = true } }
                }
    }

    override fun onPageError(failedPageNumber: Int, error: Throwable) {
        // Failures on later pages post nothing here; a null message falls back to "Failed".
        if (failedPageNumber == FIRST_PAGE) {
            _errorMessage.postValue(error.message ?: "Failed")
        }
    }

    /**
     * The id is nullable, so items without one are still accepted.
     */
    override fun getIdForItem(item: EndedAuctionListItem): Int? {
        return item.id
    }

    override fun handleUIEvent(event: Unit) {

    }

    override fun onPageSuccess(pageList: List<EndedAuctionListItem>) {

    }
}
