/*
 * Keeps one auction's checkout state in memory and turns it into prices, confirmation text and a
 * chain of payment API calls. getPaymentCheckoutOptions fetches the checkout options and passes
 * this instance, with the auction details, to a closure. The setters record the buyer's choices by
 * replacing the immutable SavedPaymentInfo with a copy. The getters, getTotalPrice and
 * getConfirmationInfo work out amounts from that snapshot, and submitPayment sends the choices in
 * a fixed order. The internal map functions turn remote checkout models into repository models and
 * fill in defaults for missing fields.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter
import com.aldavex.android.core.common.androidwrappers.NumberFormatWrapper
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.util.AddressUtils
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.fragments.payments.PricingItem
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.api.PaymentsApi
import com.aldavex.android.remote.model.checkout.ArbitrationPlan
import com.aldavex.android.remote.model.checkout.PaymentProvider
import com.aldavex.android.remote.model.checkout.PostTransportation
import com.aldavex.android.remote.model.checkout.TaHoldFeesResponse
import com.aldavex.android.remote.model.checkout.Transportation
import com.aldavex.android.remote.model.checkout.VehicleDetailsResponse
import com.aldavex.android.repo.model.payments.AcvTransportationAlternatives
import com.aldavex.android.repo.model.payments.AdvantageFees
import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.CapitalDetails
import com.aldavex.android.repo.model.payments.DestinationAddress
import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail
import com.aldavex.android.repo.model.payments.PickupAddress
import com.aldavex.android.repo.model.payments.Provider
import com.aldavex.android.repo.model.payments.TransportationAlternatives
import com.aldavex.android.repo.model.payments.TransportationProvider
import com.aldavex.android.repo.model.payments.TransportationQuote
import com.aldavex.android.repo.model.payments.VehicleDetails

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Acts as the PaymentInfoProvider. Its only mutable state is the savedPaymentsInfo snapshot and
 * the finalization subject, so every read reflects the latest setter call or the latest response
 * written into it.
 */
