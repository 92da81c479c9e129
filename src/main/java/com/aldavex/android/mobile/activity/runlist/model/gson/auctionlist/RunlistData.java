/*
 * Gson model for one runlist response, holding the auctions list and the pagination details read
 * from the matching JSON keys.
 */
package com.aldavex.android.mobile.activity.runlist.model.gson.auctionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RunlistData  {

    @SerializedName("auctions")
    @Expose
    private ArrayList<RunListAuction> auctions = null;
    @SerializedName("pagination")
    @Expose
    Pagination pagination;

    public ArrayList<RunListAuction> getAuctions() {
        return auctions;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setAuctions(ArrayList<RunListAuction> auctions) {
        this.auctions = auctions;
    }



    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

}
