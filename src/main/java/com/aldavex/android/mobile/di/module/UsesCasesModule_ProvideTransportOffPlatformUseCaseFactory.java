/*
 * Supplies TransportOffPlatformUseCases to Dagger by passing a TransportRepository from its
 * Provider into UsesCasesModule.provideTransportOffPlatformUseCase. The repository is looked up at
 * each get() call, not when the factory is created. The static helper applies the null check
 * whether it is reached through get() or called directly by a component.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.transportOffPlatform.repository.TransportRepository;
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideTransportOffPlatformUseCaseFactory implements Factory<TransportOffPlatformUseCases> {
  private final UsesCasesModule module;

  private final Provider<TransportRepository> transportRepositoryProvider;

  public UsesCasesModule_ProvideTransportOffPlatformUseCaseFactory(UsesCasesModule module,
      Provider<TransportRepository> transportRepositoryProvider) {
    this.module = module;
    this.transportRepositoryProvider = transportRepositoryProvider;
  }

  @Override
  public TransportOffPlatformUseCases get() {
    return provideTransportOffPlatformUseCase(module, transportRepositoryProvider.get());
  }

  public static UsesCasesModule_ProvideTransportOffPlatformUseCaseFactory create(
      UsesCasesModule module,
      Provider<TransportRepository> transportRepositoryProvider) {
    return new UsesCasesModule_ProvideTransportOffPlatformUseCaseFactory(module, transportRepositoryProvider);
  }

  public static TransportOffPlatformUseCases provideTransportOffPlatformUseCase(
      UsesCasesModule instance, TransportRepository transportRepository) {
    // A null from the module method stops here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportOffPlatformUseCase(transportRepository));
  }
}
