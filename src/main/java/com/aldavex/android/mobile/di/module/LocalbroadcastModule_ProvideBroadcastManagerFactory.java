/*
 * Exposes LocalbroadcastModule's LocalBroadcastManager binding as a Factory. get() resolves a
 * Context from contextProvider and passes it to provideBroadcastManager, which calls the module
 * and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalbroadcastModule_ProvideBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final LocalbroadcastModule module;

  private final Provider<Context> contextProvider;

  public LocalbroadcastModule_ProvideBroadcastManagerFactory(LocalbroadcastModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // The module returns LocalBroadcastManager.getInstance(context), which is one instance per
    // process, so repeated calls yield the same manager even though nothing is cached here.
    return provideBroadcastManager(module, contextProvider.get());
  }

  public static LocalbroadcastModule_ProvideBroadcastManagerFactory create(
      LocalbroadcastModule module, Provider<Context> contextProvider) {
    return new LocalbroadcastModule_ProvideBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideBroadcastManager(LocalbroadcastModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcastManager(context));
  }
}
