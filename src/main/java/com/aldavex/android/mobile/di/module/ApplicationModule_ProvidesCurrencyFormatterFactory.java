/*
 * Returns the CurrencyFormatter from ApplicationModule, which builds a new NumberFormatWrapper on
 * each call. This factory adds only the null check and keeps no instance, so it gives no sharing
 * by itself.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCurrencyFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CurrencyFormatter get() {
    return providesCurrencyFormatter(module);
  }

  public static ApplicationModule_ProvidesCurrencyFormatterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCurrencyFormatterFactory(module);
  }

  public static CurrencyFormatter providesCurrencyFormatter(ApplicationModule module) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.providesCurrencyFormatter());
  }
}
