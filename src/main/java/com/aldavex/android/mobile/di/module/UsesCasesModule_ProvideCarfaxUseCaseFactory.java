/*
 * Provides CarfaxUseCase by resolving a CarfaxApi and passing it to
 * UsesCasesModule.provideCarfaxUseCase, with the result null-checked.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxUseCase;
import com.aldavex.android.remote.api.CarfaxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideCarfaxUseCaseFactory implements Factory<CarfaxUseCase> {
  private final UsesCasesModule module;

  private final Provider<CarfaxApi> apiProvider;

  public UsesCasesModule_ProvideCarfaxUseCaseFactory(UsesCasesModule module,
      Provider<CarfaxApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarfaxUseCase get() {
    return provideCarfaxUseCase(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvideCarfaxUseCaseFactory create(UsesCasesModule module,
      Provider<CarfaxApi> apiProvider) {
    return new UsesCasesModule_ProvideCarfaxUseCaseFactory(module, apiProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static CarfaxUseCase provideCarfaxUseCase(UsesCasesModule instance, CarfaxApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarfaxUseCase(api));
  }
}
