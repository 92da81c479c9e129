/*
 * Builds an OffBoardingUseCase for Dagger from an OffBoardingDataStore, a UserOffboardingApi and a
 * SessionInfoProvider, each taken from its own provider. get() resolves them in that order and
 * delegates to the static provideOffBoardingUseCase, which calls the module and null-checks the
 * result. The data store provider here receives an OffBoardingDataStore binding from elsewhere in
 * the graph.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.account.offboarding.OffBoardingDataStore;
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase;
import com.aldavex.android.remote.api.UserOffboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideOffBoardingUseCaseFactory implements Factory<OffBoardingUseCase> {
  private final UsesCasesModule module;

  private final Provider<OffBoardingDataStore> dataProvider;

  private final Provider<UserOffboardingApi> apiProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  public UsesCasesModule_ProvideOffBoardingUseCaseFactory(UsesCasesModule module,
      Provider<OffBoardingDataStore> dataProvider, Provider<UserOffboardingApi> apiProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OffBoardingUseCase get() {
    // The data store is resolved first, then the API, then the session; a failure in one stops the
    // later ones and skips the module call.
    return provideOffBoardingUseCase(module, dataProvider.get(), apiProvider.get(), sessionProvider.get());
  }

  public static UsesCasesModule_ProvideOffBoardingUseCaseFactory create(UsesCasesModule module,
      Provider<OffBoardingDataStore> dataProvider, Provider<UserOffboardingApi> apiProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    return new UsesCasesModule_ProvideOffBoardingUseCaseFactory(module, dataProvider, apiProvider, sessionProvider);
  }

  public static OffBoardingUseCase provideOffBoardingUseCase(UsesCasesModule instance,
      OffBoardingDataStore data, UserOffboardingApi api, SessionInfoProvider sessionProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOffBoardingUseCase(data, api, sessionProvider));
  }
}
