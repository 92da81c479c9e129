/*
 * Bundles a dealership list with the click listener for its rows and a show flag, so they are
 * handed on together.
 */
package com.aldavex.android.core.models.dealership;

import android.view.View;

import java.util.ArrayList;

public class DealershipList {

    ArrayList<Dealership> mDealerships;
    View.OnClickListener mDealershipSelectionListener;
    /**
     * Starts false; showDealerships() reports false until setShowDealerships(true) is called.
     */
    boolean mShowDealerships = false;

    public DealershipList(ArrayList<Dealership> dealershipList, View.OnClickListener dealershipSelectionListener) {
        // Stores the caller's list itself, so later changes to it show through
        // getDealershipList().
        mDealerships = dealershipList;
        mDealershipSelectionListener = dealershipSelectionListener;
    }

    public View.OnClickListener getClickListenerForRows() {
        return mDealershipSelectionListener;
    }

    public ArrayList<Dealership> getDealershipList() {
        return mDealerships;
    }

    public void setShowDealerships(boolean showDealerships) {
        mShowDealerships = showDealerships;
    }

    public boolean showDealerships() {
        return mShowDealerships;
    }
}
