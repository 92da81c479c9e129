/*
 * A one-shot event the view model emits to tell the screen to close after filters have been
 * applied.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class FilterSearchViewEvent : BaseViewEvent {
    object FilterSelectedExit : FilterSearchViewEvent()
}
