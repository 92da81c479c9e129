/*
 * Supplies a ResetPasswordUseCase built by UsesCasesModule from a UserApi. get() resolves the API
 * provider and passes it to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.ResetPasswordUseCase;
import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesResetPasswordUseCase$app_storeReleaseFactory implements Factory<ResetPasswordUseCase> {
  private final UsesCasesModule module;

  /**
   * This provider is resolved at each get() call rather than when the factory is constructed.
   */
  private final Provider<UserApi> userApiProvider;

  public UsesCasesModule_ProvidesResetPasswordUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each call asks the module again, because this factory stores no instance.
    return providesResetPasswordUseCase$app_storeRelease(module, userApiProvider.get());
  }

  public static UsesCasesModule_ProvidesResetPasswordUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<UserApi> userApiProvider) {
    return new UsesCasesModule_ProvidesResetPasswordUseCase$app_storeReleaseFactory(module, userApiProvider);
  }

  public static ResetPasswordUseCase providesResetPasswordUseCase$app_storeRelease(
      UsesCasesModule instance, UserApi userApi) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesResetPasswordUseCase$app_storeRelease(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
