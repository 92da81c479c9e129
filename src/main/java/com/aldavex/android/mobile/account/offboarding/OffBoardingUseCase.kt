/*
 * Contract for account deactivation: caching feedback, sending the off-boarding request as a
 * Completable, and storing and observing the deactivation flag.
 */
package com.aldavex.android.mobile.account.offboarding

import io.reactivex.Completable
import io.reactivex.Observable

interface OffBoardingUseCase {
    fun setFeedbackReason(reason: String, additionalInfo: String)
    fun getOffBoardingData(): Feedback
    fun sendUserOffboardingRequest(request: Feedback): Completable
    fun setDeactivationRequested(requested: Boolean)
    fun getDeactivationRequested(): Boolean
    fun observeDeactivationRequested(): Observable<Boolean>
}
