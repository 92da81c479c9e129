/*
 * Produces the BroadcastProvider binding from a LocalBroadcastManager. get() takes the manager
 * from managerProvider and hands it to the module, which wraps it in a new BroadcastHandler.
 */
package com.aldavex.android.mobile.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalbroadcastModule_ProvideBroadcastProviderFactory implements Factory<BroadcastProvider> {
  private final LocalbroadcastModule module;

  private final Provider<LocalBroadcastManager> managerProvider;

  public LocalbroadcastModule_ProvideBroadcastProviderFactory(LocalbroadcastModule module,
      Provider<LocalBroadcastManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BroadcastProvider get() {
    // The factory keeps nothing, so each get() builds another BroadcastHandler. Sharing one
    // handler relies on the @Singleton scope declared on the module method and applied outside
    // this class.
    return provideBroadcastProvider(module, managerProvider.get());
  }

  public static LocalbroadcastModule_ProvideBroadcastProviderFactory create(
      LocalbroadcastModule module, Provider<LocalBroadcastManager> managerProvider) {
    return new LocalbroadcastModule_ProvideBroadcastProviderFactory(module, managerProvider);
  }

  public static BroadcastProvider provideBroadcastProvider(LocalbroadcastModule instance,
      LocalBroadcastManager broadcastManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcastProvider(broadcastManager));
  }
}
