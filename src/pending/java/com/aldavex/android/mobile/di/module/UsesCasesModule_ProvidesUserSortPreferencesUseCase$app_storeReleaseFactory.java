/*
 * Builds a UserSortPreferencesUseCase for Dagger from a SessionInfoProvider and a UserApi through
 * UsesCasesModule. Both dependencies arrive as providers and are resolved only inside get. They
 * are then handed to the static method, which calls the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase;
import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsesCasesModule_ProvidesUserSortPreferencesUseCase$app_storeReleaseFactory implements Factory<UserSortPreferencesUseCase> {
  private final UsesCasesModule module;

  // This field is the Provider wrapping the SessionInfoProvider, not the session object itself;
  // get unwraps it one level before the module sees it.
  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<UserApi> userApiProvider;

  public UsesCasesModule_ProvidesUserSortPreferencesUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserSortPreferencesUseCase get() {
    // Arguments are resolved in parameter order, session first and then the API, matching the
    // module method's signature.
    return providesUserSortPreferencesUseCase$app_storeRelease(module, sessionInfoProvider.get(), userApiProvider.get());
  }

  public static UsesCasesModule_ProvidesUserSortPreferencesUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<UserApi> userApiProvider) {
    return new UsesCasesModule_ProvidesUserSortPreferencesUseCase$app_storeReleaseFactory(module, sessionInfoProvider, userApiProvider);
  }

  public static UserSortPreferencesUseCase providesUserSortPreferencesUseCase$app_storeRelease(
      UsesCasesModule instance, SessionInfoProvider sessionInfo, UserApi userApi) {
    // A null return from the module method throws a NullPointerException with this message rather
    // than reaching callers.
    return Preconditions.checkNotNull(instance.providesUserSortPreferencesUseCase$app_storeRelease(sessionInfo, userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
