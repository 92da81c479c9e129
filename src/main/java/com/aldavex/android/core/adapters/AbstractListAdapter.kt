/*
 * Gives RecyclerView subclasses a mutable backing list and routes each adapter callback to a
 * per-item hook. Holders come from the optional factory, binding goes through renderItem, and ids
 * and view types come from getIdForItem and getViewType. updateItems refills the same list in
 * place and redraws every row.
 */
package com.aldavex.android.core.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractListAdapter<T, VH : RecyclerView.ViewHolder>(
    protected var data: MutableList<T> = mutableListOf(),
    private val factory: ((LayoutInflater, ViewGroup, Int) -> VH)? = null
) :
    RecyclerView.Adapter<VH>() {

    abstract fun renderItem(
        holder: VH,
        position: Int,
        item: T
    )

    open fun getViewType(item: T, position: Int): Int = super.getItemViewType(position)

    open fun getIdForItem(item: T): Long = RecyclerView.NO_ID

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        factory?.let {
            val inflater = LayoutInflater.from(parent.context)
            val viewHolder = it.invoke(inflater, parent, viewType)
            // This is reached only when a factory was given. A null result falls through to the
            // exception, so subclasses without a factory must override onCreateViewHolder.
            if (viewHolder != null) {
                return viewHolder
            }
        }
        throw IllegalStateException("No holder factory given; override onCreateViewHolder")
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int
    ) {
        val item = data.getOrNull(position) // not using [] because of OOBE
        if (item != null) {
            renderItem(holder, position, item)
        }
    }

    override fun getItemId(position: Int): Long = if (data.getOrNull(position) != null) {
        getIdForItem(data[position])
    } else {
        super.getItemId(position)
    }

    /**
     * Unlike binding and ids, this indexes directly, so a position outside data throws here.
     */
    override fun getItemViewType(position: Int): Int = getViewType(data[position], position)

    fun updateItems(
        items: List<T>
    ) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }
}
