/*
 * Holds public display fields for an ended auction: bid title and value, timer type, timer title
 * and value texts, and action type and text. setActionType returns the same instance so calls can
 * be chained, and setTimerText copies a TimerText's title and value into the two string fields.
 * getListener returns a click listener that does nothing in every branch.
 */
package com.aldavex.android.mobile.pojo;

import android.view.View;

import com.aldavex.android.mobile.auction.Bid;

public class EndedStateHelper
{
    public String bidTitleText;
    public Bid.BidValueOptions bidValueText;
    public Bid.TimerText timerType;
    public Bid.AuctionActions actionType;
    public String timerTitleText;
    public String timerValueText;
    public String actionText;

    private EndedStateHelper()
    {
    }

    public EndedStateHelper setActionType(Bid.AuctionActions type)
    {
        this.actionType = type;
        return this;
    }

    public void setTimerText(Bid.TimerText timerText)
    {
        this.timerTitleText = timerText.title();
        this.timerValueText = timerText.value();
    }

    public View.OnClickListener getListener()
    {
        // Checked first because a switch on a null enum reference throws NullPointerException.
        if (actionType == null)
        {
            return new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // no-op
                }
            };
        }
        switch (actionType)
        {
            case make_offer:
            default:
                return new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // no-op
                    }
                };
        }
    }

}
