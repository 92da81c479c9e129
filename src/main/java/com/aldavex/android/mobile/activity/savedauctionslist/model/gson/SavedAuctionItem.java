/*
 * Gson model for one row of the saved-auctions list response, also built by hand in DataRepo for
 * auctions held only in the local Realm store. Every field is a boxed value or a reference, so any
 * key missing from the JSON leaves it null. The status is kept as a nested Status object but
 * reaches callers only as its display string, through getStatus and setStatus.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedAuctionItem {

  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("status")
  @Expose
  private Status status;
  /**
   * Boxed int; DataRepo fills it for local items by casting a long timestamp to int.
   */
  @SerializedName("updated_timestamp")
  @Expose
  private Integer updatedTimestamp;
  @SerializedName("vin")
  @Expose
  private String vin;
  @SerializedName("previous_reserve")
  @Expose
  private Integer previousReserve;
  @SerializedName("vehicle_name")
  @Expose
  private String vehicleName;
  /**
   * Filled from the primary_image key, not from a key named photo.
   */
  @SerializedName("primary_image")
  @Expose
  private Photo photo;
  @SerializedName("acv_thumbnail")
  @Expose
  private String acvThumbnail;
  @SerializedName("acv_medium")
  @Expose
  private String acvMedium;
  @SerializedName("launch_count")
  @Expose
  private Integer launchCount;
  @SerializedName("dealer_name")
  @Expose
  private String dealerName;
  @SerializedName("dealer_id")
  @Expose
  private Integer dealerId;
  @SerializedName("acv_inspected")
  @Expose
  private Boolean acvInspected;
  @SerializedName("remaining_launches")
  @Expose
  private Integer remainingLaunches;
  @SerializedName("launch_limit")
  @Expose
  private Integer launchLimit;

  public Boolean getAcvInspected() {
    return acvInspected;
  }

  public void setAcvInspected(Boolean acvInspected) {
    this.acvInspected = acvInspected;
  }

  public Integer getDealerId() {
    return dealerId;
  }

  public void setDealerId(Integer dealerId) {
    this.dealerId = dealerId;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Requires status to be non-null: it is set when the JSON carries a status object or after
   * setStatus has run, and otherwise this call throws NullPointerException.
   */
  public String getStatus() {
    return status.getDisplay();
  }

  /**
   * Creates the Status object on first use, so items built without JSON, such as the local ones
   * given the display Saved, can carry a status; later calls only replace the display text.
   */
  public void setStatus(String display) {

    if (status == null) {
      status = new Status();
    }
    status.setDisplay(display);
  }

  public Integer getUpdatedTimestamp() {
    return updatedTimestamp;
  }

  public void setUpdatedTimestamp(Integer updatedTimestamp) {
    this.updatedTimestamp = updatedTimestamp;
  }

  public String getVin() {
    return vin;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public Integer getPreviousReserve() {
    return previousReserve;
  }

  public void setPreviousReserve(Integer previousReserve) {
    this.previousReserve = previousReserve;
  }

  public String getVehicleName() {
    return vehicleName;
  }

  public void setVehicleName(String vehicleName) {
    this.vehicleName = vehicleName;
  }

  public Photo getPhoto() {
    return photo;
  }

  public void setPhoto(Photo photo) {
    this.photo = photo;
  }

  public String getAcvThumbnail() {
    return acvThumbnail;
  }

  public void setAcvThumbnail(String acvThumbnail) {
    this.acvThumbnail = acvThumbnail;
  }

  public String getAcvMedium() {
    return acvMedium;
  }

  public void setAcvMedium(String acvMedium) {
    this.acvMedium = acvMedium;
  }

  public Integer getLaunchCount() {
    return launchCount;
  }

  public void setLaunchCount(Integer launchCount) {
    this.launchCount = launchCount;
  }

  public String getDealerName() {
    return dealerName;
  }

  public void setDealerName(String dealerName) {
    this.dealerName = dealerName;
  }

  public Integer getLaunchLimit() {
    return launchLimit;
  }

  public void setLaunchLimit(Integer launchLimit) {
    this.launchLimit = launchLimit;
  }

  public Integer getRemainingLaunches() {
    return remainingLaunches;
  }

  public void setRemainingLaunches(Integer remainingLaunches) {
    this.remainingLaunches = remainingLaunches;
  }
}
