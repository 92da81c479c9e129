/*
 * Supplies a WorkingFiltersProvider to Dagger from the argument-free
 * UsesCasesModule.provideWorkingFiltersUseCase, keeping only the module instance. Every get() goes
 * through the static helper, so the module is called once per request.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.search.filters.WorkingFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvideWorkingFiltersUseCaseFactory implements Factory<WorkingFiltersProvider> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvideWorkingFiltersUseCaseFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public WorkingFiltersProvider get() {
    return provideWorkingFiltersUseCase(module);
  }

  public static UsesCasesModule_ProvideWorkingFiltersUseCaseFactory create(UsesCasesModule module) {
    return new UsesCasesModule_ProvideWorkingFiltersUseCaseFactory(module);
  }

  public static WorkingFiltersProvider provideWorkingFiltersUseCase(UsesCasesModule instance) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkingFiltersUseCase());
  }
}
