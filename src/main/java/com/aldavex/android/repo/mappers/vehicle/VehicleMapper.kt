/*
 * Converts vehicle data between its JSON form and the domain model, passing each basic color
 * through the injected color mapper. Outbound, every field is handed positionally to the JSON
 * constructor. Inbound, the vehicle is built from option lists and colors. Each nullable scalar
 * then replaces the domain default only when the JSON carries a value.
 */
package com.aldavex.android.repo.mappers.vehicle

import com.aldavex.android.core.models.color.BasicColor
import com.aldavex.android.remote.model.vehicle.BasicColorJson
import com.aldavex.android.remote.model.vehicle.VehicleDataJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.vehicle.Vehicle

class VehicleMapper(private val colorMapper: BasicColorMapper):  APIMappable<Vehicle, VehicleDataJson> {
    override fun toAPIModel(domainModel: Vehicle): VehicleDataJson {
        val basicColorMapper = colorMapper
        val basicColors = mutableListOf<BasicColorJson>()
        // Color order is kept, and an empty list yields an empty JSON list.
        for (color in domainModel.basicColor) {
            basicColors.add(basicColorMapper.toAPIModel(color))
        }
        // Arguments are positional, so they must follow the JSON constructor's parameter order;
        // neighbours of the same type would not be caught by the compiler.
        return VehicleDataJson(domainModel.driveTrainOptions, domainModel.driveTrainEditOptions, domainModel.style, domainModel.category, basicColors, domainModel.transmission, domainModel.fuelType, domainModel.engineDescription, domainModel.model, domainModel.className, domainModel.id, domainModel.driveTrain, domainModel.make, domainModel.trimOptions, domainModel.year, domainModel.trim)
    }

    override fun fromAPIModel(apiModel: VehicleDataJson): Vehicle {

        val basicColorMapper = colorMapper
        val basicColors = mutableListOf<BasicColor>()
        val colorsJson = apiModel.basicColor
        for (color in colorsJson) {
            val newBasicColor = basicColorMapper.fromAPIModel(color)
            basicColors.add(newBasicColor)
        }

        // JSON names differ in case here: drivetrainEditOptions feeds driveTrainEditOptions, and
        // later drivetrain feeds driveTrain.
        val newVehicle = Vehicle(driveTrainOptions = apiModel.driveTrainOptions, driveTrainEditOptions = apiModel.drivetrainEditOptions, basicColor =  basicColors, trimOptions = apiModel.trimOptions)
        // A null JSON value keeps whatever the Vehicle constructor set rather than clearing it.
        if (apiModel.style != null) {
            newVehicle.style = apiModel.style
        }
        if (apiModel.category != null) {
            newVehicle.category = apiModel.category
        }
        if (apiModel.transmission != null) {
            newVehicle.transmission = apiModel.transmission
        }
        if (apiModel.fuelType != null) {
            newVehicle.fuelType = apiModel.fuelType
        }
        if (apiModel.engineDescription != null) {
            newVehicle.engineDescription = apiModel.engineDescription
        }
        if (apiModel.model != null) {
            newVehicle.model = apiModel.model
        }

        if (apiModel.className != null) {
            newVehicle.className = apiModel.className
        }
        if (apiModel.id != null) {
            newVehicle.id = apiModel.id
        }
        if (apiModel.drivetrain != null) {
            newVehicle.driveTrain = apiModel.drivetrain
        }
        if (apiModel.make != null) {
            newVehicle.make = apiModel.make
        }
        // year is assigned without a null check, unlike the fields around it.
        newVehicle.year = apiModel.year
        if (apiModel.trim != null) {
            newVehicle.trim  = apiModel.trim
        }
        return newVehicle
    }
}
