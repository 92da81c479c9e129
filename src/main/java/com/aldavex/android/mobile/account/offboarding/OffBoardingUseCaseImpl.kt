/*
 * Coordinates off-boarding: feedback goes to the data store, and sending builds a request from
 * that feedback plus session data (dealership name and every dealership id) and posts it through
 * the API. Setting the deactivation flag writes it to the store, reads it back and pushes it to a
 * PublishSubject, which observers see only if subscribed before the change.
 */
package com.aldavex.android.mobile.account.offboarding

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.remote.api.UserOffboardingApi
import com.aldavex.android.remote.model.userOffboarding.UserOffBoardingRequest

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OffBoardingUseCaseImpl constructor(private val cache: OffBoardingDataStore,
                                                 private val api: UserOffboardingApi,
                                                 private val session: SessionInfoProvider)
    : OffBoardingUseCase {

    private var deactivationRequest = false
    /**
     * Hot subject with no replay; new subscribers get no current value and must read
     * getDeactivationRequested.
     */
    private val deactivationRequestListener : PublishSubject<Boolean> = PublishSubject.create()

    override fun setFeedbackReason(reason: String, additionalInfo: String) {
        cache.setFeedbackReason(reason, additionalInfo)
    }

    override fun getOffBoardingData(): Feedback = cache.getFeedbackReason()

    override fun sendUserOffboardingRequest(request: Feedback): Completable {
        return api.sendUserOffboardingRequest(JSON_NAMING_STRATEGY, createOffboardingRequest(request))
    }

    private fun createOffboardingRequest(request: Feedback): UserOffBoardingRequest {
        // The recipient address is fixed; reason and details come straight from the given
        // Feedback.
        return UserOffBoardingRequest(getRecipientEmailAddress(), session.currentDealershipName,
                getDealershipIds(session.dealershipObjects), request.deactivationReason, request.additionalInfo)
    }

    private fun getDealershipIds(dealershipObjects: ArrayList<Dealership>): ArrayList<String> {
        val dealershipIds = ArrayList<String>()
        // mapTo fills the ArrayList in order, so two dealerships give a two-element list and none
        // gives an empty list.
        dealershipObjects.mapTo(dealershipIds) { it.id }
        return dealershipIds
    }

    override fun setDeactivationRequested(requested: Boolean) {
        cache.setDeactivationRequested(requested)
        // Emits the stored value read back, which after apply already equals requested.
        deactivationRequest = getDeactivationRequested()
        deactivationRequestListener.onNext(deactivationRequest)
    }

    override fun getDeactivationRequested(): Boolean {
        return cache.getDeactivationRequested()
    }

    override fun observeDeactivationRequested(): Observable<Boolean> {
        return deactivationRequestListener
    }

    companion object {
        private const val JSON_NAMING_STRATEGY = "camel"

        private fun getRecipientEmailAddress(): String {
            return "dealeronboarding+production@company.example"
        }
    }
}
