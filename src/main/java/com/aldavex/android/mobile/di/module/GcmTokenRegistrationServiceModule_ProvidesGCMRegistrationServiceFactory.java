/*
 * Routes a GcmTokenRegistrationService through GcmTokenRegistrationServiceModule. The factory
 * takes a provider of the same type, resolves it in get() and passes the instance to the module's
 * providesGCMRegistrationService, whose return value becomes the binding.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.messaging.pubnub.GcmTokenRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcmTokenRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory implements Factory<GcmTokenRegistrationService> {
  private final GcmTokenRegistrationServiceModule module;

  /**
   * Input and output have the same type, so this provider must point at a different binding from
   * the one this factory supplies; otherwise get() would call itself without end.
   */
  private final Provider<GcmTokenRegistrationService> serviceProvider;

  public GcmTokenRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory(
      GcmTokenRegistrationServiceModule module,
      Provider<GcmTokenRegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GcmTokenRegistrationService get() {
    return providesGCMRegistrationService(module, serviceProvider.get());
  }

  public static GcmTokenRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory create(
      GcmTokenRegistrationServiceModule module,
      Provider<GcmTokenRegistrationService> serviceProvider) {
    return new GcmTokenRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory(module, serviceProvider);
  }

  public static GcmTokenRegistrationService providesGCMRegistrationService(
      GcmTokenRegistrationServiceModule instance, GcmTokenRegistrationService service) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGCMRegistrationService(service));
  }
}
