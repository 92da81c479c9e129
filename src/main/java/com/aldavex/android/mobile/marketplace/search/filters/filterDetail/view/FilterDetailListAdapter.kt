/*
 * Shows the options of a filter detail screen as a list. Each FilterOptionItem subtype is mapped
 * to a view type number, and a matching design-system view and holder are built for it. Each
 * holder then draws its item and sends user actions to an optional listener. The flow for each row
 * is getItemViewType, then onCreateViewHolder for that type, then renderItem, then holder.render.
 * Holders are reused across rows, so each render sets the click and slider callbacks again for the
 * item it is given.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.mp2.CheckboxListItem
import com.aldavex.android.core.design.mp2.FilterActionListItem
import com.aldavex.android.core.design.mp2.FilterGroupTitleItem
import com.aldavex.android.core.design.mp2.FilterSliderListItem
import com.aldavex.android.core.design.mp2.FilterTextLinkItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem

class FilterDetailListAdapter(
    private val listener: FilterDetailListListener?
) : AbstractListAdapter<FilterOptionItem, FilterDetailListAdapter.FilterDetailItemVH>() {

    /**
     * The ordinals are the view type numbers, and both getViewType and onCreateViewHolder read
     * them from this enum. getViewType never returns UNKNOWN, so that case is reached only through
     * the else branch in onCreateViewHolder.
     */
    enum class ViewType {
        CHECKBOX,
        TEXT_LINK,
        GROUP_TITLE,
        SLIDER,
        ADD_BUTTON,
        UNKNOWN
    }

    /**
     * This when is an expression with no else branch, so the compiler requires a branch for every
     * FilterOptionItem subtype, and any new subtype must be added here.
     */
    override fun getViewType(item: FilterOptionItem, position: Int): Int = when (item) {
        is FilterOptionItem.Checkbox -> ViewType.CHECKBOX.ordinal
        is FilterOptionItem.TextLink -> ViewType.TEXT_LINK.ordinal
        is FilterOptionItem.GroupTitle -> ViewType.GROUP_TITLE.ordinal
        is FilterOptionItem.Slider -> ViewType.SLIDER.ordinal
        is FilterOptionItem.AddButton -> ViewType.ADD_BUTTON.ordinal
    }

    /**
     * The id comes from the hash code of item.id, so items with equal ids always get the same
     * Long.
     */
    override fun getIdForItem(item: FilterOptionItem): Long = item.id.hashCode().toLong()

    override fun renderItem(holder: FilterDetailItemVH, position: Int, item: FilterOptionItem) =
        holder.render(position, item)

    /**
     * Reads the item at this position from the base adapter's data, so the type always matches the
     * item that will later be rendered there.
     */
    override fun getItemViewType(position: Int): Int {
        return getViewType(data[position], position)
    }

    /**
     * Views are built in code from the parent's context rather than inflated from layouts. Every
     * holder except the group title receives the listener, because titles take no input.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDetailItemVH {
        val vh: FilterDetailItemVH = if (viewType == ViewType.CHECKBOX.ordinal) {
            CheckBoxFilterDetailVH(CheckboxListItem(parent.context), listener)
        } else if (viewType == ViewType.TEXT_LINK.ordinal) {
            TextLinkFilterDetailVH(FilterTextLinkItem(parent.context), listener)
        } else if (viewType == ViewType.GROUP_TITLE.ordinal) {
            GroupTitleFilterDetailVH(FilterGroupTitleItem(parent.context))
        } else if (viewType == ViewType.SLIDER.ordinal) {
            SliderFilterDetailVH(FilterSliderListItem(parent.context), listener)
        } else if (viewType == ViewType.ADD_BUTTON.ordinal) {
            ActionFilterDetailVH(FilterActionListItem(parent.context), listener)
        } else {
            // Fallback placeholder for unrecognised view types
            val undefined = TextView(parent.context)
            UnknownFilterVH(undefined)
        }

        return vh
    }

    /**
     * render takes the base item type, so each subclass checks for its own subtype before using
     * it.
     */
    abstract class FilterDetailItemVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun render(position: Int, filter: FilterOptionItem)
    }

    class CheckBoxFilterDetailVH(
        private val view: CheckboxListItem,
        private val listener: FilterDetailListListener?
    ) : FilterDetailItemVH(view) {

        override fun render(position: Int, filter: FilterOptionItem) {
            if (filter is FilterOptionItem.Checkbox) {
                this.view.setState(filter.title, filter.isChecked, filter.isSubItem, filter.canExpand)
                // The expanded state is reset only when the item asks for a reset and can expand
                // at all.
                if (filter.isReset && filter.canExpand) {
                    this.view.resetExpandState()
                }
                // Each lambda captures the item from this render. Rebinding on every render keeps
                // a reused view from reporting the item it showed before.
                this.view.setOnClickListener {
                    listener?.checkBoxClicked(filter)
                }
                this.view.onExpandClicked = { listener?.expanded(filter) }
            } else {
                this.view.setOnClickListener { }
                this.view.onExpandClicked = { }
            }
        }
    }

    class ActionFilterDetailVH(
            private val view: FilterActionListItem,
            private val listener: FilterDetailListListener?
    ) : FilterDetailItemVH(view) {

        override fun render(position: Int, filter: FilterOptionItem) {
            if (filter is FilterOptionItem.AddButton) {
                this.view.setTitle(filter.title)
                this.view.setOnClickListener {
                    listener?.addOptionClicked(filter)
                }
            } else {
                this.view.setOnClickListener { }
            }

        }
    }

    class GroupTitleFilterDetailVH(
        private val view: FilterGroupTitleItem
    ) : FilterDetailItemVH(view) {

        /**
         * A mismatched item changes nothing, so the title from the previous render stays.
         */
        override fun render(position: Int, filter: FilterOptionItem) {
            (filter as? FilterOptionItem.GroupTitle)?.let {
                view.setTitle(it.title)
            }
        }
    }

    class TextLinkFilterDetailVH(
        private val view: FilterTextLinkItem,
        private val listener: FilterDetailListListener?
    ) : FilterDetailItemVH(view) {

        override fun render(position: Int, filter: FilterOptionItem) {
            (filter as? FilterOptionItem.TextLink)?.let { link ->
                view.setState(link.title)
                view.setOnClickListener { listener?.textLinkClicked(link) }
            }
        }
    }

    class SliderFilterDetailVH(
        private val view: FilterSliderListItem,
        private val listener: FilterDetailListListener?
    ) : FilterDetailItemVH(view) {

        /**
         * Choosing a slider value reports the new SliderState, and the slider's action button asks
         * for this option to be removed.
         */
        override fun render(position: Int, filter: FilterOptionItem) {
            if (filter is FilterOptionItem.Slider) {
                this.view.setValues(filter.sliderState, filter.sliderConfig)
                view.setOnSliderValueSelectedListener {
                    listener?.sliderUpdated(filter, it)
                }
                view.setOnActionClickedListener {
                    listener?.removeOptionClicked(filter)
                }
            } else {
                this.view.setOnSliderValueSelectedListener { }
                this.view.setOnActionClickedListener { }
            }
        }
    }

    /**
     * Draws nothing; it only gives unmatched view types a blank TextView.
     */
    class UnknownFilterVH(view: View) : FilterDetailItemVH(view) {
        override fun render(position: Int, filter: FilterOptionItem) {

        }
    }

}
