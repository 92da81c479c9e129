/*
 * Maps each filter kind to the type string the server uses; each string is distinct, so a lookup
 * by string finds at most one constant. The companion expands one type string into the group of
 * server types that are handled together.
 */
package com.aldavex.android.mobile.marketplace.search.models

//server side types
enum class FilterTypesServerIds(val type: String) {
    REGION("region"),
    TRANSMISSION("transmission"),
    FUEL("fuel_type"),
    GREEN_LIGHT("green_light"),
    YELLOW_LIGHT("yellow_light"),
    BLUE_LIGHT("blue_light"),
    DEALERSHIP("dealership_type"),
    MOBILITY("mobility"),
    ACV_INSPECTED("acv_inspected"),
    AUTOSELL("autosell"),
    DRIVETRAIN("drivetrain"),
    BODY("body_type"),
    COLOR("color"),
    MAKE("make"),
    YEAR("year"),

    //custom ui types
    CUSTOM_BLUE_GREEN_YELLOW_LIGHTS("custom_local_green_blue_yellow_lights"),
    CUSTOM_MILEAGE("odometer"),
    CUSTOM_DISTANCE("distance_from_zip"),
    CUSTOM_PRICE("floor_price"),
    CUSTOM_UNKNOWN("unknown"),

    MODEL("model"),
    TRIM("trim");

    companion object {
        /**
         * Example: "model" gives ["make", "model"], the lights composite gives the three light
         * types, and an ungrouped string such as "fuel_type" is returned alone.
         */
        fun getFilterTypesForUIFilterType(filterTypeString: String): List<String> {
            return when {
                filterTypeString == CUSTOM_BLUE_GREEN_YELLOW_LIGHTS.type -> {
                    listOf(GREEN_LIGHT.type, YELLOW_LIGHT.type, BLUE_LIGHT.type)
                }

                filterTypeString == MAKE.type || filterTypeString == MODEL.type -> {
                    listOf(MAKE.type, MODEL.type)
                }

                filterTypeString == CUSTOM_DISTANCE.type || filterTypeString == REGION.type -> {
                    listOf(CUSTOM_DISTANCE.type, REGION.type)
                }

                else -> listOf(filterTypeString)
            }
        }
    }
}
