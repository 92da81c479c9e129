/*
 * Wires the real OffBoardingUseCaseImpl, OffBoardingDataStoreImpl and ConfirmationViewModel to
 * hand-built collaborators, then confirms a deactivation. confirm() saves a feedback reason,
 * subscribes to the deactivation flag and builds the view model on schedulers and dispatchers that
 * run in place, then sends DeactivateUser. The API object records each request body and answers
 * with the Completable the test passes in. Each test then checks what was sent, the errors
 * reported, the flags emitted and the flag the use case stores, once for an accepted request and
 * once for a refused one.
 */
package com.aldavex.android.mobile.account.offboarding

import android.content.Context
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.account.offboarding.confirmation.viewModel.ConfirmationUIEvent
import com.aldavex.android.mobile.account.offboarding.confirmation.viewModel.ConfirmationViewModel
import com.aldavex.android.remote.api.UserOffboardingApi
import com.aldavex.android.remote.model.userOffboarding.UserOffBoardingRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Confirming the account close: the request carries the saved reason and the session's dealerships, and the pending flag follows the server's answer. */
@RunWith(RobolectricTestRunner::class)
class DeactivationRequestTest {

    private val context = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<UserOffBoardingRequest>()
    private val reported = mutableListOf<Throwable>()
    private val flags = mutableListOf<Boolean>()

    /**
     * The session is a dynamic proxy that answers only the methods this flow calls. Any other call
     * throws UnsupportedOperationException naming the method, so a new session dependency shows up
     * as a test failure.
     */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionInfoProvider::class.java)) { _, method, _ ->
        when (method.name) {
            "getUserId" -> "7"
            "getDealerId" -> "3"
            "hasMultipleDealerships" -> true
            "getCurrentDealershipName" -> "Main Street Motors"
            "getDealershipObjects" -> arrayListOf(Dealership().apply { setId("3") }, Dealership().apply { setId("9") })
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SessionInfoProvider

    private fun confirm(answer: Completable): Pair<ConfirmationViewModel, OffBoardingUseCase> {
        val api = object : UserOffboardingApi {
            override fun sendUserOffboardingRequest(jsonNamingStrategy: String, body: UserOffBoardingRequest): Completable {
                sent.add(body); return answer
            }
        }
        val store = OffBoardingDataStoreImpl(context.getSharedPreferences("offboarding", Context.MODE_PRIVATE))
        val useCase = OffBoardingUseCaseImpl(store, api, session)
        // Subscribing before the request means every flag value the use case emits during
        // confirm() is collected in flags.
        useCase.observeDeactivationRequested().subscribe { flags.add(it) }
        // The reason and its extra text are saved before deactivating, because the request sent
        // below carries them.
        useCase.setFeedbackReason("Other", "too many emails")
        // Trampoline schedulers run work on the calling thread and Unconfined dispatchers start
        // coroutines at once, so the request has been sent and answered by the time onUIEvent
        // returns.
        val threads = object : ThreadProvider {
            override val computation = Schedulers.trampoline()
            override val ui = Schedulers.trampoline()
            override val io = Schedulers.trampoline()
            override val dispatcherMain = Dispatchers.Unconfined
            override val dispatcherIo = Dispatchers.Unconfined
            override val dispatcherDefault = Dispatchers.Unconfined
        }
        // Only reportError is recorded, with its first argument cast to Throwable; every other
        // method returns Unit.
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ErrorReportingProvider::class.java)) { _, method, args ->
            if (method.name == "reportError") reported.add(args[0] as Throwable) else Unit
        } as ErrorReportingProvider
        val analytics = object : SendAnalyticsEventsUseCase { override fun trackEvent(event: AnalyticsEvent) {} }
        val vm = ConfirmationViewModel(useCase, threads, reporter, session, analytics)
        vm.onUIEvent(ConfirmationUIEvent.DeactivateUser(context))
        return vm to useCase
    }

    @Test
    fun acceptedRequestCarriesReasonAndDealershipsAndMarksThePendingClose() {
        val (vm, useCase) = confirm(Completable.complete())

        val request = sent.single()
        assertEquals("Main Street Motors", request.fullName)
        assertEquals(listOf("3", "9"), request.dealerships)
        assertEquals("Other" to "too many emails", request.deactivationReason to request.additionalInfo)
        // After an accepted request the state shows the close as requested and no longer loading.
        assertEquals(true to false, vm.viewState.value!!.deactivationRequested to vm.viewState.value!!.isLoading)
        assertEquals(listOf(true), flags)
        // Reading the flag back from the use case shows the result was stored, not only emitted.
        assertEquals(true, useCase.getDeactivationRequested())
    }

    @Test
    fun refusedRequestIsReportedAndLeavesNoPendingClose() {
        val failure = IOException("offline")
        val (vm, useCase) = confirm(Completable.error(failure))

        // The reported error is the same instance the Completable raised, reported once.
        assertEquals(listOf<Throwable>(failure), reported)
        assertEquals(false, vm.viewState.value!!.deactivationRequested)
        // A refused request still emits a flag, false, exactly once.
        assertEquals(listOf(false), flags)
        assertEquals(false, useCase.getDeactivationRequested())
    }
}
