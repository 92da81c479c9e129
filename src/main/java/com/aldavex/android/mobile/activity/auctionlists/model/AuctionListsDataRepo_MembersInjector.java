/*
 * Dagger members injector that sets the package-private mApi field of an existing
 * AuctionListsDataRepo. injectMembers takes an Api from the provider on each call, and the static
 * injectMApi is also called directly by AuctionListsDataRepo_Factory.
 */
package com.aldavex.android.mobile.activity.auctionlists.model;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionListsDataRepo_MembersInjector
    implements MembersInjector<AuctionListsDataRepo> {
  private final Provider<Api> mApiProvider;

  public AuctionListsDataRepo_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AuctionListsDataRepo> create(Provider<Api> mApiProvider) {
    return new AuctionListsDataRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AuctionListsDataRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AuctionListsDataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }
}
