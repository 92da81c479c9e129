/*
 * A page that links only forward, so its previous key is always null.
 */
package com.aldavex.android.core.paging

open class ForwardOnlyPage<K: PageKey, T>(override val items: List<T>,
                                          override val nextPage: K?): Page<K, T> {

    override val previousPage: K? = null
}
