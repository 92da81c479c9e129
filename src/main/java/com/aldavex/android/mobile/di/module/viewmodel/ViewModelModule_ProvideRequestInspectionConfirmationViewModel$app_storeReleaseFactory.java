/*
 * Supplies a ViewModel from ViewModelModule's request-inspection-confirmation provide method, the
 * only factory in this set that also passes a CurrencyFormatter. The factory keeps the module plus
 * six providers. On each call, get resolves every provider and forwards the instances, in a fixed
 * order, through the static provide method, which throws rather than return null. Dependencies are
 * therefore created lazily at the first get, not when the factory is built.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRequestInspectionConfirmationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The same instance serves every get call; the factory never replaces it.
   */
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Resolved on each get and passed to the module under the parameter name
   * currencyFormatterProvider, though by then it is a CurrencyFormatter instance.
   */
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public ViewModelModule_ProvideRequestInspectionConfirmationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Construction stores references without calling any provider, so failures in building
    // dependencies appear only at get.
    this.module = module;
    this.threadProvider = threadProvider;
    this.requestInspectionUseCaseProvider = requestInspectionUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are called left to right, with threadProvider first and featureFlagProvider last;
    // an exception in one leaves the rest unresolved.
    return provideRequestInspectionConfirmationViewModel$app_storeRelease(module, threadProvider.get(), requestInspectionUseCaseProvider.get(), platformResourcesProvider.get(), analyticsProvider.get(), currencyFormatterProvider.get(), featureFlagProvider.get());
  }

  /**
   * Static factory with the constructor's parameter order; each call makes a new instance.
   */
  public static ViewModelModule_ProvideRequestInspectionConfirmationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvideRequestInspectionConfirmationViewModel$app_storeReleaseFactory(module, threadProvider, requestInspectionUseCaseProvider, platformResourcesProvider, analyticsProvider, currencyFormatterProvider, featureFlagProvider);
  }

  public static ViewModel provideRequestInspectionConfirmationViewModel$app_storeRelease(
      ViewModelModule instance, ThreadProvider threadProvider,
      RequestInspectionUseCase requestInspectionUseCase, PlatformResources platformResources,
      SendAnalyticsEventsUseCase analyticsProvider, CurrencyFormatter currencyFormatterProvider,
      FeatureFlagProvider featureFlagProvider) {
    // Non-null results pass through unchanged; a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInspectionConfirmationViewModel$app_storeRelease(threadProvider, requestInspectionUseCase, platformResources, analyticsProvider, currencyFormatterProvider, featureFlagProvider));
  }
}
