/*
 * Supplies a NewPhoneUseCase to the injection graph by asking UsesCasesModule to build one from a
 * MobileGatewayApi. get() resolves the API provider and passes the result to the static provide
 * method, which calls the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.MobileGatewayApi;
import com.aldavex.android.repo.repositories.newphone.NewPhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideNewPhoneUseCase$app_storeReleaseFactory implements Factory<NewPhoneUseCase> {
  /**
   * The module whose provide method builds each result. The constructor does not check it, so a
   * null module fails only when get() calls through it.
   */
  private final UsesCasesModule module;

  private final Provider<MobileGatewayApi> apiProvider;

  public UsesCasesModule_ProvideNewPhoneUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<MobileGatewayApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NewPhoneUseCase get() {
    // Nothing is cached here, so every call resolves apiProvider again and asks the module for a
    // new result.
    return provideNewPhoneUseCase$app_storeRelease(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvideNewPhoneUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<MobileGatewayApi> apiProvider) {
    return new UsesCasesModule_ProvideNewPhoneUseCase$app_storeReleaseFactory(module, apiProvider);
  }

  public static NewPhoneUseCase provideNewPhoneUseCase$app_storeRelease(UsesCasesModule instance,
      MobileGatewayApi api) {
    return Preconditions.checkNotNull(instance.provideNewPhoneUseCase$app_storeRelease(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
