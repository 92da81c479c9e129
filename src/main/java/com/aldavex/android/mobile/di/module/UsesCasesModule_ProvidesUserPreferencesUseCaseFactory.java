/*
 * Supplies UserPreferencesUseCase from an Android Context. get() resolves the Context provider,
 * hands the Context to UsesCasesModule.providesUserPreferencesUseCase, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesUserPreferencesUseCaseFactory implements Factory<UserPreferencesUseCase> {
  private final UsesCasesModule module;

  private final Provider<Context> contextProvider;

  public UsesCasesModule_ProvidesUserPreferencesUseCaseFactory(UsesCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesUseCase get() {
    // Whichever Context the provider returns is passed through unchanged; this factory does not
    // choose between application and other contexts.
    return providesUserPreferencesUseCase(module, contextProvider.get());
  }

  public static UsesCasesModule_ProvidesUserPreferencesUseCaseFactory create(UsesCasesModule module,
      Provider<Context> contextProvider) {
    return new UsesCasesModule_ProvidesUserPreferencesUseCaseFactory(module, contextProvider);
  }

  public static UserPreferencesUseCase providesUserPreferencesUseCase(UsesCasesModule instance,
      Context context) {
    // Static path for a caller that already has a Context; a null module result still throws.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPreferencesUseCase(context));
  }
}
