/*
 * Drives a checkout payment-method screen: it builds one PaymentSelectionViewState that offers
 * capital products (advantage, floor plan and a Sopra floor plan product) next to ordinary payment
 * providers, shows a lead-gen widget, and keeps the itemized price list in step with the choice.
 * Construction chains up to three loads: capital fee options when their flag is on, then lead-gen
 * content when its flag is on, then initializeData, which writes the first state and requests
 * buyer fees. handleUIEvent then rewrites the state through copy. Continue ends in a confirmation
 * message, and its outcome arrives in the handleMessage overrides.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.fragments.payments.PricingItem
import com.aldavex.android.mobile.usecase.repositories.leadgen.LeadGenUseCase
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import com.aldavex.android.remote.model.checkout.Attributes
import com.aldavex.android.remote.model.checkout.Extras
import com.aldavex.android.remote.model.checkout.FeeOption
import com.aldavex.android.remote.model.checkout.Flags
import com.aldavex.android.remote.model.checkout.LeadData
import com.aldavex.android.remote.model.checkout.PostLeadGenRequestMoreDetails
import com.aldavex.android.remote.model.checkout.ProductOffer
import com.aldavex.android.repo.model.payments.CapitalDetails
import com.aldavex.android.repo.model.payments.Provider
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil

class PaymentSelectionViewModel(
    private val platformResources: PlatformResources,
    private val analyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val paymentsUseCase: PaymentInfoProvider,
    private val capitalLeadGenUseCase: LeadGenUseCase,
    private val threadProvider: ThreadProvider,
    private val session: SessionInfoProvider,
    var errorReporter: ErrorReportingProvider,
    private val featureFlagProvider: FeatureFlagProvider
) : SingleViewStateBaseViewModel<PaymentSelectionViewState, PaymentSelectionUIEvent>() {

    /**
     * One-shot navigation events; the only value emitted here is Continue, from
     * handleMessageConfirmed.
     */
    protected val _navigation: SingleLiveEvent<PaymentSelectionNavigation> = SingleLiveEvent()
    val navigation: SingleLiveEvent<PaymentSelectionNavigation> get() = _navigation

    /**
     * Carries the provider list for the picker; set only on PaymentProviderQuestionSelected, and
     * set to null when no view state exists yet.
     */
    protected val _selection = MutableLiveData<SelectionAction>()
    val selection: LiveData<SelectionAction> get() = _selection

    /**
     * Lets initializeData send PaymentViewed once per instance: the first run reads true, then
     * compareAndSet flips it to false for good.
     */
    private val isInitialLoad = AtomicBoolean(true)
    /**
     * The ordinary provider last picked; Continue validation checks it, and handleMessageConfirmed
     * falls back to id -1 when it is null.
     */
    private var selectedPaymentProvider: ProviderItem? = null
    /**
     * Becomes true only when initializeData preselects a floor plan option matching the dealer's
     * default provider; choosing capital later re-adds capital fees and shows them only in that
     * case.
     */
    private var defaultFloorPlanAvailable = false
    private var showAdvantageUI: Boolean = false
    private var showFloorPlanUI: Boolean = false
    /**
     * Flag values held in vals are read once at construction, so an instance keeps the values it
     * started with.
     */
    private val showCapitalFloorPlanUI: Boolean = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_CAPITAL_FLOOR_PLAN_UI)
    private val showFloorPlanPaymentOptionUIV2: Boolean = featureFlagProvider.isFeatureEnabled(FeatureFlags.MOBILE_CAPITAL_DAILY_FEES_ELIGIBLE_PAYMENT_OPTION)
    /**
     * Holds the message of a 403 fee-request failure; any non-null value is treated as
     * ineligibility by initializeData.
     */
    private var notEligibleMessage: String? = null
    private var showEligibilityErrorBanner = false
    private var showSopraFloorPlanUI = false
    /**
     * Floor plan choices built by mapResultFeesOptions; the same FloorPlanOption objects go into
     * the view state and have isSelected changed in place by later selections. initializeData sets
     * this to null for an ineligible dealer.
     */
    private var floorPlanOptions: List<FloorPlanOption>? = null
    /**
     * Disclosure text from the fees response; passed to the view only when the V2 payment option
     * flag is on.
     */
    private var floorPlanDisclosure: String? = null

    // Lead Gen Capital
    private val titles: Array<String> = platformResources.getStringArray(R.array.lead_gen_advantage_titles)
    /**
     * Paired with titles by index in init; zip drops unmatched entries.
     */
    private val description: Array<String> = platformResources.getStringArray(R.array.lead_gen_advantage_descriptions)
    private var leadGenAgreementOffer: String? = null

    // Lead Gen Widget Phase 2
    private var displayCheckout: Boolean? = null
    /**
     * Slug sent with a phase 2 request-more call; stays empty until lead-gen content supplies one,
     * and that request path refuses to send while it is empty.
     */
    private var productSlug: String = ""
    /**
     * Lead-gen product rows filled by resetViewModel; MultiProductSelected flips isSelected on
     * these same objects.
     */
    private var productList: MutableList<LeadGenProductItem> = mutableListOf()
    /**
     * These lead-gen texts start from local resources and are replaced by server content in
     * resetViewModel when that content is marked for checkout.
     */
    private var leadGenTitle: String = platformResources.getString(R.string.lead_gen_title)
    private var leadGenSuccessText: String = platformResources.getString(R.string.lead_gen_success)
    private var leadGenDescription: String = platformResources.getString(R.string.lead_gen_description)
    private var leadGenSubTitle: String = platformResources.getString(R.string.lead_gen_advantage_title)
    private var checkBoxTitle: String = platformResources.getString(R.string.lead_gen_check_box_title)
    private var checkBoxDescription: String = platformResources.getString(R.string.lead_gen_check_box_description)
    private var expandText: String = platformResources.getString(R.string.lead_gen_learn_more)
    private val leadGenAdvantages: MutableList<LeadGenAdvantage> = mutableListOf()
    /**
     * Server text for a missing product or an unchecked agreement; when empty, the
     * unchecked-agreement path uses a local string instead.
     */
    private var leadGenErrorText: String = ""
    private var contentSlug: String = ""
    private var campaignName: String = ""
    /**
     * First product line, set in initializeData only when the capital floor plan flag is on and
     * product lines exist; requestIncrease sends it, otherwise empty.
     */
    private var productLine: String = ""
    private var ffEnabledForSopraDealers: Boolean = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_CAPITAL_PRODUCT_FOR_SOPRA_DEALERS)


    init {
        // zip stops at the shorter array, so three titles with two descriptions give two
        // advantages.
        for (pair in titles.zip(description)) {
            leadGenAdvantages.add(LeadGenAdvantage(pair.first, pair.second))
        }
        if (showCapitalFloorPlanUI) {
            // Fetches capital fee options for the current total and dealer first. Content and
            // Rejected results, and every error, continue to resetViewModel, so the view state is
            // built only after this finishes; a Loading result does nothing here.
            compositeDisposable += capitalLeadGenUseCase.getCapitalFeesDetails(paymentsUseCase.getTotalPrice(), paymentsUseCase.getDealerId())
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            is LCR.Loading -> {
                            }

                            is LCR.Content -> {
                                // extras may be null, which leaves the disclosure null.
                                floorPlanDisclosure = it.content.extras?.dailyFeeDisclosure
                                floorPlanOptions = mapResultFeesOptions(it.content.feeOptions)
                                resetViewModel()
                            }

                            is LCR.Rejected -> {
                                resetViewModel()
                            }
                        }
                    },
                    onError = {
                        if (it.cause?.message.equals("HTTP 403")) {
                            // A non-null value here turns on showMessageComponentErrorColor and
                            // isNotEligible in initializeData, and fires the CapitalOutOfRange
                            // event there.
                            notEligibleMessage = it.message
                        } else {
                            // Non-403 failures are reported and tracked with the first product
                            // line or an empty string; floorPlanOptions and notEligibleMessage
                            // stay null.
                            errorReporter.reportError(it)
                            analyticsEventsUseCase.trackEvent(
                                AnalyticsEvent.CapitalCheckoutError(
                                    session.getUserId(),
                                    paymentsUseCase.getDealerId(),
                                    paymentsUseCase.getAuctionId(),
                                    paymentsUseCase.getCapitalDetails().productLines.let { if (it.isNullOrEmpty()) "" else it[0] }
                                )
                            )
                        }
                        resetViewModel()
                    }
                )
        } else {
            // Without the capital floor plan flag no fees are fetched and floorPlanOptions stays
            // null.
            resetViewModel()
        }
    }

    /**
     * Second load step: fetches lead-gen content for the dealer when the phase 2 flag is on and
     * copies it into the lead-gen fields, then calls initializeData after success and after error
     * alike. An error sets displayCheckout to false, which hides the lead-gen UI; a null
     * contentData leaves displayCheckout null and the local texts in place.
     */
    private fun resetViewModel() {
        // Without the phase 2 flag, displayCheckout stays null. showLeadGenUI then falls back to
        // isPossibleFloorPlanLead.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_LEAD_GEN_WIDGET_PHASE2)) {
            capitalLeadGenUseCase.getLeadGenContent(paymentsUseCase.getDealerId(), SOURCE)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onSuccess = {
                        it.contentData?.let { leadGenContent ->
                            displayCheckout = leadGenContent.displayCheckout
                            // Only content marked for checkout replaces the local texts and fills
                            // productList; with displayCheckout false the widget is hidden.
                            if (leadGenContent.displayCheckout) {
                                leadGenTitle = leadGenContent.content.title
                                leadGenDescription = leadGenContent.content.collapsedDescription
                                leadGenSubTitle = leadGenContent.content.expandedDescription
                                checkBoxTitle = leadGenContent.content.agreementTitle
                                checkBoxDescription = leadGenContent.content.agreementDescription
                                leadGenAgreementOffer = leadGenContent.content.agreementOffer
                                expandText = leadGenContent.content.learnMore
                                leadGenErrorText = leadGenContent.content.fieldRequired
                                contentSlug = leadGenContent.content.contentSlug
                                campaignName = leadGenContent.campaignName
                                // The content carries either one product whose items all start
                                // unselected and marked single, or a list of products where the
                                // first is preselected and supplies productSlug; when
                                // singleProduct is null, multipleProducts has to be present.
                                leadGenContent.content.singleProduct?.let { singleProduct ->
                                    productSlug = singleProduct.productSlug
                                    singleProduct.items.forEach { item ->
                                        productList.add(LeadGenProductItem(item.title, item.description, false, singleProduct.productSlug, true))
                                    }
                                } ?: run {
                                    lateinit var leadGenProductItem: LeadGenProductItem
                                    leadGenContent.content.multipleProducts!!.forEachIndexed { index, multipleProducts ->
                                        if (index == 0) {
                                            productSlug = multipleProducts.productSlug
                                        }
                                        leadGenProductItem = LeadGenProductItem(multipleProducts.title, multipleProducts.description, index == 0, multipleProducts.productSlug, false)
                                        productList.add(leadGenProductItem)
                                    }
                                }
                                // Tracked only for checkout-displayed content, with the campaign
                                // and the slug chosen above.
                                analyticsEventsUseCase.trackEvent(AnalyticsEvent.LeadGenDisplayed(paymentsUseCase.getAuctionId(), session.getDealerId().toInt(), LEAD_SOURCE, campaignName, productSlug))
                            }
                        }
                        initializeData()
                    },
                    onError = {
                        errorReporter.reportError(it)
                        displayCheckout = false
                        initializeData()
                    }
                ).let { compositeDisposable += it }
        } else {
            initializeData()
        }
    }

    /**
     * Third step: reads the stored CapitalDetails, decides which capital UI applies, sends display
     * analytics, writes a full view state, then adjusts it for the Sopra product or a default
     * floor plan, and finally requests buyer fees. It relies on floorPlanOptions,
     * notEligibleMessage and displayCheckout as left by the earlier steps.
     */
    private fun initializeData() {
        val title = platformResources.getString(R.string.payment_method)
        val hint = platformResources.getString(R.string.select_payment_method)
        // The question starts with an empty id, so the picker marks no provider as current until
        // one is chosen.
        val question = DynamicQuestion.SingleSelectQuestion(
            id = "",
            title = title,
            hint = hint,
            text = "",
            error = null
        )

        val capitalDetails = paymentsUseCase.getCapitalDetails()
        capitalDetails.apply {
            // Older lead-gen signal, tracked without source, campaign or slug.
            if (isPossibleFloorPlanLead) {
                analyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.LeadGenDisplayed(
                        paymentsUseCase.getAuctionId(),
                        session.getDealerId().toInt(),
                        null,
                        null,
                        null
                    )
                )
            }

            if (finalizationEligibility?.eligibilityScenario != null) {
                analyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.CapitalUtilizationMessagePresented(
                        session.getUserId(),
                        paymentsUseCase.getDealerId(),
                        productLines?.let { if (it.isNotEmpty()) it[0] else "" } ?: "",
                        finalizationEligibility?.eligibilityScenario!!
                    )
                )
            }

            // Advantage and floor plan UI both need an eligible dealer and look only at the first
            // product line: ["ADVANTAGE", "FLOORPLAN"] turns on advantage but not floor plan.
            showAdvantageUI = finalizationEligibility?.isEligible == true &&
                    !productLines.isNullOrEmpty() && productLines!![0] == PRODUCT_LINE_ADVANTAGE
            showFloorPlanUI = finalizationEligibility?.isEligible == true &&
                    !productLines.isNullOrEmpty() && productLines!![0] == PRODUCT_LINE_FLOOR_PLAN
            // The Sopra product needs only its flag and a product offer; eligibility is handled by
            // the banner below.
            showSopraFloorPlanUI = ffEnabledForSopraDealers && productOffer != null
            if (showCapitalFloorPlanUI && !productLines.isNullOrEmpty()) {
                productLine = productLines!![0]
                if (finalizationEligibility?.isEligible == false) {
                    // Two known subtypes map to analytics values; any other subtype passes through
                    // as is, and null becomes an empty string in the event.
                    val subtype = when (capitalDetails.finalizationEligibility?.eligibilitySubtype) {
                        SUB_TYPE_MAKE_MODEL -> INELIGIBLE_VEHICLE
                        SUB_TYPE_INOP -> INOP_VEHICLE
                        else -> capitalDetails.finalizationEligibility?.eligibilitySubtype
                    }
                    analyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.CapitalVehicleInEligible(
                            paymentsUseCase.getAuctionId(),
                            capitalDetails.vehicleDetails?.make ?: "",
                            capitalDetails.vehicleDetails?.model ?: "",
                            capitalDetails.vehicleDetails?.year ?: 0,
                            capitalDetails.vehicleDetails?.className ?: "",
                            capitalDetails.vehicleDetails?.trim ?: "",
                            productLines!![0],
                            subtype ?: ""
                        )
                    )

                } else {
                    if (productLines!![0] == PRODUCT_LINE_FLOOR_PLAN) {
                        analyticsEventsUseCase.trackEvent(
                            AnalyticsEvent.CapitalFloorplanCheckoutDisplayed(
                                session.getUserId(),
                                paymentsUseCase.getDealerId(),
                                paymentsUseCase.getAuctionId()
                            )
                        )
                    } else if (productLines!![0] == PRODUCT_LINE_ADVANTAGE) {
                        analyticsEventsUseCase.trackEvent(
                            AnalyticsEvent.CapitalAdvantageCheckoutDisplayed(
                                session.getUserId(),
                                paymentsUseCase.getDealerId(),
                                paymentsUseCase.getAuctionId()
                            )
                        )
                    }
                }

                if (notEligibleMessage != null) {
                    analyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.CapitalOutOfRange(
                            paymentsUseCase.getAuctionId(),
                            paymentsUseCase.getTotalPrice(),
                            productLines!![0]
                        )
                    )
                }
            }
            // The banner and isNotEligible share one test but split on showSopraFloorPlanUI. With
            // notEligibleMessage null, canBuy true and isEligible false: Sopra on gives banner
            // true and isNotEligible false; Sopra off gives banner false and isNotEligible true. A
            // fee error message makes whichever one is active true.
            showEligibilityErrorBanner = if (showSopraFloorPlanUI) {
                when (notEligibleMessage) {
                    null -> canBuy && finalizationEligibility?.isEligible == false
                    else -> true
                }
            } else false

            val isNotEligible: Boolean = when (showSopraFloorPlanUI) {
                false -> {
                    when (notEligibleMessage) {
                        null -> canBuy && finalizationEligibility?.isEligible == false
                        else -> true
                    }
                }

                true -> false
            }
            // An ineligible dealer gets no floor plan choices, both in this state and in later
            // CapitalOptionClicked handling, which reads the same field.
            if (isNotEligible) floorPlanOptions = null

            // For showPaymentSelector: with the capital floor plan flag on, an eligible dealer, no
            // banner and canBuy, the ordinary selector shows only when productLines is an empty
            // list, so ["FLOORPLAN"] hides it and null hides it too; every other case shows it.
            // showLeadGenUI uses the server's displayCheckout when known, else
            // isPossibleFloorPlanLead.
            _viewState.value = PaymentSelectionViewState(
                paymentProviderQuestion = question,
                totalValue = paymentsUseCase.getConfirmationInfo().buyerTotal,
                leadGenAdvantageList = leadGenAdvantages,
                showLeadGenUI = if (displayCheckout != null) displayCheckout!! else isPossibleFloorPlanLead,
                leadGenSuccessText = leadGenSuccessText,
                leadGenCheckBoxTitle = checkBoxTitle,
                leadGenCheckBoxDescription = checkBoxDescription,
                showCapitalPhase2UI = showCapitalFloorPlanUI,
                showMessageComponent = isNotEligible,
                showMessageComponentErrorColor = notEligibleMessage != null, // Either an error from the Api or if not eligible for FP Checkout
                messageComponentTitle = platformResources.getString(R.string.not_eligible),
                messageComponentDescription = notEligibleMessage ?: capitalDetails.finalizationEligibility?.ineligibleReason ?: "",
                showCapitalUI = !isNotEligible && (showAdvantageUI || showFloorPlanUI),
                showACVCapitalFees = false,
                showPaymentSelector = if (showCapitalFloorPlanUI && !isNotEligible && !showEligibilityErrorBanner && canBuy) productLines?.isEmpty() == true else true,
                capitalTitle = when {
                    // Title, description, display name and api name all follow showAdvantageUI;
                    // every other case gets the floor plan texts and a null api name, which floor
                    // plan selection fills in later.
                    showAdvantageUI -> platformResources.getString(R.string.advantage_title)
                    else -> platformResources.getString(R.string.floor_plan_title)
                },
                capitalDescription = when {
                    // The advantage fee amount is embedded, or an empty string when advantageFees
                    // is null.
                    showAdvantageUI -> platformResources.getString(R.string.advantage_description, advantageFees?.feeAmount ?: "")
                    else -> platformResources.getString(R.string.floor_plan_description)
                },
                capitalApiName = when {
                    showAdvantageUI -> advantageFees?.apiName
                    else -> null
                },
                capitalDisplayName = when {
                    showAdvantageUI -> platformResources.getString(R.string.advantage_display_name)
                    else -> platformResources.getString(R.string.capital_display_name)
                },
                isAdvantageDefault = when (isNotEligible) {
                    // Ineligible dealers never start with advantage as the default.
                    true -> false
                    else -> advantageFees?.isAdvantageDefault == true
                },
                capitalPositiveOptionText = platformResources.getString(R.string.yes),
                capitalNegativeOptionText = platformResources.getString(R.string.no),
                isLoading = false,
                floorPlanOptions = floorPlanOptions,
                showLeadGenWidgetPhase2 = displayCheckout ?: false,
                // Lead Gen Capital
                productList = productList,
                productSlug = productSlug,
                leadGenTitle = leadGenTitle,
                leadGenDescription = leadGenDescription,
                leadGenSubTitle = leadGenSubTitle,
                leadGenAgreementOffer = leadGenAgreementOffer,
                expandText = expandText,
                contentSlug = contentSlug,
                campaignName = campaignName,
                floorPlanDisclosure = if (showFloorPlanPaymentOptionUIV2) floorPlanDisclosure else null,
                showSopraFloorPlanProduct = showSopraFloorPlanUI,
                sfpProductDetails = setSfpDetails(capitalDetails),
                pricingItems = listOf(),
                isAdvantageUI = showAdvantageUI,
                buyingPower = buyingPower(capitalDetails.finalizationEligibility?.lineUtilizationInfo?.creditAmountAvailable),
                buyingPowerDisclaimer = capitalDetails.finalizationEligibility?.lineUtilizationInfo?.disclaimer ?: ""
            )

            // With the Sopra product and no banner, capital is preselected using the first floor
            // plan option's api name, the ordinary selector is hidden and the selection is tracked
            // as a yes.
            if (showSopraFloorPlanUI && !showEligibilityErrorBanner) {
                _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                    showACVCapitalFees = false,
                    showPaymentSelector = false,
                    capitalValue = true,
                    capitalApiName = floorPlanOptions?.firstOrNull()?.apiName,
                    isAdvantageDefault = false,
                    capitalError = null,
                    showFloorPlanError = false,
                    showFloorPlanOptions = false,
                )
                analyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.CapitalFloorplanCheckoutProductSelection(session.getUserId(), paymentsUseCase.getDealerId(), paymentsUseCase.getAuctionId(), true)
                )
                // Reads the public viewState getter, which already holds the copy written just
                // above.
                if (viewState.value?.sfpProductDetails?.promotionProductDescription != null) {
                    analyticsEventsUseCase.trackEvent(AnalyticsEvent.CapitalFloorplanCheckoutProductPromo(paymentsUseCase.getAuctionId(), paymentsUseCase.getDealerId(), capitalDetails.productLines?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""))
                }
            } else {
                // Otherwise, for an eligible floor plan dealer with a default provider, the option
                // whose paymentProviderId matches that default is selected and its fee added; with
                // no match nothing is preselected.
                if (floorPlanOptions != null && capitalDetails.defaultPaymentProvider != null && showFloorPlanUI) {
                    floorPlanOptions!!.firstOrNull { it.paymentProviderId == capitalDetails.defaultPaymentProvider }?.let {
                        defaultFloorPlanAvailable = true
                        _viewState.value =
                            (_viewState.value as PaymentSelectionViewState).copy(
                                capitalValue = true,
                                showFloorPlanOptions = true
                            )
                        markSelectedFloorPlanOption(it, true)
                    }
                }
            }
        }

        // requestBuyerFees and createItemizedPricesList cast _viewState.value, so they have to run
        // after the state above has been written.
        requestBuyerFees()
        if (isInitialLoad.get()) analyticsEventsUseCase.trackEvent(AnalyticsEvent.PaymentViewed)
        isInitialLoad.compareAndSet(true, false)
    }

    /**
     * Returns null when no credit amount is known; otherwise the amount is currency-formatted into
     * the resource string.
     */
    private fun buyingPower(creditAmountAvailable: Float?): String? {
        return when (creditAmountAvailable) {
            null -> null
            else -> platformResources.getString(R.string.advantage_buying_power, NumberTextUtil.formatCurrency(creditAmountAvailable))
        }
    }

    /**
     * Fetches buyer fee lines for a payment method, or without one when null, then stores the
     * rebuilt price list in paymentsUseCase and puts it in the view state along with the new buyer
     * total. Errors are only reported, and the previous prices stay.
     */
    private fun requestBuyerFees(
        paymentMethod: String? = null
    ) {
        compositeDisposable += paymentsUseCase.requestBuyerFeeOptions(paymentMethod)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    val pricingItems: List<PricingItem> = createItemizedPricesList(it)

                    paymentsUseCase.setPricingItems(pricingItems)

                    val viewState = _viewState.value as PaymentSelectionViewState
                    _viewState.value = viewState.copy(
                        totalValue = paymentsUseCase.getConfirmationInfo().buyerTotal,
                        pricingItems = pricingItems
                    )
                },
                onError = { err -> errorReporter.reportError(err) }
            )
    }

    /**
     * Builds the price breakdown in a fixed order: sale price, buyer fees, buyer credit,
     * transportation, assurance plan, capital fees. An empty buyerFees list falls back to the fee
     * items paymentsUseCase already holds, which lets addAcvCapitalFees rebuild without a new
     * request. With two fees and only transportation visible, the list has four rows.
     */
    private fun createItemizedPricesList(buyerFees: List<PricingItem> = emptyList()): List<PricingItem> {
        val confirmationInfo = paymentsUseCase.getConfirmationInfo()
        return mutableListOf<PricingItem>().apply {
            // salePrice line item
            add(PricingItem(platformResources.getString(R.string.sale_price), confirmationInfo.salePrice))

            // buyerFees line item list
            when (buyerFees.isEmpty()) {
                true -> addAll(paymentsUseCase.getBuyerFeeItems())
                false -> addAll(buyerFees)
            }

            // buyerCredit line item
            if (confirmationInfo.buyerCreditVisible) {
                add(PricingItem(platformResources.getString(R.string.buyer_credit), confirmationInfo.buyerCredit))
            }

            // transportation line item
            if (confirmationInfo.transportationVisible) {
                add(PricingItem(platformResources.getString(R.string.strTransportation), confirmationInfo.transportationCost))
            }

            // arbitration (Assurance+) line item
            if (confirmationInfo.arbitrationVisible) {
                add(PricingItem(platformResources.getString(R.string.assurance_plan), confirmationInfo.arbitrationCost))
            }

            // acv capital fees item
            if ((_viewState.value as PaymentSelectionViewState).showACVCapitalFees) {
                // Follows showACVCapitalFees in the current state, so callers set that flag before
                // rebuilding when the capital fee row should change.
                add(PricingItem(platformResources.getString(R.string.acv_capital_fees), confirmationInfo.capitalFees))
            }
        }
    }

    /**
     * Gathers the Sopra product card contents, defaulting missing fields to empty text or false.
     * It copies the showEligibilityErrorBanner field, so initializeData computes that field before
     * building the state that calls this.
     */
    private fun setSfpDetails(capitalDetails: CapitalDetails): SfpProduct {
        val productOffer = capitalDetails.productOffer

        val productName = productOffer?.productName ?: ""
        val isNew = productOffer?.newTag ?: false
        val description = if (productOffer != null) createFeeDescription(productOffer) else ""
        val promotionProductDescription = productOffer?.promotionProductDescription
        val utilizationMessage = createUtilizationMessage(capitalDetails.finalizationEligibility?.mobile?.body)
        val valuePropsList = createValuePropsList(capitalDetails.productOffer?.valueProps)
        val disclaimer = capitalDetails.finalizationEligibility?.mobile?.disclaimer ?: ""
        val showRequestIncrease = capitalDetails.finalizationEligibility?.lineUtilizationInfo?.buttonIndicator ?: false
        val buttonText = capitalDetails.finalizationEligibility?.lineUtilizationInfo?.buttonText ?: ""
        val buttonDescription = capitalDetails.finalizationEligibility?.lineUtilizationInfo?.buttonDescription ?: ""

        val eligibilityHeader = capitalDetails.finalizationEligibility?.eligibilityHeader ?: ""
        val eligibilityBody = capitalDetails.finalizationEligibility?.eligibilityBody ?: ""
        val denyMessage = productOffer?.denyMessage ?: ""
        return SfpProduct(
            name = productName,
            newTag = isNew,
            fee = description,
            utilizationMsg = utilizationMessage,
            valueProps = valuePropsList,
            disclaimer = disclaimer,
            btnIndicator = showRequestIncrease,
            btnText = buttonText,
            btnDescription = buttonDescription,
            showEligibilityErrorBanner = showEligibilityErrorBanner,
            eligibilityHeader = eligibilityHeader,
            eligibilityBody = eligibilityBody,
            promotionProductDescription = promotionProductDescription,
            denyMessage = denyMessage
        )
    }

    /**
     * Initial fee goes out with two decimals (0 when absent); the daily interest is rounded up to
     * the next hundredth, so 1.231 becomes ceil(123.1) = 124, then 1.24. The result goes through
     * toString, so 0.5 prints as 0.5, not 0.50.
     */
    private fun createFeeDescription(productOffer: ProductOffer): String {
        val initialFeeFormatted = NumberTextUtil.formatFloatToTwoDecimalPoints(productOffer.initialFee ?: 0F)
        val dailyInterest = paymentsUseCase.calculateDailyInterest(productOffer.interestRate)
        val dailyFeeFormatted = ((ceil(dailyInterest * 100)) / 100).toString()
        return platformResources.getString(R.string.capital_fee_details, initialFeeFormatted, dailyFeeFormatted)
    }

    /**
     * Each server segment gets its own color, turns bold when its attributes include "bold", and
     * is followed by a space, so segments "Up to" and "ten" give "Up to ten " with a trailing
     * space. A null list gives an empty builder; Color.parseColor throws IllegalArgumentException
     * for a color it cannot parse.
     */
    private fun createUtilizationMessage(eligibilityMessage: List<Attributes>?): SpannableStringBuilder {
        var builder = SpannableStringBuilder("")
        eligibilityMessage?.forEach { it ->
            val spannableText = SpannableStringBuilder(it.text).apply {
                setSpan(ForegroundColorSpan(Color.parseColor(it.color)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.attributes?.forEach { attribute ->
                    if (attribute == ATTRIBUTE_BOLD) {
                        setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            builder = builder.append(spannableText).append(" ")
        }
        return builder
    }

    /**
     * Styles segments the same way as createUtilizationMessage, but each inner list becomes its
     * own entry, one string per value proposition; null gives an empty list.
     */
    private fun createValuePropsList(valuePropsList: List<List<Attributes>>?): List<SpannableStringBuilder> {
        val valuePropList = mutableListOf<SpannableStringBuilder>()
        valuePropsList?.forEach { eligibilityMessages ->
            var builder = SpannableStringBuilder("")
            eligibilityMessages.forEach { it ->
                val spannableText = SpannableStringBuilder(it.text).apply {
                    setSpan(ForegroundColorSpan(Color.parseColor(it.color)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    it.attributes?.forEach { attribute ->
                        if (attribute == ATTRIBUTE_BOLD) {
                            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                builder = builder.append(spannableText).append(" ")
            }
            valuePropList.add(builder)
        }
        return valuePropList
    }

    /**
     * Branches cast _viewState.value to PaymentSelectionViewState, so they expect initializeData
     * to have written a state first.
     */
    override fun handleUIEvent(event: PaymentSelectionUIEvent) {
        when (event) {
            is PaymentSelectionUIEvent.PaymentProviderQuestionSelected -> {
                _selection.value = (_viewState.value as? PaymentSelectionViewState)?.let { viewState ->
                    val providerList: List<Provider> = when (showCapitalFloorPlanUI) {
                        // With the capital floor plan flag on, providers whose apiName contains
                        // "acv_capital" are left out of the picker. The item whose id equals the
                        // question's id is marked as current.
                        true -> paymentsUseCase.getPaymentProviderList().filter { !it.apiName.contains("acv_capital") }
                        false -> paymentsUseCase.getPaymentProviderList()
                    }
                    SelectionAction.ProviderSelection(providerList.map {
                        ProviderItem(it.id.toString(), it.displayName, it.id.toString() == viewState.paymentProviderQuestion.id, it.apiName)
                    })
                }
            }

            is PaymentSelectionUIEvent.PaymentProviderSelected -> paymentProviderSelectedAction(event.paymentProviderItem)

            is PaymentSelectionUIEvent.ContinueClicked -> {
                // Capital Sopra Floor plan Highlander
                var showPaymentRequired = false
                // Checks run in order, and the first failure sets an error and returns. For the
                // Sopra product showing its eligibility banner, either a capital answer or an
                // ordinary provider is enough.
                if (((_viewState.value as PaymentSelectionViewState).showSopraFloorPlanProduct
                            && (_viewState.value as PaymentSelectionViewState).sfpProductDetails.showEligibilityErrorBanner)
                ) {
                    showPaymentRequired = (_viewState.value as PaymentSelectionViewState).capitalValue == null && selectedPaymentProvider == null
                    if (showPaymentRequired) {
                        _viewState.value = _viewState.value?.copy(
                            paymentProviderQuestion = (_viewState.value as PaymentSelectionViewState).paymentProviderQuestion.copy(
                                error = platformResources.getString(R.string.error_payment_required)
                            )
                        )
                        return
                    }
                }
                if (((_viewState.value as PaymentSelectionViewState).showCapitalUI)) {
                    // When capital UI is shown, the yes/no capital answer is required.
                    showPaymentRequired = (_viewState.value as PaymentSelectionViewState).capitalValue == null
                    if (showPaymentRequired) {
                        // Sopra mode flags showFloorPlanError so its own widget shows the error.
                        // Otherwise a capital error text is set.
                        if ((_viewState.value as PaymentSelectionViewState).showSopraFloorPlanProduct) {
                            _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                                showFloorPlanError = true
                            )
                        } else {
                            _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                                capitalError = platformResources.getString(R.string.error_payment_required)
                            )
                        }
                        return
                    }
                }
                // Choosing capital also needs a floor plan api name, set by option selection or by
                // preselection.
                if (((_viewState.value as PaymentSelectionViewState).showCapitalUI) && (_viewState.value as PaymentSelectionViewState).capitalValue == true) {
                    showPaymentRequired = (_viewState.value as PaymentSelectionViewState).capitalApiName == null
                    if (showPaymentRequired) {
                        _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                            showFloorPlanError = true
                        )
                        return
                    }
                }
                // Declining capital needs an ordinary provider, as does having no capital UI
                // below.
                if (((_viewState.value as PaymentSelectionViewState).showCapitalUI) && (_viewState.value as PaymentSelectionViewState).capitalValue == false) {
                    showPaymentRequired = selectedPaymentProvider == null
                    if (showPaymentRequired) {
                        _viewState.value = _viewState.value?.copy(
                            paymentProviderQuestion = (_viewState.value as PaymentSelectionViewState).paymentProviderQuestion.copy(
                                error = platformResources.getString(R.string.error_payment_required)
                            ),
                        )
                        return
                    }
                }
                if (!(_viewState.value as PaymentSelectionViewState).showCapitalUI) {
                    showPaymentRequired = selectedPaymentProvider == null
                    if (showPaymentRequired) {
                        _viewState.value = _viewState.value?.copy(
                            paymentProviderQuestion = (_viewState.value as PaymentSelectionViewState).paymentProviderQuestion.copy(
                                error = platformResources.getString(R.string.error_payment_required)
                            ),
                        )
                        return
                    }
                }
                // Stays disabled until the confirmation is answered; the handleMessage overrides
                // turn it back on.
                if (_viewState.value != null) {
                    _viewState.value = _viewState.value?.copy(
                        isContinueButtonEnabled = false
                    )
                }
                // Each path that reaches the else branch without capital chosen has passed a
                // provider check, so selectedPaymentProvider is set there.
                val message = if ((_viewState.value as PaymentSelectionViewState).showCapitalUI && (_viewState.value as PaymentSelectionViewState).capitalValue == true) {
                    platformResources.getString(R.string.payment_selection_confirmation, (_viewState.value as PaymentSelectionViewState).capitalDisplayName)
                } else {
                    platformResources.getString(R.string.payment_selection_confirmation, selectedPaymentProvider!!.text)
                }
                _message.value = Message.Confirmation(
                    message = message,
                    buttonPos = R.string.confirm,
                    title = platformResources.getString(R.string.payment_selection_message),
                    buttonNeg = R.string.cancel
                )
            }

            is PaymentSelectionUIEvent.LeadGenRequestDetailsClicked -> {
                // A request is sent only with the agreement checked. Both callbacks build from
                // previousState, read before the loading flag was set, so they clear
                // showRequestMoreLoading themselves, and changes made while the request runs are
                // overwritten.
                _viewState.value?.let { previousState ->
                    if (previousState.isLeadGenAgreementChecked) {
                        _viewState.value = (_viewState.value)?.copy(
                            showErrorText = false,
                            showRequestMoreLoading = true
                        )
                        if (previousState.showLeadGenWidgetPhase2) {
                            // Phase 2 needs a product slug; without one the server's
                            // field-required text is shown and nothing is sent.
                            if (previousState.productSlug.isNotEmpty()) {
                                compositeDisposable += capitalLeadGenUseCase.leadGenRequestMoreDetails(
                                    PostLeadGenRequestMoreDetails(
                                        paymentsUseCase.getDealerId(), previousState.contentSlug, SOURCE,
                                        LeadData(paymentsUseCase.getDealerId(), paymentsUseCase.getAuctionId(), previousState.campaignName, LEAD_SOURCE, previousState.productSlug),
                                        true
                                    )
                                ).applyIOtoUISchedulers(threadProvider)
                                    .subscribeBy(
                                        onSuccess = {
                                            _viewState.value = previousState.copy(
                                                showLeadGenUI = false,
                                                showLeadGenSuccessState = true,
                                                leadGenSuccessText = it.message,
                                                showErrorText = false,
                                                showRequestMoreLoading = false
                                            )
                                            analyticsEventsUseCase.trackEvent(
                                                AnalyticsEvent.LeadGenRequestMoreClicked(
                                                    paymentsUseCase.getAuctionId(), session.getDealerId().toInt(),
                                                    LEAD_SOURCE, previousState.campaignName, previousState.productSlug
                                                )
                                            )
                                        },
                                        onError = {
                                            errorReporter.reportError(it)
                                            _viewState.value = previousState.copy(
                                                showLeadGenSuccessState = false,
                                                showErrorText = true,
                                                errorText = platformResources.getString(R.string.lead_gen_error),
                                                showRequestMoreLoading = false
                                            )
                                            analyticsEventsUseCase.trackEvent(AnalyticsEvent.LeadGenAPIFailed(paymentsUseCase.getAuctionId(), session.getDealerId().toInt(), LEAD_SOURCE, previousState.campaignName, previousState.productSlug))
                                        }
                                    )
                            } else {
                                _viewState.value = previousState.copy(
                                    errorText = leadGenErrorText,
                                    showErrorText = true
                                )
                            }
                        } else {
                            // Without phase 2, the request sends auction, dealer and user id, and
                            // success keeps the success text already in the state.
                            compositeDisposable += capitalLeadGenUseCase.leadGenRequestDetails(paymentsUseCase.getAuctionId(), paymentsUseCase.getDealerId(), session.getUserId().toInt())
                                .applyIOtoUISchedulers(threadProvider)
                                .subscribeBy(
                                    onSuccess = {
                                        _viewState.value = previousState.copy(
                                            showLeadGenUI = false,
                                            showLeadGenSuccessState = true,
                                            showErrorText = false,
                                        )
                                        analyticsEventsUseCase.trackEvent(AnalyticsEvent.LeadGenRequestMoreClicked(paymentsUseCase.getAuctionId(), session.getDealerId().toInt(), null, null, null))
                                    },
                                    onError = {
                                        errorReporter.reportError(it)
                                        _viewState.value = previousState.copy(
                                            showLeadGenSuccessState = false,
                                            showErrorText = true,
                                            errorText = platformResources.getString(R.string.lead_gen_error)
                                        )
                                        analyticsEventsUseCase.trackEvent(AnalyticsEvent.LeadGenAPIFailed(paymentsUseCase.getAuctionId(), session.getDealerId().toInt(), null, null, null))
                                    }
                                )
                        }
                    } else {
                        // An unchecked agreement is tracked, then shown as an error, using server
                        // text when there is any.
                        if (previousState.showLeadGenWidgetPhase2) {
                            analyticsEventsUseCase.trackEvent(AnalyticsEvent.LeadGenTermsNotSelected(paymentsUseCase.getAuctionId(), session.getDealerId().toInt(), LEAD_SOURCE, previousState.campaignName, previousState.productSlug))
                        } else {
                            analyticsEventsUseCase.trackEvent(AnalyticsEvent.LeadGenTermsNotSelected(paymentsUseCase.getAuctionId(), session.getDealerId().toInt(), null, null, null))
                        }
                        _viewState.value = previousState.copy(
                            showErrorText = true,
                            errorText = if (leadGenErrorText.isNotEmpty()) leadGenErrorText else platformResources.getString(R.string.lead_gen_checkbox_not_selected_text)
                        )
                    }
                }
            }

            is PaymentSelectionUIEvent.LeadGenAgreementChecked -> {
                // showErrorText mirrors the box: unchecking shows the error again and checking
                // hides it.
                _viewState.value?.let {
                    _viewState.value = (_viewState.value)?.copy(
                        isLeadGenAgreementChecked = event.checked,
                        showErrorText = !event.checked
                    )
                }
            }

            is PaymentSelectionUIEvent.LearnMoreClicked -> {
                // Toggles expansion and hides any error; phase 2 adds campaign and slug to the
                // event.
                _viewState.value?.let {
                    if (it.showLeadGenWidgetPhase2) {
                        analyticsEventsUseCase.trackEvent(
                            AnalyticsEvent.LeadGenLearnMoreClicked(
                                paymentsUseCase.getAuctionId(),
                                session.getDealerId().toInt(),
                                LEAD_SOURCE,
                                it.campaignName, it.productSlug
                            )
                        )
                    } else {
                        analyticsEventsUseCase.trackEvent(
                            AnalyticsEvent.LeadGenLearnMoreClicked(
                                paymentsUseCase.getAuctionId(),
                                session.getDealerId().toInt(),
                                null,
                                null,
                                null
                            )
                        )
                    }
                    _viewState.value = it.copy(
                        showErrorText = false,
                        learnMoreExpanded = !it.learnMoreExpanded
                    )
                }
            }

            is PaymentSelectionUIEvent.CapitalOptionClicked -> {
                // A yes hides the ordinary selector and a no shows it; capital errors are cleared
                // either way. On no, the default provider outside "acv_capital" is selected, which
                // also requests fees; with no default, fees are requested for the previous
                // provider or none. On yes, fees are requested without a method.
                _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                    showPaymentSelector = !event.value,
                    capitalValue = event.value,
                    isAdvantageDefault = false,
                    capitalError = null,
                    showFloorPlanError = false
                )
                if (!event.value) {
                    paymentsUseCase.getPaymentProviderList().firstOrNull { it.default && !it.apiName.contains("acv_capital") }?.let {
                        paymentProviderSelectedAction(ProviderItem(it.id.toString(), it.displayName, true, it.apiName))
                    } ?: requestBuyerFees(selectedPaymentProvider?.apiName)
                } else {
                    requestBuyerFees()
                }
                // Advantage sets the fees flag first, because addAcvCapitalFees rebuilds the price
                // list from it.
                if (showAdvantageUI) {
                    analyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.CapitalAdvantageCheckoutProductSelection(
                            session.getUserId(), paymentsUseCase.getDealerId(), paymentsUseCase.getAuctionId(), event.value
                        )
                    )
                    _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                        showACVCapitalFees = event.value
                    )
                    addAcvCapitalFees(event.value)
                } else {
                    analyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.CapitalFloorplanCheckoutProductSelection(
                            session.getUserId(), paymentsUseCase.getDealerId(), paymentsUseCase.getAuctionId(), event.value
                        )
                    )
                    when (event.value) {
                        true -> {
                            // Yes: capital fees are re-added only when a default floor plan was
                            // preselected. The Sopra product takes the first option's api name
                            // with options hidden; otherwise the options list is shown and any
                            // provider error cleared.
                            if (defaultFloorPlanAvailable) addAcvCapitalFees(true)
                            if (viewState.value != null && (viewState.value as PaymentSelectionViewState).showSopraFloorPlanProduct) {
                                _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                                    showACVCapitalFees = false,
                                    capitalApiName = floorPlanOptions?.firstOrNull()?.apiName,
                                    showFloorPlanOptions = false,
                                )
                            } else {
                                _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                                    paymentProviderQuestion = (_viewState.value as PaymentSelectionViewState).paymentProviderQuestion.copy(
                                        error = null
                                    ),
                                    showACVCapitalFees = defaultFloorPlanAvailable,
                                    showFloorPlanOptions = showFloorPlanUI,
                                    floorPlanOptions = floorPlanOptions,
                                )
                            }
                        }

                        false -> {
                            // No: every option is unselected in place, the api name dropped and
                            // capital fees removed.
                            floorPlanOptions?.forEach { it.isSelected = false }
                            _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                                showACVCapitalFees = false,
                                capitalApiName = null,
                                showFloorPlanOptions = false,
                                floorPlanOptions = floorPlanOptions
                            )
                            addAcvCapitalFees(event.value)
                        }
                    }
                }
            }

            is PaymentSelectionUIEvent.AddAcvCapitalFees -> {
                addAcvCapitalFees(event.addAcvCapital)
            }

            is PaymentSelectionUIEvent.FloorPlanOptionSelected -> {
                markSelectedFloorPlanOption(event.floorPlanOption, true)
            }

            is PaymentSelectionUIEvent.MultiProductSelected -> {
                // Matches on title and description together, so rows sharing both are selected
                // together; productSlug follows the tapped item.
                productList.forEach { it.isSelected = it.title == event.item.title && it.description == event.item.description }
                _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                    productList = productList, productSlug = event.item.productSlug
                )
            }

            is PaymentSelectionUIEvent.RequestIncreaseClicked -> {
                requestIncrease()
            }

            is PaymentSelectionUIEvent.AdvantageTermsAndConditionsClicked -> {
                analyticsEventsUseCase.trackEvent(AnalyticsEvent.CapitalAdvantageTermsAndConditionsClicked(session.getUserId(), paymentsUseCase.getAuctionId(), paymentsUseCase.getDealerId()))
            }
        }
    }

    /**
     * Cancelling is handled the same as denying.
     */
    override fun handleMessageCancelled(lastUIEvent: PaymentSelectionUIEvent) {
        handleMessageDenied(lastUIEvent)
    }

    /**
     * Only a ContinueClicked confirmation re-enables the button; other events are ignored.
     */
    override fun handleMessageDenied(lastUIEvent: PaymentSelectionUIEvent) {
        if (lastUIEvent !is PaymentSelectionUIEvent.ContinueClicked) return
        _viewState.value?.let {
            _viewState.value = it.copy(
                isContinueButtonEnabled = true
            )
        }
    }

    /**
     * Capital chosen under capital UI stores its api name (a missing one is reported and no method
     * is set); otherwise the selected provider id is stored, or -1 when none. The event reports
     * the provider paymentsUseCase now holds, then navigation continues and the button is
     * re-enabled.
     */
    override fun handleMessageConfirmed(lastUIEvent: PaymentSelectionUIEvent) {
        if (lastUIEvent !is PaymentSelectionUIEvent.ContinueClicked) return
        if ((_viewState.value as PaymentSelectionViewState).showCapitalUI && (_viewState.value as PaymentSelectionViewState).capitalValue == true) {
            (_viewState.value as PaymentSelectionViewState).capitalApiName?.let { apiName ->
                paymentsUseCase.setPaymentMethod(apiName)
            } ?: run {
                errorReporter.reportError(Error("Capital API Name is null"))
            }
        } else {
            paymentsUseCase.setPaymentMethod(selectedPaymentProvider?.id?.toInt() ?: -1)
        }
        analyticsEventsUseCase.trackEvent(
            AnalyticsEvent.PaymentFormSubmitted(
                paymentsUseCase.getAuctionId().toString(),
                paymentsUseCase.getSelectedPaymentProvider().apiName
            )
        )
        _navigation.value = PaymentSelectionNavigation.Continue
        _viewState.value?.let {
            _viewState.value = it.copy(isContinueButtonEnabled = true)
        }
    }

    /**
     * Converts fee options into unselected FloorPlanOption rows with currency-formatted amounts.
     * The V2 branch styles each alternateNameV2 segment like createUtilizationMessage and builds a
     * flag line from flags whose isFlag is true, colored by extras.color when present. The other
     * branch joins alternateName segments without spaces and colors only the second one, so ["Pay
     * ", "5%", " fee"] shows 5% in the error color.
     */
    private fun mapResultFeesOptions(feesOptions: List<FeeOption>): List<FloorPlanOption> {
        val feeOptionsList = mutableListOf<FloorPlanOption>()
        if (showFloorPlanPaymentOptionUIV2) {
            for (feeOption in feesOptions) {
                var builder = SpannableStringBuilder("")
                feeOption.alternateNameV2?.forEach {
                    val spannableText = SpannableStringBuilder(it.text).apply {
                        setSpan(ForegroundColorSpan(Color.parseColor(it.color)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.attributes.forEach { attribute ->
                            if (attribute == ATTRIBUTE_BOLD) {
                                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    builder = builder.append(spannableText).append(" ")
                }
                var flagsBuilder = SpannableStringBuilder("")
                feeOption.extras?.let { extras: Extras ->
                    extras.flags?.forEach { flags: Flags ->
                        if (flags.isFlag) {
                            val flagSpannableText = SpannableStringBuilder(flags.flagContent).apply {
                                feeOption.extras?.color?.let { color ->
                                    setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                            flagsBuilder = flagsBuilder.append(flagSpannableText).append(" ")
                        }
                    }
                }
                feeOptionsList.add(
                    FloorPlanOption(
                        alternateName = builder,
                        apiName = feeOption.apiName,
                        bosName = feeOption.bosName,
                        feeAmount = NumberTextUtil.formatCurrency(feeOption.feeAmount),
                        name = feeOption.name,
                        paymentProviderId = feeOption.paymentProviderId,
                        isSelected = false,
                        isNewUI = true,
                        flag = flagsBuilder
                    )
                )
            }
        } else {
            for (feeOption in feesOptions) {
                var builder = SpannableStringBuilder("")
                feeOption.alternateName.forEachIndexed { index, s ->
                    val spannableText = SpannableStringBuilder(s).apply {
                        if (index == 1) {
                            setSpan(ForegroundColorSpan(platformResources.getColor(R.color.standard_error)), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    builder = builder.append(spannableText)
                }
                feeOptionsList.add(
                    FloorPlanOption(
                        alternateName = builder,
                        apiName = feeOption.apiName,
                        bosName = feeOption.bosName,
                        feeAmount = NumberTextUtil.formatCurrency(feeOption.feeAmount),
                        name = feeOption.name,
                        paymentProviderId = feeOption.paymentProviderId,
                        isSelected = false,
                        isNewUI = false,
                        flag = SpannableStringBuilder("")
                    )
                )
            }
        }
        return feeOptionsList
    }

    /**
     * An empty value toggles capital fees in paymentsUseCase without an amount; a non-empty value,
     * such as a floor plan option's formatted fee, passes that amount. The price list is then
     * rebuilt from stored fee items and the total refreshed; showACVCapitalFees is left to the
     * caller.
     */
    private fun addAcvCapitalFees(add: Boolean, value: String = "") {
        if (value == "") paymentsUseCase.addCapitalFees(add) else paymentsUseCase.addCapitalFeesValue(add, value)
        val pricingList: List<PricingItem> = createItemizedPricesList()
        paymentsUseCase.setPricingItems(pricingList)
        _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
            totalValue = paymentsUseCase.getConfirmationInfo().buyerTotal,
            pricingItems = pricingList
        )
    }

    /**
     * Selects by paymentProviderId on the shared floorPlanOptions objects, so options sharing an
     * id are selected together, then records the option's api name and adds its fee amount.
     */
    private fun markSelectedFloorPlanOption(floorPlanOption: FloorPlanOption, addACVFees: Boolean) {
        floorPlanOptions?.forEach { it.isSelected = it.paymentProviderId == floorPlanOption.paymentProviderId }
        _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
            floorPlanOptions = floorPlanOptions,
            capitalApiName = floorPlanOption.apiName,
            showACVCapitalFees = addACVFees
        )
        addAcvCapitalFees(addACVFees, floorPlanOption.feeAmount)
    }

    /**
     * Builds a new question with the provider's id and text and no error, records the provider,
     * and requests fees for its apiName; the fee request goes out even when no view state exists.
     */
    private fun paymentProviderSelectedAction(providerItem: ProviderItem) {
        _viewState.value?.let { viewState ->
            val newQuestion = with(viewState.paymentProviderQuestion) {
                DynamicQuestion.SingleSelectQuestion(
                    providerItem.id,
                    title,
                    hint,
                    providerItem.text,
                    null
                )
            }
            selectedPaymentProvider = providerItem
            _viewState.value = viewState.copy(paymentProviderQuestion = newQuestion)
        }
        requestBuyerFees(providerItem.apiName)
    }

    /**
     * Asks for a credit line increase for the stored productLine, which is empty when
     * initializeData did not set it. On success paymentsUseCase updates its button indicator and
     * the response message goes into the Sopra product details; errors are only reported.
     */
    private fun requestIncrease() {
        capitalLeadGenUseCase.requestIncrease(paymentsUseCase.getDealerId(), paymentsUseCase.getAuctionId(), productLine)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    paymentsUseCase.updateRequestIncreaseButtonIndicator()
                    _viewState.value = (_viewState.value as PaymentSelectionViewState).copy(
                        sfpProductDetails = (_viewState.value as PaymentSelectionViewState).sfpProductDetails.copy(
                            requestLineIncreaseResponse = it.message
                        )
                    )
                },
                onError = {
                    errorReporter.reportError(it)
                }
            )
            .let { compositeDisposable += it }
    }

    /**
     * Values compared against server data in initializeData and the styling helpers, plus lead-gen
     * identifiers sent with requests and analytics.
     */
    companion object {
        const val ATTRIBUTE_BOLD = "bold"
        const val INELIGIBLE_VEHICLE = " vehicle_type"
        const val INOP_VEHICLE = "condition_inoperable"
        const val LEAD_SOURCE = "checkout_mobile"
        /**
         * Both product line values are compared only with the first entry of productLines.
         */
        const val PRODUCT_LINE_ADVANTAGE = "ADVANTAGE"
        const val PRODUCT_LINE_FLOOR_PLAN = "FLOORPLAN"
        const val SOURCE = "CHECKOUT_SOURCE"
        const val SUB_TYPE_INOP = "INOPERABLE"
        const val SUB_TYPE_MAKE_MODEL = "MAKE_MODEL"
    }
}
