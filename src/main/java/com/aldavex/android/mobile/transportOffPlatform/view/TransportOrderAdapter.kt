/*
 * ListAdapter diffs each submitted list on a background thread with diffCallback and rebinds only
 * the rows that changed. For each of those rows, onBindViewHolder has the TransportOrderViewHolder
 * fill its binding and sets a fresh click listener. Every view in a row is set on every bind,
 * because a recycled holder still shows the values of the order it last rendered.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.formatTo
import com.aldavex.android.core.toDate
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.RowTransportOrderBinding
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.squareup.picasso.Picasso

/**
 * The transport orders of the hub list, one row each; tapping a row hands its order to
 * orderClickListener. Item ids are the request ids, so the list can use stable ids.
 */
class TransportOrderAdapter(
    private val orderClickListener: (TransportOrder) -> Unit
) : ListAdapter<TransportOrder, TransportOrderAdapter.TransportOrderViewHolder>(diffCallback) {

    /**
     * Uses the same key as areItemsTheSame, so stable ids and the diff agree on which row holds
     * which order.
     */
    override fun getItemId(position: Int): Long = getItem(position).requestId.toLong()

    /**
     * Inflated with the parent for its layout params but not attached, since RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportOrderViewHolder =
        TransportOrderViewHolder(
            RowTransportOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: TransportOrderViewHolder, position: Int) {
        val order = getItem(position)
        holder.render(order)
        // Set again on every bind, so a tap hands over the order this holder last rendered.
        holder.itemView.setOnClickListener { orderClickListener(order) }
    }

    class TransportOrderViewHolder(private val binding: RowTransportOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun render(order: TransportOrder) = with(binding) {
            val context = root.context
            // As on the details screen: auction requests show the auction id, others the order id.
            if (order.isRequestTypeAuction()) {
                tvAuctionBadge.visibility = View.VISIBLE
                labelAuctionId.text = context.getString(R.string.auction_id_no_colon)
                tvAuctionId.text = order.acvAuctionId.toString()
            } else {
                tvAuctionBadge.visibility = View.GONE
                labelAuctionId.text = context.getString(R.string.order_id)
                tvAuctionId.text = order.requestId.toString()
            }
            tvStatus.text = order.status
            tvVehicleYearMakeModel.text =
                String.format("%s %s %s", order.vehicle.year, order.vehicle.make, order.vehicle.model)
            tvVin.text = order.vehicle.vin
            // Gives line one, then city and region, then postal code, separated by commas; the
            // delivery address below uses the same pattern.
            tvPickupAddress.text = String.format(
                "%s, %s %s, %s",
                order.pickupLocation.addressLineOne,
                order.pickupLocation.addressCity,
                order.pickupLocation.addressRegion,
                order.pickupLocation.addressPostalCode
            )
            tvDeliveryAddress.text = String.format(
                "%s, %s %s, %s",
                order.deliveryLocation.addressLineOne,
                order.deliveryLocation.addressCity,
                order.deliveryLocation.addressRegion,
                order.deliveryLocation.addressPostalCode
            )
            // When toDate gives null the text becomes null, which a TextView shows as empty; the
            // pattern gives an unpadded month and a two-digit day.
            tvDeliveryEta.text = order.deliveryEta.toDate()?.formatTo("M/dd/yyyy")
            grTooltip.visibility = if (order.delayed) View.VISIBLE else View.GONE
            // Set whatever delayed is; only grTooltip's visibility depends on it.
            tvTooltip.text = context.getString(R.string.transport_order_delayed)
            if (order.vehicle.photoUrl.isNotEmpty()) {
                Picasso.with(context).load(order.vehicle.photoUrl).into(vehicleImage)
            } else {
                // Clearing the drawable stops a recycled row from showing the previous order's
                // photo.
                vehicleImage.setImageDrawable(null)
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so it exists before the superclass constructor needs it and one
         * instance serves every adapter.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TransportOrder>() {
            override fun areItemsTheSame(oldItem: TransportOrder, newItem: TransportOrder) =
                oldItem.requestId == newItem.requestId

            // Called only for pairs that areItemsTheSame matched; false makes the row rebind
            // through onBindViewHolder.
            override fun areContentsTheSame(oldItem: TransportOrder, newItem: TransportOrder) =
                oldItem == newItem
        }
    }
}
