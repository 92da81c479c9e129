/*
 * Adapts the two load functions it is given to Jetpack's PageKeyedDataSource, passing each page's
 * items and next key to the library callbacks; backward loads do nothing.
 */
package com.aldavex.android.core.paging.jetpackpaging2

import androidx.paging.PageKeyedDataSource
import com.aldavex.android.core.paging.Page
import com.aldavex.android.core.paging.PageKey

class ForwardOnlyPagingDataSource<K: PageKey, T>(
    private val initialPageRequest: (Int, (Page<K, T>) -> Unit) -> Unit,
    private val pageRequest: (K, Int, (Page<K, T>) -> Unit) -> Unit): PageKeyedDataSource<K, T>() {

    override fun loadAfter(params: LoadParams<K>, callback: LoadCallback<K, T>) {
        // The returned next key becomes the key of the following loadAfter, and null ends loading.
        pageRequest(params.key, params.requestedLoadSize) { pg ->
            callback.onResult(pg.items, pg.nextPage)
        }
    }

    override fun loadInitial(params: LoadInitialParams<K>, callback: LoadInitialCallback<K, T>) {
        // No previous key is given, so the library never asks for an earlier page.
        initialPageRequest(params.requestedLoadSize) { pg ->
            callback.onResult(pg.items, null, pg.nextPage)
        }
    }

    override fun loadBefore(params: LoadParams<K>, callback: LoadCallback<K, T>) {
        // Paging only moves forward; earlier pages are never requested.
    }

}
