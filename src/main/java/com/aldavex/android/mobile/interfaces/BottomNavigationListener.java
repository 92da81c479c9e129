/*
 * One callback that reports which Constants.FRAGMENT a bottom-navigation click selected.
 */
package com.aldavex.android.mobile.interfaces;

import com.aldavex.android.mobile.activity.auctionlists.Constants;

public interface BottomNavigationListener {
    public void handleClick(Constants.FRAGMENT selectedFragment);
}
