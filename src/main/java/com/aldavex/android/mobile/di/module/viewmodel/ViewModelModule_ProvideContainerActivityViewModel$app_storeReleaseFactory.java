/*
 * Provides the container-activity ViewModel from seven inputs: error reporting, threads,
 * analytics, session info, a container use case, messaging and feature flags. Each get() calls the
 * seven providers left to right in that order. It then passes the results to the module via the
 * static helper, which rejects a null result. The class holds only the module and these providers.
 * It keeps no state between calls, so every get() redoes all seven lookups.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideContainerActivityViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Field order matches the constructor, get() and the module call. A new dependency has to be
   * added at the same position in all four places.
   */
  private final Provider<ErrorReportingProvider> errorReportingProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionManagerProvider;

  private final Provider<ContainerActivityUseCase> containerActivityUseCaseProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * No provider is invoked during construction, so building this factory does not create any of
   * the seven dependencies; a null provider is not noticed until get().
   */
  public ViewModelModule_ProvideContainerActivityViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.errorReportingProvider = errorReportingProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.containerActivityUseCaseProvider = containerActivityUseCaseProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right. An exception from, say, the messaging provider means
    // the feature-flag provider and the module are never called.
    return provideContainerActivityViewModel$app_storeRelease(module, errorReportingProvider.get(), threadProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), containerActivityUseCaseProvider.get(), messagingManagerProvider.get(), featureFlagProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor; callers may use either.
   */
  public static ViewModelModule_ProvideContainerActivityViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<ContainerActivityUseCase> containerActivityUseCaseProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvideContainerActivityViewModel$app_storeReleaseFactory(module, errorReportingProvider, threadProvider, analyticsProvider, sessionManagerProvider, containerActivityUseCaseProvider, messagingManagerProvider, featureFlagProvider);
  }

  /**
   * Lets callers that already have all seven instances build the ViewModel without providers.
   * Every parameter type is distinct, so the compiler catches a reordering.
   */
  public static ViewModel provideContainerActivityViewModel$app_storeRelease(ViewModelModule module,
      ErrorReportingProvider errorReporter, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase analyticsEvents, SessionInfoProvider sessionInfoProvider,
      ContainerActivityUseCase containerActivityUseCase, MessagingManager messagingManager,
      FeatureFlagProvider featureFlagProvider) {
    // checkNotNullFromProvides passes through a non-null ViewModel and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideContainerActivityViewModel$app_storeRelease(errorReporter, threadProvider, analyticsEvents, sessionInfoProvider, containerActivityUseCase, messagingManager, featureFlagProvider));
  }
}
