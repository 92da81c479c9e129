/*
 * Wraps the Constants.FRAGMENT value given at construction, which getFragmentName returns
 * unchanged; the class has no other state or behaviour.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.activity.auctionlists.Constants;

/**
 * NavigationButtonPressEvent
 */

public class NavigationButtonPressEvent {

    Constants.FRAGMENT mFragmentName ;

    public NavigationButtonPressEvent(Constants.FRAGMENT event){
        mFragmentName = event;
    }

    public Constants.FRAGMENT getFragmentName(){
        return mFragmentName;
    }
}
