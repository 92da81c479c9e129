/*
 * Gson model of one bank account, with each JSON key mapped to a field by @SerializedName. @Expose
 * only matters when Gson is built to exclude fields without that annotation. Only the id, bank
 * name and account number have getters; the routing number, account type, holder type and account
 * name are filled in by parsing but cannot be read from outside.
 */
package com.aldavex.android.mobile.activity.assemblypayments.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account
{
    @Expose
    @SerializedName( "routing_number" )
    private String routingNumber;
    @Expose
    @SerializedName( "account_type" )
    private String accountType;
    @Expose
    @SerializedName( "holder_type" )
    private String holderType;
    @Expose
    @SerializedName( "bank_name" )
    private String bankName;
    @Expose
    @SerializedName( "account_id" )
    private String accountId;
    @Expose
    @SerializedName( "account_number" )
    private String accountNumber;
    @Expose
    @SerializedName( "account_name" )
    private String accountName;

    public String getAccountId()
    {
        return accountId;
    }

    public String getBankName()
    {
        return bankName;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }
}
