/*
 * Supplies the auction launch ViewModel by resolving eight dependencies and passing them to
 * ViewModelModule. The module and providers are stored at construction or through create() and
 * never change. get() pulls one value from each provider in this order: error reporter, feature
 * flags, platform resources, thread provider, launch auction manager, session info, container
 * activity use case, analytics. It forwards them to the static provide method, which calls the
 * module and turns a null result into an exception, so every successful get() yields a non-null
 * ViewModel.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase;
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManager;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionLaunchViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Yields the LaunchAuctionManager, fifth in the argument list passed to the module.
   */
  private final Provider<LaunchAuctionManager> launchAuctionManagerProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<ContainerActivityUseCase> containerActivityUseCaseProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  /**
   * Only assigns fields; no provider is called here, so a provider that throws affects only get()
   * and never construction.
   */
  public ViewModelModule_ProvideAuctionLaunchViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<LaunchAuctionManager> launchAuctionManagerProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.threadProvider = threadProvider;
    this.launchAuctionManagerProvider = launchAuctionManagerProvider;
    this.sessionProvider = sessionProvider;
    this.containerActivityUseCaseProvider = containerActivityUseCaseProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Eight Provider.get() calls run left to right before the module is invoked; if, say, the
    // third one throws, the first two values are discarded and no ViewModel is created.
    return provideAuctionLaunchViewModel$app_storeRelease(module, errorReporterProvider.get(), featureFlagProvider.get(), platformResourcesProvider.get(), threadProvider.get(), launchAuctionManagerProvider.get(), sessionProvider.get(), containerActivityUseCaseProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time and keeps no cache, so two calls give two independent
   * factories over the same providers.
   */
  public static ViewModelModule_ProvideAuctionLaunchViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<LaunchAuctionManager> launchAuctionManagerProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    return new ViewModelModule_ProvideAuctionLaunchViewModel$app_storeReleaseFactory(module, errorReporterProvider, featureFlagProvider, platformResourcesProvider, threadProvider, launchAuctionManagerProvider, sessionProvider, containerActivityUseCaseProvider, sendAnalyticsEventsUseCaseProvider);
  }

  /**
   * Callable directly with values that are already resolved; the parameter order must stay in step
   * with get() and with the module method it calls.
   */
  public static ViewModel provideAuctionLaunchViewModel$app_storeRelease(ViewModelModule instance,
      ErrorReportingProvider errorReporter, FeatureFlagProvider featureFlags,
      PlatformResources platformResources, ThreadProvider threadProvider,
      LaunchAuctionManager launchAuctionManager, SessionInfoProvider sessionInfoProvider,
      ContainerActivityUseCase containerActivityUseCase,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionLaunchViewModel$app_storeRelease(errorReporter, featureFlags, platformResources, threadProvider, launchAuctionManager, sessionInfoProvider, containerActivityUseCase, sendAnalyticsEventsUseCase));
  }
}
