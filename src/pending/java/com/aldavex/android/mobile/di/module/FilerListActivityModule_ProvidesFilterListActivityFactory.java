/*
 * Factory behind the @Prototype FilterListActivity binding. get() reads the activity from
 * activityProvider, passes it through FilerListActivityModule and null-checks the result. create()
 * builds a factory from a module and a provider, and the static providesFilterListActivity does
 * the module call and check without a factory.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.filtersV2.FilterListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilerListActivityModule_ProvidesFilterListActivityFactory implements Factory<FilterListActivity> {
  private final FilerListActivityModule module;

  /**
   * Source of the activity that the module method simply returns; it is queried once per get().
   */
  private final Provider<FilterListActivity> activityProvider;

  public FilerListActivityModule_ProvidesFilterListActivityFactory(FilerListActivityModule module,
      Provider<FilterListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterListActivity get() {
    return providesFilterListActivity(module, activityProvider.get());
  }

  public static FilerListActivityModule_ProvidesFilterListActivityFactory create(
      FilerListActivityModule module, Provider<FilterListActivity> activityProvider) {
    return new FilerListActivityModule_ProvidesFilterListActivityFactory(module, activityProvider);
  }

  public static FilterListActivity providesFilterListActivity(FilerListActivityModule instance,
      FilterListActivity filterListActivity) {
    // Since the module returns its argument unchanged, a null activity from the provider surfaces
    // here as a NullPointerException.
    return Preconditions.checkNotNull(instance.providesFilterListActivity(filterListActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
