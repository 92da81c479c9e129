/*
 * Builds a single view state for the account representative screen from the session's rep list and
 * a localized title. handleUIEvent is empty, so the state never changes after construction.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R

class AccountRepViewModel(
    val sessionInfoProvider: SessionInfoProvider,
    val analytics: SendAnalyticsEventsUseCase,
    val platformResources: PlatformResources,
) : SingleViewStateBaseViewModel<AccountRepViewState, AccountRepUIEvent>() {

    init {
        // The rep list is read once, here. The dropdown flag is true only for two or more reps:
        // one rep gives false, and so does an empty list.
        sessionInfoProvider.accountRepList.let { accountRepList ->
            _viewState.value =
                AccountRepViewState(
                    accountRepList,
                    accountRepList.size > 1,
                    platformResources.getString(R.string.account_representative_setting)
                )
        }
    }

    override fun handleUIEvent(event: AccountRepUIEvent) {
    }

}
