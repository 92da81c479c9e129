/*
 * Creates a ServerOffsetProvider for Dagger from the auction-list API, a ThreadProvider and a
 * UserInfoProvider, each held behind a Provider. When get() is called, the three are resolved in
 * that order and handed to UsesCasesModule.provideServerOffsetProvider via the static helper,
 * which refuses a null result. The factory keeps no state beyond the module and the Providers.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;
import com.aldavex.android.remote.api.AuctionListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideServerOffsetProviderFactory implements Factory<ServerOffsetProvider> {
  private final UsesCasesModule module;

  private final Provider<AuctionListApi> auctionListApiProvider;

  /**
   * The field shares its name with the ThreadProvider type, but it holds a Provider that yields a
   * ThreadProvider; get() unwraps it before the module call.
   */
  private final Provider<ThreadProvider> threadProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  public UsesCasesModule_ProvideServerOffsetProviderFactory(UsesCasesModule module,
      Provider<AuctionListApi> auctionListApiProvider, Provider<ThreadProvider> threadProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.module = module;
    this.auctionListApiProvider = auctionListApiProvider;
    this.threadProvider = threadProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ServerOffsetProvider get() {
    return provideServerOffsetProvider(module, auctionListApiProvider.get(), threadProvider.get(), userInfoProvider.get());
  }

  public static UsesCasesModule_ProvideServerOffsetProviderFactory create(UsesCasesModule module,
      Provider<AuctionListApi> auctionListApiProvider, Provider<ThreadProvider> threadProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new UsesCasesModule_ProvideServerOffsetProviderFactory(module, auctionListApiProvider, threadProvider, userInfoProvider);
  }

  public static ServerOffsetProvider provideServerOffsetProvider(UsesCasesModule instance,
      AuctionListApi auctionListApi, ThreadProvider threadProvider,
      UserInfoProvider userInfoProvider) {
    // Uses the same argument order as the module method; a null result fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServerOffsetProvider(auctionListApi, threadProvider, userInfoProvider));
  }
}
