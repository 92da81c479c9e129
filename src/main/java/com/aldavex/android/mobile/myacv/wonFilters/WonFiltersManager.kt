package com.aldavex.android.mobile.myacv.wonFilters

import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.FilterTypeListItem

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Defines the public interface for managing the WonFilter component.
 */
interface WonFiltersManager {

    /**
     * Returns a single for the won filter types.
     * @return Single<List<FilterTypeListItem>>
     */
    fun getWonFilterTypes(): Single<List<FilterTypeListItem>>

    /**
     * Sets the value for updating the selected filter option types.
     * @param title
     */
    fun setSelectedFilterType(title: String)

    /**
     * Gets the value for updating the selected filter option types.
     * @return String
     */
    fun getSelectedFilterType(): String

    /**
     * Fetches the filter option types currently displayed in the UI.
     * @return List<FilterOptionItem>
     */
    fun getCurrentFilterOptions(): List<FilterOptionItem>

    /**
     * Sets the filter options currently displayed in the UI.
     * @param filterOptions
     */
    fun setCurrentFilterOptions(filterOptions: List<FilterOptionItem>)


    /**
     * Returns a single for the won filter options.
     * @return Single<List<FilterOptionItem>>
     */
    fun getWonFilterOptions(): Single<List<FilterOptionItem>>

    /**
     * Updates the selected filters
     * @param updatedOptions
     */
    fun setSelectedFilterOptions(updatedOptions: List<FilterOptionItem>)

    /**
     * Fetches the selected filters
     *
     * @return ArrayList<FilterOptionItem>
     */
    fun getSelectedFilters(): ArrayList<FilterOptionItem>

    /**
     * Fetches the true if single option selection, false if multi option selection
     *
     * @return Boolean
     */
    fun getOptionSelectionType(): Boolean

    /**
     * Clears the selected filters for the current filter type
     *
     */
    fun resetSelectedFiltersForCurrentFilterType()

    /**
     * observe the won filter selection state
     *
     */
    fun observeWonFilterSelectedState(): Observable<WonFilterSelectedState>
}
