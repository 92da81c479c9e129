/*
 * Callbacks for user actions on filter detail rows. Each method takes the exact item subtype whose
 * view raised the event, and the adapter's holders call them.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view

import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem

interface FilterDetailListListener {
    fun checkBoxClicked(filter: FilterOptionItem.Checkbox)
    fun addOptionClicked(filter: FilterOptionItem.AddButton)
    fun removeOptionClicked(filter: FilterOptionItem.Slider)
    fun textLinkClicked(filter: FilterOptionItem.TextLink)
    /**
     * Receives the slider item together with the newly selected SliderState.
     */
    fun sliderUpdated(filter: FilterOptionItem.Slider, sliderValues: SliderState)
    fun expanded(filter: FilterOptionItem.Checkbox)
}
