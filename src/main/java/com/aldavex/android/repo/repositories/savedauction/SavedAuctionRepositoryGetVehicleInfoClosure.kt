/*
 * Builds a VehicleItem from condition-report vehicle data, or returns a default item when no
 * vehicle data is present.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.conditionreport.conditionreportdata.ConditionReportVehicleData
import com.aldavex.android.repo.mappers.vehicle.VehicleMapper

internal class SavedAuctionRepositoryGetVehicleInfoClosure(private val vehicleMapper: VehicleMapper) : (ConditionReportVehicleData) -> VehicleItem {
    override fun invoke(response: ConditionReportVehicleData): VehicleItem {
        return if (response.vehicleData == null) {
            VehicleItem()
        } else {
            // requireNotNull lets the nullable property, already checked above, be passed as
            // non-null.
            val vehicle = vehicleMapper.fromAPIModel(requireNotNull(response.vehicleData))
            // A missing launch count or remaining-launch count becomes 0.
            val launchCount: Int = response.launchCount ?: 0
            val remainingLaunchesInt: Int = response.remainingLaunches ?: 0

            // joinToString separates entries with ", ", so a list is dropped only when it is empty
            // or holds one blank entry: [" "] becomes empty, while ["", ""] joins to ", " and is
            // kept.
            val driveTrainValue =
                if (vehicle.driveTrainOptions.joinToString().isBlank()) emptyList() else vehicle.driveTrainOptions
            val trimOptions =
                if (vehicle.trimOptions.joinToString().isBlank()) emptyList() else vehicle.trimOptions

            VehicleItem(
                launchCount = launchCount,
                remainingLaunches = remainingLaunchesInt,
                driveTrainOptions = driveTrainValue,
                colorOptions = vehicle.basicColor,
                trimOptions = trimOptions,
                vehicleMake = vehicle.make,
                vehicleModel = vehicle.model,
                vehicleYear = vehicle.year
            )
        }
    }
}
