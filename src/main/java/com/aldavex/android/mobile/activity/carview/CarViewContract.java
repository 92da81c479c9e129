/*
 * Declares the roles of the car view screen. The View only has to react to auction issues. The
 * Presenter loads auction details by auction and dealer id, and holds screen state: transport
 * quotes, extended arbitration lists, the maximum arbitration period, issue data, buyer fee and
 * credit, the selected arbitration and the current auction. Callback receives ApiEvent results.
 */
package com.aldavex.android.mobile.activity.carview;

import com.aldavex.android.repo.model.reportissue.AuctionDetails;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.arbitrations.model.SelectedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;

import java.util.ArrayList;

public interface CarViewContract {

    interface View {
        void handleAuctionIssues();
    }

    interface Presenter {
        void getAuctionDetails(String auctionId, String dealerId);
        ArrayList<PaymentProvider> getPaymentProviders();
        TransportQuote getDefaultTransportQuote();
        /**
         * Transport quotes and extended arbitration lists each have a current value and a default
         * value. Each has its own getter and setter, so writing one does not change the other.
         */
        TransportQuote getTransportQuote();
        void setTransportQuote(TransportQuote quote);
        void setDefaultTransportQuote(TransportQuote quote);
        ArrayList<ExtendedArbDetail> getExtendedArbs();
        ArrayList<ExtendedArbDetail> getDefaultExtendedArbs();
        void setExtendedArbs(ArrayList<ExtendedArbDetail> arbs);
        void setDefaultExtendedArbs(ArrayList<ExtendedArbDetail> arbs);
        int getMaxArbPeriod();
        Integer getAuctionIssueCount();
        void setupIssueReporting();
        AuctionDetails getReportIssueDetails();
        int getBuyerFee();
        int getBuyerCredit();
        SelectedArbDetail getSelectedArb();
        Auction getAuction();
        void setAuction(Auction auction);

        void setDefaults(Boolean defaults);
    }

    interface Callback {
        void onApiEvent(ApiEvent event);
    }
}
