/*
 * Gson reads the accounts array into the private list; with no setter, the list comes only from
 * JSON.
 */
package com.aldavex.android.mobile.activity.assemblypayments.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The list of bank accounts that the payments service returns for a dealer.
 */
public class AccountsData
{
    @Expose
    @SerializedName( "accounts" )
    private ArrayList<Account> accounts;

    /**
     * Null when the JSON has no accounts.
     */
    public ArrayList<Account> getAccounts()
    {
        // Returns the stored list itself, so changes made to it change this object.
        return accounts;
    }
}
