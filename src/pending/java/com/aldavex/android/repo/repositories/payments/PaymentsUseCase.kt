/*
 * Holds one buyer's checkout state for an auction, turns it into prices, and sends the buyer's
 * choices as a sequence of payment API calls. getPaymentCheckoutOptions fetches the checkout
 * options and maps the remote plans, transportation quote and providers into repository models. It
 * then replaces savedPaymentsInfo as a whole. The setters record the buyer's choices by copying
 * that snapshot, the getters and getConfirmationInfo read from it, and submitPayment finally posts
 * the stored choices in a fixed order. Because loading replaces every field, including the sale
 * price and selections, the setters must be called after the options load, and resetPaymentState
 * returns everything to defaults.
 */
package com.aldavex.android.repo.repositories.payments

import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.api.PaymentsApi
import com.aldavex.android.remote.model.checkout.ArbitrationPlan
import com.aldavex.android.remote.model.checkout.PaymentProvider
import com.aldavex.android.remote.model.checkout.Transportation
import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.DestinationAddress
import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail
import com.aldavex.android.repo.model.payments.Provider
import com.aldavex.android.repo.model.payments.TransportationProvider
import com.aldavex.android.repo.model.payments.TransportationQuote
import io.reactivex.Completable

class PaymentsUseCase(
    private val paymentsApi: PaymentsApi,
    private val checkoutApi: CheckoutApi
) : PaymentInfoProvider {

    /**
     * The only mutable state. Every setter swaps in a copy rather than editing fields, so a
     * snapshot obtained earlier keeps its old values.
     */
    internal var savedPaymentsInfo = SavedPaymentInfo()

    override fun getPaymentProviderList(): List<Provider> {
        return savedPaymentsInfo.paymentProviders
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

    /**
     * Recomputes the total as buyerFee minus buyerCredit, plus the accepted transport cost, the
     * selected arbitration price and salePrice, and stores it in the state before returning it.
     * For example, fee 300, credit 100, transport 450, arbitration 199 and sale 10000 give 10849.
     * Transport adds 0 unless accepted, and arbitration adds 0 when no plan is selected.
     */
    override fun getTotalPrice(): Int {
        savedPaymentsInfo = savedPaymentsInfo.copy(
            totalPrice = (savedPaymentsInfo.buyerFee
                .minus(savedPaymentsInfo.buyerCredit))
                .plus(getTransportationCost())
                .plus(getArbitrationPrice(savedPaymentsInfo.selectedArbitration))
                .plus(savedPaymentsInfo.salePrice))

        return savedPaymentsInfo.totalPrice
    }

    override fun setSelectedArbitrationPlan(planId: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(selectedArbitration = planId)
    }

    override fun setDealerId(dealerId: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(savedDealerId = dealerId)
    }

    /**
     * Only ACCEPT counts as chosen in pricing, confirmation and submission; every other status is
     * treated as declined.
     */
    override fun setTransportChosen(isChosen: TransportSelectionStatus) {
        savedPaymentsInfo = savedPaymentsInfo.copy(transportChosen = isChosen)
    }

    /**
     * The sale price does not come from the loaded options, so it must be set after
     * getPaymentCheckoutOptions, which otherwise resets it to its default.
     */
    override fun setSalePrice(salePrice: Int) {
        savedPaymentsInfo = savedPaymentsInfo.copy(salePrice = salePrice)
    }

    /**
     * The selection is kept by api name, not by id. An id that matches no loaded provider stores
     * an empty api name.
     */
    override fun setPaymentMethod(id: Int) {
        val apiName = savedPaymentsInfo.paymentProviders.find { provider ->
            provider.id == id
        }?.apiName ?: ""

        savedPaymentsInfo = savedPaymentsInfo.copy(selectedProvider = apiName)
    }

    override fun resetPaymentState() {
        savedPaymentsInfo = SavedPaymentInfo()
    }

    /**
     * The costs are read before getTotalPrice, which also writes the new total into
     * savedPaymentsInfo. Every amount is formatted as currency text by NumberTextUtil, and
     * isArbitrationAdded relies on -1 meaning no plan is selected.
     */
    override fun getConfirmationInfo(): PaymentConfirmationInfo {
        val transportationCost = getTransportationCost()
        val arbitrationCost = getArbitrationPrice(savedPaymentsInfo.selectedArbitration)
        val totalPrice = getTotalPrice()

        return PaymentConfirmationInfo(
            salePrice = NumberTextUtil.formatCurrency(savedPaymentsInfo.salePrice),
            totalPrice = NumberTextUtil.formatCurrency(totalPrice),
            buyerCredit = NumberTextUtil.formatCurrency(savedPaymentsInfo.buyerCredit),
            buyerFee = NumberTextUtil.formatCurrency(savedPaymentsInfo.buyerFee),
            transportationCost = NumberTextUtil.formatCurrency(transportationCost),
            arbitrationCost = NumberTextUtil.formatCurrency(arbitrationCost),
            isTransportChosen = savedPaymentsInfo.transportChosen == TransportSelectionStatus.ACCEPT,
            isArbitrationAdded = savedPaymentsInfo.selectedArbitration > -1
        )
    }

    /**
     * Falls back to a default Provider when the stored api name matches none of the loaded
     * providers.
     */
    override fun getSelectedPaymentProvider(): Provider {
        return savedPaymentsInfo.paymentProviders
            .find { it.apiName == savedPaymentsInfo.selectedProvider } ?: Provider()
    }

    /**
     * A quote amount of zero or less counts as no transportation on offer.
     */
    override fun isTransportationAvailable() = savedPaymentsInfo.transportationQuote.amount > 0

    override fun isArbitrationAvailable() = savedPaymentsInfo.arbitrationPlans.isNotEmpty()

    override fun isTransportationChosen() = savedPaymentsInfo.transportChosen == TransportSelectionStatus.ACCEPT

    /**
     * With exactly one plan, getPaymentCheckoutOptions has already preselected it.
     */
    override fun hasMultipleArbitrations() = savedPaymentsInfo.arbitrationPlans.size > 1

    override fun getAvailableArbitrationList() = savedPaymentsInfo.arbitrationPlans

    override fun getTransportQuote() = savedPaymentsInfo.transportationQuote

    /**
     * Returns a default ExtendedArbitrationDetail when nothing is selected (-1) or when the stored
     * id is not among the loaded plans.
     */
    override fun getSelectedArbitrationPlan(): ExtendedArbitrationDetail {
        return savedPaymentsInfo.arbitrationPlans.find {
            it.id == savedPaymentsInfo.selectedArbitration
        } ?: ExtendedArbitrationDetail()
    }

    override fun getRequestError(): String? = savedPaymentsInfo.requestError

    /**
     * Only an accepted quote costs anything. The charge is the lower of the quote amount,
     * converted with toInt, and the non-discounted amount: an amount of 450 against 500 gives 450,
     * while 600 against 500 gives 500.
     */
    private fun getTransportationCost(): Int {
        return if (savedPaymentsInfo.transportChosen == TransportSelectionStatus.ACCEPT) {
            val transportationAmount = savedPaymentsInfo.transportationQuote.amount

            val nonDiscountedAmount = savedPaymentsInfo.transportationQuote.nonDiscountedAmount

            if (transportationAmount.toInt() <= nonDiscountedAmount) {
                transportationAmount.toInt()
            } else {
                nonDiscountedAmount
            }
        } else 0
    }

    /**
     * Cost is stored as text, so any dollar sign is stripped before parsing, and the remaining
     * text must be a whole number for toInt to succeed. An id with no matching plan, such as -1,
     * costs 0.
     */
    private fun getArbitrationPrice(planId: Int): Int {
        val arbitrationPlan = savedPaymentsInfo.arbitrationPlans.find { it.id == planId }
        return arbitrationPlan?.cost?.replace("$", "")?.toInt() ?: 0
    }

    /**
     * Fetches the options for one auction and dealer. A response without data fails the
     * Completable with PaymentsError and leaves the state untouched.
     */
    override fun getPaymentCheckoutOptions(auctionDetails: AuctionDetails): Completable {
        return checkoutApi.getCheckoutOptions(auctionDetails.auctionId.toInt(), auctionDetails.dealerId).flatMapCompletable { result ->
            val data = result.data

            if (data == null) {
                return@flatMapCompletable Completable.error(
                    PaymentsError(
                        "Payment information is null for auction id: ${auctionDetails.auctionId} and dealer: ${auctionDetails.dealerId}"
                    )
                )
            }

            // Replaces the whole state, so earlier selections, the sale price and the chosen
            // provider fall back to SavedPaymentInfo defaults. A list of exactly one arbitration
            // plan is preselected, and any other count leaves -1. A missing credit or fee becomes
            // 0, and requestError holds the response error's text or an empty string.
            this.savedPaymentsInfo = SavedPaymentInfo(
                savedAuctionId = auctionDetails.auctionId.toInt(),
                savedDealerId = auctionDetails.dealerId,
                totalPrice = 0,
                savedAuctionStatus = auctionDetails.auctionStatus,
                buyerCredit = data.postAuctionData.buyerCredit ?: 0,
                buyerFee = data.postAuctionData.buyerFee ?: 0,
                arbitrationPlans = mapArbitrationDetails(data.arbitrationPlans),
                transportationQuote = data.transportationQuote?.let {
                    mapTransportationQuote(it)
                } ?: TransportationQuote(),
                selectedArbitration = if (data.arbitrationPlans.size == 1) data.arbitrationPlans[0].id else -1,
                paymentProviders = mapResponseToProviderModel(data.paymentProviders),
                requestError = result.error?.toString() ?: ""
            )

            Completable.complete()
        }
    }

    /**
     * Posts the choices in sequence with andThen, so each call starts only after the previous one
     * completes, and an error stops the rest. Multi-dealer checkouts first save the dealership.
     * Both paths then save the arbitration plan only when one is selected, set the payment method,
     * and finally accept or decline transportation.
     */
    override fun submitPayment(isMultidealer: Boolean): Completable {
        return if (isMultidealer) {
            paymentsApi.saveDealership(savedPaymentsInfo.savedAuctionId, savedPaymentsInfo.savedDealerId)
                .andThen(Completable.defer {
                    if (savedPaymentsInfo.selectedArbitration > -1) {
                        paymentsApi.saveArbitrationPlan(
                            savedPaymentsInfo.savedAuctionId,
                            savedPaymentsInfo.selectedArbitration
                        )
                    } else Completable.complete()
                })
                .andThen(
                    Completable.defer {
                        paymentsApi.setPaymentMethod(
                            savedPaymentsInfo.savedAuctionId,
                            savedPaymentsInfo.selectedProvider
                        )
                    }
                )
                .andThen(Completable.defer {
                    // Any status other than ACCEPT, not only an explicit refusal, sends a decline.
                    when (savedPaymentsInfo.transportChosen) {
                        TransportSelectionStatus.ACCEPT -> paymentsApi.acceptTransportation(
                            savedPaymentsInfo.savedAuctionId,
                            savedPaymentsInfo.savedDealerId
                        )

                        else -> paymentsApi.declineTransportation(
                            savedPaymentsInfo.savedAuctionId,
                            savedPaymentsInfo.savedDealerId
                        )
                    }
                })
        } else {
            // The same steps as the multi-dealer path without saveDealership, split so that the
            // arbitration call is left out entirely when no plan is selected.
            if (savedPaymentsInfo.selectedArbitration > -1) {
                paymentsApi.saveArbitrationPlan(
                    savedPaymentsInfo.savedAuctionId,
                    savedPaymentsInfo.selectedArbitration
                )
                    .andThen(
                        Completable.defer {
                            paymentsApi.setPaymentMethod(
                                savedPaymentsInfo.savedAuctionId,
                                savedPaymentsInfo.selectedProvider
                            )
                        }
                    )
                    .andThen(Completable.defer {
                        when (savedPaymentsInfo.transportChosen) {
                            TransportSelectionStatus.ACCEPT -> paymentsApi.acceptTransportation(
                                savedPaymentsInfo.savedAuctionId,
                                savedPaymentsInfo.savedDealerId
                            )

                            else -> paymentsApi.declineTransportation(
                                savedPaymentsInfo.savedAuctionId,
                                savedPaymentsInfo.savedDealerId
                            )
                        }
                    })
            } else {
                paymentsApi.setPaymentMethod(
                    savedPaymentsInfo.savedAuctionId,
                    savedPaymentsInfo.selectedProvider
                ).andThen(Completable.defer {
                    when (savedPaymentsInfo.transportChosen) {
                        TransportSelectionStatus.ACCEPT -> paymentsApi.acceptTransportation(
                            savedPaymentsInfo.savedAuctionId,
                            savedPaymentsInfo.savedDealerId
                        )

                        else -> paymentsApi.declineTransportation(
                            savedPaymentsInfo.savedAuctionId,
                            savedPaymentsInfo.savedDealerId
                        )
                    }
                })
            }
        }
    }

    /**
     * Each remote cost is turned into text with a string template, which getArbitrationPrice later
     * parses back. A missing dealership id becomes -1.
     */
    internal fun mapArbitrationDetails(arbitrationPlans: List<ArbitrationPlan>): List<ExtendedArbitrationDetail> {
        return arbitrationPlans.map { arbitrationPlan ->
            ExtendedArbitrationDetail(
                id = arbitrationPlan.id,
                title = arbitrationPlan.title,
                description = arbitrationPlan.description,
                days = arbitrationPlan.days,
                cost = "${arbitrationPlan.cost}",
                active = arbitrationPlan.active,
                dealershipId = arbitrationPlan.dealershipId ?: -1,
                formattedTitle = arbitrationPlan.formattedTitle
            )
        }
    }

    /**
     * Returns null only for a null input. Missing reject text becomes an empty string, and only
     * the postal code of the origin address is kept.
     */
    internal fun mapTransportationQuote(transportation: Transportation?): TransportationQuote? {
        return transportation?.let {
            TransportationQuote(
                provider = mapTransportationProvider(it),
                amount = it.amount,
                nonDiscountedAmount = it.nonDiscountedAmount,
                acceptTransportURL = it.acceptUrl,
                pickupPostCode = it.originAddress.postalCode,
                destinationAddress = mapDestinationAddress(it),
                csPhone = it.csPhone,
                rejectText = it.rejectText ?: ""
            )
        }
    }

    /**
     * The remote default flag becomes isDefault. Ids and api names are copied unchanged because
     * setPaymentMethod and getSelectedPaymentProvider match on them.
     */
    internal fun mapResponseToProviderModel(paymentProviders: List<PaymentProvider>): List<Provider> {
        return paymentProviders.map { paymentProvider ->
            Provider(
                id = paymentProvider.id,
                apiName = paymentProvider.apiName,
                displayName = paymentProvider.displayName,
                isDefault = paymentProvider.default,
            )
        }
    }

    internal fun mapTransportationProvider(transportation: Transportation): TransportationProvider {
        return TransportationProvider(
            providerName = transportation.provider.name,
            providerWebsite = transportation.provider.website,
            providerLogoUrl = transportation.provider.logoUrl,
        )
    }

    internal fun mapDestinationAddress(transportation: Transportation): DestinationAddress {
        return DestinationAddress(
            postalCode = transportation.destinationAddress.postalCode,
            addressLine = transportation.destinationAddress.addressLineOne,
            city = transportation.destinationAddress.city,
            region = transportation.destinationAddress.region,
        )
    }
}
