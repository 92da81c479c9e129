/*
 * Matches filter options by type, group title and title while ignoring isChecked, so a checked
 * copy still matches its unchecked list entry.
 */
@file:JvmName("FilterOptionItemKt")

package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel

fun isFilterEqual(filterOptionListItem: FilterOptionItem, selectedFilter: FilterOptionItem) =
    filterOptionListItem.filterType == selectedFilter.filterType &&
        filterOptionListItem.groupTitle == selectedFilter.groupTitle &&
        filterOptionListItem.title == selectedFilter.title
