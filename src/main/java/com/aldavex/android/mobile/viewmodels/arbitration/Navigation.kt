/*
 * A sealed set of view events, each carrying an ArbitrationNavigation page, so a when over them
 * needs no else branch.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class Navigation : BaseViewEvent {
	data class NavigateTo(val page: ArbitrationNavigation) : Navigation()
	data class ClearStackAndNavigateTo(val page: ArbitrationNavigation) : Navigation()
}
