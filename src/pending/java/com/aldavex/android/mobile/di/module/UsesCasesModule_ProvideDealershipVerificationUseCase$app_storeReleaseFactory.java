/*
 * Builds a RegistrationDocumentsUseCase from two APIs. get() resolves a MobileGatewayApi and a
 * UserApi from their providers and hands both to the module method. That method's result is
 * null-checked before it is returned.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.RegistrationDocumentsUseCase;
import com.aldavex.android.remote.api.MobileGatewayApi;
import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideDealershipVerificationUseCase$app_storeReleaseFactory implements Factory<RegistrationDocumentsUseCase> {
  private final UsesCasesModule module;

  private final Provider<MobileGatewayApi> mobileGatewayApiProvider;

  private final Provider<UserApi> userApiProvider;

  public UsesCasesModule_ProvideDealershipVerificationUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<MobileGatewayApi> mobileGatewayApiProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.mobileGatewayApiProvider = mobileGatewayApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public RegistrationDocumentsUseCase get() {
    // The gateway provider is resolved before the user provider, following Java's left-to-right
    // argument evaluation. Both are resolved again on every call.
    return provideDealershipVerificationUseCase$app_storeRelease(module, mobileGatewayApiProvider.get(), userApiProvider.get());
  }

  public static UsesCasesModule_ProvideDealershipVerificationUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<MobileGatewayApi> mobileGatewayApiProvider,
      Provider<UserApi> userApiProvider) {
    return new UsesCasesModule_ProvideDealershipVerificationUseCase$app_storeReleaseFactory(module, mobileGatewayApiProvider, userApiProvider);
  }

  public static RegistrationDocumentsUseCase provideDealershipVerificationUseCase$app_storeRelease(
      UsesCasesModule instance, MobileGatewayApi mobileGatewayApi, UserApi userApi) {
    // The module receives the APIs in that same order, gateway then user. A null use case throws a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideDealershipVerificationUseCase$app_storeRelease(mobileGatewayApi, userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
