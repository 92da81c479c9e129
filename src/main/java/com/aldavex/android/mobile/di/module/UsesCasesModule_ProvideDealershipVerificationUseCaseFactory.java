/*
 * Provides a RegistrationDocumentsUseCase to Dagger. On each get() it takes a
 * DealerRegistrationApi and a UserApi from their providers and passes them to
 * UsesCasesModule.provideDealershipVerificationUseCase. The binding's type is
 * RegistrationDocumentsUseCase, whatever the method names say.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.RegistrationDocumentsUseCase;
import com.aldavex.android.remote.api.DealerRegistrationApi;
import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideDealershipVerificationUseCaseFactory implements Factory<RegistrationDocumentsUseCase> {
  private final UsesCasesModule module;

  private final Provider<DealerRegistrationApi> registrationApiProvider;

  private final Provider<UserApi> userApiProvider;

  public UsesCasesModule_ProvideDealershipVerificationUseCaseFactory(UsesCasesModule module,
      Provider<DealerRegistrationApi> registrationApiProvider, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.registrationApiProvider = registrationApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public RegistrationDocumentsUseCase get() {
    // Both providers are resolved at call time, the registration API first, so the result uses
    // whatever those providers return now rather than at construction.
    return provideDealershipVerificationUseCase(module, registrationApiProvider.get(), userApiProvider.get());
  }

  public static UsesCasesModule_ProvideDealershipVerificationUseCaseFactory create(
      UsesCasesModule module, Provider<DealerRegistrationApi> registrationApiProvider,
      Provider<UserApi> userApiProvider) {
    return new UsesCasesModule_ProvideDealershipVerificationUseCaseFactory(module, registrationApiProvider, userApiProvider);
  }

  public static RegistrationDocumentsUseCase provideDealershipVerificationUseCase(
      UsesCasesModule instance, DealerRegistrationApi registrationApi, UserApi userApi) {
    // A null from the module raises NullPointerException here, which keeps the binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDealershipVerificationUseCase(registrationApi, userApi));
  }
}
