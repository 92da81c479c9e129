/*
 * Builds NewAuctionCreationViewModel instances for Dagger's object graph. The constructor, or
 * create, stores nine providers without resolving them. Each call to get asks every provider for a
 * value and hands the nine results, in a fixed order, to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get yields a new view model; whether the objects
 * inside it are shared depends on how the providers themselves are scoped.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation;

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

import javax.inject.Provider;

public final class NewAuctionCreationViewModel_Factory implements Factory<NewAuctionCreationViewModel> {
  /**
   * The fields hold providers rather than resolved objects, so nothing is created until get runs.
   * All nine are final and set once in the constructor.
   */
  private final Provider<SavedAuctionProvider> savedAuctionProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  private final Provider<LaunchAuctionManager> launchAuctionManagerProvider;

  private final Provider<ContainerActivityUseCase> containerActivityUseCaseProvider;

  /**
   * Takes the nine providers in the same order in which newInstance takes their values. No null
   * check is made, so a null provider only fails later, with a NullPointerException when get
   * dereferences it.
   */
  public NewAuctionCreationViewModel_Factory(Provider<SavedAuctionProvider> savedAuctionProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<LaunchAuctionManager> launchAuctionManagerProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider) {
    this.savedAuctionProvider = savedAuctionProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReportingProvider = errorReportingProvider;
    this.launchAuctionManagerProvider = launchAuctionManagerProvider;
    this.containerActivityUseCaseProvider = containerActivityUseCaseProvider;
  }

  @Override
  public NewAuctionCreationViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from savedAuctionProvider through containerActivityUseCaseProvider. If one of them throws,
    // the later ones are never asked and no view model is built.
    return newInstance(savedAuctionProvider.get(), sessionProvider.get(), analyticsProvider.get(), featureFlagProvider.get(), threadProvider.get(), platformResourcesProvider.get(), errorReportingProvider.get(), launchAuctionManagerProvider.get(), containerActivityUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static NewAuctionCreationViewModel_Factory create(
      Provider<SavedAuctionProvider> savedAuctionProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<LaunchAuctionManager> launchAuctionManagerProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider) {
    return new NewAuctionCreationViewModel_Factory(savedAuctionProvider, sessionProvider, analyticsProvider, featureFlagProvider, threadProvider, platformResourcesProvider, errorReportingProvider, launchAuctionManagerProvider, containerActivityUseCaseProvider);
  }

  /**
   * Despite the Provider suffix on the parameter names, these are already-resolved objects.
   * Calling this method directly builds a view model from dependencies the caller supplies, with
   * no Provider involved. Each parameter has a distinct type, so passing arguments in the wrong
   * order fails to compile.
   */
  public static NewAuctionCreationViewModel newInstance(SavedAuctionProvider savedAuctionProvider,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase analyticsProvider,
      FeatureFlagProvider featureFlagProvider, ThreadProvider threadProvider,
      PlatformResources platformResourcesProvider, ErrorReportingProvider errorReportingProvider,
      LaunchAuctionManager launchAuctionManagerProvider,
      ContainerActivityUseCase containerActivityUseCaseProvider) {
    return new NewAuctionCreationViewModel(savedAuctionProvider, sessionProvider, analyticsProvider, featureFlagProvider, threadProvider, platformResourcesProvider, errorReportingProvider, launchAuctionManagerProvider, containerActivityUseCaseProvider);
  }
}
