/*
 * A closed set of filter-screen UI events with a single object case.
 */
package com.aldavex.android.mobile.activity.filtersV2

sealed class FiltersUIEvent {

    object FiltersOpened: FiltersUIEvent()
}
