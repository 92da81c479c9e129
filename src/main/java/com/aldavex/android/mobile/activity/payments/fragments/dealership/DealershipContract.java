/*
 * Defines the contract for the dealership step. View is implemented by DealershipFragment and
 * Presenter by DealershipPresenter. Callback is what the presenter hands to DataRepo, so the
 * checkout-options reply comes back as an ApiEvent.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;

import java.util.ArrayList;

public interface DealershipContract {

  interface View {
    /**
     * When isLoaded is false the presenter passes nulls for the lists and quote and zeros for fee
     * and credit.
     */
    void updateCheckoutOptions(ArrayList<ExtendedArbDetail> arbitrationPlans, TransportQuote transportQuote, ArrayList<PaymentProvider> paymentProviders, int buyerFee, int buyerCredit, boolean isLoaded);
    void showErrorDialog(String message);
  }

  interface Presenter {
    void getCheckoutOptions(String auctionId, String dealerId);
  }

  interface Callback {
    void onApiEvent(ApiEvent event);
  }
}
