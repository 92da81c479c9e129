/*
 * Supplies a NetworkWrapper to Dagger by handing an OkHttpClient from the injected provider to the
 * module's providesLegacyNetworkWrapper method. Neither the factory nor its get method caches
 * anything, so whether the client or wrapper is shared depends on how the provider and binding are
 * scoped.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LegacyNetworkingWrapperModule_ProvidesLegacyNetworkWrapperFactory implements Factory<NetworkWrapper> {
  private final LegacyNetworkingWrapperModule module;

  private final Provider<OkHttpClient> clientProvider;

  public LegacyNetworkingWrapperModule_ProvidesLegacyNetworkWrapperFactory(
      LegacyNetworkingWrapperModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public NetworkWrapper get() {
    // The client is resolved only here, so creating the factory never builds an OkHttpClient.
    return providesLegacyNetworkWrapper(module, clientProvider.get());
  }

  public static LegacyNetworkingWrapperModule_ProvidesLegacyNetworkWrapperFactory create(
      LegacyNetworkingWrapperModule module, Provider<OkHttpClient> clientProvider) {
    return new LegacyNetworkingWrapperModule_ProvidesLegacyNetworkWrapperFactory(module, clientProvider);
  }

  public static NetworkWrapper providesLegacyNetworkWrapper(LegacyNetworkingWrapperModule instance,
      OkHttpClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // nothing downstream is injected with a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyNetworkWrapper(client));
  }
}
