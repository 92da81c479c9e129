/*
 * Holds a shared string id for the account rep group.
 */
package com.aldavex.android.mobile.viewmodels

const val ACCOUNT_REP_GROUP_ID = "my_account_rep"
