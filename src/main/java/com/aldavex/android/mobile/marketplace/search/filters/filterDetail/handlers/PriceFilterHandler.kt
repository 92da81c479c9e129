/*
 * Drives a single price-range slider for the CUSTOM_PRICE filter type. The constructor requires
 * min, max and increment on the FilterType, seeds the slider from a stored filter or those bounds,
 * and builds the slider item. Slider events replace the item's state with the reported values.
 * getSelectedFilters turns the current state into one SearchFilter, leaving out a bound that sits
 * at an exclusive limit. A "+" postfix marks the right box whenever the right value equals the
 * upper bound.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.design.mp2.SliderConfig
import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.core.design.mp2.ValueConfig
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.inputmethod.ViewInputType
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import kotlin.math.ceil

class PriceFilterHandler(
    private val _filter: FilterType,
    private val resources: PlatformResources,
    storedFilter: SearchFilter?
) : FilterHandler {

    /**
     * Set by initializeFilterItem from init and reset, then replaced with copies on each slider
     * update.
     */
    private lateinit var _filterItem: FilterOptionItem.Slider

    private var initialMinValue: Long
    private var initialMaxValue: Long

    private val rightBoxPostFix = "+"

    init {
        // Both checks throw IllegalStateException, and every later !! on these fields relies on
        // them passing here.
        if (_filter.minValue == null || _filter.maxValue == null) {
            throw IllegalStateException("min and max values cannot be null")
        }
        if (_filter.increment == null) {
            throw IllegalStateException("increment cannot be null")
        }

        //Get selected values or the default filter values
        initialMaxValue = storedFilter?.maxValue ?: _filter.maxValue!!
        initialMinValue = storedFilter?.minValue ?: _filter.minValue!!

        initializeFilterItem()
    }

    private fun initializeFilterItem() {
        // Input length is based on the digit count of the upper bound, not on the current value.
        val maxLength = calculateMaxLengthForCurrency(_filter.maxValue!!.toString().length)
        // The "+" postfix is shown at start only when the initial right value equals the upper
        // bound.
        _filterItem = FilterOptionItem.Slider(
            id = _filter.id,
            parentId = null,
            sliderState = SliderState(
                leftValue = initialMinValue,
                rightValue = initialMaxValue,
                leftBoxValue = initialMinValue.formatCurrency(0),
                rightBoxValue = initialMaxValue.formatCurrency(0),
                rightBoxPostFix = if (initialMaxValue == _filter.maxValue!!) rightBoxPostFix else null
            ),
            sliderConfig = SliderConfig(
                lowerBound = _filter.minValue!!,
                upperBound = _filter.maxValue!!,
                incrementSteps = _filter.increment!!,
                leftValue = ValueConfig(
                    title = resources.getString(R.string.filter_min_price_title),
                    inputMaxLength = maxLength,
                    inputType = ViewInputType.CURRENCY_WHOLE
                ),
                rightValue = ValueConfig(
                    title = resources.getString(R.string.filter_max_price_title),
                    inputMaxLength = maxLength,
                    inputType = ViewInputType.CURRENCY_WHOLE
                )
            )
        )
    }

    override fun reset() {
        // Discards any stored selection and rebuilds the slider at its full range.
        initialMinValue = _filter.minValue!!
        initialMaxValue = _filter.maxValue!!
        initializeFilterItem()
    }

    override fun getOrderedItems(): List<FilterOptionItem> {
        return listOf(_filterItem)
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        when (filterEvent) {
            is FilterEvents.FilterOptionSliderUpdate -> {
                // The event's values are copied as given; the postfix is then recomputed, and a
                // null right value clears it.
                _filterItem = _filterItem.copy(
                    sliderState = _filterItem.sliderState.copy(
                        leftValue = filterEvent.sliderValues.leftValue,
                        rightValue = filterEvent.sliderValues.rightValue,
                        leftBoxValue = filterEvent.sliderValues.leftBoxValue,
                        rightBoxValue = filterEvent.sliderValues.rightBoxValue,
                        rightBoxPostFix = filterEvent.sliderValues.rightValue?.let {
                            if (it == _filter.maxValue!!) rightBoxPostFix else null
                        }
                    )
                )
            }
            else -> {

            }
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        // Always returns exactly one filter, even when both bounds come out null; its id is the
        // slider item's id, which is the FilterType id.
        return listOf(
            SearchFilter(
                id = _filterItem.id,
                type = FilterTypesServerIds.CUSTOM_PRICE.type,
                value = null,
                minValue = getSelectedMinValue(),
                maxValue = getSelectedMaxValue()
            )
        )
    }

    override fun getFilterType(): String {
        return FilterTypesServerIds.CUSTOM_PRICE.type
    }

    private fun calculateMaxLengthForCurrency(maxValueLength: Int): Int {
        // Adds room for thousands separators plus one extra character: 100000 has 6 digits,
        // ceil(6/3 - 1) = 1, giving 8; 1000000 has 7 digits, ceil(1.33) = 2, giving 10.
        return maxValueLength + ceil(maxValueLength / 3.0 - 1).toInt() + 1
    }

    private fun getSelectedMinValue(): Long? {
        // A null isMinInclusive counts as exclusive.
        return if (_filter.isMinInclusive == true) {
            //selected value is valid, store it
            _filterItem.sliderState.leftValue
        } else {
            //is the selected value greater than the min value
            if (_filterItem.sliderState.leftValue != _filter.minValue!!) {
                //yes -> store it
                _filterItem.sliderState.leftValue
            } else {
                //no -> we don't store it
                null
            }
        }
    }

    private fun getSelectedMaxValue(): Long? {
        // A null right value is returned as null on either branch.
        return if (_filter.isMaxInclusive == true) {
            //selected value is valid, store it
            _filterItem.sliderState.rightValue
        } else {
            //is the selected value lower than the max value
            if (_filterItem.sliderState.rightValue == null ||
                _filterItem.sliderState.rightValue != _filter.maxValue!!
            ) {
                //yes -> store it
                _filterItem.sliderState.rightValue
            } else {
                // no -> we don't store it
                null
            }
        }
    }


}
