package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.design.mp2.SliderConfig
import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.core.design.mp2.ValueConfig
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.inputmethod.ViewInputType
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import kotlin.math.ceil

/**
 *  Custom Mileage Filter Handler implementation that will take care of
 *  handling all the filter events specific to Mileage
 */
internal class MileageFilterHandler(
    private val _filter: FilterType,
    private val resources: PlatformResources,
    storedFilter: SearchFilter?
) : FilterHandler {

    private lateinit var _filterItem: FilterOptionItem.Slider

    private var initialMaxValue: Long

    private var initialMinValue: Long

    /**
     * Both bounds and the increment are required up front so the later "!!" reads cannot fail; a
     * filter without them cannot be built.
     */
    init {
        if (_filter.minValue == null || _filter.maxValue == null) {
            throw IllegalStateException("min and max values cannot be null")
        }
        _filter.increment ?: throw IllegalStateException("increment cannot be null")
        // A stored selection wins over the filter's own bounds, so reopening the screen restores
        // what the user picked last time.
        initialMaxValue = storedFilter?.maxValue ?: _filter.maxValue!!
        initialMinValue = storedFilter?.minValue ?: _filter.minValue!!
        initializeFilterItem()
    }

    private fun initializeFilterItem() {

        // Width comes from the filter's upper bound so any allowed value fits with separators,
        // e.g. 100000 has 6 digits and needs 6 + ceil(6/3 - 1) = 8 characters for "100,000".
        val maxValueDigits = calculateMaxLengthForNumeric(_filter.maxValue!!.toString().length)

        _filterItem = FilterOptionItem.Slider(
            id = _filter.id,
            parentId = null,
            sliderState = SliderState(
                leftValue = initialMinValue,
                rightValue = initialMaxValue,
                leftBoxValue = initialMinValue.withCommas(),
                rightBoxValue = initialMaxValue.withCommas(),
                rightBoxPostFix = getRightBoxPrefixValue(initialMaxValue)
            ),
            sliderConfig = SliderConfig(
                _filter.minValue!!,
                _filter.maxValue!!,
                _filter.increment!!,
                null,
                null,
                leftValue = ValueConfig(
                    title = resources.getString(R.string.filter_min_mileage_title),
                    inputMaxLength = maxValueDigits,
                    inputType = ViewInputType.NUMERIC_COMMAS
                ),
                rightValue = ValueConfig(
                    title = resources.getString(R.string.filter_max_mileage_title),
                    inputMaxLength = maxValueDigits,
                    inputType = ViewInputType.NUMERIC_COMMAS
                )
            )
        )
    }
    /**
     * Discards the stored selection and rebuilds the slider at the filter's full range.
     */
    override fun reset() {
        initialMinValue = _filter.minValue!!
        initialMaxValue = _filter.maxValue!!

        initializeFilterItem()
    }

    override fun getOrderedItems(): List<FilterOptionItem> = listOf(_filterItem)

    override fun onFilterEvent(filterEvent: FilterEvents) {
        if (filterEvent is FilterEvents.FilterOptionSliderUpdate) {
            // Only slider updates change state; other event types are ignored.
            _filterItem = _filterItem.copy(
                sliderState = _filterItem.sliderState.copy(
                    leftValue = filterEvent.sliderValues.leftValue,
                    rightValue = filterEvent.sliderValues.rightValue,
                    leftBoxValue = filterEvent.sliderValues.leftBoxValue,
                    rightBoxValue = filterEvent.sliderValues.rightBoxValue,
                    rightBoxPostFix = getRightBoxPrefixValue(filterEvent.sliderValues.rightBoxValue)
                )
            )
        }
    }

    /**
     * The "+" suffix marks the top of the range, meaning "this mileage or more"; it only appears
     * when the value equals the filter's max.
     */
    private fun getRightBoxPrefixValue(mileage: Long) : String? =
        if (mileage == _filter.maxValue!!) "+" else null

    /**
     * Box text that is null or not a plain number, for example one still holding commas, yields no
     * prefix.
     */
    private fun getRightBoxPrefixValue(rightTextBoxText: String?) : String? =
        rightTextBoxText?.toLongOrNull()?.let {
            getRightBoxPrefixValue(it)
        }

    override fun getSelectedFilters(): List<SearchFilter> {
        return listOf(
            SearchFilter(
                id = _filterItem.id,
                type = FilterTypesServerIds.CUSTOM_MILEAGE.type,
                value = null,
                minValue = getSelectedMinValue(),
                maxValue = getSelectedMaxValue()
            )
        )
    }

    override fun getFilterType(): String = FilterTypesServerIds.CUSTOM_MILEAGE.type

    /**
     * We will need to calculate max length for numeric as length also counts
     * comma visual separator. so if number has 4 digits we actually need max 5 characters
     */
    private fun calculateMaxLengthForNumeric(maxValueLength: Int): Int {
        /**
         * Since the 1st character doesn't require any separator, we can subtract that from the
         * max length to calculate how many separators will be needed
         */
        return maxValueLength + ceil((maxValueLength / 3.0) - 1.0).toInt()
    }

    /**
     * With an inclusive min the left value is always sent; otherwise it is left out while it still
     * equals the filter's min, so an untouched slider adds no lower bound.
     */
    private fun getSelectedMinValue() : Long? {
        //We will only send min value if its more than what the search came with
        return if (_filter.isMinInclusive == true)
            _filterItem.sliderState.leftValue
        else if (_filterItem.sliderState.leftValue != _filter.minValue!!)
            _filterItem.sliderState.leftValue
        else null
    }

    /**
     * Mirrors the min rule: an untouched right value at the filter's max sends no upper bound
     * unless the max is inclusive.
     */
    private fun getSelectedMaxValue() : Long? {
        //We will only send max value if its less than what the search came with
        return if (_filter.isMaxInclusive == true)
            _filterItem.sliderState.rightValue
        else if (_filterItem.sliderState.rightValue == null || _filterItem.sliderState.rightValue != _filter.maxValue!!)
            _filterItem.sliderState.rightValue
        else null
    }
}
