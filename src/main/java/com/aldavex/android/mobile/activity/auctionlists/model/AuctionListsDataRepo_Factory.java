/*
 * Dagger factory for AuctionListsDataRepo: get() builds a repo with the no-argument constructor
 * and then injects mApi from the provider, so each get() call yields a separate instance with its
 * Api set.
 */
package com.aldavex.android.mobile.activity.auctionlists.model;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionListsDataRepo_Factory implements Factory<AuctionListsDataRepo> {
  private final Provider<Api> mApiProvider;

  public AuctionListsDataRepo_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AuctionListsDataRepo get() {
    AuctionListsDataRepo instance = newInstance();
    AuctionListsDataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AuctionListsDataRepo_Factory create(Provider<Api> mApiProvider) {
    return new AuctionListsDataRepo_Factory(mApiProvider);
  }

  /**
   * Creates a repo without injection; mApi stays unset until injectMApi is called.
   */
  public static AuctionListsDataRepo newInstance() {
    return new AuctionListsDataRepo();
  }
}
