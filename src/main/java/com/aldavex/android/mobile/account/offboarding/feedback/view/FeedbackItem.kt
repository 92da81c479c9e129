/*
 * Holds one feedback reason row with its win-back message and a mutable selected flag.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.view

data class FeedbackItem(
    val winbackMessage: String,
    val title: String,
    val subtitle: String,
    var selected: Boolean,
)
