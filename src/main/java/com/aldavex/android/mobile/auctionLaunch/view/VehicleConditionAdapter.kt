/*
 * Shows a vehicle-condition section in a RecyclerView as up to three rows, chosen only by
 * position: a header at 0, a red/green light control at 1 and an error row at 2.
 * setVehicleCondition builds the list and hands it to ListAdapter's diffing through submitList.
 * The header and error rows ignore their data, so placeholder items fill those slots. Taps on the
 * lights go to the constructor callback, with true for green and false for red.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.GenericErrorItem
import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.auctionLaunch.VehicleConditionLightsComponent
import com.aldavex.android.mobile.R

internal class VehicleConditionAdapter(
    private val optionClickedStream: (Boolean) -> Unit
) : ListAdapter<VehicleConditionItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Because areItemsTheSame always returns true, rows are matched by index, so a changed
         * item at the same index is rebound as a content change rather than removed and inserted
         * again.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VehicleConditionItem>() {

            override fun areContentsTheSame(
                oldItem: VehicleConditionItem,
                newItem: VehicleConditionItem
            ): Boolean {
                return oldItem == newItem
            }

            // Rows are identified by their position only
            override fun areItemsTheSame(
                oldItem: VehicleConditionItem,
                newItem: VehicleConditionItem
            ): Boolean {
                return true
            }
        }
    }

    /**
     * Any position from 3 upward maps to -1, which onCreateViewHolder rejects with an exception.
     * setVehicleCondition never submits more than three items.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> AuctionLaunchViewTypes.VEHICLE_CONDITION_HEADER.id
        1 -> AuctionLaunchViewTypes.VEHICLE_CONDITION_BUTTONS.id
        2 -> AuctionLaunchViewTypes.GENERIC_ERROR.id
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.VEHICLE_CONDITION_HEADER.id -> {
                VehicleConditionHeaderViewHolder(SimpleTitleListItem(parent.context))
            }
            AuctionLaunchViewTypes.VEHICLE_CONDITION_BUTTONS.id -> {
                VehicleConditionViewHolder(VehicleConditionLightsComponent(parent.context))
            }
            AuctionLaunchViewTypes.GENERIC_ERROR.id -> {
                GenericErrorViewHolder(GenericErrorItem(parent.context))
            }
            else -> {
                throw IllegalStateException("No ViewHolder for ViewType value $viewType")
            }

        }
    }

    /**
     * Error rows match neither branch, so they are never bound and show their view as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VehicleConditionHeaderViewHolder -> holder.bind()
            is VehicleConditionViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class VehicleConditionHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view) {

        fun bind() {
            view.titleTextView.setTextAppearance(R.style.Headline_6_medium)
            view.titleTextView.setTextColor(view.resources.getColor(R.color.acv_text_lm_secondary))
            view.titleTextView.text = view.resources.getString(R.string.vehicle_cond)
        }
    }

    inner class VehicleConditionViewHolder(private val view: VehicleConditionLightsComponent) :
        RecyclerView.ViewHolder(view) {

        /**
         * The item is nullable; for null, the message and green state are null and false is passed
         * to disableGreenLight.
         */
        fun bind(item: VehicleConditionItem?) {
            view.setMessage(item?.message)
            view.disableGreenLight(item?.isAutoRedLight ?: false)
            view.setIsGreenLight(item?.isGreenLight)

            view.setGreenLightClickListener {
                optionClickedStream(true)
            }
            view.setRedLightClickListener {
                optionClickedStream(false)
            }
        }
    }

    /**
     * With showError true the list is [placeholder, item, placeholder], giving header, lights and
     * error rows; with false it has two items and the error row is removed.
     */
    fun setVehicleCondition(vehicleConditionItemHolder: VehicleConditionItemHolder) {
        if (vehicleConditionItemHolder.showError) {
            submitList(
                listOf(
                    VehicleConditionItem(null, false, null),
                    vehicleConditionItemHolder.item,
                    VehicleConditionItem(null, false, null)
                )
            )
        } else {
            submitList(listOf(VehicleConditionItem(null, false, null), vehicleConditionItemHolder.item))
        }
    }

}
