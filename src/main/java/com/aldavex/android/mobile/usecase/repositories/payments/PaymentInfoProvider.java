/*
 * An interface with no state of its own, so its contract lies in how the calls combine:
 * getPaymentCheckoutOptions loads options for one AuctionDetails, setters record choices such as
 * dealer, payment method, arbitration plan, transport and capital fees, and submitPayment sends
 * the result. Plain getters read stored values synchronously, while loading, fee lookups and
 * submission are RxJava types whose outcome the caller gets by subscribing.
 */
package com.aldavex.android.mobile.usecase.repositories.payments;

import com.aldavex.android.mobile.fragments.payments.PricingItem;
import com.aldavex.android.repo.model.payments.AuctionDetails;
import com.aldavex.android.repo.model.payments.CapitalDetails;
import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail;
import com.aldavex.android.repo.model.payments.Provider;
import com.aldavex.android.repo.model.payments.TransportationQuote;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Holds payment checkout state for one auction; setters change what later getters and
 * submitPayment return.
 */
public interface PaymentInfoProvider {
    int getDealerId();
    void setDealerId(int dealerId);
    boolean isTransportationAvailable();
    boolean isArbitrationAvailable();
    boolean hasMultipleArbitrations();
    boolean isTransportationChosen();
    /**
     * Takes a TransportSelectionStatus, while isTransportationChosen answers with a boolean; how a
     * status maps to that boolean lies with the implementation.
     */
    void setTransportChosen(TransportSelectionStatus isChosen);
    /**
     * Records the chosen delivery address and final transport amount along with the selection
     * status.
     */
    void setChosenTransportDelivery(TransportSelectionStatus isChosen, int selectedDeliveryAddressId, int finalTransportAmount);
    Provider getSelectedPaymentProvider();
    TransportationQuote getTransportQuote();
    List<Provider> getPaymentProviderList();
    /**
     * Returns a non-null plan; check isArbitrationAvailable before relying on it.
     */
    ExtendedArbitrationDetail getSelectedArbitrationPlan();
    List<ExtendedArbitrationDetail> getAvailableArbitrationList();
    PaymentConfirmationInfo getConfirmationInfo();
    List<PricingItem> getBuyerFeeItems();
    CapitalDetails getCapitalDetails();
    int getAuctionId();
    String getAuctionStatus();
    boolean isSingleDealerHighBidder();
    /**
     * setPricingItems and getBuyerFeeItems deal in the same PricingItem type that
     * requestBuyerFeeOptions emits.
     */
    void setPricingItems(List<PricingItem> pricingItems);
    void addCapitalFees(boolean add);
    /**
     * Like addCapitalFees, but also supplies the fee text to apply.
     */
    void addCapitalFeesValue(boolean add, String value);
    /**
     * Accepts a null rate; the result is always a non-null Float.
     */
    float calculateDailyInterest(Float interestRate);
    void setSalePrice(int salePrice);
    /**
     * Selects the plan by id; the plan itself is then read back through
     * getSelectedArbitrationPlan.
     */
    void setSelectedArbitrationPlan(int planId);
    void setIsSingleDealerHighBidder(boolean isSingleDealerHighBidder);
    /**
     * Two overloads select the payment method by numeric id or by API name.
     */
    void setPaymentMethod(int id);
    void setPaymentMethod(String apiName);
    Single<List<PricingItem>> requestBuyerFeeOptions(String paymentMethod);
    /**
     * Loads checkout options for the auction; the other getters depend on this having completed.
     */
    Completable getPaymentCheckoutOptions(AuctionDetails auctionDetails, boolean isSingleDealerHighBidder);
    /**
     * The multi-dealer flag is passed per call, separately from the single-dealer state given to
     * setIsSingleDealerHighBidder and getPaymentCheckoutOptions.
     */
    Completable submitPayment(boolean isMultidealer);
    String getRequestError();
    int getTotalPrice();
    /**
     * A stream of Boolean values, unlike submitPayment, which signals only completion or error.
     */
    Observable<Boolean> observeFinalizationWorkflowCompleted();
    void updateRequestIncreaseButtonIndicator();
    /**
     * Clears stored checkout state so a new payment flow starts fresh.
     */
    void resetPaymentState();
}
