/*
 * Collects the same thirteen values as ProxyConfig through chained setters, each of which returns
 * this, then passes them to the ProxyConfig constructor in createProxyConfig. Setters that are
 * never called leave ints at 0 and Strings and Booleans at null.
 */
package com.aldavex.android.mobile.activity.persistentproxy.model;

public class ProxyConfigBuilder {

    private int currentProxy;
    private int currentBidAmount;
    private int proxyBidInterval;
    private String auctionId;
    private int newProxy;
    private String dealerId;
    private Boolean active;
    private Boolean persistent;
    private Boolean allowPersistent;
    private String auctionStatus;
    /**
     * Becomes ProxyConfig.auctionFloorPrice when createProxyConfig runs.
     */
    private int floorPrice;
    private String vin;
    /**
     * Stays null until isInRunList is called.
     */
    private Boolean inRunList;

    public ProxyConfigBuilder() {
    }

    public ProxyConfigBuilder setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
        return this;
    }

    public ProxyConfigBuilder setFloorPrice(int floorPrice) {
        this.floorPrice = floorPrice;
        return this;
    }

    public ProxyConfigBuilder setCurrentProxy(int currentProxy) {
        this.currentProxy = currentProxy;
        return this;
    }

    public ProxyConfigBuilder setCurrentBidAmount(int currentBidAmount) {
        this.currentBidAmount = currentBidAmount;
        return this;
    }

    public ProxyConfigBuilder setAuctionId(String auctionId) {
        this.auctionId = auctionId;
        return this;
    }

    public ProxyConfigBuilder setProxyBidInterval(int proxyBidInterval) {
        this.proxyBidInterval = proxyBidInterval;
        return this;
    }

    public ProxyConfigBuilder setNewProxy(int newProxy) {
        this.newProxy = newProxy;
        return this;
    }

    public ProxyConfigBuilder setDealerId(String dealerId) {
        this.dealerId = dealerId;
        return this;
    }

    public ProxyConfigBuilder setActive(boolean active) {
        this.active = active;
        return this;
    }

    public ProxyConfigBuilder setPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public ProxyConfigBuilder allowPersistent(boolean allowPersistent) {
        this.allowPersistent = allowPersistent;
        return this;
    }

    public ProxyConfigBuilder setVin(String vin){
        this.vin = vin;
        return this;
    }

    /**
     * Must be called before createProxyConfig, because the constructor takes a primitive boolean
     * and unboxing a null inRunList throws NullPointerException.
     */
    public ProxyConfigBuilder isInRunList(boolean inRunList) {
        this.inRunList = inRunList;
        return this;
    }

    /**
     * Each call builds a new ProxyConfig from the current field values, so the builder can be
     * reused after further setter calls.
     */
    public ProxyConfig createProxyConfig() {
        // Arguments are positional and several share a type (int or String), so a reordering here
        // would still compile but put values in the wrong fields.
        return new ProxyConfig(currentProxy, currentBidAmount, proxyBidInterval, auctionId, newProxy,
                dealerId, active, persistent, allowPersistent, auctionStatus, floorPrice, vin, inRunList);
    }
}
