/*
 * Declares reading, saving and observing a user's sort preference for each section, buying or
 * selling. Observers receive a SortPreferenceChanged that pairs the section with its new
 * preference.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.core.models.SortPreference

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserSortPreferencesUseCase {
    fun getSortPreference(sortPreferenceSection: SortPreferenceSection) : Single<SortPreference>

    data class SortPreferenceChanged(
        val sortPreferenceSection: SortPreferenceSection,
        val sortPreference: SortPreference
    )

    fun onSortPreferenceChanged() : Observable<SortPreferenceChanged>

    fun saveSortPreference(sortPreferenceId: String, sortPreferenceSection: SortPreferenceSection) : Completable

    enum class SortPreferenceSection {
        Buying,
        Selling
    }
}
