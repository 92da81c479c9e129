/*
 * Gson model for the data object of a saved-auctions response, holding pagination details and the
 * saved_auctions array, with plain getters and setters for both.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model.gson;

import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Pagination;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

  @SerializedName("pagination")
  @Expose
  private Pagination pagination;
  /**
   * Stays null, not empty, when the JSON has no saved_auctions key, so callers must check before
   * iterating.
   */
  @SerializedName("saved_auctions")
  @Expose
  private ArrayList<SavedAuctionItem> savedAuctions = null;

  public Pagination getPagination() {
    return pagination;
  }

  public void setPagination(Pagination pagination) {
    this.pagination = pagination;
  }

  public ArrayList<SavedAuctionItem> getSavedAuctions() {
    return savedAuctions;
  }

  public void setSavedAuctions(ArrayList<SavedAuctionItem> savedAuctions) {
    this.savedAuctions = savedAuctions;
  }
}
