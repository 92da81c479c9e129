package com.aldavex.android.core.arch.mvvm.livedata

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

/**
 * Main purpose of this view model is to wrap lazy loading [PagedList],
 * correct dataSource refreshes and other boilerplate code.
 * */
abstract class BasePagingViewModel<KeyType : Any, ListItem, UIEvent, ViewState>(
  private val threadProvider: ThreadProvider
) : SingleViewStateBaseViewModel<ViewState, UIEvent>() {

  var FIRST_PAGE: Int = 0
  private lateinit var listDataSource: PageKeyedDataSource<Int, ListItem>
  lateinit var pagedList: LiveData<PagedList<ListItem>>

  private lateinit var pagingConfig: PagedList.Config

  private val _listViewState = MutableLiveData<ListViewState>()
  val listViewState: LiveData<ListViewState> = _listViewState

  companion object {
    const val PAGE_SIZE = 30
  }

  /**
   * Backing collection for loaded list items
   * */
  protected val items: LinkedHashMap<KeyType, ListItem> = linkedMapOf()

  /**
   * This method fetches page from server.
   * @param pageNumber number of page that requested
   * @return the page of [ListItem] objects or throw if error occurred (exception will handled by method [onPageError])
   * */
  protected abstract fun requestPage(pageNumber: Int, from: Int): Single<List<ListItem>>

  /**
   * Set before an invalidation so the next loadInitial serves the cached items instead of
   * refetching FIRST_PAGE. compareAndSet consumes it once.
   */
  internal val _replacing = AtomicBoolean(false)
  /**
   * Set once an empty page arrives. loadInitial then reports no next key, so paging stops.
   */
  internal val _gotAllPages = AtomicBoolean(false)
  /**
   * Key of the next page to request. After pages 0 and 1 load it is 2.
   */
  internal var currentPage = FIRST_PAGE


  /**
   * Updates backing source with specified set of [ListItem].
   * */
  protected fun replaceList(newItems: List<ListItem>) {
    items.clear()
    addItems(newItems)
    // Must be set before invalidate, which makes the new source call loadInitial.
    _replacing.set(true)
    listDataSource.invalidate()
  }

  internal fun addItems(items: List<ListItem>) {
    items.forEach { item ->
      this.items[getIdForItem(item)] = item
    }
  }

  /**
   * Replaces the matching item in the backing source and invalidates the data source.
   * */
  protected fun replaceItem(item: ListItem) {
    val key = getIdForItem(item)
    items[key] = item
    _replacing.set(true)
    listDataSource.invalidate()
  }

  /**
   * Invalidates current data source.
   * */
  protected fun invalidateDataSource() {
    _replacing.set(true) // notify loadInitial() that next load is caused by invalidation
    _gotAllPages.set(false) // make sure to reassess if pagination is ready to start
    // Guarded because this can run before initializeDataSource has created a source.
    if (::listDataSource.isInitialized) listDataSource.invalidate()
  }

  /**
   * Refreshes list and refetches first page
   */
  open fun refresh() {
    // Leaves _replacing unset, unlike invalidateDataSource, so loadInitial refetches FIRST_PAGE
    // into an empty cache.
    items.clear()
    _gotAllPages.set(false) // make sure to reassess if pagination is ready to start
    currentPage = FIRST_PAGE // start from FIRST_PAGE
    if (::listDataSource.isInitialized) listDataSource.invalidate()
  }

  /**
   * Initializes data source
   * */
  open fun initializeDataSource() {
    pagingConfig = config()

    val factory = object : DataSource.Factory<Int, ListItem>() {
      override fun create(): DataSource<Int, ListItem> {
        val ds = object : PageKeyedDataSource<Int, ListItem>() {

          override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, ListItem>
          ) {
            // Serves every cached item at once. The previous key is currentPage - 1 past the first
            // page, and the next key is null once all pages have arrived.
            if (_replacing.compareAndSet(true, false)) {
              // matched/replaced case
              callback.onResult(
                items.values.toList(),
                if (currentPage > FIRST_PAGE) currentPage - 1 else null,
                if (_gotAllPages.get()) null else currentPage
              )
            } else {
              // Fresh load: the first page is cached and currentPage advances. Page 0 gives next
              // key 1.
              getPage(FIRST_PAGE) { pageNumber, pageList ->
                if (pageList.isNotEmpty()) {
                  addItems(pageList)
                  currentPage = pageNumber + 1
                  callback.onResult(items.values.toList(), null, currentPage)
                } else {
                  // there is no data at all
                  callback.onResult(pageList, null, null)
                }
              }
            }
          }

          override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
            getPage(params.key) { pageNumber, pageList ->
              // A page that arrives after this source was invalidated belongs to an outdated list.
              if (isInvalid) return@getPage
              if (pageList.isEmpty()) {
                // seems like we reached last page
                _gotAllPages.set(true)
                // A null next key tells the paged list no more pages exist.
                callback.onResult(pageList, null)
              } else {
                // continue fetching pages
                addItems(pageList)
                currentPage = pageNumber + 1
                callback.onResult(pageList, currentPage)
              }
            }
          }

          override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
            // loading previous pages is not supported
          }
        }
        // Keeps the newest source, since the factory builds a new one after each invalidation, so
        // later invalidate calls reach the active one.
        listDataSource = ds
        return ds
      }
    }
    pagedList = LivePagedListBuilder(factory, pagingConfig).build()
  }

  /**
   * Executes [requestPage] in background thread
   * and delivers result into [callBack] in main thread.
   * */
  protected fun getPage(
    pageNumber: Int,
    callBack: (pageNumber: Int, pageList: List<ListItem>) -> Unit
  ) {
    _listViewState.postValue(ListViewState(inProgress = true))
    // The offset is page size times page number. With 30 per page, page 2 starts at 60.
    compositeDisposable += requestPage(pageNumber, pagingConfig.pageSize * pageNumber)
      .applyIOtoUISchedulers(threadProvider)
      .subscribeBy(
        onSuccess = { result ->
          _listViewState.value?.let {
            _listViewState.value = it.copy(
              listEmpty = pageNumber == FIRST_PAGE && result.isEmpty(),
              inProgress = false
            )
          }
          onPageSuccess(result, pageNumber)
          callBack(pageNumber, result)
        },
        onError = { error ->
          _listViewState.value?.let {
            // A failed first page is reported as empty because nothing can be shown.
            _listViewState.value = it.copy(
              listEmpty = pageNumber == FIRST_PAGE,
              inProgress = false
            )
          }

          onPageError(pageNumber, error)
        }
      )
  }

  protected abstract fun getIdForItem(item: ListItem): KeyType

  /**
   * This method is called on each success paged request execution.
   * */
  protected open fun onPageSuccess(pageList: List<ListItem>, pageNumber: Int) {}

  /**
   * This method is called on each failed paged request execution.
   * */
  protected open fun onPageError(failedPageNumber: Int, error: Throwable) {
    Timber.e(error, "PagedListError on pageNumber: %d", failedPageNumber)
  }

  /**
   * @return desired paging list configuration.
   * */
  protected open fun config(): PagedList.Config {
    return PagedList.Config.Builder()
      .setEnablePlaceholders(true)
      .setPageSize(PAGE_SIZE)
      .build()
  }
}
