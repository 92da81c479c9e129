/*
 * Manages a growing list of zip-code distance rows, each a ZipRangeFilterHandler stored by id, and
 * presents them as one filter. Rows come from the saved distance filters, or one blank row when
 * there are none. Their items are joined in insertion order, followed by one shared add button.
 * Add and remove events change the map and keep the remove action hidden whenever a single row is
 * left. Slider updates go to the row whose id matches, and each row gives at most one selected
 * filter.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import java.util.UUID

class MultipleZipFilterHandler(
    private val _filter: FilterType,
    private val resources: PlatformResources,
    private val zipCode: String,
    selectedDistanceFilters: List<SearchFilter> = emptyList()
) : FilterHandler {

    /**
     * mutableMapOf keeps insertion order, so rows render in the order they were added and first()
     * is always the oldest remaining row.
     */
    private val zips = mutableMapOf<String, ZipRangeFilterHandler>()
    private val addZipButton: FilterOptionItem.AddButton

    init {
        // Built once with a random id, so the button keeps the same id on every getOrderedItems
        // call.
        addZipButton = FilterOptionItem.AddButton(
            id = UUID.randomUUID().toString(),
            parentId = null,
            title = resources.getString(R.string.add_zip_code)
        )
        initializeFilter(selectedDistanceFilters)
    }

    private fun initializeFilter(selectedDistanceFilters: List<SearchFilter>) {
        // The remove action appears only when two or more rows exist, so a lone row cannot be
        // removed from the UI; with 2+ saved filters every row starts removable.
        when (selectedDistanceFilters.size) {
            0 -> {
                createNewZipFilter().let {
                    it.showRemoveAction(false)
                    zips[it.id] = it
                }
            }
            1 -> {
                selectedDistanceFilters.forEach { filter ->
                    createNewZipFilter(filter).let {
                        it.showRemoveAction(false)
                        zips[it.id] = it
                    }
                }
            }
            else -> {
                selectedDistanceFilters.forEach { filter ->
                    createNewZipFilter(filter).let {
                        it.showRemoveAction(true)
                        zips[it.id] = it
                    }
                }
            }
        }
    }

    private fun createNewZipFilter(searchFilter: SearchFilter? = null): ZipRangeFilterHandler {
        // Reusing the saved filter id keeps the map key equal to the id later carried by slider
        // and remove events; new rows get a random UUID.
        val id: String = searchFilter?.id ?: UUID.randomUUID().toString()
        return ZipRangeFilterHandler(
            id = id,
            _filter = _filter,
            resources = resources,
            zipCode = zipCode,
            searchFilter = searchFilter
        )
    }

    override fun reset() {
        // first() throws on an empty map; init always inserts at least one row. Reset keeps only
        // that first row, reset to its defaults.
        val firstZip = zips.values.first()
        firstZip.reset()
        zips.clear()
        zips[firstZip.id] = firstZip
    }

    override fun getOrderedItems(): List<FilterOptionItem> {
        val items = mutableListOf<FilterOptionItem>()
        zips.values.forEach { zip ->
            items.addAll(zip.getOrderedItems())
        }
        items.add(addZipButton)
        return items
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        when (filterEvent) {
            is FilterEvents.FilterOptionAddClicked -> {
                createNewZipFilter().let {
                    it.showRemoveAction(true)
                    zips[it.id] = it
                    // Reaching two rows means the first row, created without a remove action, now
                    // needs one.
                    if (zips.size == 2) {
                        zips.values.first().showRemoveAction(true)
                    }
                }
            }
            is FilterEvents.FilterOptionRemoveClicked -> {
                zips.remove(filterEvent.filter.id)
                // Back to one row, so its remove action is hidden again.
                if (zips.size == 1) {
                    zips.values.first().showRemoveAction(false)
                }
            }
            is FilterEvents.FilterOptionSliderUpdate -> {
                // Events for an id not in the map are ignored by the safe call.
                zips[filterEvent.filter.id]?.onFilterEvent(filterEvent)
            }
            else -> {

            }
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        // Rows with nothing selected are dropped, e.g. three rows with one empty give two filters;
        // extra filters from one row are ignored.
        return zips.values.mapNotNull { zip -> zip.getSelectedFilters().firstOrNull() }
    }

    override fun getFilterType(): String {
        // The type comes from the oldest row, which assumes every row reports the same type.
        return zips.values.first().getFilterType()
    }


}
