/*
 * Supplies a UserNotificationsUseCase built by UsesCasesModule from a MessagesApi. get() resolves
 * the API provider and passes it to the static provide method, which calls the module and rejects
 * a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.MessagesApi;
import com.aldavex.android.repo.repositories.UserNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideUserNotificationsUseCase$app_storeReleaseFactory implements Factory<UserNotificationsUseCase> {
  /**
   * The module that builds each result. It is not null-checked here, so a null module fails only
   * inside get().
   */
  private final UsesCasesModule module;

  private final Provider<MessagesApi> apiProvider;

  public UsesCasesModule_ProvideUserNotificationsUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<MessagesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserNotificationsUseCase get() {
    // No caching takes place, so every call resolves apiProvider and asks the module for a result
    // again.
    return provideUserNotificationsUseCase$app_storeRelease(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvideUserNotificationsUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<MessagesApi> apiProvider) {
    return new UsesCasesModule_ProvideUserNotificationsUseCase$app_storeReleaseFactory(module, apiProvider);
  }

  public static UserNotificationsUseCase provideUserNotificationsUseCase$app_storeRelease(
      UsesCasesModule instance, MessagesApi api) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserNotificationsUseCase$app_storeRelease(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
