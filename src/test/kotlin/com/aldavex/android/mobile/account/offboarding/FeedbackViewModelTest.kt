/*
 * Builds FeedbackViewModel from proxies made by fake(), which hands each call's method name and
 * arguments to a lambda. The use case records setFeedbackReason pairs, the resources proxy
 * resolves string ids through the Robolectric application, and the session answers fixed ids. A
 * test selects reasons by index, types extra text and saves, then checks the selected rows, the
 * saved pair and the tracked analytics event.
 */
package com.aldavex.android.mobile.account.offboarding

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.account.offboarding.feedback.viewModel.FeedbackUIEvent
import com.aldavex.android.mobile.account.offboarding.feedback.viewModel.FeedbackViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The close-account reasons: one row selected at a time, "Other" saved as such with the typed text, the save reported for the session's user. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    private val saved = mutableListOf<Pair<String, String>>()
    private val tracked = mutableListOf<AnalyticsEvent>()

    /**
     * reified lets one helper proxy any interface by its class; crossinline is needed because the
     * lambda runs inside the proxy's handler rather than at the call site.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private fun viewModel() = FeedbackViewModel(
        fake<OffBoardingUseCase> { name, args ->
            if (name == "setFeedbackReason") saved.add(args!![0] as String to args[1] as String) else throw UnsupportedOperationException(name)
        },
        fake<PlatformResources> { _, args -> RuntimeEnvironment.getApplication().getString(args!![0] as Int) },
        fake<SessionInfoProvider> { name, _ ->
            when (name) { "getUserId" -> "7"; "getDealerId" -> "3"; "hasMultipleDealerships" -> false; else -> throw UnsupportedOperationException(name) }
        },
        object : SendAnalyticsEventsUseCase { override fun trackEvent(event: AnalyticsEvent) { tracked.add(event) } },
    )

    @Test
    fun selectingAReasonMarksOnlyItsRowAndOtherIsSavedWithTheTypedText() {
        val vm = viewModel()
        // rows comes from the first state and supplies indices and titles; the selection is always
        // read from the current viewState.
        val rows = vm.viewState.value!!.feedbackList
        vm.onUIEvent(FeedbackUIEvent.OnFeedbackSelected(1, rows[1].title))
        // After one pick, only row 1 is selected and its title becomes the provided feedback.
        assertEquals(listOf(1), rows.indices.filter { vm.viewState.value!!.feedbackList[it].selected })
        assertEquals(rows[1].title, vm.viewState.value!!.feedbackProvided)

        // Picking row 6, whose reason is saved below as Other, moves the selection off row 1.
        vm.onUIEvent(FeedbackUIEvent.OnFeedbackSelected(6, rows[6].title))
        vm.onUIEvent(FeedbackUIEvent.OnAdditionalInfoInputProvided("too many emails"))
        vm.onUIEvent(FeedbackUIEvent.SaveFeedback)

        assertEquals(listOf(6), rows.indices.filter { vm.viewState.value!!.feedbackList[it].selected })
        assertEquals(listOf("Other" to "too many emails"), saved)
        // Saving tracks exactly one event, which carries the session's user and dealer ids, its
        // single-dealership answer, the reason and the text.
        assertEquals(
            listOf(AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountReasonClicked("7", "3", false, "Other", "too many emails")),
            tracked,
        )
    }
}
