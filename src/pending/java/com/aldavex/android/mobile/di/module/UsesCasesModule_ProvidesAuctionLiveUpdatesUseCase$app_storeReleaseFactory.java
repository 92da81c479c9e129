/*
 * Supplies an AuctionLiveUpdatesUseCase built by UsesCasesModule from a MessagingManager and an
 * AuctionApi. get() resolves both providers, the messaging manager first, and passes them to the
 * static provide method. That method calls the module and throws if the module returns null. The
 * static create and provide methods let callers build the factory, or the value itself, without
 * holding an instance.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;
import com.aldavex.android.remote.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesAuctionLiveUpdatesUseCase$app_storeReleaseFactory implements Factory<AuctionLiveUpdatesUseCase> {
  private final UsesCasesModule module;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<AuctionApi> auctionApiProvider;

  public UsesCasesModule_ProvidesAuctionLiveUpdatesUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<MessagingManager> messagingManagerProvider,
      Provider<AuctionApi> auctionApiProvider) {
    this.module = module;
    this.messagingManagerProvider = messagingManagerProvider;
    this.auctionApiProvider = auctionApiProvider;
  }

  @Override
  public AuctionLiveUpdatesUseCase get() {
    // Both providers are resolved on every call, and the module is asked again each time. Any
    // exception from a provider propagates before the module runs.
    return providesAuctionLiveUpdatesUseCase$app_storeRelease(module, messagingManagerProvider.get(), auctionApiProvider.get());
  }

  public static UsesCasesModule_ProvidesAuctionLiveUpdatesUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<MessagingManager> messagingManagerProvider,
      Provider<AuctionApi> auctionApiProvider) {
    return new UsesCasesModule_ProvidesAuctionLiveUpdatesUseCase$app_storeReleaseFactory(module, messagingManagerProvider, auctionApiProvider);
  }

  public static AuctionLiveUpdatesUseCase providesAuctionLiveUpdatesUseCase$app_storeRelease(
      UsesCasesModule instance, MessagingManager messagingManager, AuctionApi auctionApi) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // callers of get() never see null.
    return Preconditions.checkNotNull(instance.providesAuctionLiveUpdatesUseCase$app_storeRelease(messagingManager, auctionApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
