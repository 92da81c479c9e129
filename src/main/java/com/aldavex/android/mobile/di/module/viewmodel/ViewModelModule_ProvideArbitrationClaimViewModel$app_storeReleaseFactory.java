/*
 * Creates the arbitration claim ViewModel by resolving six providers and passing their values to
 * the module, among them a FeatureFlagProvider that only this factory in the shown set takes. The
 * constructor and create capture the providers unresolved, and get() looks each one up on every
 * call and hands the values to the static helper. The helper calls the module and throws a
 * NullPointerException if it returns null. The argument order (issue provider, thread, error
 * reporter, feature flags, resources, arbitration management) is the same at every step.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider;
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideArbitrationClaimViewModel$app_storeReleaseFactory implements
    Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ArbitrationIssueProvider> issueProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  /**
   * Resolved on each get(), so the ViewModel receives whatever FeatureFlagProvider the graph
   * yields at that moment, not one fixed when this factory was constructed.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Named as a use-case provider but typed ArbitrationManagementProvider; its value is passed last
   * to the module.
   */
  private final Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider;

  public ViewModelModule_ProvideArbitrationClaimViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider) {
    this.module = module;
    this.issueProvider = issueProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.arbitrationManagementUseCaseProvider = arbitrationManagementUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Values are resolved in argument order before the module call, and nothing is cached, so two
    // get() calls ask the module twice.
    return provideArbitrationClaimViewModel$app_storeRelease(module, issueProvider.get(), threadProvider.get(), errorReporterProvider.get(), featureFlagProvider.get(), platformResourcesProvider.get(), arbitrationManagementUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideArbitrationClaimViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider) {
    return new ViewModelModule_ProvideArbitrationClaimViewModel$app_storeReleaseFactory(module, issueProvider, threadProvider, errorReporterProvider, featureFlagProvider, platformResourcesProvider, arbitrationManagementUseCaseProvider);
  }

  /**
   * Static so that callers can supply resolved values without going through providers.
   */
  public static ViewModel provideArbitrationClaimViewModel$app_storeRelease(ViewModelModule instance,
      ArbitrationIssueProvider issueProvider, ThreadProvider threadProvider,
      ErrorReportingProvider errorReporterProvider, FeatureFlagProvider featureFlagProvider,
      PlatformResources resources, ArbitrationManagementProvider arbitrationManagementUseCaseProvider) {
    // A null from the module surfaces here as a NullPointerException, never as a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitrationClaimViewModel$app_storeRelease(issueProvider, threadProvider, errorReporterProvider, featureFlagProvider, resources, arbitrationManagementUseCaseProvider));
  }
}
