/*
 * One loaded page: its items and nullable keys to the neighbouring pages.
 */
package com.aldavex.android.core.paging

interface Page<out K: PageKey, T> {

    val items: List<T>

    val nextPage: K?

    val previousPage: K?
}
