/*
 * Defines the roles for the report-issue screen: presenter calls take auction and dealer ids, and
 * results come back through the view's quit, showErrorDialog or refreshView.
 */
package com.aldavex.android.mobile.activity.reportissue;

import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;

public interface ReportIssueContract
{
    interface View
    {
        void quit();

        void showErrorDialog(String msg);

        /**
         * Updates the view from the A/A Data.
         */
        void refreshView(AuctionDetails details);
    }

    interface Presenter
    {
        void reportIssue(String auctionId, String dealerId, String action, String message);

        void refreshIssues(String auctionId, String dealerId);
    }

    interface Callback
    {
        void onApiEvent(ApiEvent apiEvent);
    }
}
