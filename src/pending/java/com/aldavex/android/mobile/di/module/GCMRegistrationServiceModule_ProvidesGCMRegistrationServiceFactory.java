/*
 * Factory behind the @Prototype GCMRegistrationService binding. get() reads the service from
 * serviceProvider, passes it through GCMRegistrationServiceModule and null-checks the result.
 * create() builds a factory from a module and a provider, and the static
 * providesGCMRegistrationService does the module call and check without a factory.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.service.GCMRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GCMRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory implements Factory<GCMRegistrationService> {
  private final GCMRegistrationServiceModule module;

  /**
   * Source of the service that the module method simply returns; it is queried once per get().
   */
  private final Provider<GCMRegistrationService> serviceProvider;

  public GCMRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory(
      GCMRegistrationServiceModule module, Provider<GCMRegistrationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GCMRegistrationService get() {
    return providesGCMRegistrationService(module, serviceProvider.get());
  }

  public static GCMRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory create(
      GCMRegistrationServiceModule module, Provider<GCMRegistrationService> serviceProvider) {
    return new GCMRegistrationServiceModule_ProvidesGCMRegistrationServiceFactory(module, serviceProvider);
  }

  public static GCMRegistrationService providesGCMRegistrationService(
      GCMRegistrationServiceModule instance, GCMRegistrationService registrationService) {
    // Since the module returns its argument unchanged, a null service from the provider surfaces
    // here as a NullPointerException.
    return Preconditions.checkNotNull(instance.providesGCMRegistrationService(registrationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
