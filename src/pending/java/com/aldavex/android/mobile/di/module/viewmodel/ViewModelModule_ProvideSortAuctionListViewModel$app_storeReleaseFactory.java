/*
 * Dagger Factory that supplies the auction-list sort ViewModel. The module instance and four
 * providers (sort preferences use case, thread provider, platform resources, analytics) are held
 * from construction. get() resolves each provider and hands the results to the module's provide
 * method, with a non-null check on the result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSortAuctionListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UserSortPreferencesUseCase> userSortPreferencesUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public ViewModelModule_ProvideSortAuctionListViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<UserSortPreferencesUseCase> userSortPreferencesUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.userSortPreferencesUseCaseProvider = userSortPreferencesUseCaseProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are queried on each call, so an unscoped provider yields new dependency objects
    // every time, and the module method may then build a new ViewModel from them.
    return provideSortAuctionListViewModel$app_storeRelease(module, userSortPreferencesUseCaseProvider.get(), threadProvider.get(), platformResourcesProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideSortAuctionListViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<UserSortPreferencesUseCase> userSortPreferencesUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // Performs no validation; null arguments only surface later, when get() dereferences them.
    return new ViewModelModule_ProvideSortAuctionListViewModel$app_storeReleaseFactory(module, userSortPreferencesUseCaseProvider, threadProvider, platformResourcesProvider, analyticsProvider);
  }

  /**
   * Can also be called directly with dependencies that are already resolved, bypassing the
   * providers; the module instance must be non-null because its method is invoked.
   */
  public static ViewModel provideSortAuctionListViewModel$app_storeRelease(ViewModelModule instance,
      UserSortPreferencesUseCase userSortPreferencesUseCase, ThreadProvider threadProvider,
      PlatformResources platformResources, SendAnalyticsEventsUseCase analytics) {
    // If the module method returns null, checkNotNull throws with this message instead of passing
    // null back to the caller.
    return Preconditions.checkNotNull(instance.provideSortAuctionListViewModel$app_storeRelease(userSortPreferencesUseCase, threadProvider, platformResources, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
