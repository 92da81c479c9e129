/*
 * Adapts the module's Moshi provision to the Factory interface. get() delegates to the static
 * helper, which calls the module method and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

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
    // Throws a NullPointerException with this message if the module returns null, because the
    // provision is not marked nullable.
    return Preconditions.checkNotNull(instance.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
