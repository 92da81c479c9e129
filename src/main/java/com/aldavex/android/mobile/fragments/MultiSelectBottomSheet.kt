/*
 * A bottom sheet that extends the single-select sheet so several items can be toggled, keeping the
 * choices as a set of item ids. The initial selection is copied from each item's isSelected after
 * the parent creates the view. Clicks toggle ids and redraw the rows, and on dismiss the items
 * whose ids are in the set go to the listener. createInstance attaches the listener and an
 * optional title.
 */
package com.aldavex.android.mobile.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.aldavex.android.mobile.R

class MultiSelectBottomSheet<ItemType : SingleSelectBottomSheetItem> :
    SingleSelectBottomSheet<ItemType>() {

    // MARK: - Properties
    private var listener: MultiSelectBottomSheetListener<ItemType>? = null
    /**
     * Keyed by id, so items that share an id share one selection state.
     */
    private val selectedItems = mutableSetOf<String>() // Set of IDs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Seeding reads itemsToDisplayList after the parent's onCreateView. Because this is a set,
        // running it again when the view is recreated adds no duplicates.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        itemsToDisplayList.forEach {
            if (it.isSelected) {
                selectedItems.add(it.id)
            }
        }
        return rootView
    }

    // MARK: - Overrides
    override fun getItemsToDisplay(): List<ItemType> {
        // Copies the listener's items; with no listener the sheet shows nothing.
        return listener?.getItemsToDisplay()?.toMutableList() ?: mutableListOf()
    }

    override fun setButtonStyle(checkbox: CheckBox) {
        context?.let { checkbox.buttonTintList = ContextCompat.getColorStateList(it,
            R.color.reddishOrange
        ) }
    }

    /**
     * Toggles the id, e.g. a selected "7" is removed and an unselected one is added.
     * notifyDataSetChanged makes the rows re-query isItemSelected.
     */
    override fun onItemClicked(selectedItem: ItemType) {
        if (selectedItems.contains(selectedItem.id)) { // Already selected
            selectedItems.remove(selectedItem.id)
        } else { // Not selected
            selectedItems.add(selectedItem.id)
        }
        adapter.notifyDataSetChanged()

    }

    override fun isItemSelected(item: ItemType): Boolean = selectedItems.contains(item.id)

    /**
     * The reported list follows itemsToDisplayList order, not click order, and is empty rather
     * than null when nothing is selected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val selectedItemsList = itemsToDisplayList.filter {
            selectedItems.contains(it.id)
        }
        listener?.onItemsSelected(selectedItemsList)
        super.onDismiss(dialog)
    }

    // MARK: - Interface To Display Options In Bottom Sheet
    interface MultiSelectBottomSheetListener<ItemType> : SingleSelectBottomSheet.SingleSelectBottomSheetListener<ItemType> {
        fun onItemsSelected(items: List<ItemType>?)
    }

    // MARK: - Static function
    companion object {
        /**
         * The title goes into arguments under "title" only when it is non-null. The listener is
         * set directly on the field, not in the bundle.
         */
        fun <T : SingleSelectBottomSheetItem> createInstance(
            title: String?,
            listener: MultiSelectBottomSheetListener<T>?
        ): MultiSelectBottomSheet<T> {
            val fragment = MultiSelectBottomSheet<T>()
            fragment.listener = listener
            if (title != null) {
                val bundle = Bundle()
                bundle.putString("title", title)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
