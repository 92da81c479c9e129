/*
 * Turns a JSON array of vehicle details into rows for a summary list, each row with a name, a
 * value and a background drawable chosen by its position. initViewModel parses the rows with Moshi
 * and puts a Distance row first. UpdateDistance events later rewrite that row's value. Both paths
 * rebuild the whole row list into the single view state.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.annotation.DrawableRes

import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.auctiondetail.VehicleDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.json.JSONArray

class VehicleDetailsSummaryViewModel(private val moshi: Moshi) :
    SingleViewStateBaseViewModel<VehicleDetailsSummaryViewState, VehicleDetailsUIEvent>() {

    /**
     * Holds the parsed rows plus the Distance row; later steps cast it to MutableList, so it must
     * stay mutable after initViewModel replaces it.
     */
    var vehicleDetails: List<VehicleDetail> = ArrayList()

    override fun handleUIEvent(event: VehicleDetailsUIEvent) {
        when (event) {
            is VehicleDetailsUIEvent.UpdateDistance -> updateDistance(event.distance)
        }
    }

    init {
        // Seeds the state with no rows so that the later copy calls can rely on a non-null value.
        _viewState.value = VehicleDetailsSummaryViewState(ArrayList(), false)
    }

    fun initViewModel(jsonArray: JSONArray) {
        val typeOfVehicleDetailsList =
            Types.newParameterizedType(List::class.java, VehicleDetail::class.java)
        val jsonAdapter: JsonAdapter<List<VehicleDetail>> = moshi.adapter(typeOfVehicleDetailsList)
        // A null parse result becomes an empty list, which still gets the Distance row below.
        vehicleDetails = jsonAdapter.fromJson(jsonArray.toString()) ?: mutableListOf()
        // Placeholder row for the distance, filled in later by UpdateDistance
        (vehicleDetails as MutableList).add(0, VehicleDetail("Distance", "--"))

        _viewState.value = _viewState.value!!.copy(vehicleDetailSummary = processVehicleDetails())
    }

    private fun updateDistance(distance: String) {
        // Before initViewModel the list is empty, so a distance that arrives early is dropped
        // rather than stored.
        if (vehicleDetails.isNotEmpty()) {
            // Takes the first row named Distance and changes the value on that object itself, so
            // the index write that follows puts back the same instance.
            val distanceDetail = vehicleDetails.filter { it.name == "Distance" }[0]
            val shiftDistance = vehicleDetails.indexOf(distanceDetail)
            distanceDetail.value = distance
            (vehicleDetails as MutableList<VehicleDetail>)[shiftDistance] = distanceDetail
            _viewState.value = _viewState.value!!.copy(vehicleDetailSummary = processVehicleDetails())
        }
    }

    /**
     * Builds new summary items on each call, copying name and value, so the view state holds its
     * own items rather than the VehicleDetail objects.
     */
    private fun processVehicleDetails(): List<VehicleDetailSummaryItem> {
        return vehicleDetails.mapIndexed { index, vehicleDetail ->
            val drawableRes = getCorrectBackgroundResId(index, vehicleDetails.size)
            VehicleDetailSummaryItem(vehicleDetail.name, vehicleDetail.value, drawableRes)
        }
    }

    // Top shape for the first row, alternating bottom/middle shapes for the rest
    @DrawableRes
    internal fun getCorrectBackgroundResId(index: Int, maxLength: Int): Int {
        // With four rows: index 0 gets top, 1 gets middle1, 2 gets middle2, and 3 is last and odd,
        // so it gets bottom2. With three rows, index 2 is last and even, so it gets bottom1. A
        // single row gets the top shape because index 0 is checked first.
        val drawableRes: Int = when {
            index == 0 -> {
                R.drawable.shape_vehicle_detail_top_v2
            }
            index == maxLength - 1 -> {
                if (index % 2 == 0) {
                    R.drawable.shape_vehicle_detail_bottom1
                } else {
                    R.drawable.shape_vehicle_detail_bottom2
                }
            }
            else -> {
                if (index % 2 == 1) {
                    R.drawable.shape_vehicle_detail_middle1
                } else if (index % 2 == 0) {
                    R.drawable.shape_vehicle_detail_middle2
                } else {
                    -1
                }
            }
        }
        return drawableRes
    }
}
