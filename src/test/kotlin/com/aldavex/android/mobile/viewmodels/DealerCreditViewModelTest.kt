/*
 * Builds DealerCreditViewModel on a credit API that counts its calls and returns a given Single,
 * with trampoline schedulers and Unconfined dispatchers. The tests read viewState right after
 * construction with no event sent, so the balance fetch and the banner state both complete while
 * the view model is being built. Reported errors and tracked analytics are collected into lists
 * for the assertions.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.usecase.DealerCreditClass
import com.aldavex.android.remote.api.DealerCreditApi
import com.aldavex.android.remote.model.dealercredit.BannerInfo
import com.aldavex.android.remote.model.dealercredit.DealerCreditResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dealer credit banner: its state from the credit balance call, on success, failure and with the flag off. */
@RunWith(RobolectricTestRunner::class)
class DealerCreditViewModelTest {

    private val reported = mutableListOf<Throwable>()
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * Counts getCreditBalance calls across every view model built in one test; the last test
     * relies on this total.
     */
    private var calls = 0

    private fun viewModel(answer: Single<ResponseEnvelope<DealerCreditResponse>>, flagOn: Boolean = true): DealerCreditViewModel {
        val api = object : DealerCreditApi {
            // Returns the same Single on every call, so a view model that fetches again sees the
            // same answer.
            override fun getCreditBalance(): Single<ResponseEnvelope<DealerCreditResponse>> { calls++; return answer }
        }
        val threads = object : ThreadProvider {
            override val computation = Schedulers.trampoline()
            override val ui = Schedulers.trampoline()
            override val io = Schedulers.trampoline()
            override val dispatcherMain = Dispatchers.Unconfined
            override val dispatcherIo = Dispatchers.Unconfined
            override val dispatcherDefault = Dispatchers.Unconfined
        }
        val flags = object : FeatureFlagProvider {
            // True only for the banner flag, and only while flagOn holds; every other flag reads
            // as off.
            override fun isFeatureEnabled(flag: FeatureFlags) = flagOn && flag == FeatureFlags.SHOW_DEALER_CREDIT_BANNER
            override fun initializeFeatureFlags(): Completable = Completable.complete()
            override fun clearCache() {}
        }
        val reporter = object : ErrorReportingProvider {
            override fun reportError(throwable: Throwable) { reported.add(throwable) }
            override fun setUserId(id: String?) {}
            override fun setCustomKey(key: String, value: String) {}
            override fun setCustomKey(key: String, value: Int) {}
            override fun enableDebugErrorReporting(enable: Boolean) {}
        }
        val analytics = object : SendAnalyticsEventsUseCase {
            override fun trackEvent(event: AnalyticsEvent) { tracked.add(event) }
        }
        return DealerCreditViewModel(DealerCreditClass(api), threads, flags, reporter, analytics)
    }

    @Test
    fun aBalanceShowsTheBannerWithTheAmountInItsMessage() {
        // A balance of 250, a tooltip text and a message holding the credit_balance placeholder.
        val credit = DealerCreditResponse(250, BannerInfo("Use it by Friday", "You have credit_balance to spend"))
        val vm = viewModel(Single.just(ResponseEnvelope(credit)))

        // The placeholder becomes the amount in dollars, bolded and padded with spaces. The
        // tooltip text and the raw amount 250 are carried into the state with the banner shown.
        assertEquals(DealerCreditViewState(true, "You have <b> $250 </b> to spend", "Use it by Friday", 250), vm.viewState.value)
        // A tooltip click with the vehicle detail page source tracks exactly one event.
        vm.onUIEvent(DealerCreditUIEvent.CreditBannerTooltipClicked(DealerCreditViewModel.SOURCE_PAGE_VDP))
        assertEquals(1, tracked.size)
    }

    @Test
    fun aFailedCallHidesTheBannerAndIsReported() {
        val vm = viewModel(Single.error(IOException("offline")))

        assertEquals(DealerCreditViewState(false), vm.viewState.value)
        // single() also fails if the error was reported more than once.
        assertTrue(reported.single() is IOException)
    }

    @Test
    fun aZeroBalanceOrTheFlagOffHidesTheBanner() {
        val zero = DealerCreditResponse(0, BannerInfo("tip", "You have credit_balance"))
        // A zero balance is fetched but hides the banner.
        assertEquals(false, viewModel(Single.just(ResponseEnvelope(zero))).viewState.value!!.showDealerCredit)

        // With the flag off, only the bare hidden state is produced.
        assertEquals(DealerCreditViewState(false), viewModel(Single.just(ResponseEnvelope(zero)), flagOn = false).viewState.value)
        // One call in total across both view models shows that with the flag off the balance is
        // never requested.
        assertEquals(1, calls)
    }
}
