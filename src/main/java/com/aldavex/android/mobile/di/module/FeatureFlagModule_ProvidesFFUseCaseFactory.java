/*
 * Assembles an FFUseCase from five dependencies: the feature flag cache, a ThreadProvider, the
 * PlatformServiceAPI, an ErrorReportingProvider and a LifecycleObserverDisposable. The constructor
 * only stores the module and the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and passes them to the static providesFFUseCase, which calls
 * FeatureFlagModule and rejects a null result. Callers that already hold the five values can call
 * the static method directly.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.LifecycleObserverDisposable;
import com.aldavex.android.mobile.featureflag.usecase.FFUseCase;
import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagCacheUseCase;
import com.aldavex.android.remote.api.PlatformServiceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvidesFFUseCaseFactory implements Factory<FFUseCase> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagCacheUseCase> cacheProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformServiceAPI> platformServiceAPIProvider;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  private final Provider<LifecycleObserverDisposable> autoDisposableProvider;

  /**
   * The providers are passed by position, so adding or reordering a dependency means changing the
   * constructor, create() and the static method together.
   */
  public FeatureFlagModule_ProvidesFFUseCaseFactory(FeatureFlagModule module,
      Provider<FeatureFlagCacheUseCase> cacheProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformServiceAPI> platformServiceAPIProvider,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<LifecycleObserverDisposable> autoDisposableProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.threadProvider = threadProvider;
    this.platformServiceAPIProvider = platformServiceAPIProvider;
    this.errorReportingProvider = errorReportingProvider;
    this.autoDisposableProvider = autoDisposableProvider;
  }

  @Override
  public FFUseCase get() {
    // The providers are resolved left to right in the order the module method takes its arguments.
    // If any of them throws, construction stops before the module is called.
    return providesFFUseCase(module, cacheProvider.get(), threadProvider.get(), platformServiceAPIProvider.get(), errorReportingProvider.get(), autoDisposableProvider.get());
  }

  public static FeatureFlagModule_ProvidesFFUseCaseFactory create(
      FeatureFlagModule module, Provider<FeatureFlagCacheUseCase> cacheProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformServiceAPI> platformServiceAPIProvider,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<LifecycleObserverDisposable> autoDisposableProvider) {
    return new FeatureFlagModule_ProvidesFFUseCaseFactory(module, cacheProvider, threadProvider, platformServiceAPIProvider, errorReportingProvider, autoDisposableProvider);
  }

  /**
   * This static form works without a factory instance. It forwards the five values unchanged and
   * throws a NullPointerException if the module returns null.
   */
  public static FFUseCase providesFFUseCase(FeatureFlagModule instance,
      FeatureFlagCacheUseCase cacheProvider, ThreadProvider threadProvider,
      PlatformServiceAPI platformServiceAPI, ErrorReportingProvider errorReportingProvider,
      LifecycleObserverDisposable autoDisposable) {
    return Preconditions.checkNotNullFromProvides(instance.providesFFUseCase(cacheProvider, threadProvider, platformServiceAPI, errorReportingProvider, autoDisposable));
  }
}
