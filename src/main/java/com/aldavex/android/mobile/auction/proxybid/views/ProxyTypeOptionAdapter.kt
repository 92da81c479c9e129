/*
 * Shows a RecyclerView list of proxy type options below a divider line and a header.
 * setProxyOptionItems adds two empty placeholder items to the front of the list, so that positions
 * match view types: position 0 is the divider, 1 is the header, and every later position is a
 * radio option bound from the list. A click on an option passes its item to optionClickedStream,
 * and the header's manage button passes its view to onManageProxyClicked.
 */
package com.aldavex.android.mobile.auction.proxybid.views

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.design.mp2.ACVOptionSelectionRadio
import com.aldavex.android.core.design.proxybid.ManageProxyHeader
import com.aldavex.android.mobile.R

class ProxyTypeOptionAdapter(
    private val optionClickedStream: (ProxyOptionItem) -> Unit,
    private val onManageProxyClicked : (View) -> Unit
) : ListAdapter<ProxyOptionItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The view type depends only on position, never on the item, so this works only with the two
     * placeholders added by setProxyOptionItems; for example, three options become five items,
     * with radio buttons at positions 2 to 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                //this position represents a horizontal rule, using divider as id
                ProxyViewTypes.PROXY_DIVIDER_LINE.id
            }
            1 -> {
                //this position represents the header
                ProxyViewTypes.PROXY_TYPE_HEADER.id
            }
            else -> {
                //this position represents the regular, out of budget radio buttons
                ProxyViewTypes.PROXY_TYPE_RADIO_BUTTON.id
            }
        }
    }

    /**
     * Only the three ids returned by getItemViewType reach this method; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ProxyViewTypes.PROXY_DIVIDER_LINE.id -> {
                val dividerLine = View(parent.context)
                ProxyDividerViewHolder(dividerLine)
            }
            ProxyViewTypes.PROXY_TYPE_HEADER.id -> {
                val header = ManageProxyHeader(parent.context)
                ProxyTypeHeaderViewHolder(header)
            }
            ProxyViewTypes.PROXY_TYPE_RADIO_BUTTON.id -> {
                val radioOptionView = ACVOptionSelectionRadio(parent.context)
                ProxyTypeOptionViewHolder(radioOptionView)
            }
            else -> {
                throw IllegalStateException("No ViewHolder for $viewType")
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProxyDividerViewHolder -> {
                holder.bind()
            }
            is ProxyTypeOptionViewHolder -> {
                // Positions 0 and 1 hold the placeholders, so getItem at this position is the real
                // option shown at that row.
                val item = getItem(position)
                holder.bind(item, optionClickedStream)
            }
            is ProxyTypeHeaderViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Both placeholder rows report id 0, and each option row reports the hash of its key; options
     * with equal keys would share an id.
     */
    override fun getItemId(position: Int): Long {
        if (super.getItemCount() == 0 || position <= 1) {
            //header and divider
            return 0L
        }
        return getItem(position).key.hashCode().toLong()
    }

    /**
     * Needed when submitting list as well that it has two extra items in it, a PROXY_DIVIDER_LINE
     * and an header.
     *
     * @param items the list of the regular or out of budget options
     */
    fun setProxyOptionItems(items: List<ProxyOptionItem>) {
        if (items.isNotEmpty()) {
            // The two default items only hold the divider and header positions and are never bound
            // as options.
            submitList(listOf(ProxyOptionItem(), ProxyOptionItem()) + items)
        } else {
            // An empty input clears the list completely, so neither the divider nor the header is
            // shown.
            submitList(listOf())
        }
    }

    inner class ProxyDividerViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind() {
            // The divider is full width and 1 pixel high, with a 4 pixel top margin, because
            // layout params are given in pixels.
            val dividerLinearParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
            )

            dividerLinearParams.setMargins(0, 4, 0, 0)

            view.layoutParams = dividerLinearParams
            view.setBackgroundColor(view.resources.getColor(R.color.global_acv_text_lm))
        }
    }

    inner class ProxyTypeHeaderViewHolder(private val view : ManageProxyHeader) :
        RecyclerView.ViewHolder(view) {
        fun bind() {
            view.setHeaderTitle(view.resources.getString(R.string.proxy_type_proxy))
            // Each bind sets a new listener, which forwards the clicked view to the adapter's
            // callback.
            view.setOnManageProxyClicked { onManageProxyClicked(it) }
            view.setManageButtonContentDescription("Manage Proxy Type")
        }
    }

    inner class ProxyTypeOptionViewHolder(private val view: ACVOptionSelectionRadio) :
        RecyclerView.ViewHolder(view) {
        fun bind(item: ProxyOptionItem, optionClickedSubject: (ProxyOptionItem) -> Unit) {
            view.setTitle(item.title)
            view.setDescription(item.description)
            view.contentDescription = item.title
            view.isSelected(item.isSelected)
            // The listener captures the item bound at this moment, so a rebind with a changed item
            // replaces it.
            view.setOnClickListener {
                optionClickedSubject(item)
            }
            view.contentDescription = item.title
        }
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ProxyOptionItem> =
            object : DiffUtil.ItemCallback<ProxyOptionItem>() {
                override fun areItemsTheSame(
                    oldItem: ProxyOptionItem,
                    newItem: ProxyOptionItem
                ): Boolean {
                    // Rows are matched by key, so an option keeps its row when its other fields
                    // change.
                    return (oldItem.key == newItem.key)
                }

                override fun areContentsTheSame(
                    oldItem: ProxyOptionItem,
                    newItem: ProxyOptionItem
                ): Boolean {
                    // Data class equality compares all five fields, so a change in isSelected
                    // alone makes the row rebind.
                    return (oldItem == newItem)
                }
            }
    }
}
