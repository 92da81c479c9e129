/*
 * Shows won-filter options as RecyclerView rows of three kinds: group headers for non-sub items,
 * checkboxes for "Dealerships" sub items and radio buttons for other sub items. getViewType picks
 * a ViewType ordinal, onCreateViewHolder builds the matching view and holder from it, and
 * renderItem passes each item to that holder's render. Selectable rows report clicks to the
 * optional listener.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.mp2.CheckboxListItem
import com.aldavex.android.core.design.mp2.FilterGroupTitleItem
import com.aldavex.android.core.design.selectable.RadioButtonListItem
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem

internal class WonFilterOptionsListAdapter(private val listener: FilterOptionClickListener?) :
  AbstractListAdapter<FilterOptionItem, WonFilterOptionsListAdapter.FilterOptionItemVH>() {

  /**
   * Must handle every ordinal getViewType can return; any other view type value throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterOptionItemVH {
    return when (viewType) {
      ViewType.RADIO_BUTTON.ordinal ->
        RadioButtonFilterVH(RadioButtonListItem(parent.context), listener)
      ViewType.CHECKBOX.ordinal -> CheckBoxFilterVH(CheckboxListItem(parent.context), listener)
      ViewType.GROUP_TITLE.ordinal -> GroupTitleFilterVH(FilterGroupTitleItem(parent.context))
      else -> throw IllegalStateException("No ViewHolder for ViewType value $viewType")
    }
  }

  override fun getItemViewType(position: Int): Int {
    return getViewType(data[position], position)
  }

  override fun getViewType(item: FilterOptionItem, position: Int): Int {
    // Dealership sub items allow multiple selection, other sub items a single one
    return when {
      // Example: a sub item with filterType "Dealerships" yields CHECKBOX (ordinal 1), while a
      // non-sub item yields GROUP_TITLE (ordinal 2) whatever its type.
      item.isSubItem && item.filterType == "Dealerships" -> ViewType.CHECKBOX.ordinal
      item.isSubItem -> ViewType.RADIO_BUTTON.ordinal
      else -> ViewType.GROUP_TITLE.ordinal
    }
  }

  override fun renderItem(holder: FilterOptionItemVH, position: Int, item: FilterOptionItem) {
    holder.render(position, item)
  }

  class RadioButtonFilterVH(private val v: RadioButtonListItem, private val listener: FilterOptionClickListener?) :
    WonFilterOptionsListAdapter.FilterOptionItemVH(v) {
    override fun render(position: Int, filter: FilterOptionItem) {
      v.setState(filter.title, filter.isChecked)
      // The listener is replaced on every bind, so a recycled row reports the item it currently
      // shows; with a null listener clicks do nothing.
      v.setOnClickListener {
        listener?.filterOptionClicked(filter)
      }
    }
  }

  class GroupTitleFilterVH(private val v: FilterGroupTitleItem) :
    WonFilterOptionsListAdapter.FilterOptionItemVH(v) {
    /**
     * Header rows show only groupTitle; title and isChecked are ignored here.
     */
    override fun render(position: Int, filter: FilterOptionItem) {
      v.setTitle(filter.groupTitle)
    }
  }

  class CheckBoxFilterVH(private val v: CheckboxListItem, private val listener: FilterOptionClickListener?) :
    WonFilterOptionsListAdapter.FilterOptionItemVH(v) {
    override fun render(position: Int, filter: FilterOptionItem) {
      v.setState(filter.title, filter.isChecked, false, false)
      v.setOnClickListener {
        listener?.filterOptionClicked(filter)
      }
    }
  }

  abstract class FilterOptionItemVH(v: View) : RecyclerView.ViewHolder(v) {
    abstract fun render(position: Int, filter: FilterOptionItem)
  }

  /**
   * Ordinals serve as the view type ids in both getViewType and onCreateViewHolder.
   */
  enum class ViewType {
    RADIO_BUTTON, CHECKBOX, GROUP_TITLE
  }
}
