/*
 * Supplies a ConditionFilterTypeOptionDataStore to the Dagger graph by delegating to
 * UsesCasesModule, which needs no other dependencies here. Both get() and the static provide
 * method end at the module's no-argument provider method.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionFilterTypeOptionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvideConditionFilterTypeOptionDataStoreFactory implements Factory<ConditionFilterTypeOptionDataStore> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvideConditionFilterTypeOptionDataStoreFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public ConditionFilterTypeOptionDataStore get() {
    return provideConditionFilterTypeOptionDataStore(module);
  }

  public static UsesCasesModule_ProvideConditionFilterTypeOptionDataStoreFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvideConditionFilterTypeOptionDataStoreFactory(module);
  }

  public static ConditionFilterTypeOptionDataStore provideConditionFilterTypeOptionDataStore(
      UsesCasesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConditionFilterTypeOptionDataStore());
  }
}
