/*
 * View events that a view model emits to move to another page or go back.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class Navigation : BaseViewEvent {
    data class Navigate(val page: WonFilterNavigation) : Navigation()
    object GoBack : Navigation()
}
