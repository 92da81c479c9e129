/*
 * Factory behind the @Prototype FilterSectionActivity binding. get() reads the activity from
 * activityProvider, passes it through FilerSectionActivityModule and null-checks the result.
 * create() builds a factory from a module and a provider, and the static
 * providesFilterSectionActivity does the module call and check without a factory.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.filtersV2.FilterSectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilerSectionActivityModule_ProvidesFilterSectionActivityFactory implements Factory<FilterSectionActivity> {
  private final FilerSectionActivityModule module;

  /**
   * Source of the activity that the module method simply returns; it is queried once per get().
   */
  private final Provider<FilterSectionActivity> activityProvider;

  public FilerSectionActivityModule_ProvidesFilterSectionActivityFactory(
      FilerSectionActivityModule module, Provider<FilterSectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterSectionActivity get() {
    return providesFilterSectionActivity(module, activityProvider.get());
  }

  public static FilerSectionActivityModule_ProvidesFilterSectionActivityFactory create(
      FilerSectionActivityModule module, Provider<FilterSectionActivity> activityProvider) {
    return new FilerSectionActivityModule_ProvidesFilterSectionActivityFactory(module, activityProvider);
  }

  public static FilterSectionActivity providesFilterSectionActivity(
      FilerSectionActivityModule instance, FilterSectionActivity filterSectionActivity) {
    // Since the module returns its argument unchanged, a null activity from the provider surfaces
    // here as a NullPointerException.
    return Preconditions.checkNotNull(instance.providesFilterSectionActivity(filterSectionActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
