/*
 * Holds relative endpoint paths as compile-time string constants, so they can be used wherever a
 * constant expression is required. None begins with a slash, so each one resolves against whatever
 * base URL the caller applies. Segments in braces, such as {vin} or {auctionId}, are placeholders
 * that must be filled before the path names a real resource.
 */
package com.aldavex.android.remote.constants

object Urls {
    const val LOGIN = "v2/login"

    const val SEARCH_HISTORY = "v2/filters/textsearch/history"
    const val SEARCH_AUTOCOMPLETE = "v2/filters/textsearch/autocomplete"

    /**
     * Both {list} and {type} must be supplied. MY_ACV takes the same two placeholders under a
     * different prefix.
     */
    const val MARKETPLACE_LIST = "v2/auctions/{list}/{type}"
    const val MARKETPLACE_RUN_LIST = "v2/auctions/run_list"
    const val MY_ACV = "v2/myacv/auctions/{list}/{type}"
    const val VIRTUAL_LIFT = "api/ent-micro-virtual-lift/virtual_lift/vin/{vin}/"
    const val AUCTION_AUDIO = "api/ent-micro-audio/audio/vin/{vin}/"

    const val AUCTION_SETTINGS = "v1/settings"
    const val AUCTION_VIEWS = "v1/auction/{auctionId}/view_count"
    /**
     * Unlike most entries, this path has no version prefix. DELETE_AUCTION_URL, GET_VEHICLE_URL
     * and GET_CARFAX_URL also lack one.
     */
    const val SAVE_AUCTION_URL = "saved_auctions"
    const val GET_SAVED_AUCTION_LIST_URL = "v2/saved_auctions"
    const val CREATE_SAVED_AUCTION_URL = "v2/saved_auctions/create"
    const val LAUNCH_AUCTION_URL = "v2/saved_auctions/{id}/launch"
    const val ADD_PHOTOS_URL = "v2/vehicle/photos"
    const val DELETE_AUCTION_URL = "saved_auctions/vin/{vin}"
    const val GET_SAVE_AUCTION_URL = "v2/saved_auctions/{id}"
    const val GET_SAVE_AUCTION_VIN_URL = "v2/saved_auctions/vin/{vin}"
    const val GET_VEHICLE_URL = "vin/{vin}"
    const val DELETE_PHOTOS_URL = "v2/saved_auctions/{id}/photos"
    const val SAVE_CONDITION_REPORT_URL = "v2/condition_report/auction"
    const val GET_SAVED_AUCTION_TEMPLATE = "v2/condition_report/template"
    const val GET_DEALERSHIP_ADDRESSES = "v2/dealership/{id}/address"
    const val GET_CARFAX_URL = "vehicle/{vin}/carfax"
    const val CHECKOUT_GET_OPTIONS = "v2/auction/{auctionId}/checkout_options/{dealerId}"

    const val GET_CONSTANTS = "v2/constants/{constant}"
    const val PLACE_BID = "v1/auction/{auctionId}/bid"

    const val FILTERS = "v2/users/filters/bff"
    const val CLEAR_FILTERS = "v2/users/filters/clear"
}
