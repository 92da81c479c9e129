/*
 * Connects a PageDataStore to Jetpack Paging 2. The lazily built LiveData list uses a factory that
 * creates a ForwardOnlyPagingDataSource wired back to loadInitialPage and loadNextPage. Those two
 * methods call the store and record the next page key and whether the first page has arrived.
 * Invalidating or refreshing clears that flag and invalidates the latest data source, so the
 * factory builds a fresh one. Subclasses supply firstPage and the PagedList config.
 */
package com.aldavex.android.core.paging.jetpackpaging2

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.aldavex.android.core.paging.Page
import com.aldavex.android.core.paging.PageDataStore
import com.aldavex.android.core.paging.PageKey
import com.aldavex.android.core.paging.Paging

abstract class ForwardOnlyPaging<K : PageKey, T>(
    private val pagingDataStore: PageDataStore<K, T>): Paging<K, T> {

    private var listDataSource: PageKeyedDataSource<K, T>? = null

    private var nextPage: K? = null

    private var firstPageFetched: Boolean = false

    /**
     * Built on first access, so every caller gets the same LiveData instance.
     */
    override val pagedList: LiveData<PagedList<T>> by lazy { createPagedList() }

    override fun invalidateDataSource() {
        // Unlike refresh, this also rewinds the next key to the first page.
        nextPage = firstPage
        firstPageFetched = false
        listDataSource?.invalidate()
    }

    override fun refresh() {
        firstPageFetched = false
        listDataSource?.invalidate()
    }

    private fun createPagedList(): LiveData<PagedList<T>> {
        val config: PagedList.Config = config
        val listFactory = object: DataSource.Factory<K, T>() {
            override fun create(): DataSource<K, T> {
                val dataSource = ForwardOnlyPagingDataSource(this@ForwardOnlyPaging::loadInitialPage,
                    this@ForwardOnlyPaging::loadNextPage)
                // Kept so that invalidateDataSource and refresh can invalidate the newest source.
                listDataSource = dataSource

                return dataSource
            }
        }

        return LivePagedListBuilder(listFactory, config).build()
    }


    internal fun loadInitialPage(size: Int, callBack: (Page<K, T>) -> Unit) {
        pagingDataStore.getInitialPage(firstPage, size) { pg ->

            nextPage = pg.nextPage
            // Set only once the store answers, so isLastPageFetched stays false until then.
            firstPageFetched = true
            callBack(pg)
        }
    }

    internal fun loadNextPage(pageKey: K, size: Int, callBack: (Page<K, T>) -> Unit) {
        nextPage = pageKey

        pagingDataStore.getPage(pageKey, size, {pg ->

            nextPage = pg.nextPage
            callBack(pg)
        })
    }

    abstract val config: PagedList.Config

    override val isFirstPageFetched: Boolean
        get() = firstPageFetched

    override fun nextPage(): K? {
        return nextPage
    }

    override fun previousPage(): K? {
        return null
    }

    override val isLastPageFetched: Boolean
        get() {
            // Example: if the first page comes back with no next key, this is true; before any
            // fetch it stays false.
            return firstPageFetched && nextPage == null
        }
}
