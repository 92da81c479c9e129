/*
 * Defines the user actions on a filter detail screen as a sealed set, so a `when` over
 * FilterEvents can cover every case, and each event carries the FilterOptionItem it concerns.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view

import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem

sealed class FilterEvents {
    /**
     * Subclasses narrow this to one FilterOptionItem variant, so a handler gets the concrete item
     * without casting.
     */
    abstract val filter: FilterOptionItem

    data class FilterOptionCheckBoxClicked(
        override val filter: FilterOptionItem.Checkbox
    ): FilterEvents()
    data class FilterOptionTextLinkClicked(
        override val filter: FilterOptionItem.TextLink
    ): FilterEvents()
    data class FilterOptionAddClicked(
        override val filter: FilterOptionItem.AddButton
    ): FilterEvents()
    data class FilterOptionRemoveClicked(
        override val filter: FilterOptionItem.Slider
    ): FilterEvents()
    /**
     * Only this event carries extra data: the slider's new SliderState next to the item.
     */
    data class FilterOptionSliderUpdate(
        override val filter: FilterOptionItem.Slider,
        val sliderValues: SliderState
    ): FilterEvents()
    data class FilterOptionExpanded(
        override val filter: FilterOptionItem.Checkbox
    ): FilterEvents()
}
