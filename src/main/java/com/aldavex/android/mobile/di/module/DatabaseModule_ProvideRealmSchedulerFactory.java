/*
 * Exposes the Rx Scheduler from DatabaseModule.provideRealmScheduler, calling the module on each
 * get() and keeping nothing between calls.
 */
package com.aldavex.android.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DatabaseModule_ProvideRealmSchedulerFactory implements Factory<Scheduler> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmSchedulerFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideRealmScheduler(module);
  }

  public static DatabaseModule_ProvideRealmSchedulerFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmSchedulerFactory(module);
  }

  public static Scheduler provideRealmScheduler(DatabaseModule module) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.provideRealmScheduler());
  }
}
