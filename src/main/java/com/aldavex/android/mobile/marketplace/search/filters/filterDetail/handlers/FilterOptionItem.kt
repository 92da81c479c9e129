/*
 * Models the rows of a filter detail list as a closed set of item kinds: group titles, checkboxes,
 * text links, range sliders and add buttons. Every kind carries an id and an optional parentId,
 * which can link an item to a parent row. Because the class is sealed, an exhaustive `when` over
 * it must handle all five kinds.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.design.mp2.SliderConfig
import com.aldavex.android.core.design.mp2.SliderState

sealed class FilterOptionItem {
    abstract val id: String
    abstract val parentId: String?
    open val isPopular: Boolean = false
    /**
     * Title of a group of options.
     */
    data class GroupTitle(override val id: String, val title: String?, override val parentId: String?): FilterOptionItem()

    /**
     * Only this kind sets isPopular through its constructor, while the other kinds keep the base
     * value of false; canExpand and isReset also default to false when omitted.
     */
    data class Checkbox(
        override val id: String,
        val isSubItem:Boolean,
        override val parentId: String?,
        override val isPopular: Boolean = false,
        val title: String?,
        val isChecked: Boolean,
        val canExpand: Boolean = false,
        val isReset: Boolean = false
    ): FilterOptionItem()

    /**
     * Text link item, without a checkbox.
     */
    data class TextLink(override val id: String, val title: String?, override val parentId: String?, val isSubItem: Boolean): FilterOptionItem()
    /**
     * Range slider with its current state and configuration.
     */
    data class Slider(override val id: String, override val parentId: String?, val sliderState: SliderState, val sliderConfig: SliderConfig): FilterOptionItem()
    /**
     * Button for adding an item.
     */
    data class AddButton(override val id: String, override val parentId: String?, val title: String): FilterOptionItem()
}
