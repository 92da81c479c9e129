/*
 * Keeps feedback only in memory, while the deactivation flag is persisted in SharedPreferences and
 * so survives process restarts.
 */
package com.aldavex.android.mobile.account.offboarding

import android.content.SharedPreferences

class OffBoardingDataStoreImpl constructor(private val sharedPreferences: SharedPreferences) : OffBoardingDataStore {

    /**
     * Reading this before setFeedbackReason throws UninitializedPropertyAccessException, since it
     * is lateinit.
     */
    private lateinit var feedbackInfo: Feedback

    override fun setFeedbackReason(reason: String, additionalInfo: String) {
        feedbackInfo = Feedback(reason, additionalInfo)
    }

    override fun getFeedbackReason(): Feedback {
        return feedbackInfo
    }

    override fun setDeactivationRequested(requested: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(DEACTIVATION_REQUESTED, requested)
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    override fun getDeactivationRequested(): Boolean {
        // A missing key means the flag was never written, giving false.
        return if (sharedPreferences.contains(DEACTIVATION_REQUESTED))
            sharedPreferences.getBoolean(DEACTIVATION_REQUESTED, false) else false
    }

    companion object {
        private const val DEACTIVATION_REQUESTED = "deactivation_requested"
    }
}
