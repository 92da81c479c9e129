/*
 * Supplies a UserSettingsUseCase by resolving a UserApi and passing it to UsesCasesModule's
 * providesGetUserSettingsUseCase.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.UserSettingsUseCase;
import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesGetUserSettingsUseCaseFactory implements Factory<UserSettingsUseCase> {
  private final UsesCasesModule module;

  /**
   * Held as a Provider rather than a value, so the UserApi is resolved only when get runs and not
   * when the factory is built.
   */
  private final Provider<UserApi> userApiProvider;

  public UsesCasesModule_ProvidesGetUserSettingsUseCaseFactory(UsesCasesModule module,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserSettingsUseCase get() {
    // The UserApi provider is asked on each call and the module method runs each time, so this
    // factory does not share one use case between callers.
    return providesGetUserSettingsUseCase(module, userApiProvider.get());
  }

  public static UsesCasesModule_ProvidesGetUserSettingsUseCaseFactory create(
      UsesCasesModule module, Provider<UserApi> userApiProvider) {
    return new UsesCasesModule_ProvidesGetUserSettingsUseCaseFactory(module, userApiProvider);
  }

  public static UserSettingsUseCase providesGetUserSettingsUseCase(UsesCasesModule instance,
      UserApi userApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserSettingsUseCase(userApi));
  }
}
