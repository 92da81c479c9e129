/*
 * Lets the graph obtain the Timber.Tree through the Factory interface. Each get() routes through
 * the static helper to the module method.
 */
package com.aldavex.android.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class TimberLoggingModule_ProvideTimberTreeLoggerFactory implements Factory<Timber.Tree> {
  private final TimberLoggingModule module;

  public TimberLoggingModule_ProvideTimberTreeLoggerFactory(TimberLoggingModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideTimberTreeLogger(module);
  }

  public static TimberLoggingModule_ProvideTimberTreeLoggerFactory create(
      TimberLoggingModule module) {
    return new TimberLoggingModule_ProvideTimberTreeLoggerFactory(module);
  }

  public static Timber.Tree provideTimberTreeLogger(TimberLoggingModule instance) {
    // Each call asks the module for a new tree. A null return throws a NullPointerException with
    // this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideTimberTreeLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
