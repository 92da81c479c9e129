/*
 * Produces a SavedSearchesManager for Dagger from six dependencies: user info, feature flags, the
 * search-service and marketplace APIs, a SavedSearchesDataStore and an error reporter. Each is
 * held behind its own Provider and is resolved only when get() runs. get() then forwards
 * everything to UsesCasesModule.provideSavedSearchesManager through the static helper, which
 * enforces a non-null result. create() is the entry point a component uses to build the factory
 * once and reuse it.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesDataStore;
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.SearchServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideSavedSearchesManagerFactory implements Factory<SavedSearchesManager> {
  private final UsesCasesModule module;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SearchServiceApi> searchServiceApiProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  private final Provider<SavedSearchesDataStore> savedSearchesDataStoreProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public UsesCasesModule_ProvideSavedSearchesManagerFactory(UsesCasesModule module,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<SavedSearchesDataStore> savedSearchesDataStoreProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.searchServiceApiProvider = searchServiceApiProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
    this.savedSearchesDataStoreProvider = savedSearchesDataStoreProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public SavedSearchesManager get() {
    // The six Providers are queried left to right in parameter order. If any Provider throws, the
    // later ones are never queried and no manager is built. Each call to get() repeats all six
    // lookups and the module call.
    return provideSavedSearchesManager(module, userInfoProvider.get(), featureFlagProvider.get(), searchServiceApiProvider.get(), marketplaceApiProvider.get(), savedSearchesDataStoreProvider.get(), errorReporterProvider.get());
  }

  /**
   * Only wraps the constructor: the Providers are stored, not invoked, so building the factory
   * resolves none of the dependencies.
   */
  public static UsesCasesModule_ProvideSavedSearchesManagerFactory create(UsesCasesModule module,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<SavedSearchesDataStore> savedSearchesDataStoreProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new UsesCasesModule_ProvideSavedSearchesManagerFactory(module, userInfoProvider, featureFlagProvider, searchServiceApiProvider, marketplaceApiProvider, savedSearchesDataStoreProvider, errorReporterProvider);
  }

  public static SavedSearchesManager provideSavedSearchesManager(UsesCasesModule instance,
      UserInfoProvider userInfoProvider, FeatureFlagProvider featureFlagProvider,
      SearchServiceApi searchServiceApi, MarketplaceApi marketplaceApi,
      SavedSearchesDataStore savedSearchesDataStore, ErrorReportingProvider errorReporter) {
    // Arguments pass straight through in the order received. A null from the module method raises
    // a NullPointerException here instead of handing null to whatever injects the
    // SavedSearchesManager.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchesManager(userInfoProvider, featureFlagProvider, searchServiceApi, marketplaceApi, savedSearchesDataStore, errorReporter));
  }
}
