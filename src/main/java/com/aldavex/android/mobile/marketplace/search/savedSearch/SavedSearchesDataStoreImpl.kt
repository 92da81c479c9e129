/*
 * Keeps the enabled saved-search ids as one JSON string in SharedPreferences. Each mutator reads
 * the list with get(), where a missing key gives an empty list. It changes that list in memory and
 * then writes it back with put(). observeChanges turns preference-change callbacks into fresh
 * reads of the same list.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch

import android.content.SharedPreferences

import com.aldavex.android.mobile.marketplace.search.models.SavedSearch

import io.reactivex.Observable

import kotlinx.serialization.json.Json

class SavedSearchesDataStoreImpl(
    private val sharedPreferences: SharedPreferences,
    private val json: Json
) : SavedSearchesDataStore {
    private val savedSearchSerializer = SavedSearchIds.serializer()

    override fun getSavedSearchEnabledStates(): List<Int> {
        return get().ids
    }

    /**
     * A disabled search is removed instead. Adding skips an id that is already present, so this
     * path never adds a duplicate, and a repeated put writes nothing.
     */
    override fun putSavedSearchEnabledState(savedSearch: SavedSearch) {
        if (savedSearch.isFiltersEnabled) {
            val active = get()
            if (!active.ids.contains(savedSearch.id)) {
                active.ids.add(savedSearch.id)
                put(active)
            }
        } else {
            removeSavedSearchEnabledState(savedSearch.id)
        }
    }

    /**
     * Keeps only filter-enabled searches. For example, id 3 (on) and id 5 (off) store [3]. It
     * writes even when the result is empty.
     */
    override fun replaceSavedSearchEnabledStates(savedSearches: List<SavedSearch>) {
        put(SavedSearchIds(savedSearches.filter { it.isFiltersEnabled }.map { it.id }.toMutableList()))
    }

    override fun removeSavedSearchEnabledState(savedSearchId: Int) {
        val active = get()
        if (active.ids.contains(savedSearchId)) {
            active.ids.remove(savedSearchId)
            put(active)
        }
    }

    override fun clearSavedSearchEnabledStates() {
        put(SavedSearchIds.default())
    }

    /**
     * The startWith seed forces one immediate emission of the current ids. After that, only
     * changes to SAVED_SEARCH_IDS_KEY trigger another read.
     */
    override fun observeChanges(): Observable<List<Int>> =
        Observable.create<String> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key != null) {
                    emitter.onNext(key)
                }
            }
            // Unregistering when the subscription is disposed keeps the listener from outliving
            // the subscriber.
            emitter.setCancellable {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        }
            .filter { changedSetting -> changedSetting == SavedSearchIds.SAVED_SEARCH_IDS_KEY }
            .startWith("<init>")
            .map { get().ids }

    private fun get(): SavedSearchIds {
        var savedSearchIds: SavedSearchIds = SavedSearchIds.default()
        if (sharedPreferences.contains(SavedSearchIds.SAVED_SEARCH_IDS_KEY)) {
            val serialized = sharedPreferences.getString(SavedSearchIds.SAVED_SEARCH_IDS_KEY, null)
            if (serialized != null) {
                savedSearchIds = json.decodeFromString(savedSearchSerializer, serialized)
            }
        }

        return savedSearchIds
    }

    private fun put(savedSearchIds: SavedSearchIds) {
        val editor = sharedPreferences.edit()
        editor.putString(SavedSearchIds.SAVED_SEARCH_IDS_KEY,
            json.encodeToString(savedSearchSerializer, savedSearchIds))
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a get() that follows sees the new list.
        editor.apply()
    }
}
