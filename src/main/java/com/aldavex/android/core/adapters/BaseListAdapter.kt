/*
 * Binds a read-only list to RecyclerView with one holder type from the factory, and resolves every
 * row and id by direct index into data.
 */
package com.aldavex.android.core.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
	private var data: List<T> = listOf(),
	private val factory: ((LayoutInflater, ViewGroup) -> VH)
) :
	RecyclerView.Adapter<VH>() {

	/**
	 * VM/VH implementation to use to populate list
	 */
	abstract fun renderItem(holder: VH, position: Int, item: T)


	abstract fun getIdForItem(item: T): Long

	override fun getItemCount(): Int = data.size

	/**
	 * viewType is ignored, so every row shares one layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
		val inflater = LayoutInflater.from(parent.context)
		return factory.invoke(inflater, parent)
	}

	override fun onBindViewHolder(
		holder: VH,
		position: Int
	) {
		renderItem(holder, position, data[position])
	}

	override fun getItemId(position: Int): Long = getIdForItem(this.data[position])


	fun updateItems(
		auctions: List<T>
	) {
		// Keeps the caller's list reference rather than a copy, then redraws every row.
		this.data = auctions
		this.notifyDataSetChanged()
	}
}
