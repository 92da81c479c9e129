/*
 * Loads a page by key and requested size, handing the result to a callback.
 */
package com.aldavex.android.core.paging

interface PageDataStore<K: PageKey, T> {

    fun getInitialPage(pageKey: K, requestedSize: Int, callBack: (Page<K, T>) -> Unit)

    fun getPage(pageKey: K, requestedSize: Int, callBack: (Page<K, T>) -> Unit)
}
