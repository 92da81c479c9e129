package com.aldavex.android.mobile.usecase

import com.aldavex.android.auth.session.SessionInfoProvider
import com.aldavex.android.core.models.SortPreference
import com.aldavex.android.remote.api.UserApi
import com.aldavex.android.remote.model.SaveSortingPreferenceRequest

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Reads and saves the Buying and Selling sort preferences on the server for the current session
 * user, and broadcasts saved changes in memory.
 */
class GlobalSortPreferences(
    private val userApi: UserApi,
    private val sessionInfoProvider: SessionInfoProvider
) : UserSortPreferencesUseCase {
    companion object {
        /**
         * Server path segments for each section. The same string is sent both in the URL and as
         * the request's preference type.
         */
        const val BuyingApiPath = "buying_ended"
        const val SellingApiPath = "selling_ended"
    }

    /**
     * A PublishSubject does not replay, so subscribers only see changes saved after they
     * subscribe, not the current value.
     */
    private val sortPreferencePublisher : PublishSubject<UserSortPreferencesUseCase.SortPreferenceChanged> = PublishSubject.create()

    override fun onSortPreferenceChanged(): Observable<UserSortPreferencesUseCase.SortPreferenceChanged> = sortPreferencePublisher

    override fun getSortPreference(
        sortPreferenceSection: UserSortPreferencesUseCase.SortPreferenceSection
    ): Single<SortPreference> {
        val apiPath = when(sortPreferenceSection) {
            UserSortPreferencesUseCase.SortPreferenceSection.Buying -> { BuyingApiPath }
            UserSortPreferencesUseCase.SortPreferenceSection.Selling -> { SellingApiPath }
        }
        // The user id is read when this method is called, not when the Single is subscribed.
        return userApi.getSortingPreferenceForSection(sessionInfoProvider.userId, apiPath)
            .map { SortPreference.fromId(it.sortPreferenceId) }
    }

    private fun updateSortPreference(
        sortPreferenceSection: UserSortPreferencesUseCase.SortPreferenceSection,
        preference: SortPreference) {
        sortPreferencePublisher.onNext(
            UserSortPreferencesUseCase.SortPreferenceChanged(
                sortPreferenceSection,
                preference
            )
        )
    }

    override fun saveSortPreference(
        sortPreferenceId: String,
        sortPreferenceSection: UserSortPreferencesUseCase.SortPreferenceSection
    ): Completable {
        val apiPath = when(sortPreferenceSection) {
            UserSortPreferencesUseCase.SortPreferenceSection.Buying -> { BuyingApiPath }
            UserSortPreferencesUseCase.SortPreferenceSection.Selling -> { SellingApiPath }
        }

        return userApi.saveSortingPreferenceForSection(
            userId = sessionInfoProvider.userId,
            tab = apiPath,
            saveSortRequest = SaveSortingPreferenceRequest(
                sortPreferenceSection = apiPath,
                sortPreferenceId = sortPreferenceId
            )
        ).andThen(Completable.complete()
            .doOnComplete {
                SortPreference.fromId(sortPreferenceId).let { sortPreference ->
                    updateSortPreference(sortPreferenceSection, sortPreference)
                }
            }
        )
    }
}
