/*
 * View model for the close-account screen that ignores every UI event, since handleUIEvent is
 * empty, and adds nothing beyond the inherited view state.
 */
package com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel

class CloseAccountViewModel : SingleViewStateBaseViewModel<CloseAccountViewState, CloseAccountUIEvent>() {
    override fun handleUIEvent(event: CloseAccountUIEvent) {}
}
