/*
 * Keeps an insertion-ordered, keyed cache of loaded items and exposes it as a PagedList through a
 * page-keyed data source that the factory rebuilds on every invalidation. initializeDataSource
 * must run before replaceList, replaceItem, refresh or getPage, since they use listDataSource and
 * pagingConfig, which it sets. When the replacing flag is set, the next initial load serves the
 * cache without a request; otherwise it fetches FIRST_PAGE. Pages come from the subclass's
 * requestPage, and listViewState carries progress and emptiness.
 */
package com.aldavex.android.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

abstract class BasePagingViewModel<KeyType, ListItem, UIEvent, ViewState> (private val threadProvider: ThreadProvider) : SingleViewStateBaseViewModel<ViewState, UIEvent>() {
    companion object {
        const val PAGE_SIZE = 30
    }
    var FIRST_PAGE = 0
    /**
     * Set just before invalidate by replaceList and replaceItem; loadInitial clears it with
     * compareAndSet, so only the next initial load reads from the cache.
     */
    internal val replacing = AtomicBoolean()
    /**
     * Key of the next page to request; once page 0 arrives it becomes 1.
     */
    internal var currentPage = FIRST_PAGE
    lateinit var listDataSource: PageKeyedDataSource<Int, ListItem>

    lateinit var pagedList: LiveData<PagedList<ListItem>>
    private lateinit var pagingConfig: PagedList.Config

    private val _listViewState = MutableLiveData<ListViewState>()

    val listViewState: LiveData<ListViewState>
        get() = _listViewState

    /**
     * Keyed by getIdForItem, so an item delivered again overwrites its entry and keeps the
     * position where it was first inserted.
     */
    protected val items: LinkedHashMap<KeyType, ListItem> = LinkedHashMap()

    protected fun replaceList(newItems: List<ListItem>) {
        items.clear()
        addItems(newItems)

        // Set after the cache is updated and before invalidate, so the source built by the factory
        // sees the flag in loadInitial.
        replacing.set(true)
        listDataSource.invalidate()
    }

    internal fun addItems(items: List<ListItem>) {
        for (item: ListItem in items) {
            this.items[getIdForItem(item)] = item
        }
    }

    protected abstract fun getIdForItem(item: ListItem): KeyType

    protected fun replaceItem(item: ListItem) {
        items[getIdForItem(item)] = item
        replacing.set(true)
        listDataSource.invalidate()
    }

    protected abstract fun requestPage(pageNumber: Int, from: Int): Single<List<ListItem>>

    open fun refresh() {
        // Unlike replaceList, this leaves replacing unset, so the rebuilt source fetches
        // FIRST_PAGE through requestPage.
        items.clear()
        currentPage = FIRST_PAGE
        listDataSource.invalidate()
    }

    fun initializeDataSource() {
        pagingConfig = config()
        val factory = object : DataSource.Factory<Int, ListItem>() {
            override fun create(): DataSource<Int, ListItem> {
                listDataSource = object : PageKeyedDataSource<Int, ListItem>() {
                    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ListItem>) {
                        if (replacing.compareAndSet(true, false)) {
                            // Keys bracket the cache: after pages 0 and 1 currentPage is 2, giving
                            // previous key 1 and next key 2, so the next loadAfter asks for page
                            // 2.
                            callback.onResult(items.values.toList(), currentPage - 1, currentPage)
                        } else {
                            getPage(FIRST_PAGE) { pageNumber, list ->
                                addItems(list)
                                currentPage = pageNumber + 1
                                // Returns the whole cache; after refresh cleared it, this equals
                                // the first page alone.
                                callback.onResult(items.values.toList(), null, currentPage)
                            }
                        }
                    }

                    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
                        getPage(params.key) { pageNumber, list ->
                            // A page that arrives after this source was invalidated belongs to an outdated list.
                            if (isInvalid) return@getPage
                            addItems(list)
                            currentPage = pageNumber + 1
                            callback.onResult(list, currentPage)
                        }
                    }

                    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
                        // No op
                    }
                }
                return listDataSource
            }
        }
        pagedList = LivePagedListBuilder(factory, pagingConfig).build()
    }

    protected fun getPage(pageNumber: Int, callBack: (Int, List<ListItem>) -> Unit) {
        _listViewState.postValue(ListViewState(inProgress = true))
        // The offset is pageNumber times the configured page size, so with the default config page
        // 2 starts at 60.
        compositeDisposable += requestPage(pageNumber, pageNumber * pagingConfig.pageSize).applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    _listViewState.value?.apply { _listViewState.value = this.copy(listEmpty = pageNumber == FIRST_PAGE, inProgress = false) }
                    onPageError(pageNumber, it)
                },
                onSuccess = {
                    _listViewState.value?.apply { _listViewState.value = this.copy(listEmpty = pageNumber == FIRST_PAGE && it.isEmpty(), inProgress = false) }
                    onPageSuccess(it)
                    callBack(pageNumber, it)
                }
        )
    }

    protected open fun onPageSuccess(pageList: List<ListItem>) {
    }

    protected open fun onPageError(failedPageNumber: Int, error: Throwable) {
        Timber.e(error, "PagedListError on pageNumber: %d", failedPageNumber)
    }

    /**
     * Placeholders on and pages of PAGE_SIZE; subclasses may override, and getPage's offsets
     * follow the returned size.
     */
    protected open fun config(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(PAGE_SIZE)
                .build()
    }
}
