/*
 * Shows the reserve price step as a RecyclerView list: a title row at position 0, a market report
 * row at position 1 and a money input row at every later position. Callers hand items to
 * setReserveItems, which puts an empty market report item in front and submits the list for
 * diffing through DIFF_CALLBACK. Each input row reports edits by calling textOptionChanged with a
 * copy of its item holding the parsed value. The market report row gets its click handler from
 * marketReportClickListener, which is read when the row is bound.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.auctionLaunch.ACVMarketReportComponent
import com.aldavex.android.core.design.mp2.ACVMoneyInput
import com.aldavex.android.mobile.R

class ReservePriceAdapter(
    private val textOptionChanged: (ReservePriceItem) -> Unit
) : androidx.recyclerview.widget.ListAdapter<ReserveItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Price items are matched by id, while any two market report items count as the same row,
         * so only their contents decide whether that row is rebound.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReserveItem>() {

            override fun areItemsTheSame(oldItem: ReserveItem, newItem: ReserveItem) =
                when (oldItem) {
                    is ReservePriceItem -> newItem is ReservePriceItem && oldItem.id == newItem.id
                    is ReserveMarketReportItem -> newItem is ReserveMarketReportItem
                }

            // Price item contents leave out value, so a change to the typed amount alone does not
            // rebind the input; market report items use data class equality over all three fields.
            override fun areContentsTheSame(oldItem: ReserveItem, newItem: ReserveItem) =
                when (oldItem) {
                    is ReservePriceItem -> newItem is ReservePriceItem && oldItem.id == newItem.id && oldItem.hint == newItem.hint
                            && oldItem.errorMessage == newItem.errorMessage
                    is ReserveMarketReportItem -> newItem is ReserveMarketReportItem && oldItem == newItem
                }
        }
    }

    /**
     * Read during each market report bind, so a listener set later reaches only rows bound after
     * that.
     */
    var marketReportClickListener: View.OnClickListener? = null

    /**
     * The type depends only on position, not on the item there: with three items, positions 0, 1
     * and 2 give header, market report and input.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> AuctionLaunchViewTypes.RESERVE_HEADER.id
        1 -> AuctionLaunchViewTypes.RESERVE_MARKET_REPORT_NEW.id
        else -> AuctionLaunchViewTypes.RESERVE_INPUT.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == AuctionLaunchViewTypes.RESERVE_HEADER.id -> {
            val item = SimpleTitleListItem(parent.context)
            ReserveHeaderViewHolder(item)
        }
        viewType == AuctionLaunchViewTypes.RESERVE_MARKET_REPORT_NEW.id -> {
            val item = ACVMarketReportComponent(parent.context)
            ReserveMarketReportBadgeViewHolder(item)
        }
        viewType == AuctionLaunchViewTypes.RESERVE_INPUT.id -> {
            val item = ACVMoneyInput(parent.context)
            ReserveInputViewHolder(item)
        }
        else -> {
            // Throws IllegalStateException for any type other than the three that getItemViewType
            // returns.
            error("No ViewHolder for ViewType value $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReserveHeaderViewHolder -> {
                // The header takes no item, so whatever sits at position 0 is not read.
                holder.bind()
            }
            is ReserveMarketReportBadgeViewHolder -> {
                // Binds only if the item at this position is a ReserveMarketReportItem; any other
                // item leaves the row's views unchanged.
                val reserveItem = getItem(position)
                if (reserveItem is ReserveMarketReportItem) {
                    holder.bind(reserveItem)
                }
            }
            is ReserveInputViewHolder -> {
                val reserveItem = getItem(position)
                // Same guard for input rows: only a ReservePriceItem is bound.
                if (reserveItem is ReservePriceItem) {
                    holder.bind(reserveItem)
                }
            }
        }
    }

    /**
     * Submits the given items preceded by a market report item, or an empty list if there are none.
     */
    fun setReserveItems(reserveItems: List<ReserveItem>) {
        if (reserveItems.isNotEmpty()) {
            // The prepended item carries no details and no badges, since all its fields take their
            // defaults.
            val newList = mutableListOf<ReserveItem>(
                ReserveMarketReportItem()
            )
            newList.addAll(reserveItems)
            submitList(newList)
        } else {
            submitList(listOf())
        }
    }

    fun setViewMarketReportClickListener(clickListener: View.OnClickListener?) {
        marketReportClickListener = clickListener
    }

    inner class ReserveHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view) {

        fun bind() {
            // Style, color and text all come from resources, so every header looks the same.
            view.titleTextView.setTextAppearance(R.style.Headline_6_medium)
            view.titleTextView.setTextColor(view.resources.getColor(R.color.acv_text_lm_secondary))
            view.titleTextView.text = view.resources.getString(R.string.select_reserve_price)
        }
    }

    inner class ReserveInputViewHolder(val view: ACVMoneyInput) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: ReservePriceItem) {
            view.setHint(item.hint)
            view.setValue(item.value)
            // Empty text makes no call, so clearing the field keeps the last reported value; null
            // text clears the shown value and reports null.
            view.setTextWatcherCallback { text ->
                if (text != null) {
                    if (text.isNotEmpty()) {
                        // Text that is not a plain integer, for example a value above the Int
                        // range, clears the value.
                        textOptionChanged(item.copy(value = text.toIntOrNull()))
                    }
                } else {
                    view.setValue(null)
                    textOptionChanged(item.copy(value = null))
                }
            }
            view.setErrorMessage(item.errorMessage)
            // Only the last row gets the Done action; earlier rows get Next.
            if (item.isFinalItem) {
                view.setImeOptionDone(EditorInfo.IME_ACTION_DONE)
            } else {
                view.setImeOptionDone(EditorInfo.IME_ACTION_NEXT)
            }
        }
    }

    inner class ReserveMarketReportBadgeViewHolder(private val view: ACVMarketReportComponent) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: ReserveMarketReportItem) {

            // With recommended reserve details the view shows either a required reserve or a
            // recommended one beside the sale estimate; without them the estimate fills the
            // recommended slot.
            item.recommendedReserveItem?.let { reserveItem ->
                if (reserveItem.required) {
                    // A required reserve sets the sale estimate field to 0.
                    view.setACVSaleEstimateValue(0)
                    view.setRequiredReserveTitle(reserveItem.title)
                    // A missing or non-positive price falls back to the estimate price, then to 0:
                    // price 0 with estimate 12000 shows 12000.
                    val price = reserveItem.price
                    if (price != null && price > 0) {
                        view.setRequiredReserveValue(price)
                    } else {
                        view.setRequiredReserveValue(item.acvSaleEstimateItem?.price ?: 0)
                    }
                } else {
                    view.setRecommendedReserveTitle(reserveItem.title)
                    view.setRecommendedReserveValue(reserveItem.price ?: 0)
                    view.setACVSaleEstimateValue(item.acvSaleEstimateItem?.price ?: 0)
                }

                // These three run in both branches; the estimate title and tooltip are null when
                // acvSaleEstimateItem is absent.
                view.setRecommendedReserveToolTipText(reserveItem.informationMessage)
                view.setACVSaleEstimateTitle(item.acvSaleEstimateItem?.title)
                view.setACVSaleEstimateToolTipText(item.acvSaleEstimateItem?.informationMessage)

            } ?: run {
                // The estimate group is removed and its title, tooltip and price move into the
                // recommended reserve fields.
                view.removeACVEstimateGroup()
                view.setRecommendedReserveTitle(item.acvSaleEstimateItem?.title)
                view.setRecommendedReserveToolTipText(item.acvSaleEstimateItem?.informationMessage)
                view.setRecommendedReserveValue(item.acvSaleEstimateItem?.price ?: 0)
            }

            view.setMarketReportBadges(item.badges)
            // Passes whatever listener is set at bind time, possibly null.
            view.setViewMarketReportClickListener(marketReportClickListener)
        }
    }
}
