/*
 * A mutable holder: Gson fills display from its JSON key, and the setter lets code replace the
 * text afterwards. A missing key leaves it null.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a saved auction's "status" object: the text the list shows for it.
 */
public class Status {
  @SerializedName("display")
  @Expose
  private String display;

  public String getDisplay() {
    return display;
  }

  public void setDisplay(String display) {
    this.display = display;
  }
}
