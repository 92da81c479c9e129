/*
 * Pairs one Constants.TAB_TYPE with one Constants.LIST_TYPE; the constructor takes the tab first
 * and the list second, and each getter returns its value as given.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.activity.auctionlists.Constants;

/**
 * PageChangeEvent
 */

public class PageChangeEvent {

    Constants.TAB_TYPE tabType;
    Constants.LIST_TYPE listType;

    public PageChangeEvent (Constants.TAB_TYPE tab, Constants.LIST_TYPE list){
        listType = list;
        tabType = tab;
    }

    public Constants.LIST_TYPE getListType(){
        return listType;
    }

    public Constants.TAB_TYPE getTabType(){
        return tabType;
    }
}
