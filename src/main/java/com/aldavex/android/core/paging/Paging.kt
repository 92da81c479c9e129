/*
 * Exposes a LiveData paged list, the current page keys, whether the first and last pages were
 * fetched, and ways to reload.
 */
package com.aldavex.android.core.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface Paging<K: PageKey, T> {

    val firstPage: K

    fun nextPage(): K?

    fun previousPage(): K?

    val isFirstPageFetched: Boolean

    val isLastPageFetched: Boolean

    val pagedList: LiveData<PagedList<T>>

    fun invalidateDataSource()

    fun refresh()

}
