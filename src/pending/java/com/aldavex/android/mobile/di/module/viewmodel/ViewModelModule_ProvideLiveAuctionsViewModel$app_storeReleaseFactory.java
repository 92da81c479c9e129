/*
 * Supplies a ViewModel from ViewModelModule using seven dependencies: an AuctionListProvider, a
 * FeatureFlagProvider, a ThreadProvider, a SessionInfoProvider, PlatformResources, an
 * AuctionLiveUpdatesUseCase and a ServerOffsetProvider. Each dependency is held as a Provider from
 * construction and resolved only when get runs, in the order the module method declares them. The
 * static helper forwards them, calls the module and throws if the module returns null, so the
 * graph never receives a null ViewModel.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;
import com.aldavex.android.repo.providers.AuctionListProvider;
import com.aldavex.android.repo.repositories.ServerOffsetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideLiveAuctionsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AuctionListProvider> auctionListProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider;

  // Holds a provider for the ServerOffsetProvider; get unwraps one level, so the module receives
  // the ServerOffsetProvider instance itself.
  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  public ViewModelModule_ProvideLiveAuctionsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<AuctionListProvider> auctionListProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<ThreadProvider> threadProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    this.module = module;
    this.auctionListProvider = auctionListProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.auctionLiveUpdatesUseCaseProvider = auctionLiveUpdatesUseCaseProvider;
    this.serverOffsetProvider = serverOffsetProvider;
  }

  @Override
  public ViewModel get() {
    // All seven providers are resolved on every call, left to right, before the module runs.
    // Adding a dependency means changing the fields, the constructor and create parameter lists,
    // this call and the static helper together.
    return provideLiveAuctionsViewModel$app_storeRelease(module, auctionListProvider.get(), featureFlagProvider.get(), threadProvider.get(), sessionProvider.get(), platformResourcesProvider.get(), auctionLiveUpdatesUseCaseProvider.get(), serverOffsetProvider.get());
  }

  public static ViewModelModule_ProvideLiveAuctionsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<AuctionListProvider> auctionListProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<ThreadProvider> threadProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    // The parameter order mirrors the constructor; because each provider here has a different
    // type, a swapped argument fails to compile rather than being passed to the wrong field.
    return new ViewModelModule_ProvideLiveAuctionsViewModel$app_storeReleaseFactory(module, auctionListProvider, featureFlagProvider, threadProvider, sessionProvider, platformResourcesProvider, auctionLiveUpdatesUseCaseProvider, serverOffsetProvider);
  }

  public static ViewModel provideLiveAuctionsViewModel$app_storeRelease(ViewModelModule instance,
      AuctionListProvider auctionList, FeatureFlagProvider featureFlag, ThreadProvider thread,
      SessionInfoProvider session, PlatformResources resources, AuctionLiveUpdatesUseCase aluuc,
      ServerOffsetProvider serverOffset) {
    // The seven values reach the module unchanged; if the module returns null, checkNotNull throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveAuctionsViewModel$app_storeRelease(auctionList, featureFlag, thread, session, resources, aluuc, serverOffset), "Cannot return null from a non-@Nullable @Provides method");
  }
}
