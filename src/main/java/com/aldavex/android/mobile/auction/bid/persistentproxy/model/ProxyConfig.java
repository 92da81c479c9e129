/*
 * Holds the values used to show and submit a proxy bid for one auction: bid amounts and interval,
 * current and new proxy, ids, status and flags. The nine fields with @SerializedName and @Expose
 * are tied to snake_case JSON keys for Gson, and the other six carry no annotations. Instances
 * come from the constructor, which ProxyConfigBuilder calls, and are then read and changed through
 * the public fields or the getters and setters.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to encapsulate the necessary data to show and make the proxy.
 */
public class ProxyConfig {
  @SerializedName("current_bid_amount")
  @Expose
  public int currentBidAmount;
  @SerializedName("proxy_bid_interval")
  @Expose
  public int proxyBidInterval;
  @SerializedName("current_proxy")
  @Expose
  public int currentProxy;
  @SerializedName("new_proxy")
  @Expose
  public int newProxy;
  @SerializedName("auction_id")
  @Expose
  public String auctionId;
  @SerializedName("dealer_id")
  @Expose
  public String dealerId;
  @SerializedName("active")
  @Expose
  public Boolean active;
  @SerializedName("allow_persistent")
  @Expose
  public Boolean allowPersistent;
  @SerializedName("persistent")
  @Expose
  public Boolean persistent;
  public int auctionFloorPrice;
  public String auctionStatus;
  /**
   * Starts false and is not set by the constructor; only the isProxyEdited(Boolean) setter changes
   * it.
   */
  public Boolean isProxyEdited = false;
  public int startPrice;
  public String vin;

  /**
   * Has no getter or setter; it is set only by the constructor and read through the public field.
   */
  public Boolean inRunList;

  /**
   * Several int parameters sit in a row in a different order from the fields (currentProxy before
   * currentBidAmount), so swapped arguments still compile; proxy lands in newProxy. The primitive
   * inRunList is boxed into the Boolean field.
   */
  public ProxyConfig(int currentProxy, int currentBidAmount, int proxyBidInterval, String auctionId, int proxy, String dealerId, Boolean active, Boolean isPersistent, Boolean allowPersistent, String auctionStatus, int auctionFloorPrice, int startPrice, String vin, boolean inRunList) {
    this.currentProxy = currentProxy;
    this.currentBidAmount = currentBidAmount;
    this.proxyBidInterval = proxyBidInterval;
    this.auctionId = auctionId;
    this.newProxy = proxy;
    this.dealerId = dealerId;
    this.active = active;
    this.persistent = isPersistent;
    this.allowPersistent = allowPersistent;
    this.auctionStatus = auctionStatus;
    this.auctionFloorPrice = auctionFloorPrice;
    this.startPrice = startPrice;
    this.vin = vin;
    this.inRunList = inRunList;
  }

  /**
   * Unboxes the Boolean, so active must be non-null; if the JSON lacked "active" or the builder
   * never set it, this throws NullPointerException.
   */
  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  /**
   * Like isActive, this unboxes, so allowPersistent must be non-null when it is called.
   */
  public boolean isAllowPersistent() {
    return allowPersistent;
  }

  public void setAllowPersistent(boolean allowPersistent) {
    this.allowPersistent = allowPersistent;
  }

  public int getAuctionFloorPrice() {
    return auctionFloorPrice;
  }

  public String getAuctionId() {
    return auctionId;
  }

  public String getAuctionStatus() {
    return auctionStatus;
  }

  public int getCurrentBidAmount() {
    return currentBidAmount;
  }

  public int getCurrentProxy() {
    return currentProxy;
  }

  public String getDealerId() {
    return dealerId;
  }

  public Boolean getIsProxyEdited() {
    return isProxyEdited;
  }

  public int getNewProxy() {
    return newProxy;
  }

  public int getProxyBidInterval() {
    return proxyBidInterval;
  }

  public int getStartPrice() {
    return startPrice;
  }

  public String getVin() {
    return vin;
  }

  /**
   * Returns the boxed value, so callers may get null, unlike isActive and isAllowPersistent.
   */
  public Boolean isPersistent() {
    return persistent;
  }

  /**
   * A setter despite its name, and the only way isProxyEdited leaves its default false.
   */
  public void isProxyEdited(Boolean value) {
    isProxyEdited = value;
  }

  public void setAuctionFloorPrice(int auctionFloorPrice) {
    this.auctionFloorPrice = auctionFloorPrice;
  }

  public void setAuctionId(String auctionId) {
    this.auctionId = auctionId;
  }

  public void setAuctionStatus(String auctionStatus) {
    this.auctionStatus = auctionStatus;
  }

  public void setCurrentBidAmount(int currentBidAmount) {
    this.currentBidAmount = currentBidAmount;
  }

  public void setCurrentProxy(int currentProxy) {
    this.currentProxy = currentProxy;
  }

  public void setDealerId(String dealerId) {
    this.dealerId = dealerId;
  }

  public void setNewProxy(int proxy) {
    this.newProxy = proxy;
  }

  public void setPersistent(Boolean value) {
    this.persistent = value;
  }

  public void setProxyBidInterval(int proxyBidInterval) {
    this.proxyBidInterval = proxyBidInterval;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

}
