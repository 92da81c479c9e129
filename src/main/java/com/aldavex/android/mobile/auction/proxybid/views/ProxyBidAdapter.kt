/*
 * Renders a proxy bid form as a list in which positions 0 and 1 are money inputs and every later
 * position is a button. Typing in an input sends a copy of its item, holding the parsed value, to
 * textOptionChanged. Clicking a button sends its item to proxyBidButtonClicked. The caller pushes
 * new items through setProxyBidItems, and the diff skips rebinding an input while its id, hint,
 * error and helper text stay the same. All input holders share the initialLoad flag, so the first
 * input can take focus only on the adapter's first input bind.
 */
package com.aldavex.android.mobile.auction.proxybid.views

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.AcvStandardSecondaryButton
import com.aldavex.android.core.design.mp2.ACVMoneyInput

class ProxyBidAdapter(
    private val textOptionChanged: (

        item: ProxyBidInputItem
    ) -> Unit,
    private val proxyBidButtonClicked: (ProxyBidButtonItem) -> Unit,
) : ListAdapter<ProxyBidItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * True until any input row is bound. After that, no input is made focusable again, including
     * when position 0 is rebound.
     */
    private var initialLoad = true

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProxyBidItem>() {
            override fun areItemsTheSame(
                oldItem: ProxyBidItem,
                newItem: ProxyBidItem
            ): Boolean {
                return when (oldItem) {
                    is ProxyBidInputItem -> {
                        // Inputs match by id and buttons by key. An input never matches a button,
                        // so a change of type at one position is treated as a new row.
                        newItem is ProxyBidInputItem && oldItem.id == newItem.id
                    }
                    is ProxyBidButtonItem -> {
                        newItem is ProxyBidButtonItem && oldItem.key == newItem.key
                    }
                }
            }

            override fun areContentsTheSame(
                oldItem: ProxyBidItem,
                newItem: ProxyBidItem
            ): Boolean {

                return when (oldItem) {
                    is ProxyBidInputItem -> {
                        // The typed value and existingProxyBid are left out, so a list that only
                        // carries the newly typed value does not rebind the input the user is
                        // typing in.
                        newItem is ProxyBidInputItem
                                && oldItem.id == newItem.id
                                && oldItem.hint == newItem.hint
                                && oldItem.errorText == newItem.errorText
                                && oldItem.bottomHelperText == newItem.bottomHelperText
                    }
                    is ProxyBidButtonItem -> {
                        newItem is ProxyBidButtonItem && oldItem == newItem
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        return when (position) {
            // The view type depends on position, not on the item's class. For example, [input,
            // input, button] gives the types input, input, button. A button at position 0 or 1
            // would get an input holder and fail the type check in onBindViewHolder, so it would
            // stay unbound.
            0, 1 -> ProxyViewTypes.PROXY_BID_INPUT_ITEM.ordinal
            else -> ProxyViewTypes.PROXY_BID_BUTTON_ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == ProxyViewTypes.PROXY_BID_INPUT_ITEM.ordinal) {
            val moneyInput = ACVMoneyInput(parent.context)
            holder = ProxyBidInputViewHolder(moneyInput)

        } else if (viewType == ProxyViewTypes.PROXY_BID_BUTTON_ITEM.ordinal) {
            holder = ProxyBidButtonViewHolder(AcvStandardSecondaryButton(parent.context))

        } else {
            throw IllegalStateException("No viewType for $viewType")
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProxyBidInputViewHolder) {

            val proxyBidItem: ProxyBidItem = getItem(position)
            if (proxyBidItem is ProxyBidInputItem) {
                // With [input, input, button], position 1 is not last, so both inputs get NEXT.
                // Only a list that ends in an input gives DONE.
                val isLastItem = position == itemCount - 1
                holder.bind(proxyBidItem, position, isLastItem)
            }
        } else if (holder is ProxyBidButtonViewHolder) {
            val proxyBidItem: ProxyBidItem = getItem(position)
            if (proxyBidItem is ProxyBidButtonItem) {
                holder.bind(proxyBidItem)
            }

        }
    }

    fun setProxyBidItems(proxyBidItems: List<ProxyBidItem>) {
        submitList(proxyBidItems)
    }

    inner class ProxyBidInputViewHolder(val view: ACVMoneyInput) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: ProxyBidInputItem, position: Int, isLastItem: Boolean) {
            // An existing bid of zero or less counts as none and clears the placeholder.
            if (item.existingProxyBid > 0) {
                view.setPlaceHolderValue(item.existingProxyBid)
            } else {
                view.setPlaceHolderValue(null)
            }
            view.setHint(item.hint)
            view.setValue(item.value)
            view.setBottomHelperText(item.bottomHelperText)
            // True only for position 0, and only if it is the first input bound.
            view.setInputFocusable(isFirstItem(position) && isFirstLoad())
            val margins = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, not dp.
            margins.setMargins(0, 6, 0, 0);
            view.setLayoutParams(margins)
            // The callback is set again on each bind so that it captures the current item. It
            // sends copies and leaves the bound item unchanged.
            view.setTextWatcherCallback {
                if (it != null) {
                    // Empty text reports nothing. Only null text clears the field and reports a
                    // null value.
                    if (it.length > 0) {
                        textOptionChanged(
                            item.copy(
                                value = Integer.parseInt(it)
                            )
                        )
                    }
                } else {
                    view.setValue(null)
                    textOptionChanged(item.copy(value = null))
                }

            }
            view.setErrorMessage(item.errorText)
            view.setContentDescription(item.hint)
            if (isLastItem){
                view.setImeOptionDone(EditorInfo.IME_ACTION_DONE)
            }else{
                view.setImeOptionDone(EditorInfo.IME_ACTION_NEXT)
            }
            // This is cleared after every input bind, so all later binds leave the inputs
            // non-focusable.
            initialLoad = false
        }

        private fun isFirstItem(position: Int) = position == 0

        private fun isFirstLoad() = initialLoad
    }

    inner class ProxyBidButtonViewHolder(val view: AcvStandardSecondaryButton) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: ProxyBidButtonItem) {
            view.setTitle(item.title)
            // The listener is set again on each bind, so a recycled button reports the item it
            // currently shows.
            view.setClickListener {
                proxyBidButtonClicked(item)
            }
            val margins = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            margins.setMargins(0, 0, 0, 10);
            view.layoutParams = margins
        }
    }
}
