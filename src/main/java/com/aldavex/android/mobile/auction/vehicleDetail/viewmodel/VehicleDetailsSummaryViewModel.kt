/*
 * Turns a JSON array of vehicle details into summary rows, each given a background drawable by its
 * position, and keeps the view state in step with them. initViewModel parses the list and puts a
 * placeholder Distance row first. Later UpdateDistance events rewrite that row's value. Both paths
 * rebuild every row through processVehicleDetails.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import androidx.annotation.DrawableRes
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.auctiondetail.VehicleDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONArray

class VehicleDetailsSummaryViewModel(private val moshi: Moshi): SingleViewStateBaseViewModel<VehicleDetailsSummaryViewState, VehicleDetailsUIEvent>() {


    var vehicleDetails: MutableList<VehicleDetail> = arrayListOf()

    init {
        // Seeds a non-null state, which the !! copies below depend on.
        _viewState.value = VehicleDetailsSummaryViewState(arrayListOf(), false)
    }

    override fun handleUIEvent(event: VehicleDetailsUIEvent) {
        when(event){
            is VehicleDetailsUIEvent.UpdateDistance-> updateDistance(event.distance)
        }
    }

    fun initViewModel(jsonArray: JSONArray) {
        // Parses the array's text as a list of VehicleDetail; a null parse result becomes an empty
        // list.
        var jsonAdapter: JsonAdapter<MutableList<VehicleDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleDetail::class.java))
        vehicleDetails =
            jsonAdapter.fromJson(jsonArray.toString()) ?: arrayListOf()

        // updateDistance later finds this placeholder by name, and at index 0 it always gets the
        // top background.
        val distance = VehicleDetail("Distance","--")
        vehicleDetails.add(0, distance)

        _viewState.value = _viewState.value!!.copy(
            vehicleDetailSummary = processVehicleDetails()
        )

    }

    private fun updateDistance(distance:String){
        // Returns if initViewModel has not yet filled the list; once it has, the Distance row is
        // there for the lookup.
        if (vehicleDetails.isEmpty()) return
        val  details:VehicleDetail = vehicleDetails.filter { it.name == "Distance" }[0]
        val index = vehicleDetails.indexOf(details)
        details.value = distance
        vehicleDetails.set(index,details)
        _viewState.value = _viewState.value!!.copy(
            vehicleDetailSummary = processVehicleDetails()
        )
    }

    /**
     * All rows are rebuilt each time, since each background depends on both the row's index and
     * the list size.
     */
    private fun processVehicleDetails() = vehicleDetails.mapIndexed { index, it ->
        VehicleDetailSummaryItem(it.name, it.value, getCorrectBackgroundResId(index, vehicleDetails.size))
    }




    @DrawableRes
    internal fun getCorrectBackgroundResId(index: Int, maxLength: Int): Int = when {
        (index == 0) -> {
            R.drawable.shape_vehicle_detail_top_v2
        }
        (index == maxLength - 1) -> {
            if (index % 2 == 0) {
                R.drawable.shape_vehicle_detail_bottom1
            } else {
                R.drawable.shape_vehicle_detail_bottom2
            }
        }
        else -> {
            when (index % 2) {
                1 -> {
                    R.drawable.shape_vehicle_detail_middle1
                }
                0 -> {
                    R.drawable.shape_vehicle_detail_middle2
                }
                else -> -1
            }
        }
    }
}
