/*
 * Storage contract for off-boarding feedback and the deactivation-requested flag.
 */
package com.aldavex.android.mobile.account.offboarding

interface OffBoardingDataStore {
    fun setFeedbackReason(reason: String, additionalInfo: String)
    fun getFeedbackReason(): Feedback
    fun setDeactivationRequested(requested: Boolean)
    fun getDeactivationRequested(): Boolean
}
