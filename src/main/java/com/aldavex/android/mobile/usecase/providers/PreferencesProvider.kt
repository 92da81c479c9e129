/*
 * Exposes saved search history as a list of search terms, getter only.
 */
package com.aldavex.android.mobile.usecase.providers

import com.aldavex.android.remote.model.search.SearchTerm

interface PreferencesProvider
{
  val searchHistory: List<SearchTerm>
}
