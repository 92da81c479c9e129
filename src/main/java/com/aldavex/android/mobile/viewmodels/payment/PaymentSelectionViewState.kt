/*
 * Holds one immutable snapshot of every value the payment-selection screen draws on: the provider
 * question, totals, lead-gen, capital, floor-plan and pricing sections. It has no behaviour of its
 * own. Because it is a data class, a changed state is built with copy(), and equality compares
 * every field, so two snapshots with the same values are equal. Most visibility flags default to
 * false, while isLoading, showPaymentSelector and isContinueButtonEnabled default to true.
 */
package com.aldavex.android.mobile.viewmodels.payment

import com.aldavex.android.mobile.fragments.payments.PricingItem
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion

/**
 * Seven parameters have no default and must be passed on every construction:
 * paymentProviderQuestion, totalValue, leadGenAdvantageList, leadGenSuccessText, productList,
 * sfpProductDetails and pricingItems. capitalValue is nullable and defaults to null, a third state
 * beside true and false. buyingPower and buyingPowerDisclaimer are nullable too but default to an
 * empty string rather than null.
 */
data class PaymentSelectionViewState(

    val paymentProviderQuestion: DynamicQuestion.SingleSelectQuestion,
    val totalValue: String,
    val leadGenAdvantageList: List<LeadGenAdvantage>,
    val showLeadGenUI: Boolean = false,
    val showLeadGenSuccessState: Boolean = false,
    val leadGenSuccessText: String,
    val showErrorText: Boolean = false,
    val errorText: String = "",
    val isLeadGenAgreementChecked: Boolean = false,
    val learnMoreExpanded: Boolean = false,
    val leadGenCheckBoxTitle: String = "",
    val leadGenCheckBoxDescription: String = "",

    val isContinueButtonEnabled: Boolean = true,

    val showCapitalPhase2UI: Boolean = false,
    val showMessageComponent: Boolean = false,
    val showMessageComponentErrorColor: Boolean = false,
    val messageComponentTitle: String = "",
    val messageComponentDescription: String = "",

    //region Validate Funding
    val showCapitalUI: Boolean = false,
    val showACVCapitalFees: Boolean = false,
    val showPaymentSelector: Boolean = true,
    val capitalValue: Boolean? = null,
    val capitalTitle: String = "",
    val capitalDescription: String = "",
    val capitalApiName: String? = null,
    val capitalDisplayName: String = "",
    val isAdvantageDefault: Boolean = false,
    val capitalPositiveOptionText: String = "",
    val capitalNegativeOptionText: String = "",
    val capitalError: String? = null,
    // endregion

    // Floor plan properties
    val showFloorPlanError: Boolean = false,
    val isLoading: Boolean = true,
    val showFloorPlanOptions: Boolean = false,

    val floorPlanOptions: List<FloorPlanOption>? = null,

    val showLeadGenWidgetPhase2: Boolean = false,
    val productList: List<LeadGenProductItem>,
    val productSlug: String = "",
    val leadGenTitle: String = "",
    val leadGenDescription: String = "",
    val leadGenSubTitle: String = "",
    val leadGenAgreementOffer: String? = null,
    val expandText: String = "",

    val contentSlug: String = "",
    val campaignName: String = "",
    val showRequestMoreLoading: Boolean = false,

    //region SopraFloorPlanProduct
    val floorPlanDisclosure: String? = null,
    val showSopraFloorPlanProduct: Boolean = false,
    val sfpProductDetails: SfpProduct,
    val pricingItems: List<PricingItem>,
    val isAdvantageUI: Boolean = false,
    val buyingPower: String? = "",
    val buyingPowerDisclaimer: String? = ""
    // endregion
)