class PaymentsUseCase(
        private val paymentsApi: PaymentsApi,
        private val checkoutApi: CheckoutApi,
        private val featureFlagProvider: FeatureFlagProvider
) : PaymentInfoProvider {

    /**
     * Never edited in place: each write swaps in a new copy. A reference a caller took earlier
     * therefore keeps the old values. It is internal, so other code in the module can read or
     * replace it.
     */
    internal var savedPaymentsInfo = SavedPaymentInfo()

    /**
     * A PublishSubject passes on only the values sent after a subscriber joins. A screen that
     * subscribes after resetPaymentState runs never sees that reset's true.
     */
    private val finalizationCompletedListener = PublishSubject.create<Boolean>()

    /**
     * The first plan whose id equals selectedArbitration wins. If no plan matches, for example
     * when nothing has been chosen, a default-built ExtendedArbitrationDetail comes back instead
     * of null.
     */
    override fun getSelectedArbitrationPlan(): ExtendedArbitrationDetail {
        return savedPaymentsInfo.arbitrationPlans.firstOrNull {
            it.id == savedPaymentsInfo.selectedArbitration
        } ?: ExtendedArbitrationDetail()
    }

    /**
     * Matches on apiName rather than id, because both setPaymentMethod overloads store an apiName.
     * With no match it returns a default Provider instead of null.
     */
    override fun getSelectedPaymentProvider(): Provider {
        return savedPaymentsInfo.paymentProviders.firstOrNull {
            it.apiName == savedPaymentsInfo.selectedProvider
        } ?: Provider()
    }

    override fun getAvailableArbitrationList(): List<ExtendedArbitrationDetail> {
        return savedPaymentsInfo.arbitrationPlans
    }

    override fun getPaymentProviderList(): List<Provider> {
        return savedPaymentsInfo.paymentProviders
    }

    override fun getTransportQuote(): TransportationQuote {
        return savedPaymentsInfo.transportationQuote
    }

    override fun getAuctionStatus(): String {
        return savedPaymentsInfo.savedAuctionStatus
    }

    override fun getAuctionId(): Int {
        return savedPaymentsInfo.savedAuctionId
    }

    override fun getDealerId(): Int {
        return savedPaymentsInfo.savedDealerId
    }

    override fun getCapitalDetails(): CapitalDetails {
        return savedPaymentsInfo.capitalDetails
    }

    /**
     * Changes only the flag, so a capitalFees value stored earlier is kept and is added again once
     * the flag turns back on.
     */
    override fun addCapitalFees(add: Boolean) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
            addCapitalFees = add
        )
    }

    override fun addCapitalFeesValue(add: Boolean, value: String) {
        // Parses the formatted currency text the caller passes in. The result goes through toInt
        // before it is stored, so it is kept in whole units.
        val capitalFee = NumberTextUtil.convertCurrencyToInt(value)
        savedPaymentsInfo = savedPaymentsInfo.copy(
            addCapitalFees = add,
            capitalFees = capitalFee.toInt()
        )
    }

    /**
     * Adds up the total and also writes it into the snapshot, so every call, including those from
     * getConfirmationInfo and calculateDailyInterest, refreshes totalPrice.
     */
    override fun getTotalPrice(): Int {
        val capitalFees = when {
            // Capital fees count only while addCapitalFees is set; otherwise this term is 0.
            savedPaymentsInfo.addCapitalFees -> savedPaymentsInfo.capitalFees
            else -> 0
        }
        // Example: fees 100, null and 50 make 150. Subtract a credit of 20, then add transport
        // 300, a plan costing "$150" (150), a sale price of 10000 and capital fees of 250. The
        // total is 10830. A null fee amount counts as 0.
        savedPaymentsInfo = savedPaymentsInfo.copy(
            totalPrice = savedPaymentsInfo.buyerFees.sumOf { it.amount ?: 0 } - savedPaymentsInfo.buyerCredit +
                    getTransportationCost() +
                    getArbitrationPrice(savedPaymentsInfo.selectedArbitration) +
                    savedPaymentsInfo.salePrice +
                    capitalFees
        )
        return savedPaymentsInfo.totalPrice
    }

    override fun setSelectedArbitrationPlan(planId: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
                selectedArbitration = planId
        )
    }

    override fun setIsSingleDealerHighBidder(isSingleDealerHighBidder: Boolean) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
            isSingleDealerHighBidder = isSingleDealerHighBidder
        )
    }

    override fun setDealerId(dealerId: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
                savedDealerId = dealerId
        )
    }

    /**
     * Sets newTransportPostAPI, so from now on getTransportationCost uses finalTransportAmount and
     * acceptTransport sends the address-based post request. Nothing shown here sets that flag back
     * to false, apart from resetPaymentState.
     */
    override fun setChosenTransportDelivery(isChosen: TransportSelectionStatus, selectedDeliveryAddressId: Int, finalTransportAmount: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
            transportChosen = isChosen,
            selectedDeliveryAddressId = selectedDeliveryAddressId,
            newTransportPostAPI = true,
            finalTransportAmount = finalTransportAmount
        )
    }

    override fun setTransportChosen(isChosen: TransportSelectionStatus) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
                transportChosen = isChosen
        )
    }

    override fun setSalePrice(salePrice: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
                salePrice = salePrice
        )
    }

    /**
     * Turns a provider id into its apiName. If no provider has this id, an empty name is stored.
     */
    override fun setPaymentMethod(id: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
                selectedProvider = savedPaymentsInfo.paymentProviders.firstOrNull {
                    it.id == id
                }?.apiName ?: ""
        )
    }

    override fun setPaymentMethod(apiName: String) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
            selectedProvider = apiName
        )
    }

    /**
     * Drops every choice and cached response by going back to a default SavedPaymentInfo. It then
     * emits true, so screens watching observeFinalizationWorkflowCompleted learn the flow has
     * ended.
     */
    override fun resetPaymentState() {
        savedPaymentsInfo = SavedPaymentInfo()
        finalizationCompletedListener.onNext(true)
    }

    override fun updateRequestIncreaseButtonIndicator() {
        // Copies only buttonIndicator to false and leaves the other eligibility data as it was. If
        // finalizationEligibility or its lineUtilizationInfo is null, that value stays null and
        // nothing else changes.
        val capitalDetailsCopy = savedPaymentsInfo.capitalDetails
        val finalizationEligibilityCopy = savedPaymentsInfo.capitalDetails.finalizationEligibility
            ?.copy(
                lineUtilizationInfo = savedPaymentsInfo.capitalDetails.finalizationEligibility?.lineUtilizationInfo?.copy(
                    buttonIndicator = false
                )
            )

        savedPaymentsInfo = savedPaymentsInfo.copy(
            capitalDetails = capitalDetailsCopy.copy(
                finalizationEligibility = finalizationEligibilityCopy
            )
        )
    }

    /**
     * Works out transport, arbitration and the total separately. getTotalPrice also stores the
     * total in the snapshot.
     */
    override fun getConfirmationInfo(): PaymentConfirmationInfo {
        val transportCost = getTransportationCost()
        val arbitrationCost = getArbitrationPrice(savedPaymentsInfo.selectedArbitration)
        val totalPrice = getTotalPrice()

        // The credit is shown with a leading minus and appears only when it is above zero. The
        // arbitration row appears for any selectedArbitration above -1. capitalFees is formatted
        // even while addCapitalFees is off, and no visibility flag for it is set here.
        return PaymentConfirmationInfo(
                salePrice = NumberTextUtil.formatCurrency(savedPaymentsInfo.salePrice),
                buyerTotal = NumberTextUtil.formatCurrency(totalPrice),
                pricingItems = savedPaymentsInfo.formattedPricingItems,
                buyerCredit = "-${NumberTextUtil.formatCurrency(savedPaymentsInfo.buyerCredit)}",
                buyerCreditVisible = savedPaymentsInfo.buyerCredit > 0,
                transportationVisible = savedPaymentsInfo.transportChosen == TransportSelectionStatus.ACCEPT,
                arbitrationVisible = savedPaymentsInfo.selectedArbitration > -1,
                arbitrationCost = NumberTextUtil.formatCurrency(arbitrationCost),
                transportationCost = NumberTextUtil.formatCurrency(transportCost),
                capitalFees = NumberTextUtil.formatCurrency(savedPaymentsInfo.capitalFees)
        )
    }

    override fun isTransportationAvailable(): Boolean {
        // Depends on the quoted amount alone. A quote with amount 0 counts as no transport offer.
        return savedPaymentsInfo.transportationQuote.amount > 0
    }

    override fun isSingleDealerHighBidder(): Boolean {
        return savedPaymentsInfo.isSingleDealerHighBidder
    }

    override fun isArbitrationAvailable(): Boolean {
        return savedPaymentsInfo.arbitrationPlans.isNotEmpty()
    }

    override fun isTransportationChosen(): Boolean {
        return savedPaymentsInfo.transportChosen == TransportSelectionStatus.ACCEPT
    }

    override fun hasMultipleArbitrations(): Boolean {
        // True only when there are two or more plans. A single plan counts as available in
        // isArbitrationAvailable but not as multiple here.
        return savedPaymentsInfo.arbitrationPlans.size > 1
    }

    override fun getRequestError(): String {
        return savedPaymentsInfo.requestError
    }

    // With the new transport API the chosen delivery amount is used, otherwise the lower of the quoted amounts
    private fun getTransportationCost(): Int {
        // Example using the older quote: amount 400 and nonDiscountedAmount 450 give 400; amount
        // 500 and nonDiscountedAmount 450 give 450. Any status other than ACCEPT costs 0.
        return when (savedPaymentsInfo.transportChosen == TransportSelectionStatus.ACCEPT) {
            true -> {
                if (savedPaymentsInfo.newTransportPostAPI) {
                    savedPaymentsInfo.finalTransportAmount
                } else if (savedPaymentsInfo.transportationQuote.amount <= savedPaymentsInfo.transportationQuote.nonDiscountedAmount) {
                    savedPaymentsInfo.transportationQuote.amount
                } else {
                    savedPaymentsInfo.transportationQuote.nonDiscountedAmount
                }
            }
            false -> 0
        }
    }

    /**
     * The cost is kept as text by mapArbitrationDetails. Here a dollar sign is removed and the
     * rest is parsed, so "$150" becomes 150. An unknown planId, or a plan with no cost, counts as
     * 0.
     */
    private fun getArbitrationPrice(planId: Int): Int {
        return savedPaymentsInfo.arbitrationPlans
                .firstOrNull { it.id == planId }
                ?.cost
                ?.replace("$", "")
                ?.toInt() ?: 0
    }

    override fun getPaymentCheckoutOptions(
            auctionDetails: AuctionDetails,
        isSingleDealerHighBidder: Boolean
    ): Completable {
        val currencyFormatter: CurrencyFormatter = NumberFormatWrapper()

        // The feature flag decides which request is made. When it is on, the call sends the
        // CHECKOUT_API_PRODUCT_TYPES services list; when it is off, it uses the plain options
        // endpoint. Each branch hands its response to its own closure type.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_CAPITAL_PRODUCT_FOR_SOPRA_DEALERS)) {
            // The closure is given this instance together with the auction details and the bidder
            // flag, and flatMapCompletable passes it the checkout response.
            val checkoutOptionsClosure = PaymentsUseCaseGetPaymentCheckoutOptionsClosure(
                auctionDetails, this, isSingleDealerHighBidder
            )
            return checkoutApi.getCheckoutOptionsWithParams(
                auctionDetails.auctionId.toInt(),
                auctionDetails.dealerId,
                services = CHECKOUT_API_PRODUCT_TYPES
            ).flatMapCompletable(checkoutOptionsClosure)
        } else {
            val checkoutOptionsClosure = PaymentsUseCaseGetPaymentCheckoutOptionsClosure2(
                auctionDetails, this, isSingleDealerHighBidder
            )
            return checkoutApi.getCheckoutOptions(
                auctionDetails.auctionId.toInt(),
                auctionDetails.dealerId
            ).flatMapCompletable(checkoutOptionsClosure)
        }
    }

    /**
     * All branches end with the transport step, and each call waits for the one before it to
     * finish. An error in one step stops the chain, so the later calls are never made.
     * Completable.defer makes each later step read savedPaymentsInfo only when that step begins.
     * The first call in each chain takes its arguments right away, when submitPayment is called.
     */
    override fun submitPayment(isMultidealer: Boolean): Completable {
        return when (isMultidealer) {
            // A multidealer sale has two orders. A single high-bidder dealer sends payment method,
            // then arbitration, then transport. Otherwise the dealership is saved first, followed
            // by arbitration, payment method and transport.
            true -> when (isSingleDealerHighBidder()) {
                true -> paymentsApi.setPaymentMethod(
                    auctionId = savedPaymentsInfo.savedAuctionId,
                    paymentType = savedPaymentsInfo.selectedProvider
                ).andThen(
                    Completable.defer {
                        // A selectedArbitration of -1 or below means no plan, so this step
                        // finishes without a request.
                        when (savedPaymentsInfo.selectedArbitration > -1) {
                            true -> paymentsApi.saveArbitrationPlan(
                                auctionId = savedPaymentsInfo.savedAuctionId,
                                arbId = savedPaymentsInfo.selectedArbitration
                            )
                            false -> Completable.complete()
                        }
                    }
                ).andThen(
                    Completable.defer {
                        // Any status other than ACCEPT is sent as a decline, so a buyer who never
                        // chose still declines transport.
                        when (savedPaymentsInfo.transportChosen) {
                            TransportSelectionStatus.ACCEPT -> {
                                acceptTransport()
                            }
                            else -> paymentsApi.declineTransportation(
                                auctionId = savedPaymentsInfo.savedAuctionId,
                                dealerId = savedPaymentsInfo.savedDealerId
                            )
                        }
                    }
                )
                // Saving the dealership comes before all other steps, so the later calls run only
                // after the dealer has been recorded for the auction.
                false -> paymentsApi.saveDealership(
                    auctionId = savedPaymentsInfo.savedAuctionId,
                    dealerId = savedPaymentsInfo.savedDealerId
                ).andThen(
                    Completable.defer {
                        when (savedPaymentsInfo.selectedArbitration > -1) {
                            true -> paymentsApi.saveArbitrationPlan(
                                auctionId = savedPaymentsInfo.savedAuctionId,
                                arbId = savedPaymentsInfo.selectedArbitration
                            )
                            false -> Completable.complete()
                        }
                    }
                ).andThen(
                    Completable.defer {
                        paymentsApi.setPaymentMethod(
                            auctionId = savedPaymentsInfo.savedAuctionId,
                            paymentType = savedPaymentsInfo.selectedProvider
                        )
                    }
                ).andThen(
                    Completable.defer {
                        when (savedPaymentsInfo.transportChosen) {
                            TransportSelectionStatus.ACCEPT -> {
                                acceptTransport()
                            }
                            else -> paymentsApi.declineTransportation(
                                auctionId = savedPaymentsInfo.savedAuctionId,
                                dealerId = savedPaymentsInfo.savedDealerId
                            )
                        }
                    }
                )
            }
            // For a sale that is not multidealer, no dealership call is made. The plan, if one is
            // chosen, is saved before the payment method.
            false -> when (savedPaymentsInfo.selectedArbitration > -1) {
                true -> paymentsApi.saveArbitrationPlan(
                    auctionId = savedPaymentsInfo.savedAuctionId,
                    arbId = savedPaymentsInfo.selectedArbitration
                ).andThen(
                    Completable.defer {
                        paymentsApi.setPaymentMethod(
                            auctionId = savedPaymentsInfo.savedAuctionId,
                            paymentType = savedPaymentsInfo.selectedProvider
                        )
                    }
                ).andThen(
                    Completable.defer {
                        when (savedPaymentsInfo.transportChosen) {
                            TransportSelectionStatus.ACCEPT -> {
                                acceptTransport()
                            }
                            else -> paymentsApi.declineTransportation(
                                auctionId = savedPaymentsInfo.savedAuctionId,
                                dealerId = savedPaymentsInfo.savedDealerId
                            )
                        }
                    }
                )
                // With no plan chosen, this path sends only the payment method and the transport
                // decision.
                false -> paymentsApi.setPaymentMethod(
                    auctionId = savedPaymentsInfo.savedAuctionId,
                    paymentType = savedPaymentsInfo.selectedProvider
                ).andThen(
                    Completable.defer {
                        when (savedPaymentsInfo.transportChosen) {
                            TransportSelectionStatus.ACCEPT -> {
                                acceptTransport()
                            }
                            else -> paymentsApi.declineTransportation(
                                auctionId = savedPaymentsInfo.savedAuctionId,
                                dealerId = savedPaymentsInfo.savedDealerId
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Uses the same newTransportPostAPI flag as getTransportationCost. Once a delivery address has
     * been picked, the post request carries that address id; otherwise the older accept call sends
     * only auction and dealer ids.
     */
    private fun acceptTransport(): Completable {
        return if (savedPaymentsInfo.newTransportPostAPI) {
            paymentsApi.postAcceptTransportation(
                PostTransportation(
                    auctionId = savedPaymentsInfo.savedAuctionId,
                    addressId = savedPaymentsInfo.selectedDeliveryAddressId,
                    dealerId = savedPaymentsInfo.savedDealerId
                )
            )
        } else {
            paymentsApi.acceptTransportation(
                auctionId = savedPaymentsInfo.savedAuctionId,
                dealerId = savedPaymentsInfo.savedDealerId
            )
        }
    }

    /**
     * A null list returns null, not an empty list. The cost is turned into text, which
     * getArbitrationPrice later parses back into a number. A missing dealershipId becomes -1.
     */
    internal fun mapArbitrationDetails(arbitrationPlans: List<ArbitrationPlan>?): List<ExtendedArbitrationDetail>? {
        return arbitrationPlans?.map { it ->
            ExtendedArbitrationDetail(
                    id = it.id, title = it.title, description = it.description,
                    days = it.days, cost = it.cost.toString(), active = it.active,
                    dealershipId = it.dealershipId ?: -1,
                    formattedTitle = it.formattedTitle
            )
        }
    }

    /**
     * If accountDetails is missing, dealerId becomes -1 and every account flag becomes false. Hold
     * fees and vehicle details are mapped only when present; otherwise they stay null.
     */
    internal fun mapCapitalDetails(capitalDetails: com.aldavex.android.remote.model.checkout.CapitalDetails): CapitalDetails {
        return CapitalDetails(
                dealerId = capitalDetails.accountDetails?.dealerId ?: -1,
                isActive = capitalDetails.accountDetails?.isActive ?: false,
                canBuy = capitalDetails.accountDetails?.canBuy ?: false,
                isCapitalCustomer = capitalDetails.accountDetails?.isCapitalCustomer ?: false,
                isPossibleFloorPlanLead = capitalDetails.accountDetails?.isPossibleFloorPlanLead ?: false,
                productLines = capitalDetails.accountDetails?.productLines,
                advantageFees = capitalDetails.accountDetails?.taHoldFees?.let { mapTaHoldFees(it) },
                vehicleDetails = capitalDetails.vehicleDetails?.let { mapVehicleDetails(it) },
                defaultPaymentProvider = capitalDetails.accountDetails?.defaultPaymentProvider,
                finalizationEligibility = capitalDetails.finalizationEligibility,
                productOffer = capitalDetails.productOffer
        )
    }

    /**
     * Amounts that are present become formatted currency text, and missing amounts stay null
     * rather than zero. Missing names become empty strings.
     */
    internal fun mapTaHoldFees(taHoldFees: TaHoldFeesResponse): AdvantageFees {
        return AdvantageFees(
                minAmount = taHoldFees.minimumAmount?.let { NumberTextUtil.formatCurrency(it) },
                maxAmount = taHoldFees.maximumAmount?.let { NumberTextUtil.formatCurrency(it) },
                feeAmount = taHoldFees.feeAmount?.let { NumberTextUtil.formatCurrency(it) },
                apiName = taHoldFees.apiName ?: "",
                displayName = taHoldFees.displayName ?: "",
                isAdvantageDefault = taHoldFees.isAdvantageDefault
        )
    }

    /**
     * Any text field that is missing becomes an empty string, and a missing year becomes 1.
     */
    internal fun mapVehicleDetails(vehicleDetails: VehicleDetailsResponse): VehicleDetails {
        return VehicleDetails(
                vin = vehicleDetails.vin ?: "",
                year = vehicleDetails.year ?: 1,
                make = vehicleDetails.make ?: "",
                model = vehicleDetails.model ?: "",
                trim = vehicleDetails.trim ?: "",
                style = vehicleDetails.style ?: "",
                className = vehicleDetails.className ?: ""
        )
    }

    /**
     * A null transportation returns null at once, so callers have to handle a missing quote. Both
     * the pickup address and originPostalCode come from originAddress. rejectText is used for both
     * rejectNote and noAcvTransportNote.
     */
    internal fun mapTransportationQuote(transportation: Transportation?): TransportationQuote? {
        transportation ?: return null
        // isDiscountAvailable is true only when the quoted amount is strictly below the
        // non-discounted amount.
        return TransportationQuote(
            provider = mapTransportationProvider(transportation),
            amount = transportation.amount,
            nonDiscountedAmount = transportation.nonDiscountedAmount,
            acceptUrl = transportation.acceptUrl ?: "",
            originPostalCode = transportation.originAddress?.postalCode ?: "",
            destinationAddress = mapDestinationAddress(transportation),
            pickupAddress = mapPickupAddress(transportation),
            csPhone = transportation.csPhone ?: "",
            rejectNote = transportation.rejectText ?: "",
            title = transportation.acvTransportLabels?.title ?: "",
            suffix = transportation.acvTransportLabels?.suffix ?: "",
            description = transportation.acvTransportLabels?.description ?: "",
            pickupAddressLabel= transportation.acvTransportLabels?.pickupAddressLabel ?: "",
            deliveryAddressLabel = transportation.acvTransportLabels?.deliveryAddressLabel ?: "",
            distanceLabel = transportation.acvTransportLabels?.distanceLabel ?: "",
            distanceText = transportation.acvTransportLabels?.distanceText ?: "",
            estimatedDeliveryDateLabel = transportation.acvTransportLabels?.estimatedDeliveryDateLabel ?: "",
            estimatedDeliveryDateValue = transportation.acvTransportLabels?.estimatedDeliveryDateValue ?: "",
            noAcvTransportLabel = transportation.nonAcvTransportLabels?.title ?: "",
            noAcvTransportNote = transportation.rejectText ?: "",
            isOverSized = transportation.vehicle?.isOverSized ?: false,
            overSizedText = transportation.overSizedText ?: "",
            isVehicleInop = transportation.isVehicleInop ?: false,
            vehicleInopText = transportation.vehicleInopText ?: "",
            isDiscountAvailable = transportation.amount < transportation.nonDiscountedAmount,
            transportationAlternatives = mapTransportationAlternatives(transportation),
            isLearnMoreExpanded = transportation.isLearnMoreExpanded ?: false,
            learnMoreList = transportation.acvTransportLabels?.learnMoreList ?: emptyList(),
            showMandatedTransport = transportation.showMandatedTransport ?: false,
            popularChoiceText = transportation.acvTransportLabels?.suffixPopularChoice ?: "",
            popularChoiceHoverText = transportation.acvTransportLabels?.suffixStat ?: "",
            rejectQuestion = transportation.nonAcvTransportLabels?.rejectQuestion ?: "",
            rejectList = transportation.nonAcvTransportLabels?.rejectList ?: emptyList()
        )
    }

    /**
     * Copies each field one for one. A null list returns null.
     */
    internal fun mapResponseToProviderModel(paymentProviders: List<PaymentProvider>?): List<Provider>? {
        return paymentProviders?.map { paymentProvider ->
            Provider(
                    id = paymentProvider.id,
                    apiName = paymentProvider.apiName,
                    displayName = paymentProvider.displayName,
                    default = paymentProvider.default
            )
        }
    }

    /**
     * Each missing provider field, or a missing provider, becomes an empty string.
     */
    internal fun mapTransportationProvider(transportation: Transportation): TransportationProvider {
        return TransportationProvider(
            name = transportation.provider?.name ?: "",
            website = transportation.provider?.website ?: "",
            logoUrl = transportation.provider?.logoUrl ?: "",
        )
    }

    internal fun mapDestinationAddress(transportation: Transportation): DestinationAddress {
        return DestinationAddress(
                postalCode = transportation.destinationAddress?.postalCode ?: "",
                addressLineOne = transportation.destinationAddress?.addressLineOne ?: "",
                city = transportation.destinationAddress?.city ?: "",
                region = transportation.destinationAddress?.region ?: "",
        )
    }

    /**
     * The pickup address is built from the transportation's originAddress. If it is missing, every
     * part becomes an empty string.
     */
    internal fun mapPickupAddress(transportation: Transportation): PickupAddress {
        return PickupAddress(
                postalCode = transportation.originAddress?.postalCode ?: "",
                addressLineOne = transportation.originAddress?.addressLineOne ?: "",
                city = transportation.originAddress?.city ?: "",
                region = transportation.originAddress?.region ?: ""
        )
    }

    /**
     * A null alternatives list gives an empty result. Unlike the quote, which offers a discount
     * only when the amount is strictly lower, here an alternative offers a discount whenever its
     * two amounts differ at all.
     */
    private fun mapTransportationAlternatives(transportation: Transportation): List<TransportationAlternatives> {
        val list: MutableList<TransportationAlternatives> = mutableListOf()
        transportation.transportationAlternatives.orEmpty().forEach {
            list.add(
                TransportationAlternatives(
                    addressId = it.addressId ?: -1,
                    isSelected = it.isSelected,
                    amount = it.amount,
                    formattedAmount = it.amount.formatCurrency(0),
                    nonDiscountedAmount = it.nonDiscountedAmount,
                    formattedNonDiscountedAmount = it.nonDiscountedAmount.formatCurrency(0),
                    acvTransportation = mapAcvTransportLabels(it.acvTransportation),
                    acceptUrl = it.acceptUrl,
                    formattedAddress = AddressUtils.formatAddress(
                        address = it.destinationAddress.addressLineOne,
                        zipcode = it.destinationAddress.postalCode,
                        region = it.destinationAddress.region,
                        city = it.destinationAddress.city,
                        false
                    ),
                    isDiscountAvailable = it.amount != it.nonDiscountedAmount
                )
            )
        }
        return list
    }

    internal fun mapAcvTransportLabels(
        acvTransportation: com.aldavex.android.remote.model.checkout.AcvTransportationAlternatives
    ): AcvTransportationAlternatives {
        return AcvTransportationAlternatives(
            distanceLabel = acvTransportation.distanceLabel,
            estimatedDeliveryDateValue = acvTransportation.estimatedDeliveryDateValue
        )
    }

    /**
     * Example: a rate of 0.1 with a total of 10830 gives 1083 / 365, about 2.97. A null rate
     * returns 0. Calling getTotalPrice also refreshes the stored total.
     */
    override fun calculateDailyInterest(interestRate: Float?): Float {
        return if (interestRate != null) {
            interestRate * getTotalPrice() / 365
        } else 0F
    }

    /**
     * Returns the subject itself typed as an Observable, so subscribers get only the true values
     * sent by later resets.
     */
    override fun observeFinalizationWorkflowCompleted(): Observable<Boolean> {
        return finalizationCompletedListener
    }

    /**
     * Formats whatever buyerFees were last stored. A missing display name becomes an empty string
     * and a missing amount is shown as 0.
     */
    override fun getBuyerFeeItems(): List<PricingItem> {
        return savedPaymentsInfo.buyerFees.map { fee ->
            val currencyFormatter: CurrencyFormatter = NumberFormatWrapper()
            PricingItem(
                fee.displayName ?: "",
                currencyFormatter.format(fee.amount ?: 0)
            )
        }
    }

    /**
     * Requests the post-auction checkout data for the chosen payment method. Each subscription
     * sends the request again and rewrites the stored fees.
     */
    override fun requestBuyerFeeOptions(paymentMethod: String?): Single<List<PricingItem>?> {
        return checkoutApi.getCheckoutOptionsWithParams(
            auctionId = savedPaymentsInfo.savedAuctionId,
            dealerId = savedPaymentsInfo.savedDealerId,
            "post",
            paymentMethod
        ).map { response ->
            response.data?.postAuctionData?.let {
                val data = response.data
                savedPaymentsInfo = savedPaymentsInfo.copy(
                    buyerFees = data?.postAuctionData?.fees ?: emptyList(),
                    buyerCredit = data?.postAuctionData?.buyerCredit ?: 0
                )
            }

            // Gives null when the response has no fees. Callers therefore have to tell a null
            // result apart from an empty list.
            response.data?.postAuctionData?.fees?.map { fee ->
                val currencyFormatter: CurrencyFormatter = NumberFormatWrapper()
                PricingItem(
                    fee.displayName ?: "",
                    currencyFormatter.format(fee.amount ?: 0)
                )
            }
        }
    }

    /**
     * These items are what getConfirmationInfo shows as pricingItems. They are stored as given and
     * are not checked against buyerFees.
     */
    override fun setPricingItems(pricingItems: List<PricingItem>) {
        savedPaymentsInfo = savedPaymentsInfo.copy(
            formattedPricingItems = pricingItems
        )
    }

    companion object {
        /**
         * Sent as one comma-separated services value only when the capital feature flag is on.
         */
        private const val CHECKOUT_API_PRODUCT_TYPES = "arbitration,transportation,post,payment,capital"
    }
}
