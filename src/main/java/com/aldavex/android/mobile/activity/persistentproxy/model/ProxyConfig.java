/*
 * Holds one auction's proxy bid settings as a mutable object with public fields and getters and
 * setters. Nine fields carry Gson annotations that map them to snake_case JSON keys such as
 * current_proxy and allow_persistent. The other four fields (auction status, floor price, VIN and
 * run-list flag) have no annotations. Objects are filled either by Gson or by the all-arguments
 * constructor, which ProxyConfigBuilder calls with its accumulated values.
 */
package com.aldavex.android.mobile.activity.persistentproxy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyConfig {

    @SerializedName("current_proxy")
    @Expose
    public int currentProxy;

    @SerializedName("current_bid_amount")
    @Expose
    public int currentBidAmount;

    @SerializedName("proxy_bid_interval")
    @Expose
    public int proxyBidInterval;

    @SerializedName("auction_id")
    @Expose
    public String auctionId;

    @SerializedName("new_proxy")
    @Expose
    public int newProxy;

    @SerializedName("dealer_id")
    @Expose
    public String dealerId;

    @SerializedName("active")
    @Expose
    public Boolean active;

    @SerializedName("persistent")
    @Expose
    public Boolean persistent;

    @SerializedName("allow_persistent")
    @Expose
    public Boolean allowPersistent;

    public String auctionStatus;

    public int auctionFloorPrice;

    public String vin;

    /**
     * No getter or setter exists for this flag, so callers read and write the public field
     * directly.
     */
    public Boolean inRunList;

    /**
     * The last parameter is a primitive boolean, so callers must pass a non-null value; it is
     * boxed into the Boolean field.
     */
    public ProxyConfig(int currentProxy, int currentBidAmount, int proxyBidInterval, String auctionId,
                       int newProxy, String dealerId, Boolean active, Boolean persistent,
                       Boolean allowPersistent, String auctionStatus, int auctionFloorPrice,
                       String vin, boolean inRunList){
        this.currentProxy = currentProxy;
        this.currentBidAmount = currentBidAmount;
        this.proxyBidInterval = proxyBidInterval;
        this.auctionId = auctionId;
        this.newProxy = newProxy;
        this.dealerId = dealerId;
        this.active = active;
        this.persistent = persistent;
        this.allowPersistent = allowPersistent;
        this.auctionStatus = auctionStatus;
        this.auctionFloorPrice = auctionFloorPrice;
        this.vin = vin;
        this.inRunList = inRunList;
    }

    public int getCurrentProxy() {
        return currentProxy;
    }

    public void setCurrentProxy(int currentProxy) {
        this.currentProxy = currentProxy;
    }

    public int getCurrentBidAmount() {
        return currentBidAmount;
    }

    public void setCurrentBidAmount(int currentBidAmount) {
        this.currentBidAmount = currentBidAmount;
    }

    public int getProxyBidInterval() {
        return proxyBidInterval;
    }

    public void setProxyBidInterval(int proxyBidInterval) {
        this.proxyBidInterval = proxyBidInterval;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public int getNewProxy() {
        return newProxy;
    }

    public void setNewProxy(int newProxy) {
        this.newProxy = newProxy;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Unboxes the Boolean field, so a null active value, such as one left unset by the builder,
     * throws NullPointerException here.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Boxes the primitive argument, so this setter can never store null.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Returns the boxed Boolean, so a null value passes through to the caller, unlike isActive and
     * isAllowPersistent.
     */
    public Boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    /**
     * Unboxes like isActive, so a null allowPersistent throws NullPointerException.
     */
    public boolean isAllowPersistent() {
        return allowPersistent;
    }

    public void setAllowPersistent(boolean allowPersistent) {
        this.allowPersistent = allowPersistent;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public int getAuctionFloorPrice() {
        return auctionFloorPrice;
    }

    public void setAuctionFloorPrice(int auctionFloorPrice) {
        this.auctionFloorPrice = auctionFloorPrice;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
