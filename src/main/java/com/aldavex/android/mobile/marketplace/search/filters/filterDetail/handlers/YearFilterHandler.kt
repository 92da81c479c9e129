/*
 * Holds a single year slider, seeded from a stored filter or from the filter type's bounds, and
 * turns its position into at most one year SearchFilter. The constructor checks the bounds and
 * increment, sets the initial values and then builds the slider item, in that order because the
 * item reads those values. Slider update events replace the item's state. Reset rebuilds the item
 * at the full range. getSelectedFilters drops any exclusive bound still sitting at the slider's
 * edge.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.design.mp2.SliderConfig
import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.core.design.mp2.ValueConfig
import com.aldavex.android.core.inputmethod.ViewInputType
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

class YearFilterHandler(
    private val _filter: FilterType,
    private val resources: PlatformResources,
    storedFilter: SearchFilter?
) : FilterHandler {

    private var initialMinValue: Long
    private var initialMaxValue: Long
    private lateinit var _filterItem: FilterOptionItem.Slider

    init {
        // These checks come first so the later non-null assertions on the bounds and increment
        // hold for the handler's lifetime.
        if (_filter.minValue == null || _filter.maxValue == null) {
            throw IllegalStateException("min and max values cannot be null")
        }

        if (_filter.increment == null) {
            throw IllegalStateException("increment cannot be null")
        }

        // Each side falls back to the type's bound on its own, and a stored value is used as it
        // is, with no clamping to the type's range.
        initialMaxValue = storedFilter?.maxValue ?: _filter.maxValue!!
        initialMinValue = storedFilter?.minValue ?: _filter.minValue!!
        initializeFilterItem()
    }

    private fun initializeFilterItem() {
        // The item is rebuilt from scratch, so earlier slider state is dropped; both text boxes
        // allow as many characters as the upper bound has digits, so an upper bound of 2025 allows
        // four.
        _filterItem = FilterOptionItem.Slider(
            id = _filter.id,
            null,
            sliderState = SliderState(
                leftValue = initialMinValue,
                rightValue = initialMaxValue,
                initialMinValue.toString(),
                initialMaxValue.toString(),
                leftBoxPrefix = getLeftBoxPrefixValue(initialMinValue),
            ),
            sliderConfig = SliderConfig(
                lowerBound = _filter.minValue!!,
                upperBound = _filter.maxValue!!,
                incrementSteps = _filter.increment!!,
                leftValue = ValueConfig(
                    title = resources.getString(R.string.filter_min_year_title),
                    inputMaxLength = _filter.maxValue!!.toString().length,
                    inputType = ViewInputType.NUMERIC
                ),
                rightValue = ValueConfig(
                    title = resources.getString(R.string.filter_max_year_title),
                    inputMaxLength = _filter.maxValue!!.toString().length,
                    inputType = ViewInputType.NUMERIC
                )
            )
        )
    }

    override fun reset() {
        // This returns to the type's full range, not the stored filter, so a restored selection is
        // not applied again.
        initialMinValue = _filter.minValue!!
        initialMaxValue = _filter.maxValue!!
        initializeFilterItem()
    }

    override fun getOrderedItems(): List<FilterOptionItem> = listOf(_filterItem)

    override fun onFilterEvent(filterEvent: FilterEvents) {
        // Other event types are ignored; the prefix is recomputed from the left box's text, not
        // from the slider value.
        if (filterEvent is FilterEvents.FilterOptionSliderUpdate) {
            _filterItem = _filterItem.copy(
                sliderState = _filterItem.sliderState.copy(
                    leftValue = filterEvent.sliderValues.leftValue,
                    rightValue = filterEvent.sliderValues.rightValue,
                    filterEvent.sliderValues.leftBoxValue,
                    filterEvent.sliderValues.rightBoxValue,
                    leftBoxPrefix = getLeftBoxPrefixValue(filterEvent.sliderValues.leftBoxValue)
                )
            )
        }
    }

    private fun getLeftBoxPrefixValue(leftTextBoxValue: Long): String? {
        // A left value of 1990 with a minimum of 1990 gets "<"; any other value gets no prefix.
        return if (leftTextBoxValue == _filter.minValue!!) "<" else null
    }

    private fun getLeftBoxPrefixValue(leftTextBoxText: String?): String? {
        // Empty or non-numeric text gives no prefix instead of failing.
        return leftTextBoxText?.toLongOrNull()?.let {
            getLeftBoxPrefixValue(it)
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        val minValue = getSelectedMinValue()
        val maxValue = getSelectedMaxValue()

        // With both sides null, for example exclusive bounds left at both edges, the list is empty
        // and no year filter is sent.
        return if (minValue == null && maxValue == null) {
            listOf()
        } else {
            listOf(
                SearchFilter(
                    id = _filterItem.id,
                    type = FilterTypesServerIds.YEAR.type,
                    value = null,
                    minValue = minValue,
                    maxValue = maxValue
                )
            )
        }
    }

    override fun getFilterType(): String {
        return FilterTypesServerIds.YEAR.type
    }

    // An exclusive bound left at the slider's edge is not sent as a filter value.
    private fun getSelectedMinValue(): Long? {
        // With a minimum of 1990 that is not inclusive, a left value of 1990 gives null and 1995
        // gives 1995; an inclusive minimum is always returned as it is.
        return if (_filter.isMinInclusive == true) {
            _filterItem.sliderState.leftValue
        } else if (_filterItem.sliderState.leftValue == _filter.minValue!!) {
            null
        } else {
            _filterItem.sliderState.leftValue
        }
    }

    private fun getSelectedMaxValue(): Long? {
        return if (_filter.isMaxInclusive == true) {
            _filterItem.sliderState.rightValue
        } else if (_filterItem.sliderState.rightValue == _filter.maxValue!! || _filterItem.sliderState.rightValue == null) {
            null
        } else {
            _filterItem.sliderState.rightValue
        }
    }
}
