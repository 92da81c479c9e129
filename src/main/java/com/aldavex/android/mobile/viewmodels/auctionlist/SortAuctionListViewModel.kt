/*
 * Builds the sort options for the buying or selling auction tab, marks the user's stored
 * preference as selected, and saves a new choice when the user picks one. initialize must run
 * first: it sets tab, publishes a state with "All" selected right away, then loads the stored
 * preference and republishes with that item flagged. Both the load and the save change the
 * isSelected flags on the shared refineOptions items in place, then publish a copy of the state so
 * observers are notified. Every selection is sent to analytics, but a save happens only when the
 * chosen id differs from selectedPreferenceId.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.models.SortPreference
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.Constants.TAB_TYPE
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class SortAuctionListViewModel(
        private val userSortPreferences: UserSortPreferencesUseCase,
        private val platformResources: PlatformResources,
        private val threadProvider: ThreadProvider,
        private val analytics: SendAnalyticsEventsUseCase) : SingleViewStateBaseViewModel<RefineViewState, RefineUIEvent>() {

    /**
     * Set by initialize; while it is null, building the state, loading and saving only log an
     * error or do nothing.
     */
    var tab: TAB_TYPE? = null

    /**
     * Stays null until a preference is loaded or saved, so picking "All" before the load finishes
     * still triggers a save.
     */
    private var selectedPreferenceId: String? = null

    /**
     * Holds the items that are shown; updateRefineOption changes their selection flags in place
     * instead of replacing the list.
     */
    private var refineOptions: List<RefineItem> = listOf()

    fun initialize(tab: TAB_TYPE) {
        this.tab = tab
        sendInitialState()
        requestPreference()
    }

    /**
     * A getter, so each access builds new items with freshly resolved strings; the chosen list
     * must be kept in refineOptions for the flag changes to stick.
     */
    private val sellingRefineOptions: List<RefineItem>
        get() = listOf(
                RefineItem(SortPreference.ALL.id, platformResources.getString(R.string.sort_all_auctions), true),
                RefineItem(SortPreference.SOLD.id, platformResources.getString(R.string.sold), false),
                RefineItem(SortPreference.UNSOLD.id, platformResources.getString(R.string.unsold), false),
                RefineItem(SortPreference.ACTION_NEEDED.id, platformResources.getString(R.string.sort_action_needed), false))

    private val buyingRefineOptions: List<RefineItem>
        get() = listOf(
                RefineItem(SortPreference.ALL.id, platformResources.getString(R.string.sort_all_auctions), true),
                RefineItem(SortPreference.MY_AUCTIONS.id, platformResources.getString(R.string.sort_my_auctions), false),
                RefineItem(SortPreference.WON.id, platformResources.getString(R.string.won), false),
                RefineItem(SortPreference.ACTION_NEEDED.id, platformResources.getString(R.string.sort_action_needed), false))

    private fun sendInitialState() {
        val tab = tab
        if (tab != null) {
            // Identity check: any tab other than BUYING gets the selling options.
            this.refineOptions = if (tab === TAB_TYPE.BUYING)
                buyingRefineOptions
            else
                sellingRefineOptions

            // Set synchronously here, so the later copy calls that use !! always find a non-null
            // state once a tab is set.
            _viewState.value = RefineViewState(refineOptions)
        } else {
            Timber.e("SortAuctionListViewModel: tab cannot be null")
        }
    }

    private fun requestPreference() {
        val tab = tab
        if (tab != null) {
            compositeDisposable += userSortPreferences.getSortPreference(getSortPreferenceSection(tab))
                    .map {
                        // Flags the stored preference on the shared items and emits that same
                        // list, so the copied state carries the updated flags.
                        updateRefineOption(it.id)
                        refineOptions
                    }.applyIOtoUISchedulers(threadProvider).subscribeBy(
                            onError = { Timber.e("Unable to get sort preference") },
                            onSuccess = { _viewState.value = _viewState.value!!.copy(it) }
                    )
        } else {
            Timber.e("Initialize function has not been called")
        }
    }

    /**
     * For example, id SOLD sets only the SOLD item to selected and clears the rest; an id that
     * matches no item leaves every item unselected.
     */
    private fun updateRefineOption(selectedPreferenceId: String) {
        this.selectedPreferenceId = selectedPreferenceId
        for (refineItem in refineOptions) {
            refineItem.isSelected = refineItem.id == selectedPreferenceId
        }
    }

    private fun getSortPreferenceSection(tabType: TAB_TYPE): UserSortPreferencesUseCase.SortPreferenceSection {
        return if (tabType === TAB_TYPE.BUYING)
            UserSortPreferencesUseCase.SortPreferenceSection.Buying
        else
            UserSortPreferencesUseCase.SortPreferenceSection.Selling
    }

    override fun handleUIEvent(event: RefineUIEvent) {
        when (event) {
            is RefineUIEvent.RefineItemSelected -> {
                // Picking the already-selected item skips the save, but the analytics event below
                // is still sent.
                if (selectedPreferenceId != event.item.id) {
                    saveSortPreference(event.item)
                }
                analytics.trackEvent(AnalyticsEvent.RefinedClicked(event.item.id))
            }
        }

    }

    private fun saveSortPreference(item: RefineItem) {
        val tab = tab
        if (tab != null) {
            val sortPreferenceSection = getSortPreferenceSection(tab)

            // The flags are changed locally before the save finishes; the state is republished
            // only in onComplete, and an error only logs.
            val completable = userSortPreferences.saveSortPreference(item.id, sortPreferenceSection)
            updateRefineOption(item.id)
            // LiveData only notifies observers when its value is reassigned, so the state is copied.
            compositeDisposable += completable
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                            onError = { Timber.e("Failed to save Sort Preference") },
                            onComplete = { _viewState.value = _viewState.value!!.copy(refineOptions) })
        }
    }
}
