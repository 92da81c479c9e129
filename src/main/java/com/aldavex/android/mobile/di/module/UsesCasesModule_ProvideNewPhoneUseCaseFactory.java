/*
 * Provides a NewPhoneUseCase to Dagger by resolving a NewPhoneWhoDisApi and passing it to
 * UsesCasesModule.provideNewPhoneUseCase, with the result null-checked in the static helper.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.newphone.NewPhoneUseCase;
import com.aldavex.android.remote.api.NewPhoneWhoDisApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideNewPhoneUseCaseFactory implements Factory<NewPhoneUseCase> {
  private final UsesCasesModule module;

  private final Provider<NewPhoneWhoDisApi> apiProvider;

  public UsesCasesModule_ProvideNewPhoneUseCaseFactory(UsesCasesModule module,
      Provider<NewPhoneWhoDisApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NewPhoneUseCase get() {
    // The API provider is asked on every call, and the module method is invoked each time with
    // whatever it returns.
    return provideNewPhoneUseCase(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvideNewPhoneUseCaseFactory create(UsesCasesModule module,
      Provider<NewPhoneWhoDisApi> apiProvider) {
    return new UsesCasesModule_ProvideNewPhoneUseCaseFactory(module, apiProvider);
  }

  public static NewPhoneUseCase provideNewPhoneUseCase(UsesCasesModule instance,
      NewPhoneWhoDisApi api) {
    // Callers holding an API instance can call this directly; a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewPhoneUseCase(api));
  }
}
