/*
 * Shared base for paged auction list screens. Subclasses implement requestAuctions and publish
 * rows, load state, errors and view events through the LiveData fields here. queryList stores the
 * filter and requests a refresh, while getNextPage advances the page counter before requesting
 * more. Subclasses read page, query, dealer and the values stored by setListInfo. Rx subscriptions
 * go into compositeDisposable, which is disposed when the view model is cleared.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.models.EventMessage
import com.aldavex.android.core.models.dealership.Dealership
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AuctionListBaseViewModel<T> : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    /**
     * Uses postValue, so it may be called off the main thread. If several posts happen before
     * delivery, observers receive only the last one.
     */
    protected fun postErrorMessage(message: String) {
        _error.postValue(EventMessage(message))
    }

    private val _error: MutableLiveData<EventMessage<String>> = MutableLiveData()
    val error: LiveData<EventMessage<String>>
        get() = _error

    var dealer: Dealership? = null

    /**
     * Starts at 0 while FIRST_PAGE is 1, so the first getNextPage call makes it 1. Nothing in this
     * class resets it on refresh.
     */
    protected var page = 0

    /**
     * The list request in flight. A refresh disposes it: a first page still loading would add its
     * rows to the refreshed list too.
     */
    protected var listDisposable: Disposable? = null

    @Deprecated("Query should be fetched from data store in a just in time fashion.")
    var query: String? = null

    protected var auctionList: String = ""
    protected var auctionType: String = ""

    protected val _auctions = MutableLiveData<List<T>>()
    val auctions: LiveData<List<T>>
        get() = _auctions

    protected val _listState =
        MutableLiveData(AuctionListViewState())
    val listState: LiveData<AuctionListViewState>
        get() = _listState

    protected val _viewEvent: MutableLiveData<BaseViewEvent> = SingleLiveEvent()
    val viewEvent: LiveData<BaseViewEvent> = _viewEvent

    /**
     * Open so subclasses can guard paging. The counter rises before the request, so it stays
     * advanced even if that request fails.
     */
    open fun getNextPage() {
        page++
        requestAuctions()
    }

    /**
     * Stores dealer and query before the refresh so requestAuctions sees the new filter; passing
     * null clears either one.
     */
    fun queryList(query: String?, dealer: Dealership?) {
        this.dealer = dealer
        this.query = query
        requestAuctions(true)
    }

    /**
     * Only stores the values and starts no request.
     */
    fun setListInfo(list: String, type: String) {
        auctionList = list
        auctionType = type
    }

    abstract fun requestAuctions(refresh: Boolean = false)

    /**
     * Ends every subscription added to compositeDisposable. listDisposable is disposed here only
     * if it was also added there.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
