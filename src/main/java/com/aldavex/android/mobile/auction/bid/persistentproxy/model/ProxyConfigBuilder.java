/*
 * Collects proxy values through chained setters and turns them into a ProxyConfig in
 * createProxyConfig. Unset ints stay 0, and unset Strings and Booleans stay null.
 * createProxyConfig can be called more than once, and each call yields a separate ProxyConfig with
 * the current values.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model;

/**
 * Class to create ProxyConfig instances(or the model of the data necessary to show/save the Proxy)
 * by passing through a sequence of builder method calls, then finally calling
 * {@link #createProxyConfig()} to get the new instance
 */
public class ProxyConfigBuilder {
  private int currentBidAmount;
  private int proxyBidInterval;
  private int currentProxy;
  private int newProxy;
  private String auctionId;
  private String dealerId;
  private Boolean active;
  private Boolean allowPersistent;
  private Boolean persistent;
  private int floorPrice;
  private String auctionStatus;
  private int startPrice;
  private String vin;

  /**
   * Boxed here, but ProxyConfig's constructor takes a primitive boolean, so isInRunList must be
   * called before createProxyConfig or unboxing null throws NullPointerException.
   */
  private Boolean inRunList;


  public ProxyConfigBuilder setActive(boolean active) {
    this.active = active;
    return this;
  }

  /**
   * A setter despite its name, and required before building.
   */
  public ProxyConfigBuilder isInRunList(boolean inRunList) {
    this.inRunList = inRunList;
    return this;
  }

  /**
   * Always passes true for allowPersistent, since the builder has no field for it; floorPrice
   * becomes auctionFloorPrice. If setActive was never called, active is null and isActive on the
   * result throws.
   */
  public ProxyConfig createProxyConfig() {
    return new ProxyConfig(currentProxy, currentBidAmount, proxyBidInterval, auctionId, newProxy,
            dealerId, active, persistent, true, auctionStatus, floorPrice, startPrice, vin, inRunList);
  }

  public ProxyConfigBuilder setAuctionId(String auctionId) {
    this.auctionId = auctionId;
    return this;
  }

  public ProxyConfigBuilder setAuctionStatus(String status) {
    this.auctionStatus = status;
    return this;
  }

  public ProxyConfigBuilder setCurrentBidAmount(int currentBidAmount) {
    this.currentBidAmount = currentBidAmount;
    return this;
  }

  public ProxyConfigBuilder setCurrentProxy(int currentProxy) {
    this.currentProxy = currentProxy;
    return this;
  }

  public ProxyConfigBuilder setDealerId(String dealerId) {
    this.dealerId = dealerId;
    return this;
  }

  public ProxyConfigBuilder setFloorPrice(int floorPrice) {
    this.floorPrice = floorPrice;
    return this;
  }

  public ProxyConfigBuilder setNewProxy(int newProxy) {
    this.newProxy = newProxy;
    return this;
  }

  /**
   * Takes a boxed Boolean, so null passes through to ProxyConfig.persistent and isPersistent then
   * returns null.
   */
  public ProxyConfigBuilder setPersistent(Boolean persistent) {
    this.persistent = persistent;
    return this;
  }

  public ProxyConfigBuilder setProxyBidInterval(int proxyBidInterval) {
    this.proxyBidInterval = proxyBidInterval;
    return this;
  }

  public ProxyConfigBuilder setStartPrice(int startPrice) {
    this.startPrice = startPrice;
    return this;
  }

  public ProxyConfigBuilder setVin(String vin) {
    this.vin = vin;
    return this;
  }
}
