/*
 * Pairs an action string with an integer request code.
 */
package com.aldavex.android.mobile.messaging

data class ClickAction(val action: String, val requestCode: Int)
