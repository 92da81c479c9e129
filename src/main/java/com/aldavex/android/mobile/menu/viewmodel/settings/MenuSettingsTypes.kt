/*
 * Lists the menu settings options, each tied to a fixed lowercase string key that code can match
 * against.
 */
package com.aldavex.android.mobile.menu.viewmodel.settings

enum class MenuSettingsTypes (val key: String){
    NOTIFICATIONS_SETTINGS("notification_settings"),
    PROXY_BID_SETTINGS("proxy_bid_settings"),
    SMS_SETTINGS("sms_settings"),
    MY_ACCOUNT("my_account"),
    PAYMENT_METHOD("payment_method"),
    REGISTRATION_DOCUMENTS("registration_documents"),
    MANAGE_USERS("manage_users")
}
