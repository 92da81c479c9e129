/*
 * Adapts MoshiModule's providesMoshi method into a Factory. Each get calls that method on the
 * stored module and rejects a null result; this class caches nothing.
 */
package com.aldavex.android.remote.di.dagger.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final MoshiModule module;

  public MoshiModule_ProvidesMoshiFactory(MoshiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static MoshiModule_ProvidesMoshiFactory create(MoshiModule module) {
    return new MoshiModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(MoshiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
