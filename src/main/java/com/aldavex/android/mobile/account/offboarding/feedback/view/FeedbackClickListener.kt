/*
 * Receives callbacks from feedback rows: reason selection, extra-info text changes and win-back
 * actions.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.view

interface FeedbackClickListener {
    fun onItemClicked(position: Int, reasonSelected: String)
    fun afterAdditionalInfoTextChanged(info: String)
    fun winBackActionClicked(action: String)
}
