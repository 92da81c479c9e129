/*
 * Exposes stored search history as a plain list that is returned synchronously, without Rx.
 */
package com.aldavex.android.repo.providers

import com.aldavex.android.remote.model.search.SearchTerm

interface PreferencesProvider {
    fun getSearchHistory(): List<SearchTerm>
}
