/*
 * Builds an ArbitrationIssueProvider for Dagger from platform resources, the arbitration API, a
 * BlankUrlApi and session information, each held behind its own Provider. get() resolves the four
 * in that order and hands them to UsesCasesModule.providesArbitrationIssueProvider through the
 * static helper, which throws if the module returns null. The helper calls the module method by
 * its "provides" name, so renaming that method means changing the call here too.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider;
import com.aldavex.android.remote.api.ArbitrationApi;
import com.aldavex.android.remote.api.BlankUrlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesArbitrationIssueProviderFactory implements Factory<ArbitrationIssueProvider> {
  private final UsesCasesModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ArbitrationApi> arbitrationApiProvider;

  private final Provider<BlankUrlApi> blankUrlApiProvider;

  /**
   * Despite the field name, this holds a Provider that yields a SessionInfoProvider; get() unwraps
   * it before the module call.
   */
  private final Provider<SessionInfoProvider> sessionInfoProvider;

  public UsesCasesModule_ProvidesArbitrationIssueProviderFactory(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ArbitrationApi> arbitrationApiProvider,
      Provider<BlankUrlApi> blankUrlApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.arbitrationApiProvider = arbitrationApiProvider;
    this.blankUrlApiProvider = blankUrlApiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ArbitrationIssueProvider get() {
    // All four Providers are queried on every call, left to right. If one throws, the later ones
    // are skipped and no ArbitrationIssueProvider is produced.
    return providesArbitrationIssueProvider(module, platformResourcesProvider.get(), arbitrationApiProvider.get(), blankUrlApiProvider.get(), sessionInfoProvider.get());
  }

  public static UsesCasesModule_ProvidesArbitrationIssueProviderFactory create(
      UsesCasesModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<ArbitrationApi> arbitrationApiProvider,
      Provider<BlankUrlApi> blankUrlApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    return new UsesCasesModule_ProvidesArbitrationIssueProviderFactory(module, platformResourcesProvider, arbitrationApiProvider, blankUrlApiProvider, sessionInfoProvider);
  }

  public static ArbitrationIssueProvider providesArbitrationIssueProvider(UsesCasesModule instance,
      PlatformResources platformResources, ArbitrationApi arbitrationApi, BlankUrlApi blankUrlApi,
      SessionInfoProvider sessionInfoProvider) {
    // Arguments pass to the module method in the order received.
    return Preconditions.checkNotNullFromProvides(instance.providesArbitrationIssueProvider(platformResources, arbitrationApi, blankUrlApi, sessionInfoProvider));
  }
}
