/*
 * Lists the menu destinations that the home fragment switches on, each paired with a string key;
 * choosing NONE triggers no navigation.
 */
package com.aldavex.android.mobile.menu.view.home

enum class MenuOptionTypes(val key: String) {
    ACCOUNT_SETTINGS("account_settings"),
    AUCTION_PREFERENCES("auction_preferences"),
    MY_DEALERSHIP("my_dealership"),
    PRIVACY_POLICY("privacy_policy"),
    NEW_AUCTION("new_auction"),
    MARKET_REPORT("market_report"),
    REQUEST_TRANSPORTATION("request_transportation"),
    VIEW_ORDERS("view_orders"),
    NONE("none")
}
