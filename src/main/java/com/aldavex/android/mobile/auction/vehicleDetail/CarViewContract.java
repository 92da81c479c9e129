/*
 * Declares the two sides of the vehicle detail screen: the view reacts to auction issues, while
 * the presenter holds the auction and supplies issue counts, action counts and report details.
 */
package com.aldavex.android.mobile.auction.vehicleDetail;

import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;

/**
 * MVP arch contract for the components in {@link com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity}.
 */
public interface CarViewContract {

    interface View {
        void handleAuctionIssues();
    }

    interface Presenter {
        Integer getAuctionActionsCount();
        Integer getAuctionIssueCount();
        void setupIssueReporting();
        void setAuction(Auction auction);
        AuctionDetails getReportIssueDetails();
    }
}
