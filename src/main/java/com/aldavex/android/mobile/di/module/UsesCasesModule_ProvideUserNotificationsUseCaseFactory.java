/*
 * Supplies a UserNotificationsUseCase to Dagger by giving the MessagesApi from its Provider to
 * UsesCasesModule.provideUserNotificationsUseCase. get() resolves the API and calls the module
 * each time it runs. The static helper fails with a NullPointerException if the module returns
 * null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.UserNotificationsUseCase;
import com.aldavex.android.remote.api.MessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideUserNotificationsUseCaseFactory implements Factory<UserNotificationsUseCase> {
  private final UsesCasesModule module;

  private final Provider<MessagesApi> messagesApiProvider;

  public UsesCasesModule_ProvideUserNotificationsUseCaseFactory(UsesCasesModule module,
      Provider<MessagesApi> messagesApiProvider) {
    this.module = module;
    this.messagesApiProvider = messagesApiProvider;
  }

  @Override
  public UserNotificationsUseCase get() {
    return provideUserNotificationsUseCase(module, messagesApiProvider.get());
  }

  /**
   * Stores only the module and the Provider and resolves nothing until get(), so a component may
   * create the factory before a MessagesApi can be built.
   */
  public static UsesCasesModule_ProvideUserNotificationsUseCaseFactory create(
      UsesCasesModule module, Provider<MessagesApi> messagesApiProvider) {
    return new UsesCasesModule_ProvideUserNotificationsUseCaseFactory(module, messagesApiProvider);
  }

  public static UserNotificationsUseCase provideUserNotificationsUseCase(UsesCasesModule instance,
      MessagesApi messagesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationsUseCase(messagesApi));
  }
}
