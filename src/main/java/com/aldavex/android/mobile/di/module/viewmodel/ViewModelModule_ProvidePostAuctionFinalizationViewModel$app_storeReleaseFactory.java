/*
 * Supplies the post-auction-finalization ViewModel as a Factory<ViewModel>. The module and five
 * Providers are stored at construction. Every get() asks each Provider for a value, error reporter
 * first, and hands the values to the static helper, which calls the module's provides method and
 * throws if it returns null. No instance is kept between calls, so each get() goes through the
 * module method again.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidePostAuctionFinalizationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Instance whose provides method builds the ViewModel; get() passes it to the static helper as
   * the receiver.
   */
  private final ViewModelModule module;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PostAuctionFinalizationUseCase> postAuctionFinalizationUseCaseProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Providers are stored unchecked, so a null one shows up only as a NullPointerException when
   * get() calls it.
   */
  public ViewModelModule_ProvidePostAuctionFinalizationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PostAuctionFinalizationUseCase> postAuctionFinalizationUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.threadProvider = threadProvider;
    this.postAuctionFinalizationUseCaseProvider = postAuctionFinalizationUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Left-to-right argument evaluation means the error reporter is requested before the resources,
   * thread provider, use case and feature flags. A Provider that throws leaves the later ones
   * unrequested and the module method uncalled.
   */
  @Override
  public ViewModel get() {
    return providePostAuctionFinalizationViewModel$app_storeRelease(module, errorReporterProvider.get(), platformResourcesProvider.get(), threadProvider.get(), postAuctionFinalizationUseCaseProvider.get(), featureFlagProvider.get());
  }

  public static ViewModelModule_ProvidePostAuctionFinalizationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PostAuctionFinalizationUseCase> postAuctionFinalizationUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvidePostAuctionFinalizationViewModel$app_storeReleaseFactory(module, errorReporterProvider, platformResourcesProvider, threadProvider, postAuctionFinalizationUseCaseProvider, featureFlagProvider);
  }

  /**
   * Lets code holding concrete dependencies build the ViewModel directly; checkNotNullFromProvides
   * converts a null result into a NullPointerException.
   */
  public static ViewModel providePostAuctionFinalizationViewModel$app_storeRelease(
      ViewModelModule instance, ErrorReportingProvider errorReporter,
      PlatformResources resources, ThreadProvider thread,
      PostAuctionFinalizationUseCase postAuctionFinalizationUseCase,
      FeatureFlagProvider featureFlag) {
    return Preconditions.checkNotNullFromProvides(instance.providePostAuctionFinalizationViewModel$app_storeRelease(errorReporter, resources, thread, postAuctionFinalizationUseCase, featureFlag));
  }
}
