/*
 * Serves SearchHistoryQueryService through the Factory interface. Each get() draws a service from
 * the stored provider, hands it to the module method, and returns that method's non-null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.search.service.SearchHistoryQueryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHistoryQueryServiceModule_ProvidesSearchHistoryServiceFactory implements Factory<SearchHistoryQueryService> {
  private final SearchHistoryQueryServiceModule module;

  /**
   * Read once per get() call; this class keeps no reference to any service it has returned.
   */
  private final Provider<SearchHistoryQueryService> serviceProvider;

  public SearchHistoryQueryServiceModule_ProvidesSearchHistoryServiceFactory(
      SearchHistoryQueryServiceModule module, Provider<SearchHistoryQueryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchHistoryQueryService get() {
    return providesSearchHistoryService(module, serviceProvider.get());
  }

  public static SearchHistoryQueryServiceModule_ProvidesSearchHistoryServiceFactory create(
      SearchHistoryQueryServiceModule module,
      Provider<SearchHistoryQueryService> serviceProvider) {
    return new SearchHistoryQueryServiceModule_ProvidesSearchHistoryServiceFactory(module, serviceProvider);
  }

  public static SearchHistoryQueryService providesSearchHistoryService(
      SearchHistoryQueryServiceModule instance, SearchHistoryQueryService service) {
    // The module method echoes its argument, so the check fails only when the provider produced
    // null. It then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSearchHistoryService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
