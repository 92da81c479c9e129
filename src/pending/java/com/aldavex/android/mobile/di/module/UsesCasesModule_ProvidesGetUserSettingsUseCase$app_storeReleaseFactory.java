/*
 * Supplies a UserSettingsUseCase built by UsesCasesModule from a UserApi. get() resolves the API
 * provider and passes it to the static provide method, which calls the module and throws if the
 * module returns null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.UserSettingsUseCase;
import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesGetUserSettingsUseCase$app_storeReleaseFactory implements Factory<UserSettingsUseCase> {
  private final UsesCasesModule module;

  /**
   * This provider is resolved lazily, once per get() call, not when the factory is built.
   */
  private final Provider<UserApi> userApiProvider;

  public UsesCasesModule_ProvidesGetUserSettingsUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserSettingsUseCase get() {
    // No result is cached here, so every call asks the module again with a freshly resolved
    // UserApi.
    return providesGetUserSettingsUseCase$app_storeRelease(module, userApiProvider.get());
  }

  public static UsesCasesModule_ProvidesGetUserSettingsUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<UserApi> userApiProvider) {
    return new UsesCasesModule_ProvidesGetUserSettingsUseCase$app_storeReleaseFactory(module, userApiProvider);
  }

  public static UserSettingsUseCase providesGetUserSettingsUseCase$app_storeRelease(
      UsesCasesModule instance, UserApi userApi) {
    // checkNotNull throws a NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.providesGetUserSettingsUseCase$app_storeRelease(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
