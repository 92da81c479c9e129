/*
 * Supplies the new-auction-creation ViewModel to a Dagger graph as a Factory<ViewModel>. The
 * constructor, or create, captures the module and nine dependency Providers. Each get() asks every
 * Provider for a value and hands the values, in order, to the static helper. The helper forwards
 * them to the module's provides method and rejects a null result. Nothing is cached here, so each
 * get() calls the module method again with freshly requested dependencies.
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
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideNewAuctionCreationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The module instance whose provides method builds the ViewModel; it is held so the static
   * helper can call that method on it as the receiver.
   */
  private final ViewModelModule module;

  private final Provider<SavedAuctionProvider> repoProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<LaunchAuctionManager> launchAuctionManagerProvider;

  private final Provider<ContainerActivityUseCase> containerActivityUseCaseProvider;

  /**
   * Stores the Providers without checking them, so a null Provider fails only later, with a
   * NullPointerException when get() dereferences it.
   */
  public ViewModelModule_ProvideNewAuctionCreationViewModel$app_storeReleaseFactory(
    ViewModelModule module, Provider<SavedAuctionProvider> repoProvider,
    Provider<SessionInfoProvider> sessionProvider,
    Provider<SendAnalyticsEventsUseCase> analyticsProvider,
    Provider<FeatureFlagProvider> featureFlagProvider, Provider<ThreadProvider> threadProvider,
    Provider<PlatformResources> platformResourcesProvider,
    Provider<ErrorReportingProvider> errorReporterProvider,
    Provider<LaunchAuctionManager> launchAuctionManagerProvider,
    Provider<ContainerActivityUseCase> containerActivityUseCaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.launchAuctionManagerProvider = launchAuctionManagerProvider;
    this.containerActivityUseCaseProvider = containerActivityUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are queried in declaration order,
   * repository first and container activity use case last. If one throws, the ones after it are
   * never asked and the module method is not called.
   */
  @Override
  public ViewModel get() {
    return provideNewAuctionCreationViewModel$app_storeRelease(module, repoProvider.get(), sessionProvider.get(), analyticsProvider.get(), featureFlagProvider.get(), threadProvider.get(), platformResourcesProvider.get(), errorReporterProvider.get(), launchAuctionManagerProvider.get(), containerActivityUseCaseProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor; wiring code can build the factory
   * from Providers through it, with the same parameter order.
   */
  public static ViewModelModule_ProvideNewAuctionCreationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SavedAuctionProvider> repoProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<LaunchAuctionManager> launchAuctionManagerProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider) {
    return new ViewModelModule_ProvideNewAuctionCreationViewModel$app_storeReleaseFactory(module, repoProvider, sessionProvider, analyticsProvider, featureFlagProvider, threadProvider, platformResourcesProvider, errorReporterProvider, launchAuctionManagerProvider, containerActivityUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding concrete instances can build the
   * ViewModel without Providers. checkNotNullFromProvides throws a NullPointerException if the
   * module method returns null, so get() never hands out null.
   */
  public static ViewModel provideNewAuctionCreationViewModel$app_storeRelease(
      ViewModelModule instance, SavedAuctionProvider repo, SessionInfoProvider session,
      SendAnalyticsEventsUseCase analytics, FeatureFlagProvider featureFlag,
      ThreadProvider thread, PlatformResources resources, ErrorReportingProvider errorReporter,
      LaunchAuctionManager launchAuctionManager,
      ContainerActivityUseCase containerActivityUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewAuctionCreationViewModel$app_storeRelease(repo, session, analytics, featureFlag, thread, resources, errorReporter, launchAuctionManager, containerActivityUseCase));
  }
}
