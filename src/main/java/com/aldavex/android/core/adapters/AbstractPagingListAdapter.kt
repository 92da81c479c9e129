/*
 * Adapts a paged list to RecyclerView. Each holder is built by the supplied factory with the
 * parent's inflater, loaded items are bound through renderItem, and item ids come from the
 * per-item getItemId overload.
 */
package com.aldavex.android.core.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractPagingListAdapter<Item, ViewHolder : RecyclerView.ViewHolder>(
	diffCallBack: DiffUtil.ItemCallback<Item>,
	private val holderFactory: (
		inflater: LayoutInflater,
		parent: ViewGroup,
		viewType: Int
	) -> ViewHolder
) : PagedListAdapter<Item, ViewHolder>(diffCallBack) {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return holderFactory.invoke(inflater, parent, viewType)
	}

	override fun onBindViewHolder(
		holder: ViewHolder,
		position: Int
	) {
		// getItem can return null for placeholders that are not loaded yet, and those rows are
		// left unbound.
		getItem(position)?.apply {
			renderItem(holder, this)
		}
	}

	override fun getItemId(position: Int): Long {
		return with(getItem(position)) {
			// A null item falls back to the base adapter's id.
			if (this != null) {
				getItemId(this)
			} else {
				super.getItemId(position)
			}
		}
	}

	abstract fun renderItem(
		holder: ViewHolder,
		item: Item
	)

	open fun getItemId(item: Item) = RecyclerView.NO_ID
}
