/*
 * Supplies a WorkingConditionFiltersProvider to Dagger by calling
 * UsesCasesModule.provideWorkingConditionFiltersUseCase. That method takes no arguments, so the
 * factory holds only the module and needs no Providers. The static helper rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.search.conditionfilters.WorkingConditionFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvideWorkingConditionFiltersUseCaseFactory implements Factory<WorkingConditionFiltersProvider> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvideWorkingConditionFiltersUseCaseFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public WorkingConditionFiltersProvider get() {
    // Each get() calls the module method afresh; with no dependencies to resolve, the module
    // instance alone decides what is returned.
    return provideWorkingConditionFiltersUseCase(module);
  }

  public static UsesCasesModule_ProvideWorkingConditionFiltersUseCaseFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvideWorkingConditionFiltersUseCaseFactory(module);
  }

  public static WorkingConditionFiltersProvider provideWorkingConditionFiltersUseCase(
      UsesCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkingConditionFiltersUseCase());
  }
}
