/*
 * Keeps one slider filter item that pairs a maximum distance in miles with a five-digit zip code,
 * and turns it back into a search filter. The constructor checks the filter's max value, takes the
 * starting distance and zip from an earlier search filter or the defaults, and then builds the
 * item. Slider events, showRemoveAction and reset replace _filterItem with a new or copied item.
 * getSelectedFilters reads that current item.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.design.mp2.SliderConfig
import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.core.design.mp2.ValueConfig
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.inputmethod.ViewInputType
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.DynamicValue
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import kotlin.math.ceil

class ZipRangeFilterHandler(
    val id: String,
    private val _filter: FilterType,
    private val resources: PlatformResources,
    private val zipCode: String,
    searchFilter: SearchFilter?
): FilterHandler {

    private lateinit var _filterItem: FilterOptionItem.Slider
    private var showRemoveAction: Boolean = false
    private var initialMaxValue: Long = -1
    private var initialZip: String = ""

    /**
     * The checks must run before initializeFilter, because that method and the distance text use
     * _filter.maxValue!!. A null or non-positive max stops construction with
     * IllegalStateException.
     */
    init {
        if(_filter.maxValue == null){
            throw IllegalStateException("max value cannot be null")
        }else if(_filter.maxValue!! <= 0){
            throw IllegalStateException("max value must be greater than zero")
        }

        // A maxValue from an earlier search filter wins over the filter's own max. The zip is
        // reused only when the earlier value is a StringValue; otherwise the zipCode passed in is
        // used.
        initialMaxValue = searchFilter?.maxValue ?: _filter.maxValue!!
        initialZip = (searchFilter?.value as? DynamicValue.StringValue)?.value ?: zipCode

        initializeFilter()
    }

    private fun initializeFilter(){
        val maxValueLength = _filter.maxValue!!.toString().length
        // Worked example: a max of 10000 has 5 digits, ceil(5/3 - 1) = ceil(0.67) = 1 comma, so
        // the numeric box allows 6 characters, enough for "10,000".
        val maxLengthForNumeric = calculateMaxLengthForNumeric(maxValueLength)

        _filterItem = FilterOptionItem.Slider(
            id = id,
            parentId = null,
            sliderState = SliderState(
                leftValue = initialMaxValue,
                rightValue = null,
                leftBoxValue = getDistanceText(initialMaxValue),
                rightBoxValue = initialZip
            ),
            sliderConfig = SliderConfig(
                lowerBound = getMinSliderValue(),
                upperBound = _filter.maxValue!!,
                incrementSteps = 1,
                heading = resources.getString(R.string.zip_code),
                actionTitle = null,
                leftValue = ValueConfig(
                    resources.getString(R.string.miles),
                    inputMaxLength = maxLengthForNumeric,
                    inputType = ViewInputType.NUMERIC_COMMAS,
                ),
                rightValue = ValueConfig(
                    resources.getString(R.string.from),
                    inputMaxLength = 5,
                    inputType = ViewInputType.NUMERIC,
                    isSliderValue = false,
                    isValid = { input -> isZipCodeValueValid(input) },
                    getErrorMessage = { resources.getString(R.string.invalid_zipcode_us)}
                )
            )
        )
    }

    /**
     * When the filter gives no minimum, the slider starts at 1.
     */
    private fun getMinSliderValue(): Long = _filter.minValue ?: 1L

    fun showRemoveAction(shouldShowRemoveAction: Boolean){
        showRemoveAction = shouldShowRemoveAction

        // The remove action is shown by setting the slider's action title; passing false clears it
        // again.
        _filterItem = if(showRemoveAction){
            _filterItem.copy(
                sliderConfig = _filterItem.sliderConfig.copy(actionTitle = resources.getString(R.string.remove))
            )
        }else{
            _filterItem.copy(
                sliderConfig = _filterItem.sliderConfig.copy(actionTitle = null)
            )
        }
    }

    /**
     * Unlike construction, reset ignores the earlier search filter and goes back to the filter's
     * max distance and the zipCode passed in.
     */
    override fun reset() {
        showRemoveAction = false
        initialMaxValue = _filter.maxValue!!
        initialZip = zipCode
        initializeFilter()
    }

    override fun getOrderedItems(): List<FilterOptionItem> = listOf(_filterItem)

    override fun onFilterEvent(filterEvent: FilterEvents) {
        when(filterEvent){
            is FilterEvents.FilterOptionSliderUpdate -> {
                // Only slider updates change state. The typed distance text is formatted again, so
                // a value equal to the max shows the "any" text.
                _filterItem = _filterItem.copy(
                    sliderState = _filterItem.sliderState.copy(
                        leftValue = filterEvent.sliderValues.leftValue,
                        leftBoxValue = getDistanceText(filterEvent.sliderValues.leftBoxValue),
                        rightBoxValue = filterEvent.sliderValues.rightBoxValue
                    )
                )
            }
            else -> { /* no-op */ }
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        val selectedMaxValue = getSelectedMaxValue()
        // One CUSTOM_DISTANCE filter is returned only when a distance is selected and the zip box
        // holds exactly five digits. Otherwise the list is empty.
        if(selectedMaxValue != null && isZipCodeValueValid(_filterItem.sliderState.rightBoxValue!!)){
            return listOf(
                SearchFilter(
                    id = _filterItem.id,
                    type = FilterTypesServerIds.CUSTOM_DISTANCE.type,
                    value = DynamicValue.StringValue(_filterItem.sliderState.rightBoxValue!!),
                    maxValue = selectedMaxValue
                )
            )
        }
        return emptyList()
    }

    private fun getDistanceText(distance: Long): String {
        // The max distance stands for no limit, so it is shown as the "any" string instead of a
        // number.
        return if(distance == _filter.maxValue!!){
            resources.getString(R.string.any)
        }else{
            distance.withCommas()
        }
    }

    private fun getDistanceText(text: String?): String{
        if(text == null){
            return ""
        }

        // Commas, periods and the "any" text are removed before parsing, so "1,500" becomes 1500
        // and is formatted again. Text that still does not parse, including the bare "any" string,
        // which leaves "", is returned as typed.
        val enteredTotal = text.replace(Regex("""[,.]"""), "")
            .replace(resources.getString(R.string.any), "")
            .toLongOrNull()
        return if(enteredTotal != null){
            getDistanceText(enteredTotal)
        }else{
            text
        }
    }

    override fun getFilterType(): String = FilterTypesServerIds.CUSTOM_DISTANCE.type

    fun isZipCodeValueValid(input: String?): Boolean{
        val maxDigits = 5

        if(input == null){
            return false
        }

        // Input must be exactly five characters, all digits; "1234a" and "123456" both fail.
        if(input.length != maxDigits){
            return false
        }

        return input
            .filter { it.isDigit() }
            .length == input.length
    }

    private fun getSelectedMaxValue(): Long?{
        // With an inclusive max, any slider value is sent. Otherwise, a value at the max (for
        // example 100 of 100) or below the minimum gives null, and no filter is produced.
        return if(_filter.isMaxInclusive == true){
            _filterItem.sliderState.leftValue
        }else{
            if(_filterItem.sliderState.leftValue >= getMinSliderValue() && _filterItem.sliderState.leftValue < _filter.maxValue!!){
                _filterItem.sliderState.leftValue
            }else{
                null
            }
        }
    }

    private fun calculateMaxLengthForNumeric(maxValueLength: Int): Int{
        val commas = ceil((maxValueLength.toDouble() / 3.0) - 1)
        return (maxValueLength + commas).toInt()
    }
}
