/*
 * Produces an OffBoardingDataStore for Dagger by resolving SharedPreferences from its provider and
 * passing them to UsesCasesModule.provideOffBoardingDataStore. get() does the resolution and
 * delegates to the static method, which rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import android.content.SharedPreferences;

import com.aldavex.android.mobile.account.offboarding.OffBoardingDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideOffBoardingDataStoreFactory implements Factory<OffBoardingDataStore> {
  private final UsesCasesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UsesCasesModule_ProvideOffBoardingDataStoreFactory(UsesCasesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OffBoardingDataStore get() {
    // SharedPreferences are fetched from the provider on every call, and the module method runs
    // again each time; any single shared instance must come from the module or the provider.
    return provideOffBoardingDataStore(module, sharedPreferencesProvider.get());
  }

  public static UsesCasesModule_ProvideOffBoardingDataStoreFactory create(
      UsesCasesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UsesCasesModule_ProvideOffBoardingDataStoreFactory(module, sharedPreferencesProvider);
  }

  public static OffBoardingDataStore provideOffBoardingDataStore(UsesCasesModule instance,
      SharedPreferences sharedPreferences) {
    // A null return from the module causes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideOffBoardingDataStore(sharedPreferences));
  }
}
