/*
 * Turns FilterOptionItem lists into rows of a RecyclerView for the condition filter screen. Every
 * item gets the CHECKBOX view type, so each row is a CheckboxListItem holder. That holder renders
 * checkbox items and forwards their clicks to the listener, while other items get empty click
 * handlers. Item ids come from each item's string id so the fragment can use stable ids.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.mp2.CheckboxListItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem

internal class ConditionFilterDetailListAdapter(private val listener: ConditionFilterDetailListListener?) :
    AbstractListAdapter<FilterOptionItem, ConditionFilterDetailListAdapter.FilterDetailItemVH>() {

    enum class ViewType {
        CHECKBOX,
        UNKNOWN
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterDetailItemVH {
        return when (viewType) {
            // View types are compared by enum ordinal, matching what getViewType returns.
            ViewType.CHECKBOX.ordinal -> {
                CheckBoxFilterDetailVH(CheckboxListItem(parent.context), listener)
            }
            else -> {
                UnknownFilterVH(TextView(parent.context))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(data[position], position)
    }

    override fun getViewType(item: FilterOptionItem, position: Int): Int {
        return ViewType.CHECKBOX.ordinal
    }

    override fun getIdForItem(item: FilterOptionItem): Long {
        // Long taken from the String hash of the id, so the same id maps to the same row id across
        // list updates.
        return item.id.hashCode().toLong()
    }

    override fun renderItem(
        holder: FilterDetailItemVH,
        position: Int,
        item: FilterOptionItem
    ) {
        holder.render(position, item)
    }

    internal class CheckBoxFilterDetailVH(
        private val view: CheckboxListItem,
        private val listener: ConditionFilterDetailListListener?
    ) : FilterDetailItemVH(view) {

        override fun render(position: Int, filter: FilterOptionItem) {

            when (filter) {
                is FilterOptionItem.Checkbox -> {
                    view.setState(title = filter.title,
                        isSelected = filter.isChecked,
                        isChild = filter.isSubItem,
                        canExpand = filter.canExpand)
                    // Listen to reset when an item has nested checkboxes in case we need to collapse.
                    if (filter.isReset) {
                        // Only expandable rows have an expand state to collapse.
                        if (filter.canExpand) {
                            view.resetExpandState()
                        }
                    }
                    // Set again on every bind because holders are recycled; the listener receives
                    // the item bound at this render.
                    view.setOnClickListener {
                        listener?.checkBoxClicked(filter)
                    }
                }
                else -> {
                    // Replaces handlers that a recycled holder may still carry from an earlier
                    // checkbox item.
                    view.setOnClickListener { }
                    view.onExpandClicked = { }
                }
            }
        }
    }

    internal class UnknownFilterVH(view: View) : FilterDetailItemVH(view) {

        override fun render(position: Int, filter: FilterOptionItem) {
        }
    }

    internal abstract class FilterDetailItemVH(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun render(position: Int, filter: FilterOptionItem)

    }
}
