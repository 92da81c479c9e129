/*
 * Builds the checkout payment step as the app wires it, on RxJava schedulers that run in place,
 * with proxy-backed APIs that record what is sent. screen loads the checkout options for auction
 * 77, sets a sale price of 10000 and then creates the view model, whose initial state already
 * includes any capital fee lookup. The tests read the initial state, drive the selection and
 * Continue events, confirm, and then call submitPayment on the same use case to see which payment
 * method was sent. RxJava errors that reach no subscriber are collected into failures so they can
 * fail a test.
 */
package com.aldavex.android.mobile.viewmodels.payment

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.usecase.repositories.leadgen.CapitalLeadGenUseCase
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentsUseCase
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.api.LeadGenAPI
import com.aldavex.android.remote.api.PaymentsApi
import com.aldavex.android.remote.di.dagger.modules.SerializationModule
import com.aldavex.android.remote.model.checkout.CheckoutResponse
import com.aldavex.android.remote.model.checkout.FeeOption
import com.aldavex.android.remote.model.checkout.FloorPlan
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.model.payments.AuctionDetails
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** Checkout payment step: capital (floor plan) offered or withheld by eligibility, prices from the checkout answer, and what Continue lets through to the payment sent. */
@RunWith(RobolectricTestRunner::class)
class PaymentSelectionViewModelTest {

    /**
     * The test application, so the expected strings come from the same resources the view model
     * formats.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The paymentMethod passed with each parameterised checkout request; the first call is made
     * with none.
     */
    private val feeRequests = mutableListOf<String?>()
    /**
     * The total passed to each capital fee lookup.
     */
    private val feeLookupTotals = mutableListOf<Int>()
    /**
     * The payment method each setPaymentMethod call sent, taken from its second argument.
     */
    private val sentMethods = mutableListOf<String>()
    private val failures = mutableListOf<Throwable>()
    /**
     * The global RxJava error handler is swapped at construction, so errors with no subscriber are
     * added to failures; the previous handler is kept so it can be put back.
     */
    private val previousHandler = RxJavaPlugins.getErrorHandler().also { RxJavaPlugins.setErrorHandler { failures.add(it) } }

    /**
     * Restoring the handler after each test keeps this collector out of the other tests' runs.
     */
    @After fun restore() = RxJavaPlugins.setErrorHandler(previousHandler)

    /**
     * A dynamic proxy that sends every interface call to answer with the method name and its
     * arguments; a call without arguments gets an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    /**
     * Three providers, with ach as the default and capital as id 3. A buyer fee of 300 and a buyer
     * credit of 50. A capital account whose default provider is 3, and eligibility set by the
     * parameter along with the ineligible reason.
     */
    private fun response(eligible: Boolean) = SerializationModule().provideSerialization().decodeFromString(CheckoutResponse.serializer(), """
        {"payment_providers":[{"id":1,"api_name":"ach","display_name":"ACH","default":true},
           {"id":2,"api_name":"check","display_name":"Check","default":false},{"id":3,"api_name":"acv_capital_fp","display_name":"Capital","default":false}],
         "transportation_quote":null,
         "post_auction_data":{"buyer_credit":50,"buyer_total":null,"finalized":false,"fees":[{"type":"buy","name":"buy","display_name":"Buyer fee","amount":300,"currency":"USD"}]},
         "capital_details":{"account_details":{"can_buy":true,"product_lines":["FLOORPLAN"],"default_payment_provider":3},
           "finalization_eligibility":{"eligibility_type":null,"eligibility_subtype":null,"is_eligible":$eligible,"ineligible_reason":"Vehicle too old"}}}""")

    /** The payment step as the app builds it, after the checkout options for auction 77 were loaded and the sale price set. */
    private fun screen(eligible: Boolean): Pair<PaymentSelectionViewModel, PaymentsUseCase> {
        // Both checkout endpoints return the same envelope, so a refetch after picking a provider
        // leaves the prices unchanged.
        val answer = ResponseEnvelope(response(eligible))
        val checkoutApi = object : CheckoutApi {
            override fun getCheckoutOptions(auctionId: Int, dealerId: Int) = Single.just(answer)
            override fun getCheckoutOptionsWithParams(auctionId: Int, dealerId: Int, services: String, paymentMethod: String?) =
                Single.just(answer).also { feeRequests.add(paymentMethod) }
        }
        // Every payments call completes at once, and only setPaymentMethod is recorded.
        val paymentsApi = fake<PaymentsApi> { name, args ->
            if (name == "setPaymentMethod") sentMethods.add(args[1] as String)
            Completable.complete()
        }
        val flags = fake<FeatureFlagProvider> { _, args -> args[0] == FeatureFlags.SHOW_CAPITAL_FLOOR_PLAN_UI }
        // One 30-day floor plan option with a fee of 150 and the api name fp_30.
        val option = FeeOption(listOf("30 days ", "$150"), null, "fp_30", "FP30", 150, "Floor plan 30", 3)
        // Only the capital fee lookup is expected; any other lead-generation call throws, naming
        // the method.
        val leadGenApi = fake<LeadGenAPI> { name, args ->
            if (name != "capitalFeesDetails") throw UnsupportedOperationException(name)
            feeLookupTotals.add(args[0] as Int)
            Single.just(Response.success(FloorPlan(listOf(option))))
        }
        val threads = object : ThreadProvider {
            override val computation = Schedulers.trampoline(); override val ui = Schedulers.trampoline(); override val io = Schedulers.trampoline()
            override val dispatcherMain = Dispatchers.Unconfined; override val dispatcherIo = Dispatchers.Unconfined; override val dispatcherDefault = Dispatchers.Unconfined
        }
        // A getString call with two arguments formats the resource with the vararg array, getColor
        // returns 0, and anything else throws.
        val resources = fake<PlatformResources> { name, args ->
            when (name) {
                "getString" -> if (args.size == 2) app.getString(args[0] as Int, *(args[1] as Array<*>)) else app.getString(args[0] as Int)
                "getStringArray" -> app.resources.getStringArray(args[0] as Int)
                "getColor" -> 0
                else -> throw UnsupportedOperationException(name)
            }
        }
        val useCase = PaymentsUseCase(paymentsApi, checkoutApi, flags)
        // The options must be loaded and the sale price set before the view model is created,
        // because it reads them while it is being built.
        useCase.getPaymentCheckoutOptions(AuctionDetails(auctionId = "77", dealerId = 5), false).blockingAwait()
        useCase.setSalePrice(10000)
        val vm = PaymentSelectionViewModel(
            resources, object : SendAnalyticsEventsUseCase { override fun trackEvent(event: AnalyticsEvent) {} },
            useCase, CapitalLeadGenUseCase(leadGenApi), threads,
            fake<SessionInfoProvider> { _, _ -> "5" },
            fake<ErrorReportingProvider> { name, args -> if (name == "reportError") failures.add(args[0] as Throwable); null },
            flags,
        )
        return vm to useCase
    }

