/*
 * Defines the fixed ids the view model gives to its built-in settings rows.
 */
@file:JvmName("UserSettingsViewModelKt")

package com.aldavex.android.mobile.viewmodels

const val PRIVACY_POLICY_GROUP_ID = "privacy_policy_id"

const val SMS_OPT_IN_GROUP_ID = "sms_opt_in_id"

const val MY_ACCOUNT_GROUP_ID = "my_account_id"
