/*
 * Defines the view, callback and presenter roles of the payment checkout flow. The presenter keeps
 * the checkout state through paired getters and setters: auction, prices, selected arbitration,
 * transport quote, payment type, dealer and providers. The view walks through fragments with
 * nextFragment and ends the flow with finishPayment or quit. In PaymentActivity,
 * getCheckoutOptions is started after the dealer is set, and updateCheckoutOptions then reads
 * isReadyForPayment, the quote and the arbitrations to pick the first step.
 */
package com.aldavex.android.mobile.activity.payments;

import android.os.Bundle;

import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;

import java.util.ArrayList;

public interface PaymentContract {

    interface View{
        void nextFragment(BaseFragment newFragment, Bundle newFragBundle);

        void finishPayment();

        void quit();

        /**
         * The PaymentActivity implementation turns off loading, finishes if the presenter is not
         * ready, and otherwise opens the arbitration, payment or transportation fragment.
         */
        void updateCheckoutOptions();

    }

    interface Callback{
        void onApiEvent(ApiEvent event);
    }

    interface Presenter{
        boolean getmTransportSelected();

        Integer getmBuyerCredit();

        Integer getmBuyerFee();

        Integer getmSalePrice();

        String getmAuctionId();

        int getmTransportPrice();

        TransportQuote getmTransportQuote();

        boolean isReadyForPayment();

        ExtendedArbDetail getmSelectedArb();

        ArrayList<ExtendedArbDetail> getExtendedArbs();

        String getmPaymentType();

        boolean getPaymentViaACH();

        String getmTitle();

        String getmDealerId();

        Bundle getmBundle();

        boolean getArbsRevoked();

        ArrayList<PaymentProvider> getPaymentProviders();

        ArrayList<Dealership> getDealerships();

        /**
         * Takes all launch values in one call; prices, credit and fees are plain ints here, while
         * their getters return Integer.
         */
        void handleIntentData(String auctionId, TransportQuote transportQuote, ArrayList<ExtendedArbDetail> extendedArbs, String dealerId, int salePrice, int buyerCredit, int buyerFee, int transportPrice, String title, ArrayList<Dealership> dealershipObjects);


        void setPaymentViaACH(boolean paymentViaACH);

        void setmSelectedArb(ExtendedArbDetail selectedArb);

        void setmTransportSelected(boolean transportSelected);

        void setmAuctionId(String mAuctionId);

        void setmSalePrice(int mSalePrice);

        void setmBuyerCredit(int mBuyerCredit);

        void setmBuyerFee(int mBuyerFee);

        void setmTransportPrice(int mTransportPrice);

        void setmTransportQuote(TransportQuote mTransportQuote);

        void setmPaymentType(String mPaymentType);

        void setmArbsArray(ArrayList<ExtendedArbDetail> mArbsArray);

        void setmTitle(String mTitle);

        void setmDealerId(String mDealerId);

        void setmBundle(Bundle extras);

        void setArbsRevoked(boolean arbsRevoked);

        void setPaymentProviders(ArrayList<PaymentProvider> paymentProviders);

        void setDealerships(ArrayList<Dealership> dealerships);

        /**
         * Returns nothing despite its get prefix; results must be read afterwards through the
         * getters such as isReadyForPayment.
         */
        void getCheckoutOptions();
    }
}