    /**
     * The cast throws if the message is not a Confirmation, which fails the test.
     */
    private fun confirmation(vm: PaymentSelectionViewModel) = (vm.message.value as Message.Confirmation).message

    @Test
    fun anEligibleFloorPlanBuyerGetsTheDefaultOptionPricedInAndPaysWithIt() {
        val (vm, useCase) = screen(eligible = true)
        val state = vm.viewState.value!!

        // The fee lookup receives 10250: the sale price 10000 plus the 300 buyer fee, minus the 50
        // buyer credit. It is looked up once.
        assertEquals(listOf(10250), feeLookupTotals)
        assertTrue(state.showCapitalUI)
        assertFalse(state.showMessageComponent)
        assertFalse(state.showPaymentSelector)
        assertEquals(true, state.capitalValue)
        assertEquals("fp_30", state.capitalApiName)
        assertEquals(listOf(true), state.floorPlanOptions!!.map { it.isSelected })
        // The eligible total adds the 150 floor plan fee: 10250 + 150 = 10400.
        assertEquals(NumberTextUtil.formatCurrency(10400), state.totalValue)
        // The rows run sale price, fees, credit and then the capital fee, the last one only when
        // capital is in use.
        assertEquals(
            listOf(app.getString(R.string.sale_price), "Buyer fee", app.getString(R.string.buyer_credit), app.getString(R.string.acv_capital_fees)),
            state.pricingItems.map { it.title },
        )

        vm.onUIEvent(PaymentSelectionUIEvent.ContinueClicked)
        // The confirmation names capital, since the default floor plan option counts as the
        // payment choice.
        assertEquals(app.getString(R.string.payment_selection_confirmation, app.getString(R.string.capital_display_name)), confirmation(vm))
        vm.requestConfirmed()
        assertEquals(PaymentSelectionNavigation.Continue, vm.navigation.value)
        useCase.submitPayment(false).blockingAwait()
        // The floor plan option's api name is sent, not the provider name acv_capital_fp.
        assertEquals(listOf("fp_30"), sentMethods)
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun anIneligibleBuyerSeesWhyGetsNoCapitalAndMustPickAProviderBeforeContinuing() {
        val (vm, useCase) = screen(eligible = false)
        val state = vm.viewState.value!!

        assertTrue(state.showMessageComponent)
        // The reason is taken from ineligible_reason.
        assertEquals("Vehicle too old", state.messageComponentDescription)
        assertFalse(state.showCapitalUI)
        assertNull(state.floorPlanOptions)
        assertTrue(state.showPaymentSelector)
        // Without capital no floor plan fee is added, so the total stays at 10250.
        assertEquals(NumberTextUtil.formatCurrency(10250), state.totalValue)

        vm.onUIEvent(PaymentSelectionUIEvent.PaymentProviderQuestionSelected)
        val offered = (vm.selection.value as SelectionAction.ProviderSelection).providers
        // The capital provider is not offered; ach and check keep their order.
        assertEquals(listOf("ach", "check"), offered.map { it.apiName })

        vm.onUIEvent(PaymentSelectionUIEvent.ContinueClicked)
        // Continuing with no provider chosen marks the question with an error and raises no
        // confirmation.
        assertEquals(app.getString(R.string.error_payment_required), vm.viewState.value!!.paymentProviderQuestion.error)
        assertNull(vm.message.value)

        vm.onUIEvent(PaymentSelectionUIEvent.PaymentProviderSelected(offered[1]))
        // Picking a provider refetches the checkout options with its api name.
        assertEquals("check", feeRequests.last())
        vm.onUIEvent(PaymentSelectionUIEvent.ContinueClicked)
        // The confirmation uses the provider's display name.
        assertEquals(app.getString(R.string.payment_selection_confirmation, "Check"), confirmation(vm))
        vm.requestConfirmed()
        useCase.submitPayment(false).blockingAwait()
        assertEquals(listOf("check"), sentMethods)
        assertEquals(emptyList<Throwable>(), failures)
    }
}
