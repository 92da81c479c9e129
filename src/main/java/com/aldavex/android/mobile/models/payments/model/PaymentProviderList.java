/*
 * Carries a non-ACH and an ACH list of PaymentProvider, a listener for tapping a provider row, a
 * listener for the add-account row, and three flags for the view that renders them. The
 * ACH-pending flag is set once in the constructor from whether an ACH list was given, and after
 * that it changes only through its setter. The other two flags start false.
 */
package com.aldavex.android.mobile.models.payments.model;

import android.view.View;

import java.util.ArrayList;

/**
 * List of payment accounts
 *
 * All payment methods and ACH accounts are in a list for the list view.
 */
public class PaymentProviderList
{
    ArrayList<PaymentProvider> mNonACHList;
    ArrayList<PaymentProvider> mACHList;
    View.OnClickListener mProviderSelectionlistener;
    View.OnClickListener mAddNewAccountListener;
    boolean mIsACHAccountsPending;
    boolean mRefreshListWithACHData = false;
    boolean mShowPaymentMethods = false;

    public PaymentProviderList(ArrayList<PaymentProvider> nonAchList, ArrayList<PaymentProvider> achList,
                               View.OnClickListener providerOnClickListener, View.OnClickListener addingNewListener)
    {
        mNonACHList = nonAchList;
        mACHList = achList;
        mProviderSelectionlistener = providerOnClickListener;
        mAddNewAccountListener = addingNewListener;
        // Set to be loading when ACHList is null.
        // To begin with, not sure if there is any ACH accounts to show.
        mIsACHAccountsPending = (null == achList);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public ArrayList<PaymentProvider> getNonACHListItems()
    {
        return mNonACHList;
    }

    public ArrayList<PaymentProvider> getACHListItems()
    {
        return mACHList;
    }

    public View.OnClickListener getClickListenerForRows()
    {
        return mProviderSelectionlistener;
    }

    public View.OnClickListener  getClickListenerForAddingNewRow()
    {
        return mAddNewAccountListener;
    }

    public boolean isACHAccountQueryPending()
    {
        return mIsACHAccountsPending;
    }

    public void setACHAccountQueryPending(boolean bValue)
    {
        mIsACHAccountsPending = bValue;
    }

    public void setRefreshListWithACHAccounts(boolean bValue)
    {
        mRefreshListWithACHData = bValue;
    }

    public boolean getRefreshListWithACHAccounts()
    {
        return mRefreshListWithACHData;
    }

    public boolean showPaymentMethods()
    {
        return mShowPaymentMethods;
    }

    public void setShowPaymentMethods(boolean bValue)
    {
        mShowPaymentMethods = bValue;
    }
}
