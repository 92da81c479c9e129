/*
 * Supplies ResetPasswordUseCase by handing a ResetPasswordApi from its provider to
 * UsesCasesModule.providesResetPasswordUseCase each time get() runs. checkNotNullFromProvides
 * turns a null module result into an exception.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.ResetPasswordUseCase;
import com.aldavex.android.remote.api.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final UsesCasesModule module;

  private final Provider<ResetPasswordApi> resetApiProvider;

  public UsesCasesModule_ProvidesResetPasswordUseCaseFactory(UsesCasesModule module,
      Provider<ResetPasswordApi> resetApiProvider) {
    this.module = module;
    this.resetApiProvider = resetApiProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The API is resolved here rather than in the constructor, so creating the factory does not
    // resolve it.
    return providesResetPasswordUseCase(module, resetApiProvider.get());
  }

  public static UsesCasesModule_ProvidesResetPasswordUseCaseFactory create(UsesCasesModule module,
      Provider<ResetPasswordApi> resetApiProvider) {
    return new UsesCasesModule_ProvidesResetPasswordUseCaseFactory(module, resetApiProvider);
  }

  public static ResetPasswordUseCase providesResetPasswordUseCase(UsesCasesModule instance,
      ResetPasswordApi resetApi) {
    // Static path for a caller that already has the API; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordUseCase(resetApi));
  }
}
