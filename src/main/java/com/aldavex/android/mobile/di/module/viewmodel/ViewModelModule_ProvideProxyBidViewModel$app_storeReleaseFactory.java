/*
 * Supplies the proxy-bid ViewModel as a Factory<ViewModel>. Seven dependency Providers and the
 * module are captured when the factory is built. Each get() resolves them all, proxy bid manager
 * first and session last, and passes them to the static helper. The helper calls the module's
 * provides method and throws a NullPointerException if it yields null. The factory holds no built
 * ViewModel, so repeated get() calls each go through the module.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideProxyBidViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Source of the proxy bid manager, the first dependency handed to the module method.
   */
  private final Provider<ProxyBidManager> proxyBidManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Feeds the helper's analytics parameter, sixth in the module call, just before the session.
   */
  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * No null checks on the Providers; a null one fails only when get() dereferences it.
   */
  public ViewModelModule_ProvideProxyBidViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<ProxyBidManager> proxyBidManagerProvider, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.proxyBidManagerProvider = proxyBidManagerProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Arguments are evaluated left to right, so if the proxy bid manager's Provider throws, none of
   * the others is asked and no ViewModel is built.
   */
  @Override
  public ViewModel get() {
    return provideProxyBidViewModel$app_storeRelease(module, proxyBidManagerProvider.get(), threadProvider.get(), platformResourcesProvider.get(), errorReporterProvider.get(), featureFlagProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), sessionProvider.get());
  }

  /**
   * Static shortcut to the constructor with identical parameter order.
   */
  public static ViewModelModule_ProvideProxyBidViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ProxyBidManager> proxyBidManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    return new ViewModelModule_ProvideProxyBidViewModel$app_storeReleaseFactory(module, proxyBidManagerProvider, threadProvider, platformResourcesProvider, errorReporterProvider, featureFlagProvider, sendAnalyticsEventsUseCaseProvider, sessionProvider);
  }

  /**
   * Usable without Providers when the dependencies are already in hand; checkNotNullFromProvides
   * guarantees a non-null return or a NullPointerException.
   */
  public static ViewModel provideProxyBidViewModel$app_storeRelease(ViewModelModule instance,
      ProxyBidManager proxyBidManager, ThreadProvider thread,
      PlatformResources resources, ErrorReportingProvider errorReporter,
      FeatureFlagProvider featureFlag, SendAnalyticsEventsUseCase analytics,
      SessionInfoProvider session) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyBidViewModel$app_storeRelease(proxyBidManager, thread, resources, errorReporter, featureFlag, analytics, session));
  }
}
