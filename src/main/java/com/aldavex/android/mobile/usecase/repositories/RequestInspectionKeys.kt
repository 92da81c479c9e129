/*
 * Each constant carries in key the literal field string, which often differs from the constant
 * name, so the two cannot be swapped for each other.
 */
package com.aldavex.android.mobile.usecase.repositories

/**
 * Class that holds all of the keys to be used interacting with the RequestInspection API
 */
enum class RequestInspectionKeys(val key: String) {
    KEY_NON_STANDARD_VIN("non_standard_vin"),
    KEY_VIN("vin"),
    KEY_STOCK_NUMBER("stock_number"),
    KEY_DEALER_ID("dealer_id"),
    KEY_INSPECTION_ADDRESS("inspection_address"),
    KEY_INSPECTION_CITY("inspection_city"),
    KEY_INSPECTION_REGION("inspection_region"),
    KEY_INSPECTION_ZIP("inspection_zip"),
    KEY_CUSTOM_INSPECTION_ADDRESS("custom_inspection_address"),
    /**
     * The key string is lot_days, worded unlike the constant name.
     */
    DAYS_ON_LOT("lot_days"),

    YEAR("year"),
    MAKE("make"),
    MODEL("model"),
    TRIM("trim"),
    TRANSMISSION("transmission"),
    DRIVETRAIN("drivetrain"),
    ODOMETER("odometer"),
    TRUE_MILEAGE_UNKNOWN("true_mileage_unknown"),
    CUSTOM_TRIM("custom_trim"),
    /**
     * The key string is class_name, so lookups must use key rather than the constant name.
     */
    VEHICLE_CLASS("class_name"),
    FUEL_TYPE("fuel_type"),
    TITLE_ABSENT("title_absent"),
    TITLE_MCO_MSO("title_mco_mso"),
    TITLE_BRANDED("title_branded"),
    /**
     * The options constant maps to the detail key, not to an options key.
     */
    TITLE_BRANDED_OPTIONS("title_branded_detail"),
    TITLE_BRANDED_OTHER("title_branded_other"),
    STYLE("style"),
    RESERVE_PRICE("reserve_price"),
    RESERVE_PRICE_RATIONALE("reserve_price_rationale"),
    SUBMISSION_CHECKBOX("submission_checkbox"),

    ID("id"),
    SAVED_AUCTION_ID("saved_auction_id"),
    /**
     * The key string is just other, unrelated to the constant name.
     */
    OTHER_OPTION_ID("other"),

    KEY_QUESTION_ANSWER("answer"),
    KEY_ANSWERS("answers"),
    KEY_ERRORS("errors"),
    STEP("step"),
    VALUATION("valuation"),
    BLACKBOOK("blackbook"),
    ACV("acv")
}
